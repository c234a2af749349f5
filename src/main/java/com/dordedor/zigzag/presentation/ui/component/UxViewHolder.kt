/*
 * Binds a list item model into a data-binding layout and exposes that item to product tracking and
 * view tracking. bind stores the item as untyped state that every tracking override reads
 * afterwards, so until the first bind these overrides return defaults or null. Product tracking
 * calls forward to the item when it is a ProductTrackingSource. View tracking derives an id, the
 * log index and the view to measure from the item or from the binding type. The lifecycle hooks
 * attach and detach pager and carousel widgets to the binding's lifecycle owner in matching pairs.
 */
package com.dordedor.zigzag.presentation.ui.component

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselBinding
import com.dordedor.zigzag.databinding.ImageBannerPagerBinding
import com.dordedor.zigzag.databinding.ImageBannerPagerBinding2
import com.dordedor.zigzag.databinding.ShopGroupCardItemBinding
import com.dordedor.zigzag.databinding.UxItemGoodsCardBinding
import com.dordedor.zigzag.databinding.ViewUxItemFullWidthImageBannerPagerBinding
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.AdBannerCardState
import com.dordedor.zigzag.presentation.model.CategoryFilterTabUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchLazyLoadModel
import com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel
import com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryUiModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.model.UxFullWidthEntryBannerUIModel
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject as LogObjectData
import com.pelribex.logger.ks_log.createParamMap
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog
import tracking2.Trackable
import tracking2.ViewTrackable

