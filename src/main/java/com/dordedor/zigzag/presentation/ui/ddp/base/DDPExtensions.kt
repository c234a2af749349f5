/*
 * Data binding adapters that carry values from layout expressions into the DDP component views,
 * compiled under the JVM class name DDPBindingAdaptersKt. Most adapters forward their arguments to
 * a setter on the custom view, and several return early on null so the view keeps what it showed
 * before. The plain-view adapters (Space, Button, TextView, ImageView) turn DDP models into
 * height, text, color and image loads, and the image adapter also registers tracking ids and
 * reports render results. Two RecyclerView adapters build their own content: one sets up a
 * six-span grid with a private ChildItemAdapter on first bind, and the other submits paging
 * results and then scrolls to a page.
 */
@file:JvmName("DDPBindingAdaptersKt")

package com.dordedor.zigzag.presentation.ui.ddp.base

import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPDataBindingViewHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.DDPButton
import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.ProductCardResult
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridAdapter
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingChildRecyclerView
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.ProductPagingAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselRecyclerView
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselProductUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselView
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem
import com.dordedor.zigzag.presentation.ui.ddp.component.category.DDPCategoryView
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupLoadingChildView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupShopFilterChildView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupFilterAndSortingChildView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.DDPQuickMenuSmallView
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerOldView
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerView
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem
import com.dordedor.zigzag.presentation.ui.ddp.component.story.DDPStoryShopInfoCarouselView
import com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryItem
import com.dordedor.zigzag.presentation.util.bindActionButtonHeader
import com.dordedor.zigzag.presentation.util.bindActionHeader
import com.dordedor.zigzag.presentation.util.bindButtonHeader
import com.dordedor.zigzag.presentation.util.bindIconHeader
import com.dordedor.zigzag.presentation.util.bindMenuHeader
import com.dordedor.zigzag.presentation.util.bindSimpleHeader
import com.dordedor.zigzag.presentation.util.bindTwoLineHeader
import com.dordedor.zigzag.presentation.util.bindThumbnailHeader
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.setTextAppearanceKeepingColor
import com.pelribex.design.z_components.header.content.ZContentHeader

/**
 * Binding Adapter에 대한 가이드를 공유드립니다.
 *
 *  BindingAdapter 구현시 받고자 하는 인자의 Non-Nullable 여부와 별개로 DataBinding 렌더시 인자가 Null 이었던 경우를 항상 고려해야 합니다.
 *  예를 들어, A, B 모델이 있다고 가정합니다. A 모델은 B 모델을 가지고 있는 관계입니다.
 *  A 모델 Binding 시 B 모델를 다음 두 가지 방법 중 하나로 Binding할 수 있습니다.
 *
 *  (1) model = 으로 모델 전체를 Binding
 *   <layout>
 *      <data>
 *         <variable name="model" type="A" />
 *      </data>
 *      <TextView
 *         b="@{model.b}"
 *   </layout>
 *
 *   (2) modelB = 으로 변수 하나만 Binding
 *   <layout>
 *      <data>
 *         <variable name="modelB" type="B" />
 *      </data>
 *      <TextView
 *         modelB="@{model.b}"
 *   </layout>
 *
 *   두 가지 케이스 모두 A.b 값이 null 이면 TextView의 Binding Adapter가 받는 값은 null 이다.
 *   따라서 BindingAdapter 구현시 프로덕션 로직에 Null이 들어오지 않도록 안전한 default parameter를 설정해야 한다.
 */

@BindingAdapter("spacing")
internal fun Space.setSpacing(
    spacing: Int,
) {
    // The spacing value goes through DpUtils.toPx before it becomes the height; only the height
    // changes, and the existing layoutParams object is edited in place, so the Space must already
    // have layoutParams.
    this.layoutParams.height = DpUtils.toPx(spacing)
}

@BindingAdapter("ddpButton")
internal fun Button.setDdpButton(
    ddpButton: DDPButton?,
) {
    // A null button yields an empty label rather than leaving the previous text on a reused view.
    text = ddpButton?.text ?: ""
}

/**
 * requireAll = false lets a layout set ddpText alone; defaultColor is then null.
 */
