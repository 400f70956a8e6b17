// Stand-in for the library interface that SystemLocaleInfo implements (device language and time
// zone); no served package offers it under this name.
package locale

interface LocaleInfo {
    val language: String
    val timeZoneId: String
}
