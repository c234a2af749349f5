/*
 * Connects a screen's lifecycle to a ZPayOptionManager for one product. It registers itself as a
 * lifecycle observer, so the option view is created on start and removed on stop or destroy. While
 * the owner is at least STARTED, it collects the URL flow and shows each emitted URL for
 * productId, with null shown as about:blank. refresh reopens the manager's dialog.
 */
package com.dordedor.zigzag.presentation.ui.review.common.coordinator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.presentation.ui.common.zpay.ZPayOptionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ZpayOptionCoordinator(
    activity: ZigZagBaseActivity,
    lifecycleOwner: LifecycleOwner,
    private val productId: String,
    private val selectOptionUrlFlow: Flow<String?>,
    private val onCartItemsUpdate: (ZPayOptionManager.CartItemAction) -> Unit,
    private val onRequestNotificationPermission: () -> Unit,
) : DefaultLifecycleObserver {
    private val zpayOptionView = ZPayOptionManager(
        activity,
        onCartItemsUpdate = onCartItemsUpdate,
        onLoginRequired = { onRequestNotificationPermission() },
    )

    init {
        // Registering in init means the coordinator must be built before the owner starts, or
        // onStart's view creation for that start is missed.
        lifecycleOwner.lifecycle.addObserver(this)

        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only between start and stop, and each start begins a fresh
            // collection.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    selectOptionUrlFlow.collect {
                        zpayOptionView.showProduct(productId, it ?: "about:blank")
                    }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        zpayOptionView.createOptionView()
    }

    override fun onStop(owner: LifecycleOwner) {
        // The view is kept across onStop while its dialog is showing, but onDestroy removes it in
        // every case.
        if (!zpayOptionView.isDialogShowing()) {
            zpayOptionView.removeOptionView()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        zpayOptionView.removeOptionView()
    }

    fun refresh() {
        zpayOptionView.openDialog()
    }
}
