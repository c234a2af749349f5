/*
 * Supplies the fragment's host activity when invoked.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
