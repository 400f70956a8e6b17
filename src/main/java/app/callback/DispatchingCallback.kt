/*
 * Bundles many small callbacks into one class and picks the behaviour from the integer kind set at
 * construction. Each interface method switches on kind and runs the branch for that number.
 * onCompleted reacts to a feature-check result by switching on event, billing, crash and ANR
 * reporting. apply reads SQLite databases, cursors and throwables for the event store. create
 * builds Firebase components from a container, and parse reads JSON objects into report files or
 * rollout assignments. The numbers overlap between methods (0 to 7 appear in both onCompleted and
 * create), and a number outside a method's listed cases runs that method's else branch, so the
 * kind must match the method the caller will use.
 */
package app.callback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import app.billing.BillingTracker
import app.events.EventParamFilter
import app.events.EventSettingsFilter
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.j0_2
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.v_2
import com.facebook.internal.FetchedAppSettingsManager
import com.google.firebase.FirebaseApp
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrarProcessor
import components.ExceptionAnalyzer
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentContainer
import context.TransportContextBuilder
import crash.report.CrashHandler
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import diagnostics.ReportCallback
import diagnostics.AnrReporter
import errordata.ErrorReport
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import metadata.MetadataFeature
import model.ReportFile
import model.RolloutAssignmentBuilder
import model.RolloutVariant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persistence.EventStore
import persistence.StoreFunction
import platform.LibraryVersion
import platform.LibraryVersionRegistrar
import platform.TemplateApplyCoroutine
import platform.UserAgentPublisher
import requests.RequestCallback
import runtime.TransportContext
import scheduling.PriorityMapping
import serialization.ObjectParser
import serialization.ReportJsonTransform
import synchronization.SynchronizationException
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import tracking.AutoTracker
import transport.TransportCallback

