package m1

import app.datastore.DataStoreTask
import app.detailedit.CategoryAdapter
import app.detailedit.OptionAdapter
import ads.AdsHelper
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.welvora.ads.service.AdmobApi
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.ui.permission.PermissionActivity
import com.soldadex.catlanguage.diywallpaper.view.MovableText
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.editor.EditCallback
import app.editor.EditorRefreshRunnable
import app.editor.NextActionCallback
import app.editor.StickerDeletedListener
import app.editor.StickerListLoader
import app.editor.TabSelectListener
import home.HomeCallback
import app.home.HomeFragment
import app.home.HomeAdapter
import click.ClickListenerWrapper
import model.LetterModel
import model.ThemeItem
import app.permission.PermissionCallback
import remote.RemoteFlags
import app.mycreation.MyCreationFragment
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.BitmapSticker
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import utils.ViewExtensions
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Several callbacks in one class: [b] selects the behaviour, [c] and [d] hold the captured values.
 * Kinds: 0 the navigation options, 1 a future settled from a Deferred, 2 the login activity result,
 * 3 the editor's tab set-up, 4 a letter of the Sticker tab, 5 a creation row's "more" button, 6 the
 * rename check, 7 a Home theme click, 8 the permission request, 9 a posted Runnable's removal, any
 * other a Mutex unlock.
 */
