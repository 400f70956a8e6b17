package bindings

typealias LayoutBinding = androidx.viewbinding.ViewBinding
