package databinding

typealias EditBinding = app.binding.EditLayoutBinding
