package compat

typealias ModelProvider = androidx.lifecycle.ViewModelProvider
