/*
 * A ConstraintLayout that shows one ReviewBannerItem using one of two data-binding layouts picked
 * by the item's type: a grouped layout for LIST_GROUPED and a simple one otherwise. Only one
 * layout is inflated at a time; switching type removes all children and drops the other binding. A
 * click on the background or bottom link first marks the banner as seen, which clears its dot and
 * adds its id to a stored set in the injected ReviewBannerPreference. It then calls the caller's
 * listener or, when none is set, opens the item's landing URL through the host activity's
 * navigation.
 */
package com.dordedor.zigzag.presentation.ui.review.banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.domain.model.ReviewBannerType
import common.ReviewBannerPreference
import common.ignoreFailure
import databinding.GroupedBannerBinding
import databinding.SimpleBannerBinding
import link.openUrl
import model.ReviewBannerItem
import navigation.NavigationHost
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReviewBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {

    /**
     * When null, banner clicks fall back to opening the item's landing URL.
     */
    private var onBannerClickListener: View.OnClickListener? = null
    private var onBottomLinkClickListener: View.OnClickListener? = null
    private var simpleBinding: SimpleBannerBinding? = null
    private var groupedBinding: GroupedBannerBinding? = null

    /**
     * Last item shown; the click handlers read its id and URLs.
     */
    private var item: ReviewBannerItem? = null

    /**
     * Kept so a grouped layout bound later by setItem also gets the current value.
     */
    private var stopRollingWhenToolbarCollapsed: Boolean = false

    private val preference: ReviewBannerPreference by inject()

    // Data binding variable ids: 47 is the banner item, 75 the stop-rolling flag
    fun setItem(value: ReviewBannerItem?) {
        // A null item is ignored and the current content stays on screen.
        if (value == null) {
            return
        }
        item = value

        when (value.type) {
            ReviewBannerType.LIST_GROUPED -> {
                // Both layouts attach to this view, so the simple one is removed before the
                // grouped one is inflated.
                if (simpleBinding != null) {
                    removeAllViews()
                    simpleBinding = null
                }
                with(ensureGroupedBinding()) {
                    setVariable(47, value)
                    setVariable(75, this@ReviewBannerView.stopRollingWhenToolbarCollapsed)
                    executePendingBindings()
                }
            }

            else -> {
                if (groupedBinding != null) {
                    removeAllViews()
                    groupedBinding = null
                }
                with(ensureSimpleBinding()) {
                    setVariable(47, value)
                    executePendingBindings()
                }
            }
        }
    }

    fun setStopRollingWhenToolbarCollapsed(value: Boolean) {
        // Pushed at once only to an existing grouped layout; the simple layout never receives this
        // flag.
        stopRollingWhenToolbarCollapsed = value

        groupedBinding?.also {
            it.setVariable(75, value)
            it.executePendingBindings()
        }
    }

    fun setOnBannerClick(listener: View.OnClickListener?) {
        onBannerClickListener = listener
    }

    fun setOnBottomLinkClick(listener: View.OnClickListener?) {
        onBottomLinkClickListener = listener
    }

    private fun markBannerAsSeen() {
        val item = item ?: return

        // Rebinds the item with its dot cleared, then writes back a new set of the stored ids plus
        // this id, where a repeated id collapses. Exceptions are caught by runCatching and the
        // Result goes to ignoreFailure; if setItem throws, the preference is not written.
        runCatching {
            setItem(item.copy(hasNotiDot = false))
            preference.reviewBannerNotiDotSet().put(
                mutableSetOf<String>().apply {
                    addAll(preference.reviewBannerNotiDotSet().get())
                    add(item.id)
                }
            )
        }.ignoreFailure()
    }

    private fun onBannerClicked(view: View) {
        // The banner is marked seen whether the caller's listener or the default URL handling
        // runs.
        markBannerAsSeen()
        if (onBannerClickListener != null) {
            onBannerClickListener?.onClick(view)
        } else {
            openLandingUrl(item?.landingUrl)
        }
    }

    private fun onBottomLinkClicked(view: View) {
        markBannerAsSeen()
        if (onBottomLinkClickListener != null) {
            onBottomLinkClickListener?.onClick(view)
        } else {
            // Only the grouped layout wires bottom link clicks, so this path is reached only from
            // that layout.
            openLandingUrl(item?.bottomLink?.landingUrl)
        }
    }

    private fun openLandingUrl(url: String?) {
        if (url == null) {
            return
        }

        // The context must be both a NavigationHost with a non-null navigation and an Activity;
        // otherwise the click does nothing.
        val navigationHost = context as? NavigationHost ?: return
        val navigation = navigationHost.navigation ?: return
        val activity = context as? Activity ?: return

        activity.openUrl(navigation, url)
    }

    private fun ensureSimpleBinding(): SimpleBannerBinding {
        // Inflates once and reuses the binding; the background click is wired only at inflation.
        var binding = simpleBinding
        if (binding == null) {
            binding = SimpleBannerBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                ivBackground.setOnClickListener { view ->
                    onBannerClicked(view)
                }
            }
            simpleBinding = binding
        }
        return binding
    }

    private fun ensureGroupedBinding(): GroupedBannerBinding {
        var binding = groupedBinding
        if (binding == null) {
            binding = GroupedBannerBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                ivBackground.setOnClickListener { view ->
                    onBannerClicked(view)
                }
                // The bottom link text and its icon share one handler.
                tvBottomLink.setOnClickListener { view ->
                    onBottomLinkClicked(view)
                }
                ivBottomLinkIcon.setOnClickListener { view ->
                    onBottomLinkClicked(view)
                }
            }
            groupedBinding = binding
        }
        return binding
    }
}
