/*
 * Wraps one Fragment as a function that returns that same instance.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
