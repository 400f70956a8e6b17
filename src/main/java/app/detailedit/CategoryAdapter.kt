/*
 * Drives one RecyclerView list in one of six modes, fixed by the constructor that built it:
 * accessories, decor frames, faces, stickers, saved creation files or languages. Both
 * onCreateViewHolder and onBindViewHolder branch on the stored viewType, so every row in one
 * adapter uses the same layout. The meaning of clickCallback and host changes with the mode, and
 * each bind branch casts them back to what its constructor stored. Rows in panel modes send taps
 * through ClickHandler, which reads clickCallback back out of the adapter and calls it with the
 * row's item.
 */
package app.detailedit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemAction
import app.binding.CardItemBinding
import app.binding.ItemDetailEditAccessoriesBinding
import app.binding.ItemDetailEditDecorCatBinding
import app.binding.ItemDetailEditFaceCatBinding
import app.binding.ItemDetailEditStickerCatBinding
import app.callback.CreationCallback
import app.host.CreationHost
import app.language.LanguageClickListener
import app.language.LanguageHolder
import app.language.LanguageItemClick
import languages.LanguageItem
import click.ClickListenerWrapper
import app.model.FaceModel
import app.mycreation.CreationHolder
import app.sticker.layer.AccessoryEntry
import app.sticker.layer.FrameEntry
import app.sticker.layer.StickerEntry
import app.utils.setOnClick
import app.views.ViewLookup
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import m1.MultiCallback

/**
 * Each instance serves exactly one mode. viewType is a val set only by the secondary constructors,
 * and there is no primary constructor.
 */
