package com.dordedor.zigzag.event

import com.dordedor.zigzag.domain.model.MigrationStatus
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide events of the app's data layer. Subscribers must dispose their own subscriptions.
 */
object AppEventBus {
    val migrationStatusChanged: PublishSubject<MigrationStatus> = PublishSubject.create<MigrationStatus>()

    /** Tags removed from every shop (ShopTagRepositoryImpl.deleteShopTagList). */
    val shopTagRemoved: PublishSubject<ShopTagRemovedEvent> = PublishSubject.create<ShopTagRemovedEvent>()

    /** A shop's tags replaced (ShopTagRepositoryImpl.updateShopTagList). */
    val shopTagUpdated: PublishSubject<ShopTagUpdatedEvent> = PublishSubject.create<ShopTagUpdatedEvent>()
}
