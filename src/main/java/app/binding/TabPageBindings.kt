package app.binding

/* The tab page bindings under the names their holders use. */
typealias StickerBinding = LayoutDetailEditStickerBinding
typealias TagViewBinding = LayoutDetailEditTagBinding
