/*
 * Feeds DDP screen items into a RecyclerView through data binding, choosing a Compose holder when
 * a layout's root is a ComposeView and a data-binding holder otherwise. When it is created, each
 * data-binding holder's item view receives whatever it asks for through the interfaces it
 * implements: trackers, listeners, the shared pool and an animation flag. Compose holders are
 * attached to stats events on every bind instead. A map keyed by item id carries each
 * ParcelableStateComponent's state from recycle to the next bind of the same item. The lifecycle
 * observer is started when the adapter joins a RecyclerView and released when it leaves.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.os.Parcelable
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.BrandTimeDealBinding
import com.dordedor.zigzag.databinding.DDPQuaneTecBinding
import com.dordedor.zigzag.databinding.DdpComponentAlignedPromotionBannerBinding
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuSmallBinding
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuSmallGridBinding
import com.dordedor.zigzag.databinding.DdpSearchBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ComponentAdapterDelegate
import com.dordedor.zigzag.presentation.ui.common.component.AnimationPlayComponent
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.CarouselTrackingSource
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper.DDPAnimationHelper
import com.dordedor.zigzag.presentation.util.ViewLifecycleObserver
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.compose.TrackerSupplier
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemSupplier
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackable
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerHolder
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerSupplier
import app.ui.style.BannerVisibility
import app.ui.CarouselItemView
import app.ui.ItemImpressionTrackable
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * Only the lifecycle, viewHolderStatsEvents, the pool and createGoodsTracker are required. Each
 * omitted nullable tracker, listener or helper stays null and is handed to item views as null. The
 * one exception is firstTimeToPlayAnimOnScreen, which is replaced at view creation.
 */
