package edit

/** The editor launch that runs after a Home interstitial (type 1: HomeFragment and ThemeItem). */
internal typealias AfterAdAction = app.editor.NextActionCallback
