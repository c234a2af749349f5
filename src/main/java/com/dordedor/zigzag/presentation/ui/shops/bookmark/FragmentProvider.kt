/*
 * Returns the fragment it was built with, so it can act as a ViewModelStoreOwner producer.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
