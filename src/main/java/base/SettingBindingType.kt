package base

/** The settings screen's binding (activity_setting). */
typealias SettingBindingType = app.binding.SettingsBinding
