/*
 * Exposes a fragment's host activity as a no-argument function, looked up at each call.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

    /**
     * Throws while the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