class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Depending on the mode, this holds LanguageItem, AccessoryEntry, FrameEntry, FaceModel,
     * StickerEntry or File rows.
     */
    val items: List<*>?
    val viewType: Int
    /**
     * In modes 0 to 3 this is the selection lambda and host is the panel. In mode 4 it is the
     * CreationHost and host is the CreationCallback. In language mode it is the Context, used for
     * the row inflater and text colors, and host is the listener.
     */
    val clickCallback: Any?
    val host: Any?

    constructor(context: Context, items: ArrayList<LanguageItem>?, iClickLanguage: LanguageClickListener) : super() {
        // Language mode uses 5, which only the else branches of bind and create handle.
        viewType = 5
        this.clickCallback = context
        this.items = items
        this.host = iClickLanguage
    }

    /**
     * Panel constructors 0 to 3 share one shape. ClickHandler later casts clickCallback back to
     * the function type that matches the entry.
     */
    constructor(host: AccessoryHolder?, accessoryList: List<AccessoryEntry>, onSelectAccessory: (AccessoryEntry) -> Any?) : super() {
        viewType = 0
        this.host = host
        this.items = accessoryList
        this.clickCallback = onSelectAccessory
    }

    constructor(host: DecorPanel?, decorList: List<FrameEntry>, onSelectDecor: (FrameEntry) -> Any?) : super() {
        viewType = 1
        this.host = host
        this.items = decorList
        this.clickCallback = onSelectDecor
    }

    constructor(host: FacePanel?, faceList: List<FaceModel>, onSelectFace: (FaceModel) -> Any?) : super() {
        viewType = 2
        this.host = host
        this.items = faceList
        this.clickCallback = onSelectFace
    }

    constructor(host: StickerViewHolder?, stickerList: List<StickerEntry>, onSelectSticker: (StickerEntry) -> Any?) : super() {
        viewType = 3
        this.host = host
        this.items = stickerList
        this.clickCallback = onSelectSticker
    }

    /**
     * Creation mode starts from a new empty File list, so getItemCount returns 0 while that list
     * stays empty.
     */
    constructor(creationHost: CreationHost?, callback: CreationCallback?) : super() {
        viewType = 4
        this.clickCallback = creationHost
        this.host = callback
        this.items = ArrayList<File>()
    }

    /**
     * Creation mode: opens a saved creation (the row tap, through ItemAction).
     */
    val onFileClick: CreationHost
        get() = clickCallback as CreationHost

    /**
     * Creation mode: the row's "more" button (through MultiCallback kind 5) opens the options popup.
     */
    fun onItemClick(file: File, view: android.view.View) {
        (host as CreationCallback).invoke(file, view)
    }

    /**
     * Valid only in language mode, since items is cast to a LanguageItem list. It marks every item
     * whose name equals the chosen one and clears the rest, so two items with the same name would
     * both be selected. It then rebinds every row.
     */
    fun updateSelection(selectedItem: LanguageItem) {
        (items!! as List<LanguageItem>).forEach { item -> item.selected = item.name == selectedItem.name }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the adapter's mode, not the holder, so each holder cast relies on
        // onCreateViewHolder having used the same mode.
        when (viewType) {
            0 -> {
                val accessoryHolder = holder as AccessoryItemHolder
                val item = items!![position] as AccessoryEntry
                val binding = accessoryHolder.binding
                Glide.with(binding.root.context).load(item.imageUrl).into(binding.image)
                // ClickHandler has its own type codes, which do not match viewType; 0 reaches the
                // accessory lambda.
                binding.root.setOnClickListener(ClickHandler(0, accessoryHolder.adapter, item))
            }
            1 -> {
                val decorHolder = holder as DecorItemHolder
                val item = items!![position] as FrameEntry
                val binding = decorHolder.binding
                Glide.with(binding.root.context).load(item.imageUrl).into(binding.image)
                // Type 2, not 1: ClickHandler reserves 1 for CatHolder, so decor rows pass 2 to
                // reach the FrameEntry lambda.
                binding.root.setOnClickListener(ClickHandler(2, decorHolder.adapter, item))
            }
            2 -> {
                val faceHolder = holder as FaceItemHolder
                val face = items!![position] as FaceModel
                val binding = faceHolder.binding
                Glide.with(binding.root.context).load(face.imageUrl).into(binding.image)
                binding.root.setOnClickListener(ClickHandler(3, faceHolder.adapter, face))
            }
            3 -> {
                val stickerHolder = holder as StickerItemHolder
                val item = items!![position] as StickerEntry
                val binding = stickerHolder.binding
                Glide.with(binding.root.context).load(item.imageUrl).into(binding.image)
                binding.label.text = item.label.toString()
                binding.root.setOnClickListener(ClickHandler(4, stickerHolder.adapter, item))
            }
            4 -> {
                val creationHolder = holder as CreationHolder
                // The title is the file name without its extension, so cat_01.png shows as cat_01.
                // The thumbnail loads from the absolute path.
                val file = items!![position] as File
                val binding = creationHolder.binding
                (binding.title as TextView).text = file.nameWithoutExtension
                val card = binding.root as CardView
                com.bumptech.glide.Glide.with(card.context).load(file.absolutePath).into(binding.image as ShapeableImageView)
                val adapter = creationHolder.adapter
                card.setOnClick(ItemAction(3, adapter, file))
                val moreOption = binding.moreOption as AppCompatImageView
                moreOption.setOnClickListener(ClickListenerWrapper(MultiCallback(5, adapter, file)))
            }
            else -> {
                val data = items!![position] as LanguageItem
                // A holder that is not a LanguageHolder is left unbound instead of failing a cast.
                if (holder is LanguageHolder) {
                    data.icon?.let { holder.avatar.setImageResource(it) }
                    holder.name.text = data.name
                    // The container and the radio button share one listener class and are told
                    // apart by codes 0 and 1.
                    holder.container.setOnClickListener(LanguageItemClick(this, data, 0))
                    holder.check.setOnClickListener(LanguageItemClick(this, data, 1))
                    // Selection swaps only the border and radio drawables; the text color is black
                    // in both branches.
                    if (data.selected) {
                        holder.container.setBackgroundResource(R.drawable.border_item_language_select)
                        holder.name.setTextColor((clickCallback as Context).getColor(R.color.black))
                        holder.check.setImageResource(R.drawable.ic_radio_selected)
                    } else {
                        holder.container.setBackgroundResource(R.drawable.border_item_language)
                        holder.name.setTextColor((clickCallback as Context).getColor(R.color.black))
                        holder.check.setImageResource(R.drawable.ic_radio_unselected)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType is not overridden, so the viewType parameter is always 0, and the
        // adapter's own mode picks the layout.
        return when (this.viewType) {
            0 -> {
                val binding = ItemDetailEditAccessoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccessoryItemHolder(this, binding)
            }
            1 -> {
                val binding = ItemDetailEditDecorCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DecorItemHolder(this, binding)
            }
            2 -> {
                val binding = ItemDetailEditFaceCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FaceItemHolder(this, binding)
            }
            3 -> {
                val binding = ItemDetailEditStickerCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StickerItemHolder(this, binding)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_creation, parent, false)
                // missingId tracks the view currently being looked up, so the exception names the
                // first missing one in the order image, more option, title. For example, if
                // iv_creation exists but iv_more_option does not, the message names
                // iv_more_option.
                var missingId = R.id.iv_creation
                val image = ViewLookup.findChild(R.id.iv_creation, view) as ShapeableImageView?
                if (image != null) {
                    missingId = R.id.iv_more_option
                    val moreOption = ViewLookup.findChild(R.id.iv_more_option, view) as AppCompatImageView?
                    if (moreOption != null) {
                        missingId = R.id.tv_creation
                        val title = ViewLookup.findChild(R.id.tv_creation, view) as TextView?
                        if (title != null) {
                            val binding = CardItemBinding(view as CardView, image, moreOption, title, 1)
                            return CreationHolder(this, binding)
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id into a
                // readable name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Inflates with the stored Context rather than the parent's. The holder's view
                // fields are filled by id after it is built from the root view.
                val view = LayoutInflater.from(clickCallback as Context).inflate(R.layout.item_language, parent, false)
                val languageHolder = LanguageHolder(view)
                languageHolder.avatar = view.findViewById(R.id.img_avatar)
                languageHolder.name = view.findViewById(R.id.tv_title)
                languageHolder.check = view.findViewById(R.id.rb_language)
                languageHolder.container = view.findViewById(R.id.relay_english)
                languageHolder
            }
        }
    }
}
