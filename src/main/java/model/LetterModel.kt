package model

/** The letter sticker the editor's letter callback receives. */
typealias LetterModel = app.model.StickerEvent
