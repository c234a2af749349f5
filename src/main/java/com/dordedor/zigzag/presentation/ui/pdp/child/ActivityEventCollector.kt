/*
 * Collects notification-consent actions and, while the fragment is attached to an activity,
 * enables shop notifications for each action's shop id and name, passing false as the last
 * argument; a detached fragment drops the action.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityEventCollector(private val fragment: PDPBaseComponentListFragment) : FlowCollector<PDPComponentListViewModel.NotificationConsentAction> {
    override suspend fun emit(value: PDPComponentListViewModel.NotificationConsentAction) {
        fragment.activity?.let {
            fragment.notificationManager.enableShopNotification(
                it,
                value.shopId,
                value.shopName,
                false
            )
        }
    }
}
