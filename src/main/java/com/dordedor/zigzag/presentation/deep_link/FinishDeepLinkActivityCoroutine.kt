/*
 * Finishes the created activity, but only when it is a live DeepLinkHandleActivity.
 */
package com.dordedor.zigzag.presentation.deep_link

import com.dordedor.zigzag.presentation.util.CurrentActivity
import kotlinx.coroutines.CoroutineScope

internal class FinishDeepLinkActivityCoroutine() {
  public suspend operator fun CoroutineScope.invoke(): Unit? {
    val activityRef = CurrentActivity.createdActivity
    // A cleared reference or a destroyed activity makes invoke return null instead of finishing.
    val activity = activityRef?.get()?.takeUnless { it.isDestroyed }
    return (activity as? DeepLinkHandleActivity)?.finish()
  }
}
