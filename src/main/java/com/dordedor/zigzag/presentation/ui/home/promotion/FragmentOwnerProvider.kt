/*
 * Exposes a single fixed fragment as a zero-argument function that returns it on every call.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
