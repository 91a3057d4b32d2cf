package managers

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/** The view-model factory the mod details screen is handed: builds view models without arguments. */
class ViewModelFactory @Inject constructor() : ViewModelProvider.NewInstanceFactory()
