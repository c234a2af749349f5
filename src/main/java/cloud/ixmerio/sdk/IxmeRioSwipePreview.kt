/*
 * Shows a live preview on the middle page of a three-page ViewPager2, which the user can swipe
 * aside and which snaps back unless dragged past half a page. The public calls only write values
 * into the LiveData fields and previewRef. SwipePreviewAdapter reads them through the
 * SwipePreviewHost object, so this view holds the state and the adapter's pages react to it. The
 * init block registers the snap-back callback and the page transformer, then attaches the adapter
 * and centres on index 1 once three placeholder items are committed.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import res.ShopLiveIdRes
import res.ShopLiveLayoutRes
import core.SwipePreviewAdapter
import core.SwipePreviewHost
import cloud.ixmerio.sdk.common.extension.toDp

/**
 * * 스와이프 레이아웃의 미리보기 방송 View입니다.
 */
@Keep
class IxmeRioSwipePreview : ConstraintLayout {

    /**
     * Inflates into this view as root; the first access is from the init block through pager.
     */
    private val view by lazy { View.inflate(context, ShopLiveLayoutRes.view_preview_swipe_ixmerio, this) }
    internal val pager by lazy { view.findViewById<ViewPager2>(ShopLiveIdRes.viewPreviewSwipePreviewPager) }


    /**
     * Created on first access in the init block, which runs after the LiveData fields declared
     * below are initialized, so the host getters never return an unset field.
     */
    private val adapter by lazy { SwipePreviewAdapter(object : SwipePreviewHost{
        override fun getLifecycleOwnerLiveData(): LiveData<LifecycleOwner> = lifecycleOwnerLiveData
        override fun getOnClickListenerLiveData(): LiveData<OnClickListener?> = onClickListenerLiveData
        override fun getParent(): View = this@IxmeRioSwipePreview
        override fun getOnCloseListenerLiveData(): LiveData<IxmeRioPreview.OnCloseListener> = onCloseListenerLiveData
        override fun getPreview(): AtomicReference<IxmeRioPreview?> = previewRef
        override fun getReleaseLiveData(): LiveData<Boolean> = releaseLiveData
        override fun getUseCloseButtonLiveData(): LiveData<Boolean> = useCloseButtonLiveData
        override fun getStartLiveData(): LiveData<Triple<String?, String?, String?>> = startLiveData
        override fun getPager(): View = this@IxmeRioSwipePreview.pager
    }) }

    internal val lifecycleOwnerLiveData = MutableLiveData<LifecycleOwner>()
    internal val startLiveData = MutableLiveData<Triple<String?, String?, String?>>()
    internal val releaseLiveData = MutableLiveData<Boolean>()
    internal val onCloseListenerLiveData = MutableLiveData<IxmeRioPreview.OnCloseListener>()
    internal val onClickListenerLiveData = MutableLiveData<View.OnClickListener?>()
    internal val previewRef = AtomicReference<IxmeRioPreview?>()
    /**
     * Starts false, so the close button stays off until useCloseButton sees a tall enough layout.
     */
    internal val useCloseButtonLiveData = MutableLiveData<Boolean>(false)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * * 방송 송출을 시작합니다.
     *
     */
    @JvmOverloads
    fun start(accessKey: String?, shortId: String?, codeNum: String? = null ) {
        // Jumps back to the middle page without animation, so a preview left swiped aside is
        // centred again before restarting.
        pager.setCurrentItem(1, false)
        visibility = VISIBLE
        // Set before startLiveData, so observers see the release flag cleared by the time the new
        // start values arrive.
        releaseLiveData.value = false // 이전 release 해제
        startLiveData.value = Triple(accessKey,shortId, codeNum)
    }

    /**
     * * 구성에 필요한 데이터를 해제합니다.
     *
     */
    fun release() {
        releaseLiveData.value = true
        // A triple of nulls replaces the last start values, so the old key and ids are not kept
        // after release.
        startLiveData.value = Triple(null,null,null)
        visibility = GONE
    }

