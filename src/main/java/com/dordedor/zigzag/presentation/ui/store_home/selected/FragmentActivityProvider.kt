/*
 * Supplies the fragment's host activity as the ViewModel store owner; requireActivity throws if
 * the fragment is not attached.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {

    // activityViewModel() owner producer
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
