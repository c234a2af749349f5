/*
 * Runs the main screen's window and toolbar chrome: it sets up an edge-to-edge window and reveals
 * the content after a delay, picks the toolbar title and logo for the current tab, tints the logo
 * and two menu icons, and adjusts tab layout and view pager page alphas. Three fields carry state
 * between calls: currentLogoUrl records which remote animation is loaded, tintProperty feeds a
 * color to every Lottie layer, and compositionListener is swapped on each new logo URL.
 * tintProperty stays null until initActivity's composition listener has run, so tinting the
 * animated logo has no effect before that.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.main.tab.TabInfo
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam
import motion.Interpolators
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.coerceIn

@StabilityInferred(parameters = 0)
internal class MainActivityInteractionHandlerImpl : MainToolbarController {

    /**
     * Last logo URL seen for a non-dynamic tab; null means the static ImageView logo is in use,
     * and an equal URL on the next call skips reloading the animation.
     */
    private var currentLogoUrl: String? = null

    /**
     * Created by the composition listener registered in initActivity; setActionBarAppearance
     * writes a color into it only while no remote logo is shown.
     */
    private var tintProperty: LottieValueCallback<Int>? = null

    /**
     * Only the newest listener is kept, so earlier ones are removed instead of piling up on
     * avLogo.
     */
    private var compositionListener: LottieOnCompositionLoadedListener? = null

    override fun setAsStatusBarTextAsLight(activity: MainActivity, isLight: Boolean) {
        activity.window ?: return
        MainToolbarController.HELPER.setLightStatusBar(activity, isLight)
    }

    /**
     * Returns early when the activity is not a MainActivity, or when there is no action bar,
     * current tab or logo view. Dynamic tabs show a text title and hide the logo frame, while
     * static tabs hide the text and show the logo.
     */
    override fun updateToolbarTitle(
        activity: Activity?,
        logoUrl: String?,
        linkUrl: String?,
        ubl: UxUbl?,
        isTabType: Boolean,
        shouldAnimateProgress: Boolean,
    ) {
        val activity = activity as? MainActivity ?: return
        val actionBar = activity.supportActionBar ?: return
        val tab = activity.getCurrentTab() ?: return
        val isDynamic = tab.isDynamic
        val title = when (val info = tab.info) {
            is TabInfo.Static -> activity.getString(info.titleResId)
            is TabInfo.Dynamic -> info.topBarTitle
        }
        actionBar.setTitle(title)
        actionBar.setDisplayShowCustomEnabled(false)
        actionBar.setDisplayShowTitleEnabled(isDynamic)
        // Clears the action bar's own logo so only the custom flLogo frame is visible.
        actionBar.setLogo(null)
        actionBar.setDisplayUseLogoEnabled(false)

        val flLogo = activity.findViewById<FrameLayout>(R.id.flLogo) ?: return
        val ivLogo = flLogo.findViewById<ImageView>(R.id.ivLogo) ?: return
        val avLogo = flLogo.findViewById<LottieAnimationView>(R.id.avLogo) ?: return

        // The static image is shown for a null URL and the animation otherwise; they cross-fade
        // only when isTabType is true.
        if (isDynamic.not()) {
            flLogo.isVisible = true
            ivLogo.setVisibleAnimated(logoUrl == null, animate = isTabType)
            avLogo.setVisibleAnimated(logoUrl != null, animate = isTabType)

            // Clears the color that setActionBarAppearance may have put in the tint callback, so
            // it is not applied to the remote animation.
            if (logoUrl != null) {
                tintProperty?.setValue(null)
            }
            // Both a new URL and a change to null act here; repeating the same URL leaves the
            // running animation alone.
            if (logoUrl != currentLogoUrl) {
                if (logoUrl != null) {
                    val previousProgress = if (shouldAnimateProgress) {
                        // Scales the 0..1 progress by the old composition's duration so
                        // syncLogoProgress can divide by the new one's. For example, 0.5 × 2000 =
                        // 1000, and a new duration of 4000 gives 0.25. It is 0 when there is no
                        // composition or no carry-over is wanted.
                        avLogo.progress * (avLogo.composition?.duration ?: 0f)
                    } else {
                        0f
                    }
                    // Fall back to the static logo when the animation cannot be loaded
                    avLogo.setFailureListener {
                        // currentLogoUrl still holds the failed URL, so this null call takes the
                        // cancel branch, fades in the static logo and skips the progress
                        // carry-over.
                        updateToolbarTitle(activity, null, linkUrl, ubl, isTabType, false)
                    }
                    // The earlier listener is handed to avLogo.removeLottieOnCompositionLoadedListener
                    // before the field is overwritten, because its reference is lost after this.
                    compositionListener?.let(avLogo::removeLottieOnCompositionLoadedListener)
                    // Captures previousProgress for this load only; on load it stops any playback
                    // before restoring the position.
                    compositionListener = LottieOnCompositionLoadedListener {
                        with(avLogo) {
                            cancelAnimation()
                            syncLogoProgress(this, previousProgress)
                        }
                    }
                    if (compositionListener != null) {
                        avLogo.addLottieOnCompositionLoadedListener(compositionListener!!)
                    }
                    // The whole URL is the key, so logos in different folders that share a file
                    // name keep separate keys.
                    val cacheKey = logoUrl
                    avLogo.setAnimationFromUrl(logoUrl, cacheKey)
                } else {
                    // A null URL stops playback; avLogo has already been faded out above.
                    avLogo.cancelAnimation()
                }
            }
            // Set even when unchanged, so after a load failure the recursive call leaves it null.
            currentLogoUrl = logoUrl

            // Rebound on every call, so the click target follows the latest linkUrl and ubl.
            setLogoClickAction(flLogo, linkUrl, activity, ubl)
        } else {
            // Dynamic tabs hide the whole frame and leave currentLogoUrl untouched.
            flLogo.isVisible = false
        }
    }

    /**
     * A fresh static logo drawable is loaded on every call and tinted only when tintColor is
     * non-null; otherwise the untinted resource is shown.
     */
    override fun setActionBarAppearance(activity: Activity?, @ColorInt tintColor: Int?, isTabType: Boolean) {
        val activity = activity as? MainActivity ?: return
        activity.findViewById<Toolbar?>(R.id.toolbar)?.let { toolbar ->
            toolbar.findViewById<ImageView?>(R.id.ivLogo)?.run {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.ic_stage_zigzag_logo,
                        activity.theme,
                    )?.apply {
                        tintColor?.let {
                            DrawableCompat.setTint(this, it)
                        }
                    },
                )
            }
        }
        // Tints the Lottie logo only while the static logo is active, which matches the reset in
        // updateToolbarTitle.
        if (currentLogoUrl == null) {
            tintProperty?.setValue(tintColor)
        }
        activity.findViewById<Toolbar?>(R.id.toolbar)?.let { toolbar ->
            toolbar.menu?.findItem(2)?.run {
                val color = tintColor ?: return@run
                icon?.let { DrawableCompat.setTint(it, color) }
            }
            // A new badge drawable replaces the icon on every call, so a null tint leaves it
            // untinted rather than keeping an old color.
            toolbar.menu?.findItem(5)?.run {
                icon = CountBadgeDrawable(
                    activity,
                    R.drawable.icon_shoppingbag_bold_32,
                )
                val color = tintColor ?: return@run
                icon?.let { DrawableCompat.setTint(it, color) }
            }
            // Re-runs the activity's menu preparation so menu state is refreshed after a tab
            // change.
            if (isTabType) {
                val menu = toolbar.menu
                activity.onPrepareOptionsMenu(menu)
            }
        }
    }

    /**
     * On the HOME tab, hides the spacer and lets the fragment container fill the parent with no
     * top margin. The spacer height is always status bar plus toolbar height, for example 63 + 168
     * = 231 px. The double-bang throws if vEmpty is missing.
     */
    override fun setupTabs(root: View, tabTypeProvider: () -> Tab?, statusBarHeight: Int) {
        if (tabTypeProvider.invoke() == Tab.HOME) {
            root.findViewById<View?>(R.id.vEmpty)?.isVisible = false
            val view = root
            val fragmentContainer = view.findViewById<View?>(R.id.fragmentContainer)
            // The new params replace the old ones entirely, so any other margins or weights are
            // dropped.
            fragmentContainer?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                topMargin = 0
            }
        }

        root.findViewById<View>(R.id.vEmpty)!!.updateLayoutParams {
            height = statusBarHeight + root.resources.getDimensionPixelSize(
                R.dimen.toolbar_height,
            )
        }
    }

    /**
     * Restores every child to full opacity; hideInBetweenIndices calls this first so pages hidden
     * earlier become visible again.
     */
    override fun setupViewPager(viewPager: ViewPager) {
        (0 until viewPager.childCount).forEach {
            viewPager[it].alpha = 1f
        }
    }

    /**
     * Makes the window draw under a transparent status bar and pads the app bar down by the status
     * bar height. It keeps the content invisible for SHOW_DELAY_MS (3000 ms), unless
     * resetActionBar fades it in sooner. The double-bangs throw if the app bar or coordinator
     * layout is missing.
     */
    override fun initActivity(activity: MainActivity) {
        val window: Window? = activity.window
        if (window != null) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = Color.TRANSPARENT
            setAsStatusBarTextAsLight(activity, isLight = true)
        }
        activity.findViewById<AppBarLayout>(R.id.appBarLayout)!!.setPadding(
            0,
            activity.getStatusBarHeight(),
            0,
            0,
        )
        val coordinatorLayout =
            activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!.apply {
                alpha = 0f
            }
        coordinatorLayout.postDelayed(
            {
                coordinatorLayout.alpha = 1f
            },
            SHOW_DELAY_MS,
        )
        val avLogo = activity.findViewById<LottieAnimationView?>(R.id.avLogo) ?: return
        // The listener is never removed, so each composition load makes a new callback and
        // replaces the field, and the tint setters act on the newest one.
        avLogo.addLottieOnCompositionLoadedListener {
            tintProperty = LottieValueCallback()
            // Matches every layer of the animation so the tint applies to the whole logo
            val allLayersKeyPath = KeyPath("**")
            val tintCallback = LottieProperty.COLOR
            avLogo.addValueCallback(
                allLayersKeyPath,
                tintCallback,
                tintProperty,
            )
        }
    }

    /**
     * Fades the content from 0 to 1 over the animator's default duration, looking the layout up on
     * every frame; a null activity leaves the animation with nothing to change.
     */
    override fun resetActionBar(activity: Activity?) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                (activity?.findViewById<CoordinatorLayout?>(R.id.coordinatorLayout))?.alpha =
                    it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Hides only the children strictly between the two indices. For example, first 4 and second 1
     * hide children 2 and 3, while adjacent indices hide none. Indices outside the child range are
     * skipped.
     */
    override fun hideInBetweenIndices(viewPager: ViewPager, first: Int, second: Int) {
        setupViewPager(viewPager)
        for (i in min(second, first) + 1 until max(second, first)) {
            if (i in 0 until viewPager.childCount) {
                viewPager[i].alpha = 0f
            }
        }
    }

    companion object {
        /**
         * Duration of the logo cross-fade in setVisibleAnimated.
         */
        const val FADE_DURATION_MS: Long = 400
        const val SHOW_DELAY_MS: Long = 3000
    }

    /**
     * Turns carried milliseconds back into a fraction of the new duration. For example, 1000 ms
     * against an 800 ms logo gives 1.25, which is clamped to 1, so the logo rests on its last
     * frame without resuming.
     */
    private fun syncLogoProgress(view: LottieAnimationView, progress: Float) {
        // With no composition or a non-positive duration, the current progress is kept.
        val duration = view.composition?.duration?.takeIf { it > 0f }
        if (duration != null) {
            view.progress = (progress / duration).coerceIn(0f, 1f)
        }
        // view.resumeAnimation() is called only when progress is below 1.
        if (view.progress < 1f) {
            view.resumeAnimation()
        }
    }

    /**
     * With a link, a click dispatches the deep link and then logs the ubl object, adding the
     * server log parameter when there is one. Without a link, the listener is removed so an
     * earlier tab's link stops responding.
     */
    private fun setLogoClickAction(
        flLogo: FrameLayout,
        linkUrl: String?,
        activity: MainActivity,
        ubl: UxUbl?,
    ) {
        if (linkUrl != null) {
            flLogo.setOnClickListener {
                DeepLinkHandler2.dispatch(
                    activity,
                    DeepLink(
                        activity.getNavigation(),
                        linkUrl,
                    ),
                )
                ubl?.ublObject?.let { ublObject ->
                    AnalyticsLogger.logObjectEventWithData(
                        activity.getNavigation(),
                        LogObject.fromUxObject(ublObject),
                        ubl.serverLog?.let { serverLog ->
                            createParamMap(
                                LogParam.SERVER_LOG to serverLog,
                            )
                        },
                    )
                }
            }
        } else {
            flLogo.setOnClickListener(null)
        }
    }

    /**
     * Cancels any running fade first, so an earlier fade that finishes later cannot override the
     * new target. Only alpha changes; the view's visibility flag stays as it was.
     */
    private fun View.setVisibleAnimated(isVisible: Boolean, animate: Boolean) {
        animate().cancel()
        val finalAlpha = if (isVisible) 1f else 0f
        if (animate) {
            animate()
                .alpha(finalAlpha)
                .setDuration(FADE_DURATION_MS)
                .setInterpolator(Interpolators.Easing.FADE)
                .start()
        } else {
            alpha = finalAlpha
        }
    }
}
