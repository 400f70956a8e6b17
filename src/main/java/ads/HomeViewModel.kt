package ads

/** The Home view model, under the name the theme tab uses. */
typealias HomeViewModel = base.HomeViewModel
