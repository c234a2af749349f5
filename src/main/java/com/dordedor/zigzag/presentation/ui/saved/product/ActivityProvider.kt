package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Owner producer for the Koin activityViewModel of SavedProductFragment.
internal class ActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
