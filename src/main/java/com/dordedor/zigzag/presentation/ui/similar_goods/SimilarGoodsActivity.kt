/*
 * Shows a grid of products similar to one passed in through the launching intent, loaded by a view
 * model built from that item and an optional analytics context. Results from the view model's
 * similarSearchResult go to the list adapter; the impression tracker is reset and restarted around
 * each list submission, and a page view is sent on success or failure. Every touch on the list
 * also feeds a gesture detector, which hands the card under the finger to a gesture controller
 * that can open another instance of this screen for that card. Card taps open product detail and
 * log a click, and bookmark taps save or unsave. A close menu item, shown only when the start flag
 * is set, posts to an app-wide event bus that each instance of this screen answers by finishing.
 */
package com.dordedor.zigzag.presentation.ui.similar_goods

import com.pelribex.logger.ks_log.NavigationName2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.presentation.ui.product_detail.GoodsBrowserParameter as GoodsBrowserParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.domain.model.GoodsActionsItem
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import com.google.gson.Gson
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType
import com.dordedor.zigzag.presentation.util.openProductDetail as startGoodsBrowserActivity
import com.dordedor.zigzag.databinding.SimilarGoodsBinding
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration as GridItemDecoration
import com.dordedor.zigzag.presentation.ErrorType
import events.EventHub as AppEventBus
import gesture.SimilarSearchGestureController
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter as GoodsListAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase
import com.pelribex.logger.ks_log.ExtraKey as LogExtraKey
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import app.analytics.PageName as AppNavigationName
import app.state.AsyncState as ResultState
import touch.TouchGestureDetector
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import viewmodel.SimilarGoodsViewModel

