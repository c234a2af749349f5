/*
 * Builds ShowViewModel instances for ViewModelProvider, giving each one a SavedStateHandle made
 * from the creation extras. It is used as one lazily created shared instance.
 */
package co.vellezo.offerwall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import co.vellezo.offerwall.ui.show.ShowViewModel

class OfwViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The handle is built before the class is checked, so the extras must carry the
        // saved-state owner and view model store owner keys or this call throws.
        val savedStateHandle = extras.createSavedStateHandle()
        return when {
            // isAssignableFrom also matches supertypes, so asking for ViewModel itself yields a
            // ShowViewModel too.
            modelClass.isAssignableFrom(ShowViewModel::class.java) -> ShowViewModel(savedStateHandle)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }

    companion object {

        private var instance: OfwViewModelFactory? = null

        /**
         * Synchronized so concurrent first callers still end up sharing one factory.
         */
        @Synchronized
        fun getInstance(): OfwViewModelFactory {
            if (instance == null) {
                instance = OfwViewModelFactory()
            }
            return instance!!
        }
    }
}
