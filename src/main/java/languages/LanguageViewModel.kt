package languages

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel()
