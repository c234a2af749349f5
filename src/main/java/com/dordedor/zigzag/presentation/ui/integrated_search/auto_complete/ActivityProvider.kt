/*
 * Supplies the fragment's host activity on each call; requireActivity throws while the fragment is
 * detached.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
