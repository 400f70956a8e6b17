/*
 * Drives a list of editor sections, with one row per ModelEntry. The entry's type string, which is
 * a model class name, picks a layout resource, and that layout ID also serves as the view type
 * that picks the holder. onCreateViewHolder builds each holder with the callbacks for its section
 * and remembers the newest cat and background holders. onBindViewHolder fills the cat row on the
 * calling thread after it adjusts the default selections. Every other section launches a loader on
 * the IO dispatcher. Callers fill the public items list directly, and nothing here notifies the
 * adapter of changes.
 */
package app.detailedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditAccessoriesBinding
import app.binding.LayoutDetailEditBackgroundBinding
import app.binding.LayoutDetailEditCatBinding
import app.binding.LayoutDetailEditDecorBinding
import app.binding.LayoutDetailEditFaceBinding
import app.binding.LayoutDetailEditStickerBinding
import app.binding.LayoutDetailEditTagBinding
import app.editor.EditCallback
import app.model.BackgroundEvent
import app.model.CatModel
import app.model.FaceModel
import app.model.ImageEvent
import app.model.LayerEvent
import app.model.ModelData
import app.model.ModelEntry
import app.model.StickerEvent
import prefs.PreferenceStore
import app.util.RewardHelper
import app.util.Views
import com.welvora.ads.organic.TechManager
import com.welvora.ads.util.AdsConsentManager
import com.soldadex.catlanguage.diywallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m1.MultiCallback