class SimilarGoodsActivity : BaseActivity() {
    companion object {
        /**
         * Read in onCreate into isShowingAllClose, which decides whether the close menu item is
         * visible.
         */
        const val EXTRA_IS_SHOWING_ALL_CLOSE = "EXTRA_IS_SHOWING_ALL_CLOSE"
        const val EXTRA_LOG = "EXTRA_LOG"
        /**
         * The writer in startSimilarGoodsActivity and the reader in the view model factory both
         * use this constant.
         */
        const val EXTRA_GODDS_ACTIONS_ITEM = "EXTRA_SEARCHED_GOODS"

        /**
         * Returns without doing anything when context is null; item may be null and is then handed
         * to the view model as null. shouldReplacePenetrationActivity is stored under
         * EXTRA_IS_SHOWING_ALL_CLOSE, so passing true shows the close button.
         */
        fun startSimilarGoodsActivity(
            context: Context?,
            item: GoodsActionsItem?,
            log: ExtraLog? = null,
            shouldReplacePenetrationActivity: Boolean = false
        ) {
            context ?: return
            val intent = Intent(context, SimilarGoodsActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", TransitionType.EnterSlideLeftExitSlideLeft)
            intent.putExtra(EXTRA_GODDS_ACTIONS_ITEM, item)
            intent.putExtra(EXTRA_LOG, log)
            intent.putExtra(EXTRA_IS_SHOWING_ALL_CLOSE, shouldReplacePenetrationActivity)
            context.startActivity(intent)
        }
    }

    /**
     * Analytics context, either a search query or a page name, carried through the intent. It is
     * parceled by hand as the enum name followed by the value.
     */
    data class ExtraLog(
        val type: LogType,
        val value: String
    ) : Parcelable {

        /**
         * Each type maps to an analytics LogKey that stays protected; callers see only its string
         * from key(), which becomes the JSON map key in the view model factory.
         */
        enum class LogType {
            QUERY {
                override val serviceLogType: LogKey = LogKey.QUERY
            },
            NAVIGATION {
                override val serviceLogType: LogKey = LogKey.NAVIGATION
            };

            fun key(): String = serviceLogType.toString()

            protected abstract val serviceLogType: LogKey
        }

        companion object {
            fun query(value: String): ExtraLog {
                return ExtraLog(LogType.QUERY, value)
            }

            /**
             * Stores the page name's toString(), so the enum is not needed on the reading side.
             */
            fun navigation(value: AppNavigationName): ExtraLog {
                return ExtraLog(LogType.NAVIGATION, value.toString())
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ExtraLog> = ExtraLogCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (type name, then value) must match the read order in ExtraLogCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)
            out.writeString(value)
        }

        class ExtraLogCreator : Parcelable.Creator<ExtraLog> {
            /**
             * valueOf throws if the stored name is not a LogType, and !! throws if either string
             * reads back as null.
             */
            override fun createFromParcel(parcel: Parcel) = ExtraLog(
                LogType.valueOf(parcel.readString()!!), parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ExtraLog?> = arrayOfNulls(size)
        }
    }

    override fun getNavigationName(): NavigationName2 = AppNavigationName.SIMILAR_PRODUCT

    private lateinit var binding: SimilarGoodsBinding
    /**
     * Runs lazily on the first access of viewModel, which is binding.setVm in onCreate, after the
     * intent is available. On API 34 and above the typed getParcelableExtra is wrapped in
     * runCatching, so any exception yields a null item.
     */
    private val viewModel: SimilarGoodsViewModel by viewModel {
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            runCatching { intent.getParcelableExtra(EXTRA_GODDS_ACTIONS_ITEM, GoodsActionsItem::class.java) }.getOrNull()
        else
            @Suppress("DEPRECATION") intent.getParcelableExtra<GoodsActionsItem>(EXTRA_GODDS_ACTIONS_ITEM)

        // The extra log is handed to the view model as a JSON map of log key to value
        val extraLogJson = runCatching {
            // Example: ExtraLog.query("shirt") becomes a one-entry JSON object mapping the QUERY
            // key string to "shirt"; with no extra log the JSON is null.
            getExtraLog()?.let { extraLog ->
                Gson().toJson(hashMapOf(extraLog.type.key() to extraLog.value))
            }
        }.getOrNull()

        parametersOf(item, extraLogJson)
    }
    /**
     * Bound to the layout's isButtonVisible and updated on every scroll.
     */
    private val showScrollUpButton = MutableLiveData<Boolean>(false)
    private val stateObserver = MyGoodsStateObserver()

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Created at the end of onCreate, so every use goes through ?. in case it is still null.
     */
    private var impressionTracker: GoodsCarouselTracker? = null

    /**
     * Clicks are dispatched by item type, and other types are ignored. Long clicks are reported as
     * handled only for product cards.
     */
    private val adapter by lazy {
        GoodsListAdapter(object : ClickListenerBase() {
            override fun onClick(view: View, item: Any) {
                when (item) {
                    is GoodsCardUIModel -> this@SimilarGoodsActivity.onGoodsClicked(item)
                    is GoodsCardUIModel.BookmarkTap -> this@SimilarGoodsActivity.onSavedProductClicked(item)
                }
            }

            override fun onLongClick(view: View, item: Any): Boolean {
                return item is GoodsCardUIModel
            }
        }, lifecycle, navigation, recycledViewPool = recycledViewPool,
            createChildGoodsTracker = { GoodsCarouselTracker(this, it) }
        )
    }

    /**
     * Each event the RecyclerView intercepts is passed to this detector, and its callback runs
     * onRecyclerTouch.
     */
    @SuppressLint("ClickableViewAccessibility")
    val detector = TouchGestureDetector { event -> onRecyclerTouch(this, event) }

    private var gestureController: SimilarSearchGestureController? = null

    // Hands the product under the touch point to the gesture controller and forwards the following touch events to it
    private fun onRecyclerTouch(activity: SimilarGoodsActivity, event: MotionEvent) {
        val rv = activity.binding.rvSimilarGoods

        // A gesture is only started while the list is not being dragged, so a scroll in progress
        // is not taken over.
        if (rv.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            // findChildViewUnder gives null when the touch falls between cards, and then nothing
            // happens.
            rv.findChildViewUnder(event.x, event.y)?.run {
                val pos = rv.getChildAdapterPosition(this)
                val item = activity.adapter.itemAt(pos)

                if (item is GoodsCardUIModel) {
                    val goodsItem = item.domainStateHolder.goodsCard.goods
                    val goodsActionsItem = GoodsActionsItem(
                        goodsItem.toActionsGoods(),
                        goodsItem.similarSearch,
                        brandNameBadgeList = item.domainStateHolder.goodsCard.brandNameBadgeList?.toActionsBadges(),
                        metadataEmblemBadgeList = item.domainStateHolder.goodsCard.metadataEmblemBadgeList?.toActionsBadges(),
                        thumbnailEmblemBadgeList = item.domainStateHolder.goodsCard.thumbnailEmblemBadgeList?.toActionsBadges()
                    )
                    // event.y - top is the touch's offset inside the card, since the child's top
                    // is in RecyclerView coordinates.
                    activity.gestureController?.onGestureBegan(event.y - top, goodsActionsItem)
                    // Stops the list and its parents from intercepting, so the following moves
                    // reach the card's listener instead of scrolling the list.
                    rv.requestDisallowInterceptTouchEvent(true)
                    // This temporary listener is removed on up or cancel, and interception is
                    // allowed again at the same point.
                    setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(view: View, event: MotionEvent): Boolean {
                            when (event.action) {
                                MotionEvent.ACTION_MOVE -> activity.gestureController?.onGestureChanged(
                                    event.y
                                )
                                MotionEvent.ACTION_UP -> {
                                    activity.gestureController?.onGestureEnded(event.y)
                                    rv.requestDisallowInterceptTouchEvent(false)
                                    view.setOnTouchListener(null)
                                }
                                MotionEvent.ACTION_CANCEL -> {
                                    activity.gestureController?.onGestureCancelled()
                                    rv.requestDisallowInterceptTouchEvent(false)
                                    view.setOnTouchListener(null)
                                }
                            }
                            // Returning false leaves the event unconsumed by this listener.
                            return false
                        }
                    })
                }
            }
        }
    }

