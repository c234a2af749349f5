/*
 * Shows a list of popup entries in a bottom sheet through a ViewPager2 that advances on its own
 * every three seconds. newInstance packs the list into the arguments, popups reads it back lazily,
 * and onViewCreated hands it to the adapter. Auto sliding is a single interval subscription kept
 * in disposables. It is started from onResume and when the pager goes idle, and cleared on drag
 * and in onStop. A page click opens that entry's landing URL and sends a tracking event, while the
 * don't-show-again label stores the current time before dismissing.
 */
package co.vellezo.offerwall.ui.popup

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.CorePreferenceManager
import co.vellezo.offerwall.CorePreferenceManager.Companion.PreferenceKey
import co.vellezo.offerwall.R
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.ui.base.detail.DetailType
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.getParcelableArrayListCompat
import co.vellezo.offerwall.utils.setCurrentItemWithDuration
import co.vellezo.offerwall.utils.setRoundedCorners

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class PopupBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var pager: ViewPager2
    private lateinit var indicator: AppCompatTextView

    /**
     * Read on first use, which happens only when a click is tracked.
     */
    private val trackingRepository: TrackingRepository by lazy { VellezoInternal.instance.trackingRepository }

    /**
     * Created together with the fragment, so it exists before any view. Each click opens the
     * landing page first and then tracks it with the position the adapter reports.
     */
    private val adapter = PopupAdapter(
        clickListener = { popupData, position ->
            openLandingPage(popupData.landingUrl)
            trackClick(
                popupId = popupData.id,
                priority = popupData.priority,
                position = position,
            )
        }
    )

    /**
     * Null when the fragment has no arguments or no list under KEY_POPUPS; that null is passed on
     * to submitList.
     */
    private val popups: List<PopupEntity>? by lazy {
        arguments?.getParcelableArrayListCompat(KEY_POPUPS, PopupEntity::class.java)
    }

    private val disposables = CompositeDisposable()
    /**
     * The first tick comes after three seconds, then one every three seconds. Ticks are delivered
     * on the main thread because the subscriber moves the pager. Each startAutoSlide makes a new
     * subscription to this same observable.
     */
    private val intervalObservable: Observable<Long> by lazy {
        Observable
            .interval(SLIDE_INTERVAL_SECONDS, SLIDE_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Auto sliding pauses while the user drags and resumes once the pager is idle
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> startAutoSlide()
                ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoSlide()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With zero or one popup there is nothing to page through, so the counter is hidden.
            if (adapter.currentList.size <= 1) {
                indicator.visibility = View.GONE
            } else {
                // The adapter maps the pager position to a data index, and +1 makes it one-based,
                // so data index 0 shows as 1.
                val index = adapter.toDataPosition(position) + 1
                updateIndicator(index, adapter.currentList.size)
            }
        }
    }

    companion object {

        const val TAG = "vellezoOfwPopupBottomSheet"
        private const val KEY_POPUPS = "popups"
        private const val SLIDE_INTERVAL_SECONDS = 3L

        /**
         * The list is copied into a new ArrayList because putParcelableArrayList only accepts an
         * ArrayList.
         */
        fun newInstance(popups: List<PopupEntity>) = PopupBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_POPUPS, ArrayList<PopupEntity>().apply { addAll(popups) })
            }
        }
    }

    /**
     * The sheet is configured from the show listener so that its view exists inside the dialog
     * when it is looked up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { dialogInterface ->
            configureBottomSheet(this, dialogInterface)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.a_ofw_fragment_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.a_ofw_view_pager)
        indicator = view.findViewById(R.id.a_ofw_number_indicator)

        val cornerRadius = requireContext().resources.getDimension(R.dimen.a_ofw_radius)
        pager.setRoundedCorners(cornerRadius)

        pager.registerOnPageChangeCallback(pageChangeListener)
        pager.adapter = adapter
        pager.offscreenPageLimit = 1
        adapter.submitList(popups)
        // Starts at the index given by getLoopItemCount rather than 0, without animation.
        pager.setCurrentItem(adapter.getLoopItemCount(), false)

        view.findViewById<AppCompatTextView>(R.id.a_ofw_tv_close).setOnClickListener(::onCloseClicked)
        view.findViewById<AppCompatTextView>(R.id.a_ofw_tv_dont_show_again)
            .apply {
                text = VellezoInternal.instance.userSession.hideLabel
                setOnClickListener(::onDontShowAgainClicked)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here because the callback uses views that go away with this view.
        pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose is used only here; stopAutoSlide uses clear so the container stays usable after
        // onStop and a later resume.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Started in onResume but stopped in onStop, so sliding keeps running while the fragment
        // is paused but still visible.
        startAutoSlide()
    }

    override fun onStop() {
        super.onStop()
        stopAutoSlide()
    }

    private fun startAutoSlide() {
        // Allows only one running subscription, since onResume and the idle state can both call
        // this.
        if (disposables.size() > 0) return
        val disposable = intervalObservable.subscribe {
            // Wraps around to the first page after the last one
            val item = pager.currentItem + 1
            // Example: with itemCount 5 and current item 4, item becomes 5, which is >= 5, so the
            // pager goes back to 0.
            val nextItem = if (item >= adapter.itemCount) 0 else item
            pager.setCurrentItemWithDuration(nextItem, 500)
        }
        disposables.add(disposable)
    }

    private fun stopAutoSlide() {
        // Clear disposes the subscription and empties the container, so size() returns to 0 and
        // the next start can subscribe again.
        disposables.clear()
    }

    private fun configureBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        // The safe cast gives null if the view is missing or is not a FrameLayout, and then
        // nothing is changed.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet != null) {
            // Setting the peek height to the sheet's full height makes it show expanded. Removing
            // the background lets the pager's rounded corners show.
            BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.height
            bottomSheet.background = null
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onDontShowAgainClicked(view: View) {
        // Stores the current time in milliseconds. This class only writes the value and never
        // reads it.
        CorePreferenceManager.putLong(PreferenceKey.POPUP_LAST_SHOW_AT, System.currentTimeMillis())
        dismiss()
    }

    private fun updateIndicator(position: Int, itemCount: Int) {
        // Colors the "/" separator of the page indicator text
        fun buildIndicatorText(): SpannableString {
            val entireText = getString(R.string.a_ofw_popup_indicator_format, position, itemCount)
            val spannable = SpannableString(entireText)

            // Only the first slash is colored; if the format has none, the text stays plain.
            val slashIndex = entireText.indexOf("/")
            if (slashIndex != -1) {
                val color = ContextCompat.getColor(requireContext(), R.color.a_ofw_ic_primary)
                spannable.setSpan(ForegroundColorSpan(color), slashIndex, slashIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        val indicatorText = buildIndicatorText()

        // Before layout the height is 0, so setting the text waits for the next global layout. The
        // listener removes itself, so it runs only once.
        if (indicator.height <= 0) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    indicator.text = indicatorText
                    indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            indicator.viewTreeObserver.addOnGlobalLayoutListener(listener)
            return
        }
        indicator.text = indicatorText
    }

    private fun openLandingPage(url: String) {
        val context = requireContext()
        val uri = Uri.parse(url)
        // If UriRouter gives no intent, a generic ACTION_VIEW for the raw URL is used.
        val intent = UriRouter.resolveIntent(context, uri) ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("from", DetailType.POPUP.key)

        try {
            startActivity(intent)
            // Dismissal happens only after a successful start. When no activity can handle the
            // intent, the error is logged and the sheet stays open.
            dismiss()
        } catch (e: ActivityNotFoundException) {
            Logger.error("Failed to open detail page")
            e.printStackTrace()
        }
    }

    private fun trackClick(popupId: Int, priority: Float, position: Int) {
        val trackingData = mapOf(
            "popup_id" to popupId,
            "popup_priority" to priority,
            "popup_position" to position,
        )
        // The event is sent as "popup_click" under "ad_list", carrying the popup id, priority and
        // position.
        trackingRepository.track("ad_list", "popup_click", trackingData)
    }
}