// Some callbacks are accepted by the constructor but not used by this adapter.
class OptionAdapter(
    private val onSelectCatBody: EditCallback,
    private val onSelectBackground: EditCallback,
    private val onSelectCustomerBgColor: EditCallback,
    private val onSelectAccessory: EditCallback,
    private val onSelectFace: EditCallback,
    private val onSelectDecor: EditCallback,
    private val onSelectSticker: MultiCallback,
    private val onSelectTagBackground: EditCallback,
    private val onSelectTagFont: EditCallback,
    private val onSelectTagText: EditCallback,
    unusedCallback: EditCallback,
    onSelectFilter: EditCallback,
    secondUnusedCallback: EditCallback,
    thirdUnusedCallback: EditCallback,
    fourthUnusedCallback: EditCallback,
    private val onSelectTagColor: EditCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first cat row is created. It is overwritten by each new CatHolder, so it only
     * refers to the newest one.
     */
    var catHolder: CatHolder? = null

    /**
     * Assigned each time a background holder is created, and null before that.
     */
    private var backgroundHolder: BackgroundHolder? = null

    /**
     * Every element must be a ModelEntry, because getItemViewType casts it without checking and
     * throws ClassCastException otherwise.
     */
    val items = ArrayList(mutableListOf<Any>())
    /**
     * Passed to every TagHolder as its span count.
     */
    private val spanCount = 1

    override fun getItemCount(): Int = items.size

    /**
     * Maps the entry's type name to a layout ID. For example, an entry whose type equals
     * CatModel::class.java.name yields R.layout.layout_detail_edit_cat, which onCreateViewHolder
     * turns into a CatHolder. An unmatched name throws.
     */
    override fun getItemViewType(position: Int): Int {
        val type = (items[position] as ModelEntry).type
        return when (type) {
            CatModel::class.java.name -> R.layout.layout_detail_edit_cat
            BackgroundEvent::class.java.name -> R.layout.layout_detail_edit_background
            FaceModel::class.java.name -> R.layout.layout_detail_edit_face
            LayerEvent::class.java.name -> R.layout.layout_detail_edit_accessories
            ImageEvent::class.java.name -> R.layout.layout_detail_edit_decor
            StickerEvent::class.java.name -> R.layout.layout_detail_edit_sticker
            // Tag rows are keyed by ModelData, not by a tag-specific class.
            ModelData::class.java.name -> R.layout.layout_detail_edit_tag
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. Each view
     * type gets the holder that carries that section's callbacks, and an ID not produced by
     * getItemViewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_detail_edit_cat -> {
                val binding = LayoutDetailEditCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps the inflated view's context, which onBindViewHolder uses for
                // the tech, consent and reward checks.
                catHolder = CatHolder(binding.root.context, binding, onSelectCatBody)
                // catHolder is a mutable property, so Kotlin cannot smart-cast it and the explicit
                // cast is needed.
                catHolder as CatHolder
            }

            R.layout.layout_detail_edit_background -> {
                val binding =
                    LayoutDetailEditBackgroundBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // Background rows get two callbacks: one for picking a background and one for a
                // custom colour.
                backgroundHolder = BackgroundHolder(
                    binding,
                    onSelectBackground,
                    onSelectCustomerBgColor
                )
                backgroundHolder as BackgroundHolder
            }

            R.layout.layout_detail_edit_decor -> {
                val binding =
                    LayoutDetailEditDecorBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // The decor callback reaches CategoryAdapter later through loadDecor.
                DecorHolder(binding, onSelectDecor)
            }

            R.layout.layout_detail_edit_face -> {
                val binding =
                    LayoutDetailEditFaceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // The face callback reaches CategoryAdapter later through loadFace.
                FaceHolder(binding, onSelectFace)
            }

            R.layout.layout_detail_edit_sticker -> {
                val binding =
                    LayoutDetailEditStickerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // Stickers use MultiCallback (kind 4) instead of EditCallback.
                StickerViewHolder(binding, onSelectSticker)
            }

            R.layout.layout_detail_edit_accessories -> {
                val binding =
                    LayoutDetailEditAccessoriesBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // Accessory rows take the single accessory callback.
                AccessoryHolder(binding, onSelectAccessory)
            }

            R.layout.layout_detail_edit_tag -> {
                val binding =
                    LayoutDetailEditTagBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // Tag rows get the fixed span count and four callbacks, for background, font, text
                // and colour.
                TagHolder(
                    binding,
                    spanCount,
                    onSelectTagBackground,
                    onSelectTagFont,
                    onSelectTagText,
                    onSelectTagColor
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatches on the holder's class, and items that are not a ModelEntry are skipped. The cat
     * row is bound on the calling thread. Every other row launches its loader in a new scope on
     * the IO dispatcher, and loaders such as loadDecor switch to the main thread for view changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CatHolder -> {
                if (item is ModelEntry) {
                    val catDatas = item.items
                    val bindingCat = holder.binding
                    // If items is not a list, the cat row stays in its loading state instead of
                    // failing.
                    if (catDatas is List<*>) {
                        // Non-CatModel elements are dropped, so the default indexes count only cat
                        // models.
                        val filterCatModels = catDatas.filterIsInstance<CatModel>()
                        // Adjust the default cat bodies depending on tech status and stored reward unlocks
                        for (spanIndex in holder.defaultSpanIndexes) {
                            // Indexes past the end are skipped. For example, with four cat models,
                            // indexes 1 and 2 are adjusted and 5 is ignored.
                            if (spanIndex < filterCatModels.size) {
                                // When isTech is true, every in-range default body is marked
                                // selected.
                                if (TechManager.getInstance().isTech(holder.context)){
                                    filterCatModels[spanIndex].selected = true
                                }else{
                                    // Otherwise, only when consent is given and the reward is
                                    // unlocked, a default body is deselected unless both its key
                                    // and its id string are stored as true. In every other case
                                    // its flag stays as loaded.
                                    if (AdsConsentManager.getConsentResult(holder.context) && RewardHelper.isUnlocked(
                                            holder.context,
                                            "reward_sticker_cat"
                                        )
                                    ) {
                                        if (!PreferenceStore.preferences.getBoolean(
                                                filterCatModels[spanIndex].key,
                                                false
                                            ) || !PreferenceStore.preferences.getBoolean(
                                                filterCatModels[spanIndex].id.toString(),
                                                false
                                            )
                                        ) {
                                            filterCatModels[spanIndex].selected = false
                                        }
                                    }
                                }
                            }
                        }
                        // A new adapter replaces catAdapter on every bind, so code that reads it
                        // through catHolder sees the latest list.
                        val catBodyAdapter = OptionListAdapter(holder,filterCatModels)
                        holder.catAdapter = catBodyAdapter
                        bindingCat.rcvOptionsCatbody.adapter = catBodyAdapter
                        // The loading layout is hidden only after the adapter is attached.
                        Views.hide(bindingCat.layoutLoading)
                        bindingCat.layoutContent.visibility = View.VISIBLE
                    } else {
                        bindingCat.layoutLoading.visibility = View.VISIBLE
                        Views.hide(bindingCat.layoutContent)
                    }
                }
            }

            is BackgroundHolder -> {
                if (item is ModelEntry) {
                    // Background rows are loaded with no check that items is a List.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadBackground(holder,item)
                    }
                }
            }

            is FaceHolder -> {
                if (item is ModelEntry) {
                    // For non-list items this row is left untouched, unlike the cat row, which
                    // shows its loading layout.
                    if (item.items is List<*>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            loadFaceData(item, holder)
                        }
                    }
                }
            }

            is DecorHolder -> {
                if (item is ModelEntry) {
                    if (item.items is List<*>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // loadDecor builds its list on the IO thread and then switches to the
                            // main thread for the adapter and visibility changes.
                            loadDecor(item, holder)
                        }
                    }
                }
            }

            is AccessoryHolder -> {
                if (item is ModelEntry) {
                    if (item.items is List<*>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // The accessory row is filled by loadAccessory on the IO dispatcher.
                            loadAccessory(item, holder)
                        }
                    }
                }
            }

            is StickerViewHolder -> {
                if (item is ModelEntry) {
                    if (item.items is List<*>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Sticker rows are loaded the same way, with the holder carrying a
                            // MultiCallback.
                            loadSticker(item, holder)
                        }
                    }
                }
            }

            is TagHolder -> {
                if (item is ModelEntry) {
                    if (item.items is List<*>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Tag rows are loaded through loadTag with the holder built in
                            // onCreateViewHolder.
                            loadTag(item,holder)
                        }
                    }
                }
            }
        }
    }

}
