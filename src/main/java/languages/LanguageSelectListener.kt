package languages

typealias LanguageSelectListener = app.language.LanguageClickListener
