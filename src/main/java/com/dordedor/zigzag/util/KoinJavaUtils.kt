/*
 * Exposes services registered in Koin as plain properties, so Java code, which cannot call Koin's
 * reified inline lookups, can read them through KoinJavaUtils.INSTANCE or the generated getters.
 * Each getter queries the global Koin container on every read, and nothing is cached here. Whether
 * two reads return the same object depends on how the type is defined in the Koin modules. Koin
 * must be started before any property is read, and a type with no definition makes the lookup
 * throw.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.ui.splash.DynamicSplashManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.InjectScriptService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.MyNotificationService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.PushService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.core.component.KoinComponent

/**
 * Java 에서 Koin 에 등록된 서비스를 가져오기 위해 사용되는 Helper
 */

object KoinJavaUtils : KoinComponent {
    /**
     * getKoin().get() takes its type argument from the declared property type, so changing a
     * property's type changes which definition is looked up.
     */
    val accountService: AccountService
        get() = getKoin().get()
    val adpopcornOfferwallManager: AdpopcornOfferwallManager
        get() = getKoin().get()
    val bookmarkService: BookmarkService
        get() = getKoin().get()
    val asyncPreference: DebugPreference
        get() = getKoin().get()
    val dynamicSplashManager: DynamicSplashManager
        get() = getKoin().get()
    val injectScriptService: InjectScriptService
        get() = getKoin().get()
    val marketingService: MarketingEvents
        get() = getKoin().get()
    val marketingJsInterface: MarketingJSInterface
        get() = getKoin().get()
    val metadataService: MetadataService
        get() = getKoin().get()
    val myNotificationService: MyNotificationService
        get() = getKoin().get()
    val notificationManager2: NotificationManager2
        get() = getKoin().get()
    val offerwallManager: OfferwallManager
        get() = getKoin().get()
    val pushService: PushService
        get() = getKoin().get()
    val shopService: ShopService
        get() = getKoin().get()
    val storySellerService: StorySellerService
        get() = getKoin().get()

    /**
     * Java reads this as getPreferenceData(), and the call resolves to the ZigZagPreference
     * definition.
     */
    val preferenceData: ZigZagPreference
        get() = getKoin().get()
    val cartService: CartService
        get() = getKoin().get()
}
