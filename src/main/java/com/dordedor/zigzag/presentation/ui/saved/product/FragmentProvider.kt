package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.fragment.app.Fragment

// Owner producer for the Koin viewModel of SavedProductFragment.
internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    /**
     * The fragment itself owns the store, so the ViewModel is cleared with it.
     */
    override fun invoke(): Fragment = fragment
}