@BindingAdapter(value = ["ddpText", "defaultColor"], requireAll = false)
internal fun TextView.setDdpText(
    ddpText: DDPText?,
    @ColorInt defaultColor: Int? = null,
) {
    if (ddpText == null) {
        text = ""
        return
    }
    // isHtml is nullable, so only an explicit true renders HTML; null or false sets the text as it
    // is.
    if (ddpText.isHtml == true) {
        setHtmlText(ddpText.text)
    } else {
        text = ddpText.text
    }

    // A parsable color string wins; if parsing throws (e.g. for "bad"), defaultColor is used when
    // given, and a null color falls through to defaultColor below.
    ddpText.color?.let { color ->
        // fall back to defaultColor when the color can't be parsed
        val applied = try {
            setTextColor(Color.parseColor(color))
            Unit
        } catch (e: Exception) {
            defaultColor?.let {
                setTextColor(it)
            }
        }
        // applied is Unit when the color parsed or when defaultColor was applied in the catch, and
        // it is null only when parsing failed with no defaultColor; in that case the step below
        // finds defaultColor null too and changes nothing.
        if (applied != null) return
    }

    defaultColor?.let {
        setTextColor(it)
    }
}

@BindingAdapter("viewModel")
internal fun DDPProductCardGroupLoadingChildView.setViewModel(
    viewModel: DDPProductCardGroupComponentViewModel,
) {
    setItem(viewModel)
}

@BindingAdapter("category")
internal fun DDPCategoryView.setCategory(
    data: List<CategoryItem>?,
) {
    // An empty list (or none yet, before the component loads) is ignored, so the view keeps its
    // previous categories.
    if (data.isNullOrEmpty()) return
    setItem(data)
}

/**
 * With requireAll left at its default, the adapter applies only when a layout sets all four
 * attributes.
 */
@BindingAdapter("params", "uiModels", "component", "groupId")
internal fun DDPStoryShopInfoCarouselView.setStoryShopInfo(
    parameters: DDPComponentViewModel.Parameters,
    uiModels: List<DdpStoryShopInfoCarousel.StoryShopInfo>,
    component: DdpStoryShopInfoCarousel?,
    groupId: String?,
) {
    // Each shop is wrapped in StoryItem.StoryShopInfoModel before submission, and the component
    // data is bound after the list.
    submitShops(uiModels.map { StoryItem.StoryShopInfoModel(it) }, groupId)
    bindData(parameters, component)
}

/**
 * Only setCarousel needs to be set; groupId and childGroupId are null when the layout omits them,
 * and a null result is passed on to setItems.
 */
@BindingAdapter(value = ["setCarousel", "groupId", "childGroupId"], requireAll = false)
internal fun <T : DDPComponentModel> CarouselRecyclerView.setCarousel(
    result: ProductCardResult<List<T>>?,
    groupId: String? = null,
    childGroupId: String? = null,
) {
    setItems(result, groupId, childGroupId)
}

@BindingAdapter("filterList")
internal fun DDPProductCardGroupFilterAndSortingChildView.setFilterList(
    items: List<DDPProductCardGroupFilterItemUIModel>?,
) {
    setItems(items)
}

/**
 * Shares the filterList attribute with the adapter above; data binding picks between them by the
 * view's class.
 */
@BindingAdapter("filterList")
internal fun DDPProductCardGroupShopFilterChildView.setShopFilterList(
    items: List<DDPProductCardGroupFilterItemUIModel>?,
) {
    setItems(items)
}

@BindingAdapter("caption", "filterList")
internal fun DDPBookmarkProductCardGroupFilterAndSortingChildView.setCaptionAndFilterList(
    captionElement: TextElement?,
    items: List<DDPProductCardGroupFilterItemUIModel>?,
) {
    setCaptionAndFilterList(captionElement, items)
}

@BindingAdapter("setCarousel", "carouselBTypeList", "category", "groupId")
internal fun DDPCatalogCarouselBTypeView.setCatalogCarouselB(
    uiModel: CatalogCarouselUIModel?,
    catalogCarouselBUiModels: List<CatalogCarouselBUiModel>?,
    categoryItems: List<DDPCategoryCarouselUIModel>?,
    groupId: String?,
) {
    // Nothing is bound unless both the carousel model and the B-type list are present;
    // categoryItems may still be null and is passed on as it is, after the carousel data.
    uiModel ?: return
    catalogCarouselBUiModels ?: return
    bindCarouselData(uiModel, catalogCarouselBUiModels, groupId)
    setCategoryList(categoryItems)
}

