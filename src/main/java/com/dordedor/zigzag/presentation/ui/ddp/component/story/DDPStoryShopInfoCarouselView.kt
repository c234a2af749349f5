/*
 * A LinearLayout that shows a title, a list of shops and an optional empty view for one DDP story
 * component, and scrolls that list when a story page event arrives. onFinishInflate finds the
 * child views, installs a touch interceptor and starts collecting StoryEventBus.pageNameFlow. The
 * host passes tracking callbacks through onEvent, attaches the adapter through initialize, then
 * calls bindData for the header and empty state and submitShops for the rows. When a page name
 * arrives, the view scrolls to the matching shop and emits that row's animation start point on
 * StoryEventBus.touchPointFlow.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.story

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.scrollToPosition
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.dordedor.zigzag.paris.extensions.toHtmlSpanned
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowStoryEditor
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.story.StoryEventBus
import com.dordedor.zigzag.presentation.ui.story.utils.getAnimStartPoint
import com.dordedor.zigzag.presentation.ui.story.utils.makeScaleUpOptions
import com.dordedor.zigzag.presentation.util.setPageState
import com.dordedor.zigzag.presentation.util.setStatus
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rendered.trackable.trackRenderedItems

/**
 * DDP 스토리 샵 정보 캐러셀 컴포넌트 뷰
 */
@StabilityInferred(parameters = 0)
class DDPStoryShopInfoCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CarouselLifecycle, RecyclerStateComponent, ParcelableStateComponent, AtfEventListener {

    private lateinit var titleView: TextView
    private var shopRecyclerView: RecyclerView? = null
    private var sellerEmptyView: ZEmptyViewMedium? = null
    /**
     * The adapter is built on the first read of shopListAdapter and takes the logger value of that
     * moment; a later onEvent changes the field but not the listener the adapter already holds.
     */
    private val shopListAdapterDelegate = lazy { createShopListAdapter(itemListener = logger) }
    private val shopListAdapter: ShopListAdapter by shopListAdapterDelegate
    private var logger: ResultCallback? = null
    private var pageTracker: TrackingStore? = null

    /**
     * pageTracker is read each time a submitted list is committed, so a new tracker applies from
     * the next submitShops call.
     */
    override fun onEvent(logger: ResultCallback?, pageTracker: TrackingStore?) {
        this.logger = logger
        this.pageTracker = pageTracker
    }

    /**
     * Does nothing until onFinishInflate has found the list.
     */
    override fun setRecyclerState(recyclerPool: RecyclerView.RecycledViewPool) {
        shopRecyclerView?.setRecycledViewPool(recyclerPool)
    }

    /**
     * Returns null when the list or its layout manager is missing, and setParcelableState treats
     * null as a reset to the first position.
     */
    override fun getParcelableState(): Parcelable? {
        return shopRecyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Sets the adapter on the shop list when the binding is set up; the adapter instance is
     * reused, not recreated.
     */
    override fun initialize() {
        attachAdapter()
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // 스크롤 상태 초기화
            post { shopRecyclerView?.scrollToPosition(0) }
        } else {
            shopRecyclerView?.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    fun bindData(parameters: DDPComponentViewModel.Parameters, data: DdpStoryShopInfoCarousel?) {
        // The title shows only when header.line1 exists; its HTML normal text wins, and plain text
        // is used when that is null, for example line1 with html.normal == null shows line1.text.
        data?.header?.line1?.let {
            titleView.isVisible = true
            val title = it.html?.normal?.toHtmlSpanned(ZigZag.appContext) ?: it.text
            titleView.text = title
        } ?: run { titleView.isVisible = false }

        // The empty state, whose action dispatches RequestShowStoryEditor, is used only for the
        // EMPTY component type and only if the layout has the empty view; every other case clears
        // the page state with null.
        if (data?.type == DDPComponentType.STORY_SHOP_INFO_CAROUSEL_EMPTY && sellerEmptyView != null) {
            sellerEmptyView?.setStatus(ErrorType.EMPTY_SELLER_BOOKMARK) {
                parameters.actionDispatcher.dispatch(RequestShowStoryEditor())
            }
        } else {
            sellerEmptyView?.setPageState(null)
        }
    }

    fun submitShops(shopList: List<StoryItem>?, firstVisibleShopId: String?) {
        if (shopList == null) {
            // A null list clears the rows and skips rendered-item tracking.
            shopListAdapter.submitList(null)
            return
        }
        // Tracking runs in the commit callback, so it sees the rows only after the diff has been
        // applied to the list.
        shopListAdapter.submitList(shopList) {
            shopRecyclerView?.trackRenderedItems(tracker = pageTracker, trackingKey = firstVisibleShopId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks the list for a fresh layout each time this view is attached to a window.
        shopRecyclerView?.requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.tvTitle)
        shopRecyclerView = findViewById(R.id.rvShopList)
        sellerEmptyView = findViewById(R.id.sellerEmptyView)
        // Runs after the child lookups above, since both steps act on shopRecyclerView.
        addTouchInterceptor()
        this.observeScrollFlow()
    }

    private fun addTouchInterceptor() {
        shopRecyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // Once a drag moves inside the list, the parent is asked to stop intercepting so
                // enclosing scroll containers don't take the gesture; returning false leaves the
                // event to the list itself.
                if (event.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(/* disallow = */ true)
                }
                return false
            }
        })
    }

