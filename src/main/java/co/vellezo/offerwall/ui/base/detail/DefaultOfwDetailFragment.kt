/*
 * Shows the detail screen of one offerwall ad and turns user taps into calls on the object kept in
 * `presenter`. `showAd` fills the views and binds the participate button. The button's taps and
 * the close button's taps go through throttled Rx subjects, which `onResume` subscribes and
 * `onPause` clears. When no `Offerwall.token` exists, a tap first asks the host's
 * `offerwallListener` to initialize and continues in a temporary `Offerwall.errorListener`
 * callback. Call-to-action text holding a time placeholder is redrawn every second from
 * `Offerwall.serverTime` until the screen pauses. `onResume` starts that redraw again for the
 * bound ad.
 */
package co.vellezo.offerwall.ui.base.detail

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.OfferwallCallback
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.CustomDialog
import co.vellezo.offerwall.data.ViewItemsInfo
import co.vellezo.offerwall.ui.BaseNetworkErrorView
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.ui.base.detail.DetailContract.DetailPresenter.ClaimResult
import co.vellezo.offerwall.ui.dialog.AdDialog
import co.vellezo.offerwall.ui.web.VellezoOfwWebActivity
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.getParcelableCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class DefaultOfwDetailFragment : AbstractDetailPresenter() {

    /**
     * Set through `setPresenter` before any lifecycle callback that uses it; reading it earlier
     * throws because it is `lateinit`.
     */
    private lateinit var presenter: DetailContract.DetailView
    override fun getPresenter(): DetailContract.DetailView = presenter
    override fun setPresenter(presenter: DetailContract.DetailView) {
        this.presenter = presenter
    }
    lateinit var mainView: ViewGroup
    private var participateButton: Button? = null
    /**
     * Last ad passed to `showAd`; claim results read it for the reward name and `onResume` reads
     * it to restart the countdown.
     */
    var currentAd: Ad? = null
    private var eventNoticeText: TextView? = null

    @DrawableRes
    open val placeholderRes: Int? = null

    private lateinit var detailImage: ImageView
    private lateinit var titleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var infoSubTitleText: TextView
    private lateinit var eventImage: ImageView
    private lateinit var offerwallView: View
    private var errorView: BaseNetworkErrorView? = null
    private var isReady = false

    /**
     * Inflated in `onCreateView`, so a subclass must change it before the view is created.
     */
    protected var layoutResId: Int = Resources2.Layout2.fragment_ofw_detail

    /**
     * Carries participate taps to `observeParticipate`; emissions made while no subscription
     * exists (after `onPause`) are lost, since a `PublishSubject` does not replay.
     */
    protected val participateSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Carries close-button taps, stamped with the tap time, to `observeRefreshClicks`.
     */
    protected val clickSubject: PublishSubject<Long> = PublishSubject.create()
    /**
     * Holds every active subscription so `onPause` can end them all with one `clear()`, which
     * leaves the container reusable for `onResume`.
     */
    protected val disposables = CompositeDisposable()
    /**
     * Handle to the running one-second ticker, kept so a new countdown can remove the old one
     * first.
     */
    private var countdown: Disposable? = null

    companion object {
        /**
         * Stores the ad id under "AD_ID", the same key `showRewardAmount` uses for its activity
         * extra.
         */
        fun newInstance2(adId: Int) = DefaultOfwDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(adIdKey, adId)
            }
        }

        private const val adIdKey = "AD_ID"
        private const val delayCpcDataKey = "delayCpcData"
    }

    /**
     * Only finds the button here; its click listener is attached later in `bindActionButton`.
     * Subclasses may override it to use another button.
     */
    open fun observeParticipateButton(view: View) {
        participateButton = view.findViewById(Resources2.Id.btn_participate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeParticipateButton(view)
        detailImage = view.findViewById(Resources2.Id.image_detail)
        eventNoticeText = view.findViewById(Resources2.Id.text_event_notice)
        titleText = view.findViewById(Resources2.Id.text_title)
        subTitleText = view.findViewById(Resources2.Id.text_sub_title)
        infoSubTitleText = view.findViewById(Resources2.Id.text_info_sub_title)
        eventImage = view.findViewById(Resources2.Id.image_event)
        offerwallView = view.findViewById(Resources2.Id.view_offerwall)
    }

    // Resets the offerwall when a token exists, otherwise asks the host app to initialize first
    private fun observeRefreshClicks() {
        // `throttleFirst` passes the first tap and drops any further taps in the next second, so a
        // double tap cannot start two resets.
        val disposable = clickSubject
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                if (Offerwall.token != null) {
                    VellezoInternal.reset()
                } else {
                    // If there is no token and no listener, the tap does nothing.
                    Offerwall.offerwallListener?.let {
                        // The callback clears itself on success, so a later initialization does
                        // not trigger another reset. `onDestroy` also clears it if it never fires.
                        Offerwall.errorListener = object : OfferwallCallback {
                            override fun success() {
                                Offerwall.errorListener = null
                                VellezoInternal.reset()
                            }
                        }
                        // The host app initializes with this activity and reports back through
                        // `Offerwall.errorListener`.
                        it.onInit(requireActivity())
                    }
                }
            }
        disposables.add(disposable)
    }

    open fun observeParticipate() {
        // Throttled the same way as refresh clicks, so repeated taps within one second count once.
        val disposable = participateSubject
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                if (Offerwall.token == null) {
                    Offerwall.offerwallListener?.let {
                        Offerwall.errorListener = object : OfferwallCallback {
                            override fun success() {
                                val ad = currentAd
                                // After a fresh initialization the ad may already be completed. In
                                // that case the already-done message is shown and the screen stays
                                // open.
                                if (ad?.isCompleted == true) {
                                    showClaimResult(ClaimResult.ALREADY_DONE)
                                    return
                                }
                                presenter.close()
                            }
                        }
                        it.onInit(requireActivity())
                    }
                } else {
                    // With a token already present, a tap goes straight to `presenter.close()`.
                    presenter.close()
                }
            }
        disposables.add(disposable)
    }

    open fun startCountdown() {
        // With no bound ad there is nothing to count down.
        val ad = this@DefaultOfwDetailFragment.currentAd ?: return
        // A running countdown is replaced, so only the latest bound ad writes the button text.
        countdown?.let { disposables.remove(it) }
        // Ticks once per second from one second after subscribing. Each tick recomputes the text
        // from `Offerwall.serverTime`, so the display tracks whatever that value is at each tick.
        val disposable = Observable
            .interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { updateCountdownText(ad) }
        countdown = disposable
        disposables.add(disposable)
    }

    override fun showCustomDialog(custom: CustomDialog) {
        context?.let { context ->
            AdDialog(context)
                .setMessage(custom.message)
                .setPositiveButton(custom.positiveButton) { dialogInterface: DialogInterface, _: Int ->
                    // A callback URL opens the Google ads settings screen, otherwise the dialog just closes
                    custom.positiveCallbackUrl?.let {
                        // The positive callback URL itself is not read; only its presence decides
                        // this branch. The intent names its target component explicitly, and
                        // `startActivity` throws if that activity is not installed.
                        val intent = Intent()
                        intent.component = ComponentName(
                            "com.google.android.gms",
                            "com.google.android.gms.ads.settings.AdsSettingsActivity"
                        )
                        startActivity(intent)
                    } ?: dialogInterface.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun showErrorMessage(message: String) {
        showMessage(message)
    }

    override fun setLoading(active: Boolean) {
        showLoading(active)
    }

    override fun showError(errorResponse: VellezoError) {
        showMessage(errorResponse.message)
    }

    override fun showTitledMessage(message: String) {
        // Unlike `showMessage`, this shows a short toast and needs no button press to dismiss.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showInstallDialog(url: String, title: String) {
        val context = requireContext()
        startActivity(VellezoOfwWebActivity.newIntent(context, url, title))
    }

    override fun showEmpty() {
        // Removes any previous error view first, so repeated empty states do not stack views.
        hideError()

        context?.let { context ->
            errorView = VellezoInternal.networkErrorViewClass
                .getDeclaredConstructor(Context::class.java)
                .newInstance(context)

            errorView?.setOnRetryListener(object : BaseNetworkErrorView.OnRetryListener {
                override fun onRetry() {
                    // Retry only forwards the string "reload" to the presenter; reloading is up to
                    // the presenter.
                    presenter.showMessage("reload")
                }
            })
            (view as ViewGroup).addView(errorView)
        }
    }

    override fun setActionBarTitle(title: String) {
        // The cast fails when the fragment is hosted by another activity. The exception is caught
        // and printed, so the title stays unchanged.
        try {
            (activity as OfwDetailActivity).setActionBarTitle(title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideError() {
        errorView?.hide()
        errorView = null
    }

    /**
     * Truncates toward zero; for example 10 dp at density 2.75 gives 27.5 and returns 27.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    open fun addNoticeItem(html: String) {
        val item = View.inflate(requireContext(), Resources2.Layout2.item_notice_detail, null) as LinearLayout

        val noticeText = item.findViewById<TextView>(Resources2.Id.text_notice)
        // The text is set as given, without HTML parsing, unlike the title fields in `showAd`.
        noticeText.text = html
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only a bottom margin is set, which spaces the stacked notice rows apart.
        layoutParams.setMargins(
            0,
            0,
            0,
            resources.getDimension(Resources2.Dimen.notice_item_margin_bottom).toInt()
        )
        item.layoutParams = layoutParams

        // Appends to the notice list, so callers must clear that list first to avoid duplicates,
        // as `showAd` does.
        contentView.findViewById<LinearLayout>(Resources2.Id.layout_notice_detail).addView(item)
    }

    override fun isActive() = isAdded

    /**
     * Views are updated only when `viewItemsInfo` is present, but `currentAd` is replaced in every
     * case.
     */
    override fun showAd(ad: Ad) {
        showOfferwallView()
        currentAd = ad
        ad.viewItemsInfo?.let {
            it.image?.let { url ->
                if (url.isNotBlank() && context != null)
                    ImageLoader2.loadImageWithPlaceholder(it.image, detailImage, placeholderRes)
            }

            // Newlines become `<br/>` before HTML parsing, because HTML parsing would otherwise
            // collapse them into spaces.
            titleText.text = if (it.title.isNullOrEmpty())
                ""
            else
                Html.fromHtml(it.title?.replace("\n", "<br/>"))

            subTitleText.text = if (it.subtitle.isNullOrEmpty())
                ""
            else
                Html.fromHtml(it.subtitle?.replace("\n", "<br/>"))

            setEventNotice(it.eventNotice)

            if (it.noticeDetail.isNullOrBlank()) {
                infoSubTitleText.visibility = View.GONE
                infoSubTitleText.text = ""
            } else {
                infoSubTitleText.visibility = View.GONE
                infoSubTitleText.text = ""
                var noticeIndex = 0
                it.noticeDetail?.let { detail ->
                    contentView.findViewById<LinearLayout>(Resources2.Id.layout_notice_detail).removeAllViews()

                    // Each notice entry is introduced by a katakana middle dot
                    val split = detail.split("\u30fb ", "\u30fb")
                    val indexList = mutableListOf<Int>()

                    split.forEach {
                        if (it.isEmpty()) return@forEach
                        indexList.add(noticeIndex)
                        noticeIndex += it.length

                        indexList.add(noticeIndex - 1)
                        val s = it.replace("\n", "")

                        "<li>${s}</li>"
                        addNoticeItem(it.replace("\n", ""))
                    }
                }
            }

            // When there is no event image, the visibility of `eventImage` is left as it already
            // was.
            if (!it.eventNoticeImage.isNullOrBlank() && context != null) {
                eventImage.visibility = View.VISIBLE
                ImageLoader2.loadImage(it.eventNoticeImage, eventImage)
            }

            it.titleBar?.let { bar ->
                setActionBarTitle(bar)
            }

            bindActionButton(ad, it)

            // The close button exists only in some layouts, so a missing view is allowed.
            val btnClose: Button? = contentView.findViewById(Resources2.Id.btn_close)
            btnClose?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    clickSubject.onNext(System.currentTimeMillis())
                }
            }
        }
    }

    override fun showRewardAmount(adId: Int) {
        val intent = Intent(context, OfwDetailActivity::class.java).apply {
            // `FLAG_ACTIVITY_CLEAR_TOP` finishes the activities above an existing
            // `OfwDetailActivity` in the task, and the new launch carries the given ad id.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            putExtra("AD_ID", adId)
        }
        startActivity(intent)
    }

    override fun showMessage(msg: String) {
        context?.let { context ->
            AdDialog(context).setMessage(msg).setPositiveButton("확인", null).create().show()
        }
    }

    override fun showClaimResult(type: ClaimResult) {
        // Falls back to the default label when there is no bound ad or its reward type id matches
        // no known type.
        var rewardName = "리워드"
        currentAd?.let { ad ->
            rewardName = RewardTypeManager.findRewardTypeById(ad.rewardTypeId)?.name ?: "리워드"
        }

        val message = when (type) {
            ClaimResult.ALREADY_DONE -> {
                "이미 참여한 이벤트입니다."
            }
            // The only message that includes the reward name; `trimMargin` strips the leading
            // indentation up to each `|`, which keeps the three lines.
            ClaimResult.EXCEED_TIME_CAP -> {
                """
                |준비된 수량이 모두 소진되었습니다.
                |$rewardName 준비가 완료되면
                |다시 참여 하실 수 있습니다.
                """.trimMargin()
            }

            ClaimResult.NOT_FOUND_PLAYSTORE -> {
                "최신버전의 google play가 설치되어 있어야 참여가 가능합니다."
            }

            ClaimResult.ALREADY_INSTALLED -> {
                "앱이 이미 설치되어 있습니다."
            }

            else -> ""
        }
        // Results not listed above map to an empty string and show no dialog.
        if (message.isNotEmpty()) {
            showMessage(message)
        }
    }

    open fun bindActionButton(ad: Ad, viewItemsInfo: ViewItemsInfo) {
        participateButton?.run {
            text = viewItemsInfo.callToAction
            isAllCaps = false
            // The enabled flag only changes colors. The click listener below is attached either
            // way, so taps still reach `participateSubject`.
            if (!viewItemsInfo.callToActionEnabled) {
                setBackgroundResource(Resources2.Drawable2.bg_button_disabled)
                setTextColor(resources.getColor(Resources2.Color2.text_button_disabled))
            } else {
                setBackgroundResource(Resources2.Drawable2.bg_button_enabled)
                setTextColor(resources.getColor(Resources2.Color2.text_button_enabled))
            }

            setTypeface(typeface, Typeface.BOLD)
            // At most one countdown kind is started here, and the participate time is checked
            // first. The first text is drawn at once because the ticker's first tick comes only
            // after one second.
            if (ad.nextParticipateAt != 0L && ad.viewItemsInfo!!.callToAction!!.contains("{NEXT_PARTICIPATE_TIME}")) {
                setTypeface(typeface, Typeface.NORMAL)
                updateCountdownText(ad)
                startCountdown()
            } else if (ad.delayCompleteAt != 0L && ad.viewItemsInfo!!.callToAction!!.contains("{DELAY_COMPLETE_TIME}")) {
                setTypeface(typeface, Typeface.NORMAL)
                updateCountdownText(ad)
                startCountdown()
            }

            setOnClickListener {
                participateSubject.onNext("participate")
            }
        }
    }

    // Replaces the time placeholders of the call-to-action with the remaining time
    open fun updateCountdownText(ad: Ad) {
        // Subclasses that provide no participate button get no countdown text.
        val participateButton = this@DefaultOfwDetailFragment.participateButton ?: return
        var targetText = ad.viewItemsInfo!!.callToAction!!
        var targetString: String? = null
        var targetSize = 0f

        if (ad.nextParticipateAt != 0L && targetText.contains("{NEXT_PARTICIPATE_TIME}")) {
            // Whole seconds left, clamped at zero so an expired time shows zeros. For example,
            // 90,061 s (≥ 86,400) gives 1 day and 3,661 / 3,600 = 1 hour in the day format. 3,725
            // s gives 01:02:05.
            var nextParticipateSecond = (ad.nextParticipateAt - Offerwall.serverTime) / 1000
            if (nextParticipateSecond < 0) nextParticipateSecond = 0
            targetString = if (nextParticipateSecond >= 24 * 60 * 60) {
                String.format(
                    "%d일 %02d시간 남음",
                    nextParticipateSecond / (24 * 60 * 60),
                    nextParticipateSecond % (24 * 60 * 60) / 3600
                )
            } else {
                String.format(
                    "%02d:%02d:%02d",
                    nextParticipateSecond / 3600,
                    nextParticipateSecond % 3600 / 60,
                    nextParticipateSecond % 60
                )
            }
            targetText = targetText.replace("{NEXT_PARTICIPATE_TIME}", targetString)
            targetSize = 18.0f
        }

        // Checked against the text after the first replacement. When both placeholders are
        // present, `targetString` ends up as the delay time, and only that string gets its own
        // span.
        if (ad.delayCompleteAt != 0L && targetText.contains("{DELAY_COMPLETE_TIME}")) {
            var nextParticipateSecond = (ad.delayCompleteAt - Offerwall.serverTime) / 1000
            if (nextParticipateSecond < 0) nextParticipateSecond = 0
            targetString = if (nextParticipateSecond >= 24 * 60 * 60) {
                String.format(
                    "%d일 %02d시간 남음",
                    nextParticipateSecond / (24 * 60 * 60),
                    nextParticipateSecond % (24 * 60 * 60) / 3600
                )
            } else {
                String.format(
                    "%02d:%02d:%02d",
                    nextParticipateSecond / 3600,
                    nextParticipateSecond % 3600 / 60,
                    nextParticipateSecond % 60
                )
            }
            targetText = targetText.replace("{DELAY_COMPLETE_TIME}", targetString)
            targetSize = 18.0f
        }

        if (targetString != null) {
            val buttonText = SpannableString(targetText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val normalSpan = StyleSpan(Typeface.NORMAL)
            // Text before the first match of the time string is 18sp bold, and the time string
            // itself is 18sp normal. Text after it gets no span. `indexOf` finds the first
            // occurrence, so identical text earlier in the label would shift the spans.
            buttonText.setSpan(AbsoluteSizeSpan(18, true), 0, buttonText.indexOf(targetString), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            buttonText.setSpan(boldSpan, 0, buttonText.indexOf(targetString), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            buttonText.setSpan(AbsoluteSizeSpan(targetSize.toInt(), true), buttonText.indexOf(targetString), buttonText.indexOf(targetString) + targetString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            buttonText.setSpan(normalSpan, buttonText.indexOf(targetString), buttonText.indexOf(targetString) + targetString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            participateButton.text = buttonText
        }
    }

    override fun openLink(url: String) {
        requireContext().let { context ->
            val linkIntent = UriRouter.resolveIntent(context, Uri.parse(url))
            UriRouter.startIntent(requireContext(), linkIntent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResId, container, false)
        setHasOptionsMenu(true)
        mainView = view as ViewGroup
        // The listener runs after every layout pass and is never removed, so the image height
        // follows each width change.
        mainView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustImageHeight(view)
        }

        return view
    }

    // Keeps the detail image at a 12:13 width-to-height ratio
    private fun adjustImageHeight(view: View) {
        try {
            val imageView = view.findViewById<ImageView>(Resources2.Id.image_detail)
            val layoutParam = imageView.layoutParams
            // Integer division runs first. A width of 360 gives 30 × 13 = 390, while a width of
            // 100 gives 8 × 13 = 104, not 108.
            layoutParam.height = imageView.width / 12 * 13
            imageView.layoutParams = layoutParam
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Drops any pending initialization callback, so it cannot act on a destroyed fragment.
        Offerwall.errorListener = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.hideNegativeButton()
        // Ends the tap subscriptions and the countdown together. `onResume` must subscribe again,
        // since the subjects would otherwise have no observer.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.showNegativeButton()
        observeParticipate()
        observeRefreshClicks()
        // A countdown cleared on pause is started again for the bound ad.
        currentAd?.let { ad ->
            val cta = ad.viewItemsInfo?.callToAction
            // The same condition `bindActionButton` uses, but null-safe, because the ad may lack
            // view items.
            if (cta != null && ((ad.nextParticipateAt != 0L && cta.contains("{NEXT_PARTICIPATE_TIME}")) ||
                        (ad.delayCompleteAt != 0L && cta.contains("{DELAY_COMPLETE_TIME}")))
            ) {
                updateCountdownText(ad)
                startCountdown()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Whatever the presenter returns from `getDelayCpcData()` is stored, so it survives
        // recreation of the fragment.
        outState.putParcelable(delayCpcDataKey, presenter.getDelayCpcData())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs only when restoring saved state. The presenter must already be set, because
        // `presenter` is read here.
        savedInstanceState?.let { bundle ->
            presenter.setDelayCpcData(
                bundle.getParcelableCompat(delayCpcDataKey, AODelayCpcData::class.java)
            )
        }
    }

    open fun showOfferwallView() {
        offerwallView.visibility = View.VISIBLE
    }

    open fun setEventNotice(eventNotice: String?) {
        val tv = eventNoticeText ?: return
        // Does nothing when the layout has no event notice view. Empty text clears it, and other
        // text is parsed as HTML with newlines kept as line breaks.
        tv.text = if (eventNotice.isNullOrEmpty()) {
            ""
        } else {
            Html.fromHtml(eventNotice.replace("\n", "<br/>"))
        }
    }
}
