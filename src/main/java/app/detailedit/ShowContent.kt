/*
 * Attaches both background adapters and swaps the loading layout for the content.
 */
package app.detailedit

import android.view.View
import app.util.Views
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

internal suspend inline fun ShowContent(frag: BackgroundHolder) {
    // The body runs when the Job is active or when the context has no Job, and is skipped once the
    // Job is cancelled.
    if (coroutineContext[Job]?.isActive != false) {
        val binding = frag.binding
        binding.gradientRecycler.adapter = frag.gradientAdapter
        binding.photoRecycler.adapter = frag.photoAdapter
        val content = binding.layoutContent
        val loading = binding.layoutLoading
        content.setVisibility(View.VISIBLE)
        Views.hide(loading)
    }
}
