/*
 * Wraps a Fragment as a no-argument function that returns the same instance on each call.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
