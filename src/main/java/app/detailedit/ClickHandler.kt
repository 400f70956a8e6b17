/*
 * Sends a row tap to the callback its owner holds, choosing by type. Type 1 calls a CatHolder's
 * onSelectCatBody. Types 0, 2 and 3 call a CategoryAdapter's clickCallback for accessories, frames
 * and faces, and any other type is treated as a sticker. If the type does not match the owner or
 * payload, the casts fail only when the row is tapped.
 */
package app.detailedit

import android.view.View
import app.model.CatModel
import app.model.FaceModel
import app.sticker.layer.AccessoryEntry
import app.sticker.layer.FrameEntry
import app.sticker.layer.StickerEntry

class ClickHandler(
    val type: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> (owner as CategoryAdapter).let {
                (it.clickCallback as (AccessoryEntry) -> Unit).invoke(payload as AccessoryEntry)
            }
            1 -> (owner as CatHolder).let {
                it.onSelectCatBody.invoke(payload as CatModel)
            }
            2 -> (owner as CategoryAdapter).let {
                (it.clickCallback as (FrameEntry) -> Unit).invoke(payload as FrameEntry)
            }
            3 -> (owner as CategoryAdapter).let {
                (it.clickCallback as (FaceModel) -> Unit).invoke(payload as FaceModel)
            }
            else -> (owner as CategoryAdapter).let {
                (it.clickCallback as (StickerEntry) -> Unit).invoke(payload as StickerEntry)
            }
        }
    }
}
