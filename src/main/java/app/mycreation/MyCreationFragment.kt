/*
 * Shows the user's saved creations by listing the files in a CatLanguage folder under the app's
 * private files directory. The files are sorted and copied into the adapter's backing list. The
 * fragment switches between a loading view, the list and an empty state. The adapter is built once
 * per fragment instance, and this fragment is handed to its helpers. reloadFiles and
 * refreshCreations both repeat the same full scan.
 */
package app.mycreation

import android.view.View
import com.soldadex.catlanguage.diywallpaper.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.event.ActionLambda
import app.binding.CreationBaseBinding
import app.detailedit.CategoryAdapter
import java.io.File
import app.base.BaseFragment
import app.base.CreationViewModel
import app.util.Views as ViewUtils
import app.host.CreationHost
import app.sort.FileComparator

class MyCreationFragment : BaseFragment<CreationViewModel, CreationBaseBinding>() {
    /**
     * Created at construction, before any view exists. setupViews attaches it to the RecyclerView
     * later.
     */
    val adapter = CategoryAdapter(CreationHost(this, 9), ActionLambda(this, 2))
    override fun onPrepare() {
    }

    override fun getViewModelClass(): Class<CreationViewModel> {
        return CreationViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_creation
    }

    override fun setupViews() {
        binding.rcvCreation.adapter = this.adapter
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "my_creation_view",
            android.os.Bundle()
        )
    }

    /**
     * The loading view is shown first. The work below is synchronous, so both branches hide it
     * again before the method returns.
     */
    fun loadCreations() {
        binding.layoutLoading.visibility = View.VISIBLE
        ViewUtils.hide(binding.llEmpty)
        ViewUtils.hide(binding.rcvCreation)
        val dir = File(requireContext().filesDir, "CatLanguage")
        // listFiles returns null when the folder does not exist or cannot be read. A first run
        // with no folder therefore reaches the empty state, just like an empty folder.
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            // A sorted copy is taken, so the array returned by listFiles is never reordered.
            val sorted = files.sortedWith(FileComparator(3)).toMutableList()
            binding.rcvCreation.let {
                @Suppress("UNCHECKED_CAST")
                val rows = adapter.items as ArrayList<File>
                // Rows are replaced in place in the adapter's own list. notifyDataSetChanged then
                // redraws every row, because no finer change events are sent.
                rows.clear()
                rows.addAll(sorted)
                adapter.notifyDataSetChanged()
                binding.rcvCreation.visibility = View.VISIBLE
                ViewUtils.hide(binding.layoutLoading)
                ViewUtils.hide(binding.llEmpty)
            }

        } else {
            // Hide list and show empty state
            binding.llEmpty.visibility = View.VISIBLE
            ViewUtils.hide(binding.rcvCreation)
            ViewUtils.hide(binding.layoutLoading)
        }
    }
    /** Reloads the list after a creation was renamed. */
    fun reloadFiles() = loadCreations()

    /** Reloads the list after a creation was deleted. */
    fun refreshCreations() = loadCreations()

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every time the view is recreated, the folder is scanned again from scratch.
        loadCreations()
    }


    companion object {
        const val DEFAULT_TYPE = 0
    }


}
