/*
 * Supplies the fragment's host activity on demand. requireActivity throws if the fragment is
 * detached when this runs.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) :
    Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
