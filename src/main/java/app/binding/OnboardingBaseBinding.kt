package app.binding

/** The tutorial's binding base (activity_tutorial) under the name the tutorial code casts to. */
typealias OnboardingBaseBinding = StickerEditor
