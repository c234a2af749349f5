/*
 * Shows a shop's round logo whose background reflects whether the shop has unseen stories, and can
 * open that shop's story page on tap and log an impression. Callers bind data with
 * setStoryShopInfo, setLogInfo and setTrackingId, then opt into the click and impression behaviour
 * with the two activate methods. While attached, the view listens to EventHub so it switches to
 * the seen background when a shop's stories are all read, and it clears itself when stories are
 * emptied. An impression requested before the first layout is held in impressionPending and sent
 * by a one-shot global layout listener.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.model.StoryShopInfoUIModel
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryShopOpener
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ContentType
import com.pelribex.design.z_components.image.avatar.ZAvatarView
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.presentation.ui.story.utils.StoryNavigationUtils
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.findActivity
import com.dordedor.zigzag.presentation.util.loadImageUrl

class StoryShopLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent, StoryShopOpener {
    private var shopInfo: StoryShopInfoUIModel? = null
    private var navigation: LogNavigation? = null
    private var extraLogData: HashMap<LogExtraKey, Any>? = null
    private var logIdentifier: LogObject? = null
    /**
     * Set when an impression log is requested; it is never reset, so the layout listener still
     * honours a request made before layout.
     */
    private var impressionPending = false
    /**
     * Becomes true after the first global layout; from then on impression requests log at once.
     */
    private var layoutReady = false

    private var trackingId: String? = null

    private val shopLogoView by lazy { ZAvatarView(context) }
    private val storySellerService: StorySellerService by inject()
    /**
     * Builds a new trackable on each read, and yields null when trackingId is null or empty, so no
     * load result is reported then.
     */
    private val singleRenderTrackable: Trackable?
        get() = trackingId?.takeIf { it.isNotEmpty() }?.let { SingleRenderTrackable(it) }

    init {
        // Starts transparent until shop info chooses a new or seen background.
        background = ContextCompat.getDrawable(context, R.drawable.transparent)
        addView(
            shopLogoView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        )
        // The padding leaves a ring of the state background visible around the avatar.
        val spacingSmall = resources.getDimensionPixelSize(R.dimen.spacing_4)
        setPadding(spacingSmall, spacingSmall, spacingSmall, spacingSmall)

        // Runs once: it sends a pending impression, marks layout as done, and removes itself so
        // later layouts do not log again.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (impressionPending) {
                    viewed()
                }
                layoutReady = true
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        contentDescription = context.getString(R.string.shop_logo_talkback)
    }

    /**
     * Opens the story of the shop currently bound through setStoryShopInfo.
     */
    private val onDefaultClick: (View) -> Unit = {
        openStoryPage()
    }

    /**
     * Holds the EventHub subscriptions; it is cleared on detach and refilled on each attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Opens [shop]'s story (a tap on the shop row's logo), as a tap with the default listener
     * opens the bound shop's.
     */
    override fun openStory(shop: DdpStoryShopInfoCarousel.StoryShopInfo) {
        openStoryPage(StoryShopInfoUIModel(shop.shopId, shop.isMine, shop.name.value, shop.thumbnailUrl, shop.isNew))
    }

    /**
     * Returns without doing anything when there is no shop or the view has no lifecycle owner yet,
     * for example before it is attached.
     */
    private fun openStoryPage(target: StoryShopInfoUIModel? = shopInfo) {
        val shopInfo = target ?: return
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: return
        val lifecycleScope = lifecycleOwner.lifecycleScope

        // Only this one shop is passed, and the seller flag comes from the injected service for
        // that shop id.
        StoryNavigationUtils.loadStoryAndLaunchStoryPageViewWithAnimation(
            rootView = this,
            shops = listOf(shopInfo),
            shopIdentifier = StoryShopIdentifier(
                shopInfo.shopId,
                storySellerService.isSellerOfShop(shopInfo.shopId)
            ),
            lifecycleScope = lifecycleScope,
            navigation = (this@StoryShopLogoView.findActivity() as? BaseActivity)?.navigation
        )
    }

    /**
     * Both values are passed to getDrawable as drawable resource ids.
     */
    private fun setBackgroundByState(isNew: Boolean, newBackground: Int, seenBackgroundResId: Int) {
        background = ContextCompat.getDrawable(context, if (isNew) newBackground else seenBackgroundResId)
    }

    fun activateDefaultClickListener(activate: Boolean) {
        if (activate) {
            setOnClickListener(onDefaultClick)
        } else {
            setOnClickListener(null)
        }
        isClickable = activate
        isFocusable = activate
    }

    /**
     * Passing false does nothing, and each true call after layout logs another impression.
     */
    fun activateDefaultImpressionLog(activate: Boolean) {
        if (activate) {
            impressionPending = true
            if (layoutReady) {
                viewed()
            }
        }
    }

    /**
     * Both success and error notify cardListener with the trackable, so the listener hears of the
     * finished load either way; nothing is sent without a tracking id.
     */
    fun loadImage(url: String?, cardListener: ResultCallback? = null) {
        shopLogoView.loadImageUrl(
            url,
            onSuccess = {
                singleRenderTrackable?.let { cardListener?.onResult(it) }
                false
            },
            onError = {
                singleRenderTrackable?.let { cardListener?.onResult(it) }
                false
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // When the bound shop's stories are all read, it rebinds a copy with isNew false, which
        // switches to the seen background and reloads the image without a listener.
        EventHub.shopStoriesAllRead.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                shopInfo?.let { info ->
                    if (it == info.shopId) {
                        setStoryShopInfo(
                            info.copy(isNew = false),
                        )
                    }
                }
            }
            .let {
                disposables.add(it)
            }

        // Any emission clears the bound shop, whatever shop it carries.
        EventHub.shopStoriesEmptied.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setStoryShopInfo(null)
            }
            .let {
                disposables.add(it)
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    fun setLogInfo(
        navigation: LogNavigation?,
        logIdentifier: LogObject?,
        extraLogData: HashMap<LogExtraKey, Any>?
    ) {
        this.navigation = navigation
        this.logIdentifier = logIdentifier
        this.extraLogData = extraLogData
    }

    /**
     * Null clears the shop and sets a transparent background, but the logo image already loaded
     * stays.
     */
    fun setStoryShopInfo(shopInfo: StoryShopInfoUIModel?, cardListener: ResultCallback? = null) {
        this.shopInfo = shopInfo
        shopInfo?.let {
            setBackgroundByState(it.isNew, it.newColorInt, it.defaultColorInt)
            loadImage(it.thumbnailUrl, cardListener)
        } ?: run {
            background = ContextCompat.getDrawable(context, R.drawable.transparent)
        }
    }

    fun setTrackingId(trackingId: String?) {
        this.trackingId = trackingId
    }

    /**
     * Applies the bound shop info again (background by its new/seen state, and the logo image),
     * for a holder rebound to the same shop.
     */
    fun forcedUpdate() {
        setStoryShopInfo(shopInfo)
    }

    /**
     * Navigation falls back to the resumed activity's when none was set, and nothing is logged if
     * neither exists; the log object defaults to a Shop object for the bound id (empty when
     * unbound), and extra data defaults to a story view type.
     */
    fun viewed() {
        val navigationLog = navigation
                ?: (CurrentActivity.resumedActivity?.get() as? BaseActivity)?.navigation

        if (navigationLog != null) {
            val logIdentifier = logIdentifier
                ?: LogObjectFactory.Shop(shopInfo?.shopId.orEmpty()).create()
            val extraLogData = extraLogData
                ?: logExtraDataOf(
                    LogKey.VIEW_TYPE to ContentType.STORY
                )

            logImpression(
                navigation = navigationLog,
                logObject = logIdentifier,
                extraData = extraLogData
            )
        }
    }
}
