package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import com.dordedor.zigzag.util.EmptyActivityLifecycleCallbacks

class DeepLinkResumeListener : EmptyActivityLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        // LockedActivity resumes are ignored; only other activities reach
        // DelayedDeepLinkCoroutine.
        if (activity !is LockedActivity) {
            ProductCardGroupComponent.DelayedDeepLinkCoroutine.handleActivityResumed(activity)
        }
    }
}
