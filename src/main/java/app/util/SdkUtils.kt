/*
 * Gathers separate static helpers. They cover typed remote config reads with an
 * activated-then-defaults fallback, a small JSON file cache in an instrument folder, an IronSource
 * mediation request check, and argument guards. Others reach the WebView provider and Unity's
 * message bridge by reflection, look up theme attributes, build log tags and scan stacks for
 * Facebook frames. The last posts instrumentation data to the Graph API. The object's only own
 * state is the cached Unity player class, and the cache helpers each look up or recreate the
 * folder through getInstrumentCacheDir.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.google.android.gms.ads.AdError
import configcache.ParameterResolver
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import remoteconfig.RemoteConfigSource

object SdkUtils {
    /**
     * Loaded by reflection on the first sendUnityMessage and then reused; it stays null when the
     * lookup fails, so each later call tries again.
     */
    var unityPlayerClass: Class<*>? = null

    // remote config settings

    fun getLongRemoteConfig(key: String): Long {
        // Reads the activated config first and falls back to the defaults, returning 0 when
        // neither has a numeric value; only a hit in the activated set is reported through
        // recordRead.
        val handler = RemoteConfigSource.getInstance().handler
        val activatedCache = handler.activatedCache
        val activated = activatedCache.load()
        val activatedValue: Long? = if (activated != null) {
            try {
                // getLong throws JSONException for a missing key or a value it can't convert to a
                // number, which turns into null here.
                activated.values.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (activatedValue != null) {
            handler.recordRead(activatedCache.load(), key)
            return activatedValue
        }
        val defaults = handler.defaultsCache.load()
        var defaultValue: Long? = null
        if (defaults != null) {
            try {
                defaultValue = defaults.values.getLong(key)
            } catch (e: JSONException) {
                // missing or non-numeric default: fall through to the warning below
            }
        }
        if (defaultValue != null) {
            return defaultValue
        }
        Log.w(
            "FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.", "Long", key)
        )
        // Example: a key absent from both sets logs the warning and yields 0L, which looks the
        // same as a stored 0.
        return 0L
    }

    /**
     * Uses the same activated-then-defaults order as the long reader, but matches the stored
     * strings against ParameterResolver's true and false patterns; a string that matches neither
     * falls through to the next source.
     */
    fun getBooleanRemoteConfig(key: String): Boolean {
        val handler = RemoteConfigSource.getInstance().handler
        val activatedCache = handler.activatedCache
        val activatedValue = ParameterResolver.readString(activatedCache, key)
        if (activatedValue != null) {
            if (ParameterResolver.TRUE_PATTERN.matcher(activatedValue).matches()) {
                handler.recordRead(activatedCache.load(), key)
                return true
            }
            if (ParameterResolver.FALSE_PATTERN.matcher(activatedValue).matches()) {
                handler.recordRead(activatedCache.load(), key)
                return false
            }
        }
        val defaultValue = ParameterResolver.readString(handler.defaultsCache, key)
        if (defaultValue != null) {
            if (ParameterResolver.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true
            }
            if (ParameterResolver.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false
            }
        }
        Log.w(
            "FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key)
        )
        // When neither source has a matching value, the warning is logged and false is returned.
        return false
    }

    /**
     * Returns the instrument folder inside the Facebook SDK application's cache directory,
     * creating it if needed; when creation fails it returns null, and the cache helpers below then
     * return early.
     */
    fun getInstrumentCacheDir(): File? {
        val cacheDir = File(FacebookSdk.getApplicationContext().cacheDir, "instrument")
        return if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) null else cacheDir
        } else cacheDir
    }

    fun writeCacheFile(fileName: String?, content: String?) {
        val dir = getInstrumentCacheDir() ?: return
        // Nothing is written when either argument is null; any I/O error is swallowed, so callers
        // can't tell whether the file was stored.
        if (fileName == null || content == null) return
        try {
            val file = File(dir, fileName)
            // Stored as UTF-8 bytes, replacing any existing file of the same name; closed even
            // when the write fails.
            FileOutputStream(file).use { outputStream -> outputStream.write(content.toByteArray(Charsets.UTF_8)) }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * A missing file, a read failure and invalid JSON all land in the catch, which also deletes
     * the file, so a corrupt entry is cleared on its first read.
     */
    fun readJsonCache(fileName: String): JSONObject? {
        val dir = getInstrumentCacheDir() ?: return null
        val file = File(dir, fileName)
        return try {
            val content = Utility.readStreamToString(FileInputStream(file))
            JSONObject(content)
        } catch (e: Exception) {
            deleteCacheFile(fileName)
            null
        }
    }

    fun deleteCacheFile(fileName: String?) {
        val dir = getInstrumentCacheDir() ?: return
        // A null name is ignored, and deleting a file that doesn't exist has no effect.
        if (fileName != null) File(dir, fileName).delete()
    }

    // ads logic for iron source

    fun validateIronSourceRequest(context: Context, instanceId: String?): AdError? {
        // The checks run in order, so a non-Activity context reports code 102 even when the
        // instance ID is also missing; a null result means the request may go ahead.
        if (context !is Activity) {
            return AdError(102, "IronSource requires an Activity context to load ads.", "com.google.ads.mediation.ironsource")
        }
        // TextUtils.isEmpty is true for both null and a zero-length ID, and either gives code 101.
        if (TextUtils.isEmpty(instanceId)) {
            return AdError(101, "Missing or invalid instance ID.", "com.google.ads.mediation.ironsource")
        }
        return null
    }

    // helpers and webview

    fun checkArgument(error: String, expression: Boolean) {
        // The message comes first and the condition second; a false expression throws
        // IllegalArgumentException carrying that message.
        if (!expression) {
            throw IllegalArgumentException(error)
        }
    }

    fun requireNonNull(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Finds the class loader holding the WebView implementation, calls a static factory of the
     * Chromium support-library glue class in that loader by reflection, and returns the result as
     * an InvocationHandler.
     */
    fun getWebViewProviderFactory(): InvocationHandler {
        // From Android P the platform exposes the loader directly; earlier versions reach the
        // factory object through WebView's getFactory, made accessible by reflection, and take its
        // class's loader. Reflection failures in that step are rethrown wrapped in
        // RuntimeException.
        val classLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.getWebViewClassLoader()
        } else {
            val factory = try {
                val method = WebView::class.java.getDeclaredMethod("getFactory")
                method.isAccessible = true
                method.invoke(null)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            factory!!.javaClass.classLoader
        }
        // Passing false loads the class without initializing it; initialization waits until the
        // static method is invoked.
        val clazz = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            classLoader
        )
        val method2 = clazz.getDeclaredMethod("createWebViewProviderFactory")
        return method2.invoke(null) as InvocationHandler
    }

    // ui theme and view

    fun requireThemeAttribute(context: Context, resId: Int, methodName: String): TypedValue {
        // Throws when the theme does not define resId, with a message that names the calling
        // method and the attribute's resource name.
        return resolveThemeAttribute(resId, context) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                methodName,
                context.resources.getResourceName(resId),
            )
        )
    }

    fun resolveBooleanAttribute(context: Context, defValue: Boolean, attrResourceId: Int): Boolean {
        val resolved = resolveThemeAttribute(attrResourceId, context)
        // Only an attribute of boolean type counts; an unset attribute or one of another type
        // yields defValue. Example: data 0 gives false, and any nonzero data gives true.
        return if (resolved != null && resolved.type == TypedValue.TYPE_INT_BOOLEAN) resolved.data != 0 else defValue
    }

    fun isRtlLayout(view: View): Boolean {
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun resolveThemeAttribute(attrResourceId: Int, context: Context): TypedValue? {
        val outValue = TypedValue()
        // Passing true follows references to the final value; the result is null when the theme
        // lacks the attribute.
        return if (context.theme.resolveAttribute(attrResourceId, outValue, true)) outValue else null
    }

    // unity bridge

    fun sendUnityMessage(functionName: String, eventData: String) {
        try {
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
            }
            // The method is looked up by name with three String parameters, and every message
            // targets the UnityFacebookSDKPlugin object; any failure, including an absent Unity
            // player class, is logged and swallowed.
            val method = unityPlayerClass!!.getMethod("UnitySendMessage", String::class.java, String::class.java, String::class.java)
            method.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", functionName, eventData)
        } catch (e: Exception) {
            Log.e("l3.a0", "Failed to send message to Unity", e)
        }
    }

    /**
     * Converts a dp count to pixels for the current display; example: 8 at a density of 2.0 gives
     * 16f.
     */
    fun dpToPx(resolveThemeAttribute: Int, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            resolveThemeAttribute.toFloat(),
            context.resources.displayMetrics
        )
    }

    fun logTag(suffix: String): String {
        val fullTag = "TRuntime." + suffix
        // Before Android O, tags longer than 23 characters are cut to fit the tag length limit of
        // those versions. Example: suffix "SchedulerConfig" makes a 24-character tag, which
        // becomes "TRuntime.SchedulerConfi".
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
        } else {
            fullTag
        }
    }

    // logging

    fun logDebugFormat(category: String, format: String, arg: Any?) {
        val tag = logTag(category)
        // The message is formatted only when the tag is enabled for DEBUG, so disabled logging
        // does no formatting work.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg))
        }
    }

    fun logError(category: String, message: String?, throwable: Exception?) {
        val tag = logTag(category)
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable)
        }
    }

    // helpers for analytics

    fun isFacebookFrame(frame: StackTraceElement): Boolean {
        return frame.className.startsWith("com.facebook", false) ||
                frame.className.startsWith("com.meta", false)
    }

    /**
     * Returns true at the first Facebook or Meta frame on the stack, with one exception: frames
     * from the codeless or suggested-events packages whose method names start with onClick,
     * onItemClick or onTouch are skipped, and scanning continues. Example: a stack whose only
     * Facebook frame is a codeless onClick handler returns false.
     */
    fun isCalledFromAdEventCode(thread: Thread): Boolean {
        val frames = thread.stackTrace ?: return false
        for (frame in frames) {
            if (isFacebookFrame(frame)) {
                val isException = frame.className.startsWith("com.facebook.appevents.codeless", false) ||
                        frame.className.startsWith("com.facebook.appevents.suggestedevents", false)
                if (isException) {
                    val isUserEvent = frame.methodName.startsWith("onClick", false) ||
                            frame.methodName.startsWith("onItemClick", false) ||
                            frame.methodName.startsWith("onTouch", false)
                    if (isUserEvent) {
                        continue
                    }
                }
                return true
            }
        }
        return false
    }

    // conversions

    fun toPorterDuffMode(tintMode: Int, defValue: PorterDuff.Mode?): PorterDuff.Mode? {
        // Maps the listed integer codes to blend modes; any other value returns defValue, which
        // may itself be null. Example: 14 gives MULTIPLY and 0 gives defValue.
        return when (tintMode) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defValue
        }
    }

    // fb graph api

    fun sendInstrumentation(key: String, data: JSONArray, callback: GraphRequest.Callback) {
        // An empty array sends nothing.
        if (data.length() == 0) return

        val jsonBody = JSONObject()
        // The body holds the array, serialized as a string under key, plus a copy of every entry
        // in the SDK's data processing options; a JSON error while building it drops the request
        // without notice.
        try {
            jsonBody.put(key, data.toString())
            val attributions = Utility.dataProcessingOptions
            if (attributions != null) {
                val keysIter = attributions.keys()
                while (keysIter.hasNext()) {
                    val nextKey = keysIter.next()
                    jsonBody.put(nextKey, attributions.get(nextKey))
                }
            }
        } catch (e: JSONException) {
            return
        }

        // Posts asynchronously to "<application id>/instruments" with a null access token; the
        // outcome reaches only callback.
        GraphRequest.newPostRequest(
            null, String.format("%s/instruments", FacebookSdk.getApplicationId()), jsonBody, callback
        ).executeAsync()
    }
}
