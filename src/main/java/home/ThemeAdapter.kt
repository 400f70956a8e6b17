package home

/** The Home theme list adapter, under the name the theme click handler uses. */
typealias ThemeAdapter = app.home.HomeAdapter
