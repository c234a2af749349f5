package com.dordedor.zigzag.service.banner

import com.dordedor.zigzag.domain.model.PromotionBanner
import com.dordedor.zigzag.domain.model.PromotionBannerType
import promotion.PromotionBannerHandler
import java.util.Comparator
import kotlin.jvm.JvmStatic

/**
 * Singleton. The managers are created on first use, and the shop manager reads its file at that
 * moment.
 */
class PromotionBannerService() {
    companion object {
        @Volatile
        private var instance: PromotionBannerService? = null

        @JvmStatic
        fun getInstance(): PromotionBannerService = instance ?: synchronized(this) {
            instance ?: PromotionBannerService().also { instance = it }
        }
    }



    /**
     * Lazy, so the managers and the shop file read are created on the first lookup rather than
     * when the service is built.
     */
    private val managers by lazy { createManagers() }

    private fun createManagers(): Map<PromotionBannerType, PromotionBannerHandler> {
        val map = HashMap<PromotionBannerType, PromotionBannerHandler>()


        map[PromotionBannerType.BANNER] = BannerPromotionManager()
        map[PromotionBannerType.TOAST_SHOP] = ShopPromotionBannerManager()
        map[PromotionBannerType.TOAST_PRODUCT] = ProductPromotionBannerManager()

        return map
    }

    /**
     * 노출시킬 배너를 정렬된 순서에서 찾는다.
     * 노출시킬 배너가 없으면 null을 리턴한다.
     */
    fun findBanner(
        banners: List<PromotionBanner>,
        shopMainDomain: String?,
        productId: String? = null,
    ): PromotionBanner? {
        val list = mutableListOf<PromotionBanner>()
        banners.forEach {
            if (it.isAvailable()) {
                list.add(it)
            }
        }
        // 1. 타입 순으로 정렬
        // 2. 같은 타입이라면 priority 오름차순 (없으면 0)
        val sorted = list.sortedWith(ThenByPriorityComparator(TypeComparator()))

        // 필터링
        sorted.forEach {
            // Banners whose type has no manager are skipped, never returned.
            val manager = managers[it.type] ?: return@forEach
            // A null domain or product id becomes an empty string here. The first banner a manager
            // lets through wins.
            val found = manager.filterBanner(it, shopMainDomain ?: "", productId ?: "")
            if (found != null) return found
        }
        return null
    }

    /**
     * 배너 타입에 대응되는 배너 매니저에 배너 렌더링을 알린다.
     */
    fun notifyRendered(
        banner: PromotionBanner,
        key: String?,
    ) = getManagers()[banner.type]?.onRendered(banner, key)

    /**
     * 현재 노출된 배너 정보를 기록한다.
     * @param shopMainDomain: 토스트 배너 중복 상시 노출 방지하기 위한 domain, 토스트 배너에서만 사용, 아무 필요 없는 타입은 null값을 넣어도 됨
     */
    fun notifyClosed(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) = getManagers()[banner.type]?.markShown(banner, shopMainDomain, productId)

    /**
     * 배너를 닫은 정보를 기록한다.
     * @param shopMainDomain: 토스트 배너 중복 상시 노출 방지하기 위한 domain, 토스트 배너에서만 사용, 아무 필요 없는 타입은 null값을 넣어도 됨
     */
    fun notifyClicked(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) = getManagers()[banner.type]?.markClosed(banner, shopMainDomain, productId)

    /**
     * 해당 타입에 대응되는 배너 매니저를 사용하여 노출 여부를 체크한다.
     * @param shopMainDomain: 토스트 배너 중복 상시 노출 방지하기 위한 domain, 아무 필요 없는 타입은 null값을 넣어도 됨
     */
    fun canShow(
        banner: PromotionBanner,
        shopMainDomain: String?,
    ): Boolean = getManagers()[banner.type]?.isShown(banner, shopMainDomain) ?: false

    // region Helpers

    // The delegated property above already takes the JVM name getManagers.
    @JvmName("managerMap")
    private fun getManagers(): Map<PromotionBannerType, PromotionBannerHandler> {
        return managers
    }

    private class TypeComparator : Comparator<PromotionBanner> {
        override fun compare(o1: PromotionBanner, o2: PromotionBanner): Int {
            return compareValues(o1.type, o2.type)
        }
    }

    private class ThenByPriorityComparator(private val comparator: Comparator<PromotionBanner>) : Comparator<PromotionBanner> {
        override fun compare(o1: PromotionBanner, o2: PromotionBanner): Int {
            val first = comparator.compare(o1, o2)
            // Ties on type are broken by priority, with a missing priority treated as 0.
            return if (first != 0) first else compareValues(o1.priority ?: 0, o2.priority ?: 0)
        }
    }

    // endregion
}