@BindingAdapter("headerChildViewModel")
internal fun ZContentHeader.setHeaderChildViewModel(
    item: DDPContentHeaderItem?,
) {
    // Returns when item or its headerModel is null, so the header keeps its last binding; the when
    // below then smart-casts the local headerModel to each subtype.
    if (item?.headerModel == null) return
    when (val headerModel = item.headerModel) {
        is HeaderModel.Simple -> bindSimpleHeader(headerModel)
        is HeaderModel.SimpleWithLine2 -> bindTwoLineHeader(headerModel)
        is HeaderModel.Advertise -> bindActionHeader(headerModel)
        is HeaderModel.AdvertiseWithLine2 -> bindActionButtonHeader(headerModel)
        is HeaderModel.WithMoreButton -> bindButtonHeader(headerModel) {
            // The click handler reads the button from item when clicked; a null button or a null
            // onMoreButtonClicked makes the click do nothing.
            val button = (item.headerModel as HeaderModel.WithMoreButton).element.button
            button?.let {
                (item.headerModel as HeaderModel.WithMoreButton).onMoreButtonClicked?.invoke(it)
            }
        }
        is HeaderModel.WithFilterButton -> bindMenuHeader(headerModel)
        is HeaderModel.WithThumbnail -> bindThumbnailHeader(headerModel)
        is HeaderModel.Integrated -> bindIconHeader(headerModel)
        else -> Unit
    }
}

/**
 * Same attribute names as the next adapter; the view class decides whether submitItems or setItems
 * receives the list.
 */
@BindingAdapter("rollingImageBanner", "groupId")
internal fun DDPRollingImageBannerOldView.setRollingImageBannerOld(
    items: List<RollingImageBannerItem>?,
    groupId: String?,
) {
    submitItems(items, groupId)
}

@BindingAdapter("rollingImageBanner", "groupId")
internal fun DDPRollingImageBannerView.setRollingImageBanner(
    items: List<RollingImageBannerItem>?,
    groupId: String?,
) {
    setItems(items, groupId)
}

@BindingAdapter(
    value = ["ddpImage", "singleRenderItem", "trackingIdDelegate", "renderedListener", "childGroupTrackable", "offGifAnimation"],
    requireAll = false,
)
internal fun ImageView.setDdpImage(
    image: DDPImage?,
    singleRenderItem: Trackable.TrackableItem? = null,
    trackingIdDelegate: TrackingStore? = null,
    renderedListener: ResultCallback? = null,
    childGroupTrackable: Trackable.ChildGroupTrackable? = null,
    offGifAnimation: Boolean = false,
) {
    // A null image skips both tracking and loading, and the view keeps whatever it showed before.
    image ?: return
    // The tracking id is registered only when both the child group and the item are given, under
    // its parent and child group ids, before the load starts; a missing trackingIdDelegate skips
    // it.
    if (childGroupTrackable != null && singleRenderItem != null) {
        trackingIdDelegate?.add2(
            childGroupTrackable.parentGroupId,
            childGroupTrackable.childGroupId,
            listOf(singleRenderItem.trackingId),
        )
    }
    // offGifAnimation = true becomes animate = false. Both callbacks report singleRenderItem to
    // renderedListener the same way, so the listener is told a render finished whether the image
    // loaded or failed.
    loadImageUrl(
        url = image.url,
        animate = !offGifAnimation,
        onSuccess = { _ ->
            if (singleRenderItem != null && renderedListener != null) {
                renderedListener.onResult(singleRenderItem)
            }
            false
        },
        onError = { _ ->
            if (singleRenderItem != null && renderedListener != null) {
                renderedListener.onResult(singleRenderItem)
            }
            false
        },
    )
}

@BindingAdapter("setCarousel", "groupId")
internal fun DDPMultilineCarouselView.setMultilineCarousel(
    items: List<DDPMultilineCarouselProductUIModel>?,
    groupId: String?,
) {
    bindItems(items, groupId)
}