    private fun observeScrollFlow() {
        // findViewTreeLifecycleOwner is called only once the view is attached; before that, the
        // work waits for the first attach. Collection runs in the owner's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        if (isAttachedToWindow) {
            this.findViewTreeLifecycleOwner()?.let {
                StoryEventBus.pageNameFlow.onEach {
                    // Matches the emitted page name against shopId on shop-info rows; indexOfFirst
                    // gives -1 when no row matches.
                    val targetPosition = shopListAdapter.currentList.indexOfFirst { item -> item is StoryItem.StoryShopInfoModel && item.shopInfo.shopId == it }
                    val recyclerView = shopRecyclerView ?: return@onEach
                    // Each delay is SCROLL_DELAY_MS; the second one gives the row time to be laid
                    // out before findViewByPosition looks it up. When makeScaleUpOptions returns
                    // null, no touch point is emitted.
                    delay(SCROLL_DELAY_MS)
                    recyclerView.scrollToPosition(targetPosition, false)
                    delay(SCROLL_DELAY_MS)
                    val optionsCompat = makeScaleUpOptions(recyclerView.layoutManager?.findViewByPosition(targetPosition))
                    optionsCompat?.let {
                        val touchPoint = it.getAnimStartPoint()
                        StoryEventBus.touchPointFlow.emit(touchPoint)
                    }
                }.launchIn(it.lifecycleScope)
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removing the listener first means collection starts on the first attach
                    // only.
                    removeOnAttachStateChangeListener(this)
                    this@DDPStoryShopInfoCarouselView.findViewTreeLifecycleOwner()?.let {
                        StoryEventBus.pageNameFlow.onEach {
                            val targetPosition = shopListAdapter.currentList.indexOfFirst { item -> item is StoryItem.StoryShopInfoModel && item.shopInfo.shopId == it }
                            val recyclerView = shopRecyclerView ?: return@onEach
                            delay(SCROLL_DELAY_MS)
                            recyclerView.scrollToPosition(targetPosition, false)
                            delay(SCROLL_DELAY_MS)
                            val optionsCompat = makeScaleUpOptions(recyclerView.layoutManager?.findViewByPosition(targetPosition))
                            optionsCompat?.let {
                                val touchPoint = it.getAnimStartPoint()
                                StoryEventBus.touchPointFlow.emit(touchPoint)
                            }
                        }.launchIn(it.lifecycleScope)
                    }
                }
                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    private fun attachAdapter() {
        // Sets the same lazily built adapter instance on every call.
        shopRecyclerView?.adapter = shopListAdapter
    }

    private fun createShopListAdapter(itemListener: ResultCallback?): ShopListAdapter {
        return ShopListAdapter(
            mediator = object : DefaultItemBinding(){
                // Item clicks that reach the mediator are ignored here.
                override fun onItemClicked(view: View, item: Any) {}
            },
            itemListener = itemListener,
        )
    }

    companion object {
        /**
         * Two waits per event, so a touch point is emitted no sooner than about 400 ms after the
         * page name arrives.
         */
        const val SCROLL_DELAY_MS = 200L
    }
}
