package model

/**
 * One row of the Home theme list. [title] is the shown (localized) text and [image] its picture;
 * [name] is the category key the editor reads (for example "Cute Cat"). A row without a title is
 * a native-ad slot.
 */
class ThemeItem(val title: String?, val image: Int?, val name: String?)