// kind selects which of the merged callbacks this instance acts as
class DispatchingCallback(val kind: Int) :
    ComponentFactory<Any>,
    FeatureManager.Callback,
    TransportCallback,
    StoreFunction,
    FailureListener,
    TemplateApplyCoroutine,
    ComponentRegistrarProcessor,
    DeferredHandler<Any>,
    ObjectParser {

    /**
     * Called with the result of a feature check. Kinds 0 to 4 and 6 to 7 and the else branch act
     * only when enabled is true; kind 5 alone also handles false. Kinds 0 to 7 are listed, and any
     * other value, negative ones included, runs the ANR branch.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            0 -> {
                if (enabled) {
                    // Skip the feature if it has already been marked as crashing. Any throwable
                    // raised during setup is handed to CrashShieldHandler instead of propagating, so one
                    // failing feature cannot stop the others.
                    if (!CrashShieldHandler.isObjectCrashing(MetadataFeature::class.java)) {
                        // The enabled flag is written before initialize runs, so if initialize
                        // throws, the flag stays true and the throwable goes to CrashShieldHandler
                        // for MetadataFeature.
                        try {
                            MetadataFeature.enabled = true
                            MetadataFeature.INSTANCE.initialize()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, MetadataFeature::class.java)
                        }
                    }
                }
            }
            1 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(BillingTracker::class.java)) {
                        try {
                            // Same guard pattern as kind 0: the flag is set first, then tracking
                            // starts, and a throw from either step is reported against
                            // BillingTracker.
                            BillingTracker.enabled.set(true)
                            BillingTracker.startTracking()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, BillingTracker::class.java)
                        }
                    }
                }
            }
            2 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(EventParamFilter::class.java)) {
                        try {
                            // Same pattern again: the flag is set before the allowed parameters
                            // are loaded, so a failed load still leaves the flag true.
                            EventParamFilter.enabled = true
                            EventParamFilter.loadAllowedParams()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, EventParamFilter::class.java)
                        }
                    }
                }
            }
            3 -> {
                // There are two guards, one on the class and one on its INSTANCE object. A throw
                // while fetching settings is reported against the instance and caught by the inner
                // block, so the settings check below still runs.
                if (enabled && !CrashShieldHandler.isObjectCrashing(EventSettingsFilter::class.java)) {
                    try {
                        val filter = EventSettingsFilter.INSTANCE
                        if (!CrashShieldHandler.isObjectCrashing(filter)) {
                            try {
                                // A null result leaves any settings value from an earlier call
                                // unchanged.
                                val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                if (appSettings != null) {
                                    EventSettingsFilter.settings = appSettings.MACARuleMatchingSetting
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, filter)
                            }
                        }
                        // The filter is switched on only when settings are non-null, whether
                        // fetched now or kept from before; otherwise its enabled flag is left as
                        // it was.
                        if (EventSettingsFilter.settings != null) {
                            EventSettingsFilter.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, EventSettingsFilter::class.java)
                    }
                }
            }
            4 -> {
                if (enabled) {
                    val logTarget = LoggingBehavior.APP_EVENTS
                    try {
                        // The path is the app id plus a fixed suffix, e.g. app id "123" gives
                        // "123/cloudbridge_settings". The response goes to RequestCallback(0).
                        val graphRequest = GraphRequest(
                            null,
                            FacebookSdk.getApplicationId() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            RequestCallback(0)
                        )
                        FacebookSdk.isLoggingBehaviorEnabled(logTarget)
                        // executeAsync returns at once and the response arrives later. Only
                        // JSONException is caught, so any other exception from building or
                        // starting the request reaches the caller of onCompleted.
                        graphRequest.executeAsync()
                    } catch (e: JSONException) {
                        e.stackTraceToString()
                        FacebookSdk.isLoggingBehaviorEnabled(logTarget)
                    }
                }
            }
            5 -> {
                if (enabled) {
                    // Both branches share the crash guard, so once AutoTracker is marked crashing
                    // its flag can no longer be changed in either direction.
                    if (!CrashShieldHandler.isObjectCrashing(AutoTracker::class.java)) {
                        try {
                            AutoTracker.enabled.set(true)
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, AutoTracker::class.java)
                        }
                    }
                } else {
                    if (!CrashShieldHandler.isObjectCrashing(AutoTracker::class.java)) {
                        try {
                            AutoTracker.enabled.set(false)
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, AutoTracker::class.java)
                        }
                    }
                }
            }
            6 -> {
                if (enabled) {
                    // Holding CrashHandler.lock makes the check and the install one step, so
                    // concurrent calls through this code install at most one CrashHandler; a later
                    // call only logs a warning.
                    synchronized(CrashHandler.lock) {
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            v_2.s()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(CrashHandler.tag, "Already enabled!")
                        } else {
                            // The current default handler is captured and passed to the new
                            // CrashHandler before the new one replaces it.
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(previousHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    // Crash reports are uploaded only when CrashShield is enabled.
                    // CrashShieldHandler is enabled after the upload is queued, not before.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enabled = true
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                            // A null report directory gives an empty file list, so nothing is
                            // uploaded.
                            val reportDir = InstrumentUtility.getInstrumentReportDir()
                            val reportFiles: Array<File> = if (reportDir == null) {
                                emptyArray()
                            } else {
                                // listFiles returns null when the path is not a readable
                                // directory, and the elvis turns that into an empty array. The
                                // filter j0_2(2) decides which files are considered.
                                reportDir.listFiles(j0_2(2)) ?: emptyArray()
                            }
                            val requests = ArrayList<GraphRequest>()
                            for (file in reportFiles) {
                                // Each file is loaded and only valid reports become requests. A
                                // report whose JSON put throws is skipped silently, and the loop
                                // goes on with the rest.
                                val report = InstrumentData.Builder.load(file)
                                if (report.isValid) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        // The app id is formatted into the path, e.g. "123" gives
                                        // "123/instruments".
                                        val path = String.format(
                                            "%s/instruments",
                                            *arrayOf<Any?>(FacebookSdk.getApplicationId())
                                        )
                                        // Each request carries its own report in
                                        // ReportCallback(report, 3), so the response of each
                                        // upload is tied to the file it came from.
                                        requests.add(GraphRequest.newPostRequest(null, path, params, ReportCallback(report, 3)))
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // All requests go out in one batch, and nothing is sent when no report
                            // was valid. The list is non-empty here and built only from new
                            // objects, so the validation call holds.
                            if (requests.isNotEmpty()) {
                                val batch = GraphRequestBatch(requests)
                                Validate.notEmptyAndContainsNoNulls(batch, "requests")
                                // executeOnExecutor runs the batch on the SDK executor rather than
                                // on the calling thread.
                                GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor())
                            }
                        }
                        CrashShieldHandler.enable()
                    }
                    FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)
                }
            }
            7 -> {
                if (enabled) {
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                        val reportDir = InstrumentUtility.getInstrumentReportDir()
                        val reportFiles: Array<File> = if (reportDir == null) {
                            emptyArray()
                        } else {
                            // A different filter, j0_2(4), selects the files for this branch than
                            // the one kind 6 uses.
                            reportDir.listFiles(j0_2(4)) ?: emptyArray()
                        }
                        val reports = ArrayList<ErrorReport>()
                        for (file in reportFiles) {
                            val report = ErrorReport()
                            val name = file.name
                            report.fileName = name
                            // readFile is given the bare file name, not a full path. A null result
                            // leaves timestamp and message unset, so the report is dropped below.
                            val json = InstrumentUtility.readFile(name, true)
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.errorMessage = json.optString("error_message", null)
                            }
                            // optLong always supplies a value once the JSON was read, so in effect
                            // this keeps a report only when its file was read and contains an
                            // error_message.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting uses ErrorReport's own ordering. The loop then copies at most
                        // the first 1000 sorted reports, e.g. 1500 reports give an array of 1000,
                        // while ReportCallback still receives the full list.
                        reports.sort()
                        val array = JSONArray()
                        var i = 0
                        while (i < reports.size && i < 1000) {
                            array.put(reports[i])
                            i++
                        }
                        // sendReports is called even when no report qualified and the array is
                        // empty.
                        InstrumentUtility.sendReports("error_reports", array, ReportCallback(reports, 4))
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Locking on the class together with getAndSet(true) lets the setup run at
                    // most once; any later call finds the flag already true and does nothing.
                    synchronized(AnrReporter::class.java) {
                        if (!CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
                            try {
                                if (!AnrReporter.enabled.getAndSet(true)) {
                                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        // AnrReporter.start runs only with auto logging on, but
                                        // the periodic check below is scheduled either way.
                                        AnrReporter.start()
                                    }
                                    if (!CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
                                        try {
                                            // checkTask runs at once (initial delay 0) and then
                                            // every 500 ms, e.g. at 0, 500 and 1000 ms.
                                            AnrReporter.scheduler.scheduleAtFixedRate(
                                                AnrReporter.checkTask,
                                                0L,
                                                500L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (e: Throwable) {
                                            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(t: Exception) {}

    /**
     * Each branch first casts e to the type it needs, so a null or wrongly typed argument makes
     * the cast throw before any work is done.
     */
    override fun apply(e: Any?): Any? = when (kind) {
        11 -> {
            // DISTINCT returns each transport context once even when many events refer to it. The
            // cursor goes to EventStore.tryWithCursor with a kind 15 instance, whose branch reads
            // columns 1 to 3 of these rows in this select order.
            val database = e as SQLiteDatabase
            EventStore.tryWithCursor(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    emptyArray<String>()
                ), DispatchingCallback(15)
            )
        }

        12 -> {
            val th = e as Throwable
            // Never returns a value: the given throwable is wrapped as the cause of a
            // SynchronizationException.
            throw SynchronizationException("Timed out while trying to open db.", th)
        }

        13 -> {
            val cursor = e as Cursor
            // Reads the first column of the first row. An empty cursor gives 0, whereas kind 16
            // gives null.
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        }

        14 -> {
            val th = e as Throwable
            throw SynchronizationException(
                "Timed out while trying to acquire the lock.",
                th
            )
        }

        15 -> {
            val cursor = e as Cursor
            val arrayList = ArrayList<TransportContext>()
            // Builds one TransportContext per row in cursor order. The _id in column 0 is selected
            // but not read.
            while (cursor.moveToNext()) {
                val builder: TransportContextBuilder = TransportContext.builder()
                builder.setBackendName(cursor.getString(1))
                // PriorityMapping.valueOf turns the stored integer back into a priority.
                builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                val str = cursor.getString(3)
                // A NULL extras column stays null rather than an empty array; otherwise the stored
                // text is Base64-decoded.
                builder.extras = if (str == null) null else Base64.decode(str, 0)
                arrayList.add(builder.build())
            }
            arrayList
        }

        16 -> {
            val cursor = e as Cursor
            if (cursor.moveToNext()) cursor.getLong(0) else null
        }

        17 -> {
            val cursor = e as Cursor
            // getCount counts every row regardless of the cursor position, so this check does not
            // move the cursor.
            cursor.getCount() > 0
        }

        18 -> {
            e as Cursor
            // Moves the cursor forward and returns whether a row was there.
            e.moveToNext()
        }

        else -> {
            // Joins the first-column blob of every row in row order. The first pass collects the
            // blobs and sums their sizes, and the second copies them into one array of exactly
            // that size. E.g. blobs of 3 and 5 bytes give an 8-byte array, with the first at
            // offsets 0 to 2 and the second at 3 to 7. No rows give an empty array.
            val cursor = e as Cursor
            val arrayList = ArrayList<ByteArray>()
            var totalSize = 0
            while (cursor.moveToNext()) {
                val blob = cursor.getBlob(0)
                arrayList.add(blob)
                totalSize += blob.size
            }
            val joined = ByteArray(totalSize)
            var offset = 0
            for (i in 0 until arrayList.size) {
                val bArr = arrayList[i]
                System.arraycopy(bArr, 0, joined, offset, bArr.size)
                offset += bArr.size
            }
            joined
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.getComponents()

    /**
     * Kinds 1 to 3 fetch the ScheduledExecutorService registered under the Background, Blocking or
     * Lightweight qualifier, and kind 4 returns the shared UiExecutor. The other kinds pass the
     * container to a registrar helper.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        0 -> AbtRegistrar.a(container)
        1 -> container.get(Qualified.qualified(Background::class.java, ScheduledExecutorService::class.java))
        2 -> container.get(Qualified.qualified(Blocking::class.java, ScheduledExecutorService::class.java))
        3 -> container.get(Qualified.qualified(Lightweight::class.java, ScheduledExecutorService::class.java))
        4 -> UiExecutor.INSTANCE
        5 -> TransportRegistrar.b(container)
        6 -> TransportRegistrar.c(container)
        7 -> TransportRegistrar.a(container)
        // The FirebaseApp is taken from the container, and its installations instance is returned.
        8 -> FirebaseInstallations.getInstance(container.get(FirebaseApp::class.java))
        9 -> {
            // Collects every LibraryVersion registered in the container as a set.
            val versions = container.setOf(Qualified.unqualified(LibraryVersion::class.java))
            // Double-checked creation: the lock is taken only when no instance exists, and the
            // second read inside the lock picks up an instance set by another thread in between,
            // so this code creates at most one registrar.
            var registrar = LibraryVersionRegistrar.instance
            if (registrar == null) {
                synchronized(LibraryVersionRegistrar::class.java) {
                    registrar = LibraryVersionRegistrar.instance
                    if (registrar == null) {
                        registrar = LibraryVersionRegistrar(0)
                        LibraryVersionRegistrar.instance = registrar
                    }
                }
            }
            UserAgentPublisher(versions, registrar)
        }
        // The else branch covers every kind above 14 and every negative kind.
        10 -> FirebaseSessionsRegistrar.d(container)
        11 -> FirebaseSessionsRegistrar.a(container)
        12 -> FirebaseSessionsRegistrar.e(container)
        13 -> FirebaseSessionsRegistrar.b(container)
        14 -> FirebaseSessionsRegistrar.c(container)
        else -> FirebaseSessionsRegistrar.f(container)
    }

    /**
     * Kind 27 delegates to ReportJsonTransform, kind 28 reads a report file, and any other kind
     * reads a rollout assignment.
     */
    override fun parse(reader: JsonReader): Any = when (kind) {
        27 -> ReportJsonTransform.parseEntry(reader)
        28 -> {
            var str: String? = null
            var bArr: ByteArray? = null
            // Keys may come in any order, and unknown keys are skipped. A repeated key overwrites
            // the earlier value.
            reader.beginObject()
            while (reader.hasNext()) {
                val nextName = reader.nextName()
                when (nextName) {
                    "filename" -> str = reader.nextString() ?: throw NullPointerException("Null filename")
                    "contents" -> bArr = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both properties are required, and the message names each missing one, e.g. missing
            // both gives "Missing required properties: filename contents".
            if (str != null && bArr != null) {
                ReportFile(str, bArr)
            } else {
                val sb = StringBuilder()
                if (str == null) sb.append(" filename")
                if (bArr == null) sb.append(" contents")
                throw IllegalStateException("Missing required properties:" + sb)
            }
        }
        else -> {
            // Fields are filled into the builder as their keys appear, so the same key rules
            // apply: any order, unknown keys skipped, later duplicates win.
            val builder = RolloutAssignmentBuilder()
            reader.beginObject()
            while (reader.hasNext()) {
                val nextName = reader.nextName()
                when (nextName) {
                    "parameterKey" -> builder.parameterKey = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                    "parameterValue" -> builder.parameterValue = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                    "rolloutVariant" -> {
                        // The nested variant object needs both ids, e.g. a missing rolloutId alone
                        // gives "Missing required properties: rolloutId".
                        var str2: String? = null
                        var str3: String? = null
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val nextName2 = reader.nextName()
                            when (nextName2) {
                                "rolloutId" -> str2 = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                "variantId" -> str3 = reader.nextString() ?: throw NullPointerException("Null variantId")
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                        if (str2 != null && str3 != null) {
                            builder.rolloutVariant = RolloutVariant(str2, str3)
                        } else {
                            val sb2 = StringBuilder()
                            if (str2 == null) sb2.append(" rolloutId")
                            if (str3 == null) sb2.append(" variantId")
                            throw IllegalStateException("Missing required properties:" + sb2)
                        }
                    }
                    "templateVersion" -> {
                        builder.templateVersion = reader.nextLong()
                        // OR-ing in 1 records in setFlags that templateVersion was read, so a
                        // flags value of 0 means the key never appeared.
                        builder.setFlags = builder.setFlags or 1
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Only the nested variant is checked for completeness here; the top-level fields go to
            // build as they were read.
            builder.build()
        }
    }

    override fun handle(provider: Provider<Any>) {}
}
