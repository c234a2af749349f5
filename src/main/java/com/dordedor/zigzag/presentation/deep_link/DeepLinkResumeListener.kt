/*
 * On each resume of a non-locked activity that is a LifecycleOwner, launches
 * DeepLinkManager.handle in that activity's lifecycleScope, so the call is cancelled when its
 * lifecycle is destroyed.
 */
package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.util.EmptyActivityLifecycleCallbacks
import kotlinx.coroutines.launch

class DeepLinkResumeListener : EmptyActivityLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        if (activity !is LockedActivity) {
            (activity as? LifecycleOwner)?.lifecycleScope?.launch { DeepLinkManager.handle(activity) }
        }
    }
}