class DDPAdapter(
    lifecycle: Lifecycle,
    private val viewHolderStatsEvents: StatsEvents,
    private val viewHolderTracker: ((RecyclerView) -> ViewHolderTracker)?,
    private val carouselPool: RecyclerView.RecycledViewPool,
    private val createGoodsTracker: ((RecyclerView) -> ImpressionTracker),
    private val impressionTracker: ImpressionItemSupplier? = null,
    private val composeViewTracker: TrackerSupplier? = null,
    private val viewImpressionTracker: ImpressionTrackerSupplier? = null,
    private val itemImpressionTracker: ImpressionTrackerFactory? = null,
    private val carouselListener: ResultCallback? = null,
    private val carouselState: TrackingStore? = null,
    private val imageBannerVisibilityHelper: DDPAnimationHelper? = null,
    private val firstTimeToPlayAnimOnScreen: (() -> Boolean)? = null,
) : DataBindingAdapter<DDPBaseItem>(null, diffCallback = ItemDiffCallback()), ComponentAdapterDelegate {
    /**
     * Built on the adapter's lifecycle. BannerVisibility item views are added to it in
     * onCreateViewHolder, and it is started and released with RecyclerView attachment.
     */
    private val lifecycleHelper: ViewLifecycleObserver = ViewLifecycleObserver(lifecycle)

    /**
     * 상태를 저장하기 위해 itemId를 키로 사용하는 저장소
     */
    private val savedStates = HashMap<String?, Any?>()
    /**
     * Set by markStatesForClear and consumed at the start of the next onBindViewHolder, so
     * clearing waits until binding happens instead of running at once.
     */
    private var shouldClearStates: Boolean = false

    /**
     * Only these two item kinds yield a key. Every other item gets null, so its view state is
     * neither saved nor restored.
     */
    private fun DDPBaseItem.extractItemId(): String? {
        return when (this) {
            is DDPComponentViewModel -> id
            is BaseDDPComponentItem -> componentId
            else -> null
        }
    }

    /**
     * Compose holders receive their stats events and tracker supplier here on each bind, because
     * onCreateViewHolder wires only data-binding holders. A Compose holder whose item is not a
     * ComposeContainerComponent is left untouched.
     */
    private fun DataBindingViewHolder<DDPBaseItem>.notifyStatsEvents(position: Int) {
        if (this is DDPComposeHolder) {
            val viewModel = getItem(position) as? ComposeContainerComponent<*> ?: return
            attach(
                item = viewModel,
                statsEvents = viewHolderStatsEvents,
                trackerSupplier = composeViewTracker
            )
        }
    }

    fun markStatesForClear() {
        shouldClearStates = true
    }

    private fun clearSavedStatesIfNeeded() {
        if (shouldClearStates) {
            savedStates.clear()
            shouldClearStates = false
        }
    }

    /**
     * Removing the entry means a saved state is restored only once. A null key finds nothing,
     * since saveState never stores under null, and a non-Parcelable value yields null.
     */
    private fun popSavedState(key: String?): Parcelable? {
        return savedStates.remove(key) as? Parcelable
    }

    /**
     * A null state is still stored, replacing any earlier state for the same key.
     */
    private fun saveState(key: String?, state: Parcelable?) {
        key ?: return
        savedStates[key] = state
    }

    /**
     * Only holders that are ViewTrackable and bound to one of these three layouts report a
     * view-tracked event, once per bind.
     */
    private fun DataBindingViewHolder<DDPBaseItem>.reportStatsEvent() {
        val targetBindingsWithImpressionTrack = setOf(
            DDPQuaneTecBinding::class, // 배너
            DdpSearchBinding::class, // 검색
            BrandTimeDealBinding::class // 타임 딜
        )
        if (this is ViewTrackable && binding::class in targetBindingsWithImpressionTrack) {
            viewHolderStatsEvents.onViewTracked(this)
        }
    }

    /**
     * Gates the slide-in and reset calls in the attach and detach callbacks. Every binding except
     * these three qualifies.
     */
    private fun DataBindingViewHolder<DDPBaseItem>.isImpressionTrackable(): Boolean {
        val excludedBindingsImpressionTracker = setOf(
            DdpComponentAlignedPromotionBannerBinding::class, // 정렬형 프로모션 배너
            DdpComponentQuickmenuSmallBinding::class, // 퀵메뉴(슬라이드 타입)
            DdpComponentQuickmenuSmallGridBinding::class // 퀵메뉴(그리드 타입)
        )
        return binding::class !in excludedBindingsImpressionTracker
    }

    /**
     * Each time a qualifying item view enters the window, the banner helper, if present, slides it
     * in. Detaching resets it.
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        super.onViewAttachedToWindow(holder)
        if (holder.isImpressionTrackable()) {
            imageBannerVisibilityHelper?.slideIn(holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        super.onViewDetachedFromWindow(holder)
        if (holder.isImpressionTrackable()) {
            imageBannerVisibilityHelper?.reset(holder.itemView)
        }
    }

    /**
     * Resolves through ComponentAdapterDelegate's implementation, chosen explicitly over the other
     * supertype's.
     */
    override fun getLayoutResIdForViewType(viewType: Int): Int {
        return super<ComponentAdapterDelegate>.getLayoutResIdForViewType(viewType)
    }

    /**
     * ComponentAdapterDelegate combines the item's itemType ordinal and its own viewType into one
     * RecyclerView view type, which getLayoutResId then maps to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getItemViewTypeForKind(kind: Int, viewType: Int): Int = run {
        super<ComponentAdapterDelegate>.getItemViewTypeForKind(kind, viewType)
    }

    /**
     * Starts the lifecycle observer when this adapter is set on a RecyclerView;
     * onDetachedFromRecyclerView releases it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycleHelper.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lifecycleHelper.release()
    }

    /**
     * A layout whose root is a ComposeView gets a DDPComposeHolder. All others get a
     * DDPDataBindingViewHolder, the only type wired in onCreateViewHolder.
     */
    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<DDPBaseItem> {
        return if (binding.root is ComposeView) {
            DDPComposeHolder(binding = binding)
        } else {
            DDPDataBindingViewHolder(binding)
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return getLayoutResIdForViewType(viewType)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        // Runs before anything is restored, so a pending clear drops old states before this holder
        // pops one.
        clearSavedStatesIfNeeded()
        super.onBindViewHolder(holder, position)
        holder.notifyStatsEvents(position)
        // The key comes from the item at the holder's binding adapter position. The popped value
        // is assigned even when nothing was saved, so the view then receives null.
        val key = getItem(holder.bindingAdapterPosition).extractItemId()
        (holder.itemView as? ParcelableStateComponent)?.let { component ->
            component.parcelableState = popSavedState(key)
        }
        holder.reportStatsEvent()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<DDPBaseItem> {
        // Each item view is checked against every interface, so a view implementing several
        // receives each matching dependency. A missing firstTimeToPlayAnimOnScreen becomes a
        // function that always returns true.
        return super.onCreateViewHolder(parent, viewType).apply {
            if (this is DDPDataBindingViewHolder) {
                (itemView as? CarouselTrackingSource)?.setProductTracker(createGoodsTracker)
                (itemView as? AtfEventListener)?.onEvent(carouselListener, carouselState)
                (itemView as? AnimationPlayComponent)?.setFirstTimeToPlayAnimOnScreen(
                    firstTimeToPlayAnimOnScreen ?: { true }
                )
                (itemView as? EventListenerComponent)?.setEventListener(viewHolderStatsEvents)
                (itemView as? CarouselLifecycle)?.initialize()
                (itemView as? RecyclerStateComponent)?.setRecyclerState(carouselPool)
                (itemView as? BannerVisibility)?.let(lifecycleHelper::addView)
                (itemView as? CarouselItemView)?.setViewHolderTracker(viewHolderTracker)
                (itemView as? ItemImpressionTrackable)?.setImpressionTracker(itemImpressionTracker)
                (itemView as? ImpressionTrackable)?.setImpressionTracker(impressionTracker)
                (itemView as? ImpressionTrackerHolder)?.setImpressionTracker(viewImpressionTracker)
            }
        }
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<DDPBaseItem>) {
        val itemCount = itemCount
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition can be NO_POSITION (-1) or past the end once the data has
        // changed. For example, with 5 items a position of -1 or 5 skips getItem, and that view's
        // state is not saved.
        if (position in 0 until itemCount) {
            val key = getItem(holder.bindingAdapterPosition).extractItemId()
            (holder.itemView as? ParcelableStateComponent)?.let {
                saveState(key, it.parcelableState)
            }
        }
        // The state is read before the superclass handles the recycle.
        super.onViewRecycled(holder)
    }
}
