/*
 * Returns the fragment's host activity, cast to ViewModelStoreOwner at each call, so view models
 * can be scoped to the activity.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner

}
