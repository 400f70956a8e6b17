package app.font

typealias TypefaceLoader = e0.TypefaceLoader
