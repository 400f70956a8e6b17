package app.language

typealias LanguageModel = languages.LanguageItem