    /**
     * * 생명주기를 설정합니다.
     *
     * @param lifecycleOwner - Lifecycle
     */
    fun setLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwnerLiveData.value = lifecycleOwner
    }

    /**
     * * 방송 종료 이벤트를 수신하는 리스너입니다.
     *
     * @param onCloseListener
     */
    fun setOnCloseListener(onCloseListener: IxmeRioPreview.OnCloseListener) {
        onCloseListenerLiveData.value = onCloseListener
    }

    /**
     * * 미리보기 클릭 이벤트를 수신하는 리스너입니다.
     *
     * @param onClickListener
     */
    fun setOnPreviewClickListener(onClickListener: OnClickListener) {
        onClickListenerLiveData.value = onClickListener
    }

    /**
     * * 자사의 방송 종료 버튼 사용을 설정합니다.
     *
     * @param canUse
     */
    fun useCloseButton(canUse: Boolean) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // Runs only when the context is a LifecycleOwner; otherwise the call does nothing.
            // Layout passes with a height under 10 px are skipped and the listener stays
            // registered. The first pass at 10 px or more applies canUse only if the height
            // reaches the threshold. Either way it then removes itself, so a short view keeps the
            // previous value.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (this@IxmeRioSwipePreview.height < 10) return

                    // applied only once the view is at least 60dp tall
                    if (!(this@IxmeRioSwipePreview.height.toFloat() < 60.toDp(context))) {
                        useCloseButtonLiveData.value = canUse
                    }

                    this@IxmeRioSwipePreview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Returns whatever previewRef currently holds; previewRef is handed to the adapter through the
     * host.
     */
    val preview : IxmeRioPreview?
        get() = previewRef.get()

    //region init
    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Updated on every scroll frame; when true, a newly selected page is immediately
            // animated back to page 1.
            var canRestore = true
            val threshold = 0.5f
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(canRestore) {
                    pager.setCurrentItem(1, true)
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Dragging from page 1 toward page 2 at offset 0.3 gives true, so the pager
                // returns to page 1. At offset 0.6 it gives false and page 2 stays. Positions
                // other than 0 and 1 leave the flag unchanged.
                canRestore = when (position) {
                    0 -> positionOffset > (1 - threshold)
                    1 -> positionOffset < threshold
                    else -> return
                }
            }
        })

        val minScale = 0.8f
        val minAlpha = 0.95f
        pager.setPageTransformer { page, position ->
            val width = page.width
            val height = page.height
            val absPosition = Math.abs(position)

            when {
                position < -1.toFloat() -> { // [-Infinity,-1) This page is way off-screen to the left.
                    page.alpha = 0f
                }
                position <= 1.toFloat() -> { // [-1,1] Modify the default slide transition to shrink the page as well

                    // Position 0.1 gives scale 0.9, and anything beyond 0.2 from centre is held at
                    // 0.8.
                    val scaleFactor = (1 - absPosition).coerceAtLeast(minScale)
                    val verticalMargin = height * (1 - scaleFactor) / 2
                    val horizontalMargin = width * (1 - scaleFactor) / 2
                    // With width 1000, height 500 and position 0.5, scale is 0.8, the margins are
                    // 100 and 50, and translationX is -75.
                    page.translationX = if (position < 0) {
                        horizontalMargin - verticalMargin / 2
                    } else {
                        -horizontalMargin + verticalMargin / 2
                    }
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    // Maps scale linearly onto alpha: 1.0 gives 1.0, 0.9 gives 0.975 and 0.8 gives
                    // 0.95.
                    page.alpha = (minAlpha + (((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))

                }
                else -> {
                    page.alpha = 0f // (1,+Infinity] This page is way off-screen to the right.
                }
            }
        }
        pager.adapter = adapter
        // Three Unit items give the middle page a neighbour on each side. Centring waits for the
        // commit callback, so index 1 exists when it is selected.
        adapter.submitList(listOf(Unit,Unit,Unit)) {
            pager.setCurrentItem(1, false)
        }
    }
    //endregion

}
