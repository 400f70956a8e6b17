package app.sticker.layer

/* The editor's content models under the names the tab pages use. */
typealias AccessoryEntry = app.model.LayerEvent
/**
 * Aliases, not subclasses: a FrameEntry is an ImageEvent and passes as one.
 */
typealias FrameEntry = app.model.ImageEvent
typealias StickerEntry = app.model.StickerEvent