    /**
     * The intent is read on each call; the result is used by the view model factory and passed on
     * to the next similar screen, so the same analytics context follows the chain.
     */
    private fun getExtraLog(): ExtraLog? {
        val extraLog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            runCatching { intent?.getParcelableExtra(EXTRA_LOG, ExtraLog::class.java) }.getOrNull()
        else
            @Suppress("DEPRECATION") intent?.getParcelableExtra<ExtraLog>(EXTRA_LOG)

        return extraLog
    }

    /**
     * The log data holds the card position plus any server log; whether the product is saved or
     * removed depends on its current isSavedProduct flag.
     */
    private fun onSavedProductClicked(item: GoodsCardUIModel.BookmarkTap) {
        val additionalLog = logExtraDataOf(
            LogExtraKey.OBJECT_IDX to item.goodsPosition,
        )

        item.data.serverLog?.let {
            additionalLog.putAll(it)
        }

        if (item.data.goods.isSavedProduct) {
            removeSavedProduct(binding.root, navigation, item.data.goods, additionalLog)
        } else {
            saveProduct(supportFragmentManager, binding.root, navigation, item.data.goods, additionalLog)
        }
    }

    /**
     * Navigation starts before the click is logged with the catalog product id and card position.
     */
    private fun onGoodsClicked(item: GoodsCardUIModel) {
        startGoodsBrowser(item.domainStateHolder.goodsCard.goods)

        val additionalLog = logExtraDataOf(
            LogExtraKey.OBJECT_IDX to item.goodsPosition,
        )

        item.domainStateHolder.goodsCard.serverLog?.let {
            additionalLog.putAll(it)
        }

        logClick(
            navigation,
            LogObjectFactory.Product(item.domainStateHolder.goodsCard.goods.catalogProductId).toLogObject(index = item.goodsPosition),
            additionalLog
        )
    }

