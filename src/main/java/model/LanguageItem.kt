package model

typealias LanguageItem = languages.LanguageItem
