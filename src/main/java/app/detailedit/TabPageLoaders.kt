/*
 * Turns a tab's ModelEntry into its page. The face and accessory loaders keep only the entries of
 * their own type from entry.items, then switch to the main dispatcher to fill the holder. The
 * background, sticker and tag loaders hand the entry and holder to their own jobs.
 */
package app.detailedit

import app.model.FaceModel
import app.model.ModelEntry
import app.sticker.layer.AccessoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* What each tab page runs on Dispatchers.IO when OptionAdapter binds it. */

internal suspend fun loadBackground(holder: BackgroundHolder, entry: ModelEntry) = FilterBackgrounds(holder, entry)

internal suspend fun loadFaceData(entry: ModelEntry, holder: FaceHolder) {
    val faces = entry.items.filterIsInstance<FaceModel>()
    withContext(Dispatchers.Main) { loadFace(holder, faces) }
}

internal suspend fun loadAccessory(entry: ModelEntry, holder: AccessoryHolder) {
    val accessories = entry.items.filterIsInstance<AccessoryEntry>()
    withContext(Dispatchers.Main) { ShowStickersContinuation(holder, accessories).run() }
}

internal suspend fun loadSticker(entry: ModelEntry, holder: StickerViewHolder) = LoadStickersJob(entry, holder).run()

internal suspend fun loadTag(entry: ModelEntry, holder: TagHolder) = HighlightLookup(entry, holder)
