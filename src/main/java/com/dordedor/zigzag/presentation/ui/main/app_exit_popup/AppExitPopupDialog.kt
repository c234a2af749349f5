/*
 * Shows a full-screen popup dialog built from a parcelable popup payload stored in its arguments,
 * and logs analytics for its impression and clicks. The lifecycle drives it: onCreate sets the
 * style, onCreateView inflates the binding, onViewCreated installs the back-key handler and button
 * listeners, onStart binds the payload or dismisses when it is absent, and onResume sends the page
 * view. Every click path dismisses the dialog, then logs an event carrying the dialog's navigation
 * and an optional server-log map. The binding field is shared by these methods and is null outside
 * the view's lifetime.
 */
package com.dordedor.zigzag.presentation.ui.main.app_exit_popup

import com.pelribex.logger.ks_log.NavigationName2
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.databinding.AppExitPopupDialogBinding
import com.dordedor.zigzag.domain.model.UxAppExitPopup
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setUxText
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.imageloader.ImageLoaderHolder
import app.service.icon.AlternativeIconManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Fullscreen popup bound from the [UxAppExitPopup] passed in the `EXTRA_APP_EXIT_POPUP`
 * argument. The dialog implements [NavigationLoggable] as [PageName.EXIT_POPUP].
 */
class AppExitPopupDialog : AppCompatDialogFragment(), NavigationLoggable {

