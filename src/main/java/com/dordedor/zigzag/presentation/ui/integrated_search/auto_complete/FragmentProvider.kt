/*
 * Returns the same wrapped fragment every time it is invoked.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
