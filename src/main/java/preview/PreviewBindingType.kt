package preview

/** The result screen's binding (activity_preview). */
typealias PreviewBindingType = app.binding.WallpaperPreviewBinding