@BindingAdapter("setGridChildItemList")
internal fun RecyclerView.setProductGridItems(items: List<DdpProductCardUiModel>?) {
    // A null list keeps the current items; the adapter must already be a DDPProductGridAdapter,
    // since the cast below throws for any other adapter.
    if (items == null) return
    (adapter as DDPProductGridAdapter).submitList(items)
}

/**
 * A product card group's children (title, category tabs, filters, cards) in the group's own grid of
 * six spans, each child taking its GridLayoutSpanSize (the full row otherwise). The list gets its
 * adapter on the first bind; a null list leaves the current children.
 */
@BindingAdapter("childItems")
internal fun RecyclerView.setChildItems(items: List<BaseDDPComponentItem>?) {
    if (items == null) return
    // Reuses the adapter from an earlier bind; a RecyclerView with no adapter or another kind gets
    // a new ChildItemAdapter and a new grid layout manager, set up once here.
    val childAdapter = adapter as? ChildItemAdapter ?: ChildItemAdapter().also { created ->
        adapter = created
        layoutManager = GridLayoutManager(context, CHILD_SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The lookup reads the adapter's current list at layout time: a child whose
                // getSpanSize(6) returns 3 fills half a row, while a position past the list or a
                // child without GridLayoutSpanSize gets all 6 spans.
                override fun getSpanSize(position: Int): Int =
                    (created.currentList.getOrNull(position) as? GridLayoutSpanSize)?.getSpanSize(CHILD_SPAN_COUNT) ?: CHILD_SPAN_COUNT
            }
        }
    }
    childAdapter.submitList(items)
}

/**
 * Passed both to the GridLayoutManager and to each child's getSpanSize, so children size
 * themselves against the same total.
 */
private const val CHILD_SPAN_COUNT = 6

/** The children of a component, each bound through its own layout. */
private class ChildItemAdapter : DataBindingAdapter<BaseDDPComponentItem>(null, ItemDiffCallback()) {
    /**
     * The view type is the item's own viewType, so each kind of child gets its own view holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * The cast only widens the holder's generic type to the base item class; with generics erased,
     * it is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(binding: ViewDataBinding) =
        DDPDataBindingViewHolder(binding) as DataBindingViewHolder<BaseDDPComponentItem>
}

@BindingAdapter("viewModel", "currentPage", "items")
internal fun DDPProductGridPagingChildRecyclerView.setPagingProductGrid(
    vm: DDPProductGridPagingViewModel,
    page: Int,
    items: ProductCardResult<List<DdpProductCardUiModel>>?,
) {
    // A null or empty result skips both the submit and the scroll. The adapter must be a
    // ProductPagingAdapter, or the cast throws.
    if (items == null || items.result.isEmpty()) return
    (adapter as ProductPagingAdapter).submitList(items.result) {
        vm.scrollToCurrentPage(this)
    }
    // Scrolls to page at once; the callback passed to submitList may scroll again to
    // pageOverride.
    scrollToPosition(page)
}

private fun DDPProductGridPagingViewModel.scrollToCurrentPage(
    view: DDPProductGridPagingChildRecyclerView,
) {
    // A null pageOverride or a null value in it leaves the position where the bind put it; e.g. a
    // value of 2 scrolls to position 2.
    val pageNumber = pageOverride?.value ?: return
    // Each adapter position is one page, so the page number is the position.
    view.scrollToPosition(pageNumber)
}

@BindingAdapter(value = ["menuList", "groupId"], requireAll = false)
internal fun DDPQuickMenuSmallView.setQuickMenuSmall(
    items: List<QuickMenuSmallItem2>?,
    groupId: String?,
) {
    // requireAll = false, so a layout that sets only menuList passes a null groupId; a null list
    // is passed through too.
    submitList(items, groupId)
}

@BindingAdapter("selectedCategoryTextAppearance")
internal fun TextView.setSelectedCategoryTextAppearance(isSelected: Boolean) {
    // Selected text gets Body_14_SemiBold and unselected text gets Body_14_Medium, so each bind
    // sets one of the two and a reused view never keeps the other.
    if (isSelected) {
        setTextAppearanceKeepingColor(R.style.Body_14_SemiBold)
    } else {
        setTextAppearanceKeepingColor(R.style.Body_14_Medium)
    }
}
