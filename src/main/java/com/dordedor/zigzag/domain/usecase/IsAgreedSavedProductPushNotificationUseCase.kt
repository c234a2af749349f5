/*
 * Reports whether the user agreed to price-drop notifications for saved products.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.NotificationRepository

class IsAgreedSavedProductPushNotificationUseCase(
    private val repository: NotificationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        return runCatching {
            val uxNotificationCategory = repository.getUxSavedProductDroppedPriceNotificationKey()
            // The first agreement with a matching category decides the result; no match, or an
            // error from either call, gives false.
            repository.getUserNotificationAgreementList().firstOrNull { it.category == uxNotificationCategory }?.agreed ?: false
        }.getOrDefault(false)
    }
}