    private fun startGoodsBrowser(goods: GoodsModel) {
        startGoodsBrowserActivity(GoodsBrowserParams.fromGoodsModel(goods))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setVm is the first access of viewModel, so this is where the view model factory reads
        // the intent.
        binding = DataBindingUtil.setContentView<SimilarGoodsBinding>(this, R.layout.similar_goods)
        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.setIsButtonVisible(showScrollUpButton)
        setSupportActionBar(binding.toolbar)
        supportActionBar.run {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
        }

        binding.rvSimilarGoods.run {
            // Six spans; each item reports its own width through GridLayoutSpanSize, and the cast
            // throws for an item that does not implement it. Example: an item returning 3 fits two
            // per row, and one returning 2 fits three per row.
            val manager = GridLayoutManager(this@SimilarGoodsActivity, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return (this@SimilarGoodsActivity.adapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(spanCount)
                    }
                }
            }
            layoutManager = manager
            itemAnimator = null
            // The decoration gets the same adapter and span count of 6 as the layout manager.
            addItemDecoration(GridItemDecoration(this@SimilarGoodsActivity, this@SimilarGoodsActivity.adapter, 6))
            adapter = this@SimilarGoodsActivity.adapter

            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                    detector.onTouchEvent(event)
                    // Returning false means the detector only observes, so the list keeps its own
                    // scrolling and click handling.
                    return false
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                    if (layoutManager != null) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // Example: when the last visible position is 11 or more the button shows;
                        // at 10 or less it hides.
                        showScrollUpButton.value = lastVisibleItemPosition > 10
                    }
                }
            })
        }

        // The observer gets its RecyclerView before it is added to the lifecycle further down.
        stateObserver.setRecyclerView(binding.rvSimilarGoods)

        viewModel.similarSearchResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    // Resetting before submitList and restarting in the commit callback counts
                    // impressions only against the new list, once the diff has been applied.
                    impressionTracker?.reset()
                    adapter.submitList(it.item) {
                        impressionTracker?.restart()
                    }
                    sendPageView()
                }
                is ResultState.Failure -> {
                    val errorView = binding.errorView
                    // NoDataException and IllegalAccessException both show the no-result state;
                    // any other error shows the generic error view, whose retry calls fetch again.
                    when (it.throwable) {
                        is NoDataException, is IllegalAccessException -> {
                            errorView.setErrorType(ErrorType.SEARCH_SIMILAR_NO_RESULT)
                        }
                        else -> {
                            errorView.setError(it.throwable) {
                                viewModel.fetch()
                            }
                        }
                    }
                    sendPageView()
                }
                ResultState.Loading -> Unit
            }
        }
        // Any emission scrolls the list back to the top, whatever value it carries.
        viewModel.scrollUpData.observe(this) {
            binding.rvSimilarGoods.scrollToPosition(0)
        }
        lifecycle.addObserver(stateObserver)

        isShowingAllClose = intent.getBooleanExtra(EXTRA_IS_SHOWING_ALL_CLOSE, false)

        // When the controller reports a similar search, a new instance of this screen opens for
        // the chosen item, carrying this screen's extra log, with the close flag left at its
        // default of false.
        gestureController = SimilarSearchGestureController(this).apply {
            subscribeManaged(onSimilarSearchPerformed) {
                startSimilarGoodsActivity(
                    this@SimilarGoodsActivity,
                    it,
                    getExtraLog()
                )
            }
        }

        impressionTracker = GoodsCarouselTracker(this, binding.rvSimilarGoods)

        // Any event on the bus finishes this screen, so one tap on the close item finishes each
        // open instance of this screen.
        subscribeManaged(AppEventBus.bus) {
            finish()
        }
    }

    private var isShowingAllClose: Boolean? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item gets id 0, which equals Menu.NONE, the id that onOptionsItemSelected and
        // onPrepareOptionsMenu match. It is added hidden, and onPrepareOptionsMenu decides its
        // visibility.
        val item = menu?.add(Menu.NONE, 0, Menu.NONE, R.string.close)
            ?.setIcon(R.drawable.icon_close_bold_32)
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item?.setVisible(false)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the gesture controller's scope when the screen is destroyed.
        gestureController?.cancelScope()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            Menu.NONE -> {
                // This screen's subscriber finishes on any event, so the posted value itself is
                // not read here.
                AppEventBus.bus.onNext(ZigZag.NULL)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val item = menu?.findItem(Menu.NONE)
        // A null flag, before onCreate has read the intent, counts as false.
        item?.setVisible(isShowingAllClose ?: false)
        return super.onPrepareOptionsMenu(menu)
    }
}