open class UxViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ListItemModel>(binding),
    ProductTrackable,
    ViewTrackable {

    /**
     * Holds the last bound model, including wrapper types, and is the only source of tracking data
     * in this class.
     */
    private var item: Any? = null

    /**
     * Routes through the open bind, so subclass overrides also run for adapter binds.
     */
    override fun bindItem(item: ListItemModel) = bind(item)

    /**
     * Subclasses that bind their views themselves override this; ChipGroupViewHolder calls it first.
     */
    open fun bind(item: ListItemModel) {
        // Stored before the variable is set; for DDP wrappers the wrapper itself is kept here,
        // even though the layout receives its inner ddpModel.
        this.item = item
        // 49 is the data-binding variable id the item layouts bind their model to
        when (item) {
            is UxDDPBindingComponentViewModel -> binding.setVariable(49, item.ddpModel)
            is SearchLazyLoadModel<*> -> binding.setVariable(49, item)
            else -> binding.setVariable(49, item)
        }
    }

    // region ProductTrackable implementation
    override fun getSection(): ObjectSection? =
        (item as? ProductTrackingSource)?.getSection()

    /**
     * This override and its neighbours delegate to the item only when it is a
     * ProductTrackingSource. Otherwise they fall back to null, or, where the type is non-null, to
     * an empty list, a fresh param map or index 0.
     */
    override fun trackingPath(): String? =
        (item as? ProductTrackingSource)?.trackingPath()

    override fun extraData(): HashMap<LogExtraKey, Any> =
        (item as? ProductTrackingSource)?.extraData() ?: createParamMap()

    override fun getTags(): List<String> =
        (item as? ProductTrackingSource)?.getTags().orEmpty()

    override fun getTrackingLog(): String? =
        (item as? ProductTrackingSource)?.getTrackingLog()

    override fun getCatalogProductIdModel(): LogObject.Product? =
        (item as? ProductTrackingSource)?.getCatalogProductIdModel()

    override fun getUxUbl(): UxUbl? =
        (item as? ProductTrackingSource)?.getUxUbl()

    override fun getTrackingIndex(): Int =
        (item as? ProductTrackingSource)?.getTrackingIndex() ?: 0

    /**
     * The super<ProductTrackable> form names which supertype's default implementation runs.
     */
    override fun productLogObject(): LogObjectData? =
        super<ProductTrackable>.productLogObject()

    override fun logObject(): LogObjectData? =
        super<ProductTrackable>.logObject()

    override fun impressionLog(navigation: LogNavigation): ImpressionLog? =
        super<ProductTrackable>.impressionLog(navigation)

    override fun clickLog(navigation: LogNavigation): ClickLog? {
        return super<ProductTrackable>.clickLog(navigation)
    }

    override fun impressionLog(navigation: LogNavigation, type: ImpressionLog.ViewType): ImpressionLog? {
        return super<ProductTrackable>.impressionLog(navigation, type)
    }

    /**
     * Only goods cards yield a temporary impression, and only when isShowMoreButtonReviewGroup is
     * set; the log is built before that check and dropped otherwise.
     */
    override fun getTemporaryImpressionLog(navigation: LogNavigation): ImpressionLog? {
        val item = this.item
        if (item !is GoodsCardUIModel) {
            return null
        }

        // The logged object is always a see-more button, positioned by goodsPosition.
        val ublObject = LogObject.Button2(ButtonAction.SEE_MORE)
        // Section stays null when the goods card has no UBL object or no section.
        val section = item.domainStateHolder.goodsCard.ubl?.ublObject?.section?.let { Section(it) }
        val logData = LogObject.create(ublObject, section, item.goodsPosition)
        // Extra data merges the log index fields with the catalog product id, which is added only
        // when present.
        val extra = createParamMap().toMutableMap().apply {
            putAll(item.logIndex.toDataLog())
            item.domainStateHolder.goodsCard.goods.catalogProductId?.let { put(LogParam.CATALOG_PRODUCT_ID, it) }
        }

        val log = ImpressionLog(
            navigation = navigation,
            logObject = logData,
            extraData = extra as? HashMap<LogExtraKey, Any>,
        )

        return if (item.isShowMoreButtonReviewGroup) {
            log
        } else {
            null
        }
    }
    // endregion ProductTrackable implementation

    // region ViewTrackable implementation
    override fun impressionRatio(): Float =
        super<ViewTrackable>.impressionRatio()

    /**
     * Returns a per-type identity for the view tracker. Shop cards combine shop id and main
     * domain, and category list models use their name. Ad banners use adBannerIndex; for
     * AdBannerCardState it is read from the current state value. Most other components use their
     * log component index, and any unlisted type yields null.
     */
    override fun id(): Any? {
        val item = item
        return when (item) {
            is SimilarShopListItem.ShopCardItem -> {
                ShopIdentifier(item.shopId, item.mainDomain)
            }

            is StoreCategoryListTypeUiModel -> {
                item.name
            }

            is StoreCustomCategoryUiModel -> {
                item.name
            }

            is AdBannerCardState -> {
                (item.state.value as UxAdBannerCardUIModel).adBannerIndex
            }

            is UxAdBannerCardUIModel -> {
                item.adBannerIndex
            }

            is UxBenefitsCardUIModel -> {
                item.logIndex.componentIndex
            }

            is UxTimeDealCardUIModel -> {
                item.logIndex.componentIndex
            }

            is ImageCardUIModel -> {
                item.logIndex.componentIndex
            }

            is CategoryFilterTabUIModel -> {
                item.logIndex.componentIndex
            }

            is UxRankingProductListGridGroupUiModel -> {
                item.logIndex.componentIndex
            }

            is UxFullWidthEntryBannerUIModel -> {
                item.logIndex.componentIndex
            }

            is SearchedShopCarouselUiModel -> {
                // Null when the carousel has no single store.
                item.singleStore?.dataModel
            }

            is SearchResultToggleFilterUiModel -> {
                item.logIndex.componentIndex
            }

            is UxLiveBenefitGroupComponentViewModel -> {
                item.logIndex.componentIndex
            }

            else -> {
                null
            }
        }
    }

    /**
     * Null before the first bind, otherwise the bound item's own logIndex.
     */
    override val logIndex: LogIndex?
        get() = (item as? ListItemModel)?.logIndex

    /**
     * Chooses the view whose on-screen area is measured. Goods cards use the product image and
     * shop group cards use the root. Any other layout uses the root's trackingView when the root
     * is a Trackable that supplies one, and the root itself otherwise.
     */
    override fun trackingView(): View {
        return when (val binding = binding) {
            is UxItemGoodsCardBinding -> {
                binding.productCard.getProductImageView()
            }

            is ShopGroupCardItemBinding -> {
                binding.root
            }

            else -> {
                (binding.root as? Trackable)?.trackingView ?: binding.root
            }
        }
    }
    // endregion ViewTrackable implementation

    override fun onLifecycleBound() {
        // Base handling runs first; the type-specific attach below needs a lifecycle owner on the
        // binding and does nothing without one.
        super.onLifecycleBound()
        binding.lifecycleOwner?.lifecycle?.let { lifecycle ->
            when (val binding = binding) {
                is ViewUxItemFullWidthImageBannerPagerBinding -> {
                    binding.pager.attachLifecycle(lifecycle)
                }

                is ImageBannerPagerBinding2 -> {
                    binding.bannerPager.attachLifecycle(lifecycle)
                }

                is ImageBannerPagerBinding -> {
                    binding.bannerPager.attachLifecycle(lifecycle)
                }

                is DdpComponentShortFormCarouselBinding -> {
                    binding.carousel.addLifecycleObserver(lifecycle)
                }

                else -> Unit
            }
        }
    }

    override fun resetLifecycle() {
        // Mirrors onLifecycleBound: each widget attached there is detached here from the same
        // owner's lifecycle, so the two lists of binding types must change together.
        super.resetLifecycle()
        binding.lifecycleOwner?.lifecycle?.let { lifecycle ->
            when (val binding = binding) {
                is ViewUxItemFullWidthImageBannerPagerBinding -> {
                    binding.pager.detachLifecycle(lifecycle)
                }

                is ImageBannerPagerBinding2 -> {
                    binding.bannerPager.detachLifecycle(lifecycle)
                }

                is ImageBannerPagerBinding -> {
                    binding.bannerPager.detachLifecycle(lifecycle)
                }

                is DdpComponentShortFormCarouselBinding -> {
                    binding.carousel.removeLifecycleObserver(lifecycle)
                }

                else -> Unit
            }
        }
    }
}