class MultiCallback(val b: Int, val c: Any?, val d: Any?) :
    (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type its kind expects and throws ClassCastException on a
     * mismatch. Kind 6 returns a Boolean and every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> {
                // navOptions is filled in place, and nothing is returned for it.
                val navOptions: j0_2 = p1 as j0_2
                val builder = d_2()
                // Both fields start at -1 before b_2.i runs, and only then are they copied into
                // navOptions.
                builder.a = -1
                builder.b = -1
                b_2.i(builder)
                // The builder's two values are copied only after b_2.i has run. c and d are reset
                // to -1 whatever b_2.i did.
                navOptions.a.a = builder.a
                navOptions.a.b = builder.b
                navOptions.a.c = -1
                navOptions.a.d = -1
                // c must be a c0_2 even when it is not an e0_2, or this cast throws.
                val node = c as c0_2
                // Only e0_2 nodes can get the pop-up values. Other nodes keep the options set
                // above.
                if (node is e0_2) {
                    val controller = d as v_2
                    // looks for the parent of the current destination in the node's hierarchy
                    val iterator = generateSequence<c0_2>(node, b_2.k).iterator()
                    var inCurrentGraph = false
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as c0_2
                        // The back stack's last entry is read again on every step. With an empty
                        // stack it is null, so nothing matches and the pop-up values are set.
                        val currentEntry = controller.g.lastOrNull() as k_2?
                        val currentDestination = currentEntry?.c
                        // The loop stops at the first match. It compares against the parent c of
                        // the current entry's destination.
                        if (destination == currentDestination?.c) {
                            inCurrentGraph = true
                            break
                        }
                    }
                    if (!inCurrentGraph) {
                        // pops up to the start destination of the graph
                        val graph = controller.c
                            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        navOptions.d = ca.e_2.h(graph).j
                        // popUpTo is built fresh on each call, and only its a is copied out after
                        // b_2.j fills it.
                        val popUpTo = v0_2()
                        b_2.j(popUpTo)
                        navOptions.e = popUpTo.a
                    }
                }
                Unit
            }

            1 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            2 -> {
                // Only the result code picks the branch. result.data may be null and is handed on
                // as it is.
                val result = p1 as androidx.activity.result.ActivityResult
                // RESULT_OK goes to the login client, and any other code closes the activity.
                if (result.resultCode == Activity.RESULT_OK) {
                    val loginClient = (c as com.facebook.login.w_2).b()
                    // Validate.sdkInitialized throws when the SDK has not been initialized, so the
                    // request code offset is read only after that check passes.
                    com.facebook.internal.Validate.sdkInitialized()
                    loginClient.j(com.facebook.FacebookSdk.getCallbackRequestCodeOffset(), result.resultCode, result.data)
                } else {
                    val activity = d as androidx.fragment.app.FragmentActivity
                    activity.finish()
                }
                Unit
            }

            3 -> {
                // p1 must be a List. Its elements are cast to app.model.ModelEntry only when a tab
                // title is read or the loader starts.
                val listPerson = p1 as List<*>
                // An empty list leaves the screen without these listeners, the adapter and the
                // tabs.
                if (listPerson.isNotEmpty()) {
                    val activity: EditActivity = c as EditActivity
                    val path = d as String
                    val tvEditDone: MovableText = activity.binding.tvEditDone
                    ViewExtensions.setClickAction(
                        tvEditDone, DataStoreTask(
                            2,
                            activity,
                            path
                        )
                    )
                    activity.binding.mainLayout.setOnClickListener(ClickListenerWrapper(EditCallback(activity, 12)))
                    activity.binding.ivLayout.setOnClickListener(ClickListenerWrapper(EditCallback(activity, 13)))

                    val editor = activity.stickerEditor
                    val imv: StickerView = editor.stickerView
                    // invalidate needs the UI thread. The postInvalidate below queues a redraw and
                    // can be called from any thread.
                    imv.showBorder = false
                    imv.invalidate()

                    imv.showIcons = true
                    imv.postInvalidate()
                    imv.stickerDeletedListener = StickerDeletedListener(editor)
                    // The adapter takes its sixteen callbacks by position, so their order must
                    // match its parameters. Kind 6 is passed twice, and kind 4 of this class gets
                    // the list so it can reload the stickers.
                    val optionAdapter = OptionAdapter(
                        EditCallback(activity, 14),
                        EditCallback(activity, 15),
                        EditCallback(activity, 16),
                        EditCallback(activity, 17),
                        EditCallback(activity, 18),
                        EditCallback(activity, 19),
                        MultiCallback(4, activity, listPerson),
                        EditCallback(activity, 4),
                        EditCallback(activity, 5),
                        EditCallback(activity, 6),
                        EditCallback(activity, 7),
                        EditCallback(activity, 6),
                        EditCallback(activity, 8),
                        EditCallback(activity, 9),
                        EditCallback(activity, 10),
                        EditCallback(activity, 11)
                    )
                    activity.optionAdapter = optionAdapter
                    // The list is filled before the adapter is put on the pager, so the first
                    // layout already has the items.
                    @Suppress("UNCHECKED_CAST")
                    val options = optionAdapter.items as ArrayList<Any?>
                    options.clear()
                    options.addAll(listPerson)
                    optionAdapter.notifyDataSetChanged()
                    activity.binding.viewPager.adapter = activity.optionAdapter
                    // Up to three pages on each side of the current one stay alive, so swiping
                    // among the option pages does not rebuild them.
                    activity.binding.viewPager.offscreenPageLimit = 3
                    activity.binding.tabLayout.addOnTabSelectedListener(TabSelectListener(activity, 0))
                    val tabLayout: TabLayout = activity.binding.tabLayout
                    val viewPager: ViewPager2 = activity.binding.viewPager
                    // Each tab shows its entry's title.
                    val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = activity.getString((listPerson[position] as app.model.ModelEntry).titleRes)
                    }

                    // attaches the tabs to the pager; the pager's adapter must already be set,
                    // which happens above. It also syncs the tab selection with the current page.
                    mediator.attach()
                    // The refresh goes to the UI thread and the sticker load to Dispatchers.IO.
                    // The loader gets the new coroutine scope as its first argument.
                    activity.runOnUiThread(
                        EditorRefreshRunnable(activity, 0)
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        @Suppress("UNCHECKED_CAST")
                        StickerListLoader(this, listPerson as List<app.model.ModelEntry>, activity).load()
                    }
                }
                Unit
            }

            4 -> {
                val event = p1 as LetterModel
                val activity = c as EditActivity
                // The cast throws if sticker 7000 exists but is not a TextSticker. A missing
                // sticker gives null and takes the reload branch.
                val tvItem = (activity.stickerEditor.stickerView.findSticker(7000) as TextSticker?)
                // Without text in sticker 7000, no letter is added. The options are reloaded
                // instead, as on first setup.
                if (tvItem?.text == null) {
                    val listPerson = d as List<*>
                    activity.runOnUiThread(
                        EditorRefreshRunnable(activity, 0)
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        @Suppress("UNCHECKED_CAST")
                        StickerListLoader(this, listPerson as List<app.model.ModelEntry>, activity).load()
                    }
                } else {
                    // The sticker is looked up again. This branch is reached only when the first
                    // lookup had text, so text!! holds on the same thread.
                    val text = (activity.stickerEditor.stickerView.findSticker(7000) as TextSticker?)?.text
                    // Only 19 characters or fewer accept another letter, so a text already at 20
                    // gets the toast.
                    if (text!!.length < 20) {
                        val editor = activity.stickerEditor
                        val imv = editor.stickerView
                        // This is a third lookup, and a null result here skips the letter without
                        // any toast.
                        val frame = imv.findSticker(7000) as TextSticker?
                        if (frame != null) {
                            val char: Char = event.letter
                            // The placeholder text is replaced by the first letter, and later
                            // letters are appended. The flag is then cleared, so the next letter
                            // appends.
                            if (frame.isPlaceholder) {
                                frame.text = char.toString()
                            } else {
                                frame.text = frame.text + char
                            }

                            frame.isPlaceholder = false
                            frame.refresh()
                            // size is the position of the letter just added. For example, adding
                            // 'b' to "a" gives "ab", size 1 and index 1, so the id is 10000101. A
                            // letter outside 'a'..'z' has index -1, so 'A' at position 0 gives
                            // 9999999.
                            val size: Int = frame.text.lastIndex
                            val index: Int = ('a'..'z').toList().indexOf(char)
                            // Only the asset prefix is stripped, for loading. The sticker itself
                            // keeps the full path.
                            val fileName = event.path.replace("file:///android_asset/", "")
                            val newBitmap: BitmapDrawable? = BitmapSticker.loadDrawable(editor.context, fileName)

                            if (newBitmap != null) {
                                val sticker = BitmapSticker(newBitmap, event.path)
                                // the id encodes the letter's position in the text and in the alphabet
                                sticker.id = 10000000 + size * 100 + index

                                imv.addSticker(sticker, 0.3f, 1)
                                // Each of these ids that is present is reordered against the new
                                // sticker, and missing ids are skipped.
                                val it = listOf(7000, 2000, 6000).iterator()
                                while (it.hasNext()) {
                                    val id2 = it.next()
                                    val frTag = imv.indexOfSticker(id2)
                                    if (frTag != -1) {
                                        imv.reorderSticker(id2, sticker)
                                    }
                                }

                            } else {
                                Toast.makeText(editor.context, "Add sticker failed", Toast.LENGTH_SHORT).show()
                            }

                        }
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.you_can_t_enter_more_than_20_sticker),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                Unit
            }

            5 -> {
                // Branches 5, 7 and 8 all go through a.
                a(p1 as View)
            }

            6 -> {
                // p1 must be a String. The Boolean result is false for every outcome except a
                // successful rename.
                val newName = p1 as String
                val fragment = c as MyCreationFragment
                var renamed = false
                // The checks run in order: empty name, unchanged name, then a taken target name.
                // Only a successful rename returns true.
                if (newName.isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.name_cannot_be_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val file = d as File
                    // The new name is compared with the name without extension, not with the
                    // full file name.
                    if (newName == file.nameWithoutExtension) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.no_changes_were_made),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The renamed file always gets a ".png" suffix in the same folder,
                        // whatever the old extension was.
                        val newFile = File(file.parent, "$newName.png")
                        if (newFile.exists()) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.name_already_exists),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // renameTo reports failure by returning false rather than throwing,
                            // and that leads to the rename_failed toast.
                            val success = file.renameTo(File(file.parent, "$newName.png"))
                            if (success) {
                                fragment.reloadFiles()
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.rename_successful),
                                    Toast.LENGTH_SHORT
                                ).show()
                                renamed = true
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.rename_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                renamed
            }

            7 -> {
                a(p1 as View)
            }

            8 -> {
                a(p1 as View)
            }

            9 -> {
                // The cast only selects the overload. invoke(Throwable?) ignores its argument for
                // every kind except 1, but a non-null p1 that is not a Throwable still throws
                // here.
                invoke(p1 as Throwable?)
                Unit
            }

            else -> {
                // Kinds outside 0..9 end up unlocking the Mutex in c, with d as its owner.
                invoke(p1 as Throwable?)
                Unit
            }
        }
    }

    /**
     * b selects the branch here too: 1 settles h, 9 removes the callback d from c, and every other
     * value passes d to (c as od.d_2).e.
     */
    fun invoke(e: Throwable?) {
        when (b) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val h = c as r.h_2<Any?>
                if (e != null) {
                    // d is set before the future is touched. It stays true even when b is null or
                    // the call below returns false.
                    h.d = true
                    val future: r.j_2<*>? = h.b
                    var z: Boolean
                    // A CancellationException cancels the future, and any other error goes to its
                    // i. h's fields are cleared only when that call returns true.
                    if (e is CancellationException) {
                        // With a null future z is false, so a, b and c keep their values.
                        z = future != null && future.c.cancel(true)
                    } else {
                        z = future != null && future.c.i(e)
                    }
                    if (z) {
                        h.a = null
                        h.b = null
                        h.c = null
                    }
                } else {
                    // With no error, the result comes from d and is handed to h.
                    val value: Any? = (d as kotlinx.coroutines.Deferred<*>).getCompleted()
                    h.a(value)
                }
            }
            9 -> {
                (c as id.d_2).c.removeCallbacks(d as Runnable)
            }
            else -> {
                (c as kotlinx.coroutines.sync.Mutex).unlock(d)
            }
        }
    }

    /**
     * b is 8 in the else branch, so that value requests permissions rather than handling a file or
     * theme click.
     */
    fun a(view: View) {
        when (b) {
            5 -> {
                val fileAdapter = c as CategoryAdapter
                val file = d as File
                // The adapter gets the clicked view together with the file.
                fileAdapter.onItemClick(file, view)
            }

            7 -> {
                val themeAdapter = c as HomeAdapter
                val listener = themeAdapter.listener
                // Without a listener, the click does nothing: no ad, no load and no event.
                if (listener != null) {
                    val themeModel = d as ThemeItem
                    val fragment = listener as HomeFragment
                    val context: Context = fragment.requireContext()
                    // The interval comes from the remote flag store and reads 0 when the splash
                    // never stored it.
                    AdsHelper.showInterstitial(
                        context,
                        fragment.interstitialAd,
                        NextActionCallback(1, fragment, themeModel),
                        App.showAds,
                        RemoteFlags.getLong(fragment.requireContext(), "interval_interstitial_from_start")
                    )
                    val context1: Context = fragment.requireContext()
                    // Another "inter_home" interstitial is requested right after the show call.
                    val listIDByName: List<String> = AdmobApi.getInstance().getListIDByName("inter_home")
                    AdsHelper.loadInterstitial(context1, listIDByName, HomeCallback(fragment, 3))
                    // Only these six theme names log an event. Any other name logs nothing.
                    when (themeModel.name) {
                        "Clever Cat" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_clever_cat_click", Bundle())

                        "Playful Cat" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_playful_cat_click", Bundle())

                        "Curious Cat" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_curious_cat_click", Bundle())

                        "Friendly Cat" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_friendly_cat_click", Bundle())

                        "Cute Cat" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_cute_cat_click", Bundle())

                        "FreeStyle" -> FirebaseAnalytics.getInstance(fragment.requireContext())
                            .logEvent("home_freestyle_click", Bundle())

                        else -> {}
                    }
                }
            }

            else -> {
                // Any kind other than 5 and 7 lands here, so c must be a PermissionActivity and d
                // a PermissionCallback, or the casts throw.
                val activity = c as PermissionActivity
                val launcher = d as PermissionCallback
                // API 33 and above asks for notification and media-image access; older levels ask
                // for the external storage pair instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.permissionsHelper.request(
                        launcher,
                        "android.permission.POST_NOTIFICATIONS",
                        "android.permission.READ_MEDIA_IMAGES"
                    )
                } else {
                    activity.permissionsHelper.request(
                        launcher,
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                }
            }
        }
    }
}
