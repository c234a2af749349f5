package com.dordedor.zigzag.util

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import kotlinx.coroutines.launch

/**
 * Runs showIfNeeded in a coroutine tied to the lifecycle, so it is cancelled once that lifecycle is
 * destroyed.
 */
fun SimilarShopDialogManager.showIfNeededForJava(lifecycle: Lifecycle, fragmentManager: FragmentManager, shopId: String, onFinished: Function0<Unit>? = null) {
    lifecycle.coroutineScope.launch {
        showIfNeeded(fragmentManager, shopId, onFinished)
    }
}