    /**
     * Called after every dismissal, including those triggered by the buttons and the skip message.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Backs isPageViewLogSent and setPageViewLogSent; it starts false for each new instance.
     */
    private var pageViewLogSentValue: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSentValue

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSentValue = value
    }

    /**
     * Used only in onKeyBack, to apply the current icon before the activity finishes.
     */
    private val analytics by inject<AlternativeIconManager>()
    private val preferenceStore by inject<AppPreferenceStore>()

    /**
     * Resolved once and cached. On API 34 and above, runCatching turns any exception from the
     * typed lookup into null. Null, including when there are no arguments, makes onStart dismiss.
     */
    private val popup: UxAppExitPopup? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { arguments?.getParcelable(ARGUMENT_KEY, UxAppExitPopup::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<UxAppExitPopup>(ARGUMENT_KEY)
        }
    }

    /**
     * A plain field that is not saved in instance state, so a recreated fragment logs the
     * impression again.
     */
    private var impressionLogged = false
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so it is skipped
     * while null.
     */
    private var binding: AppExitPopupDialogBinding? = null

    override fun getNavigationName(): NavigationName2 = PageName.EXIT_POPUP

    /**
     * Yields a map only when the popup, its ubl and its serverLog are all present; otherwise it
     * returns null.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = popup?.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }

    private fun bindPopup(popup: UxAppExitPopup) {
        // When the window is null, only the window styling is skipped; text, listeners and logging
        // still run.
        val window = dialog?.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.AppExitPopupAnimation)
            // This flag is required for the transparent status and navigation bar colors below to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            val context = window.context
            val transparent = ContextCompat.getColor(context, android.R.color.transparent)
            window.statusBarColor = transparent
            window.navigationBarColor = transparent

            // The default color is used only if [popup.backgroundColor] couldn't be parsed.
            val fallback = context.getColor(R.color.app_exit_popup_default_background_color)
            val base = ColorUtils.parseColorOrNull(popup.backgroundColor) ?: fallback

            // Vertical gradient: alpha 10% at top, 90% mid, 100% (solid) at bottom.
            // Each stop has the same RGB; only the alpha differs.
            val topColor = androidx.core.graphics.ColorUtils.setAlphaComponent(base, 25)     // ~10%
            // setAlphaComponent replaces only the alpha. For example, base 0xFF336699 gives top
            // 0x19336699 and mid 0xE5336699. A base that is already translucent keeps its own
            // alpha only at the bottom stop.
            val midColor = androidx.core.graphics.ColorUtils.setAlphaComponent(base, 229)    // ~90%
            val bottomColor = base                                                            // 100%
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(topColor, midColor, bottomColor),
            ).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setGradientCenter(CENTER_RATIO, CENTER_RATIO)
            }

            // Replaces the window's default background so the gradient shows behind the content.
            window.setBackgroundDrawable(gradient)
        }

        binding?.apply {
            title.setTextElement(popup.titleText)
            confirmButton.setTextElement(popup.actionButton.text)
            cancelButton.setTextElement(popup.closeButton.text)
            // Called after the title text is set, so the posted measurement sees the new text.
            scheduleTitleMargin()

            // Zero days means there is no skip option. INVISIBLE rather than GONE keeps the
            // message's space, so the layout does not shift.
            message.visibility = if (popup.skipViewDaysNotice.days == 0) View.INVISIBLE else View.VISIBLE
            if (message.isVisible) {
                setUxText(message, popup.skipViewDaysNotice.text)

                message.setOnClickListener {
                    lifecycleScope.launch {
                        // The expiry is server time plus the given days. For example, 3 days adds
                        // 259,200,000 ms. The write runs in lifecycleScope while dismiss proceeds
                        // immediately.
                        preferenceStore.setSkipViewPopupExpiredDate(
                            TimeUnit.DAYS.toMillis(
                                popup.skipViewDaysNotice.days.toLong(),
                            ) + MetadataService.getCurrentServerTimeMillis(),
                        )
                    }

                    dismiss()

                    // Logs only when the ubl, its ublObject and the converted LogObject are all
                    // non-null; the server log is optional.
                    popup.skipViewDaysNotice.ubl?.let { ubl ->
                        ubl.ublObject?.let { ublObject ->
                            LogObject.fromUxObject(ublObject)
                        }
                            ?.let {
                                AnalyticsLogger.logObjectEventWithData(
                                    navigation,
                                    it,
                                    ubl.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                                )
                            }
                    }
                }
            }

            // A missing image becomes an empty string, which loadImage ignores, leaving the
            // ImageView as laid out.
            loadImage(image, popup.image.value ?: "")
        }

        // Logged only the first time the popup is bound.
        if (!impressionLogged) {
            impressionLogged = true
            // The impression uses the action button's ubl and goes through
            // logNavigationObjectWithData, not the event call used on clicks.
            popup.actionButton.ubl?.let { ubl ->
                ubl.ublObject?.let { ublObject ->
                    LogObject.fromUxObject(ublObject)
                }
                    ?.let {
                        AnalyticsLogger.logNavigationObjectWithData(
                            navigation,
                            it,
                            ubl.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                        )
                    }
            }
        }
    }

    /**
     * Runs once per view creation from onViewCreated; the clicked view passed to the handlers is
     * ignored.
     */
    private fun bindButtonListeners() {
        binding?.apply {
            cancelButton.setOnClickListener { onCloseClicked(it) }
            confirmButton.setOnClickListener { onActionClicked(it) }
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Dismisses first, then logs the close button's ubl; with no popup, nothing is logged.
        dismiss()

        popup?.closeButton?.ubl?.let { ubl ->
            ubl.ublObject?.let { ublObject ->
                LogObject.fromUxObject(ublObject)
            }
                ?.let {
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        it,
                        ubl.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                    )
                }
        }
    }

    private fun onActionClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens the landing URL before dismissing.
        popup?.actionButton?.landingUrl?.let { landing ->
            val activity = activity as? ZigZagBaseActivity ?: return@let
            // The URL opens only when the host activity is a ZigZagBaseActivity, and it uses that
            // activity's navigation rather than this dialog's. Otherwise the dialog still
            // dismisses and logs.
            activity.openUrlWithNavigation(activity.navigation, landing)
        }

        dismiss()

        popup?.actionButton?.ubl?.let { ubl ->
            ubl.ublObject?.let { ublObject ->
                LogObject.fromUxObject(ublObject)
            }
                ?.let {
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        it,
                        ubl.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                    )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_ZigZag_ExitPopup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppExitPopupDialogBinding.inflateLayout(inflater)
        // The binding was assigned on the previous line, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A title post already queued still holds the binding it captured.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; whether the page view is sent again depends on the page-view-sent
        // flag above.
        sendPageView()
    }

    override fun onStart() {
        super.onStart()
        // If the popup payload is missing, just dismiss.
        val p = popup
        // Binding happens on every start, so window settings and texts are reapplied each time;
        // impressionLogged keeps the impression log to once.
        if (p != null) bindPopup(p) else dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The function reference replaces any key listener already set on the dialog.
        dialog?.setOnKeyListener(::onKeyBack)

        bindButtonListeners()
    }

    private fun loadImage(view: ImageView, urlString: String) {
        if (urlString.isEmpty()) return
        ImageLoaderHolder.createLoader(view.context)
            .setFileName(urlString)
            .into(view)
    }

    private fun onKeyBack(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP handles each press once instead of on both the down and up
        // events. Because false is returned, the dialog's own back handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Finishes the activity on back; returning false leaves the key event unconsumed.
            analytics.applyCurrentIcon()
            activity?.finish()
        }
        return false
    }

    /**
     * Adjusts the top margin of [AppExitPopupDialogBinding.title] depending on whether
     * its text wrapped to 2+ lines, once it has been laid out.
     */
    private fun scheduleTitleMargin() {
        // Deferred with post because lineCount is only valid after the title has been laid out.
        binding?.let { binding -> binding.title.post { updateTitleMargin(binding) } }
    }

    private fun updateTitleMargin(binding: AppExitPopupDialogBinding) {
        // The posted runnable can run after the fragment detaches; in that case context is null
        // and nothing changes.
        val context = context ?: return
        val titleLineCount = binding.title.lineCount

        (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A title that wraps to two or more lines gets the count_2 margin; one line, or zero
            // if not yet laid out, gets count_1.
            topMargin = if (titleLineCount > 1) {
                context.resources.getDimensionPixelSize(R.dimen.app_exit_popup_title_count_2)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.app_exit_popup_title_count_1)
            }
            // Reassigning layoutParams requests a new layout so the changed margin applies.
            binding.title.layoutParams = this
        }
    }

    companion object {
        const val TAG = "AppExitPopupDialog"
        private const val ARGUMENT_KEY = "EXTRA_APP_EXIT_POPUP"

        private const val LOW_RATIO = 0.1f
        private const val HIGH_RATIO = 0.9f
        private const val MID_RATIO = 0.5f
        private const val CENTER_RATIO = 0.5f

        /**
         * The payload travels in the arguments bundle, which the fragment manager restores on
         * recreation; the popup property reads it from there.
         */
        fun newInstance(appExitPopup: UxAppExitPopup) = AppExitPopupDialog().apply {
            arguments = bundleOf(ARGUMENT_KEY to appExitPopup)
        }
    }
}
