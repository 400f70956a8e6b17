package app.model

/**
 * One background: [type] is "gradient_background" (drawn from [colors]),
 * "template_photo_background" (the image [image]) or "local_photo_background" (a photo the user
 * picks).
 */
class BackgroundEvent(
    val type: String,
    val colors: IntArray,
    val image: String?
)
