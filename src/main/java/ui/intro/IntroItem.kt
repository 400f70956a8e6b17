package ui.intro

/**
 * One guide page of the tutorial: a picture (anything Glide loads, here a drawable id), its title
 * and text.
 */
class IntroItem(val image: Any?, val title: String, val content: String)
