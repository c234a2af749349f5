package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.domain.model.ReviewBannerType
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import ip.BrowserPresenter
import com.dordedor.zigzag.util.handleFailure as ignoreFailure
import com.pelribex.logger.ks_log.NavigationLoggable as NavigationHost
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import q9.ReviewEventBannerBinding
import q9.ReviewEventGroupedBannerBinding

/**
 * 두 서로 다른 형태를 합쳐서 하나의 데이터에서 받아서 아래의 설명대로 사용하면 된다.
 * 형태가 다른 두 개의 레이아웃이기 때문에 내부에서 하나의 레이아웃 중 하나만 inflation 한다.
 *
 * 기본적으로 배너를 눌렀을 때 [ReviewEventBannerItem.landingUrl]로 이동한다.
 * 단, 커스텀한 사용에서는 [setOnBannerClick]으로 자유롭게 변경이 가능하다.
 *
 * 하단 링크를 눌렀을 때는 [setOnBottomLinkClick]으로 정의할 수 있으며 정의하지 않는 경우 배너와 동일하게 기본 동작을 수행한다.
 */
class ReviewEventBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val preference by inject<BrowserPresenter>()

    private var defaultBinding: ReviewEventBannerBinding? = null
    private var groupedBinding: ReviewEventGroupedBannerBinding? = null

    private var item: ReviewEventBannerItem? = null
    private var  bannerClickListener: OnClickListener? = null
    private var  bottomLinkClickListener: OnClickListener? = null
    private var stopRollingWhenCollapsed: Boolean = false

    private fun markNotificationDotSeen() {
        // With no item bound yet, nothing is marked.
        val currentItem = item ?: return
        // Any failure here, including one from the preference store, is swallowed, so a click
        // still proceeds to its listener or landing URL.
        runCatching {
            // item의 상태값을 업데이트 처리한다.
            setItem(currentItem.copy(isNew = false))
            // 이벤트 id를 preference에 저장한다.
            val set = mutableSetOf<String>()
            set.addAll(preference.reviewBannerNotiDotSet().get())
            set.add(currentItem.id)
            preference.reviewBannerNotiDotSet().put(set)
        }.ignoreFailure()
    }

    private fun onBannerClicked(view: View) {
        // The dot is marked seen before either the custom listener or the default navigation runs.
        markNotificationDotSeen()
        val listener = bannerClickListener
        if (listener != null) {
            listener.onClick(view)
        } else {
            openLandingUrl(item?.landingUrl)
        }
    }

    private fun onBottomLinkClicked(view: View) {
        markNotificationDotSeen()
        val listener = bottomLinkClickListener
        if (listener != null) {
            listener.onClick(view)
        } else {
            openLandingUrl(item?.bottomLink?.landingUrl)
        }
    }

    private fun openLandingUrl(url: String?) {
        url ?: return
        // Navigation happens only if the context is both a NavigationHost and an Activity;
        // otherwise the click silently does nothing.
        val navigation = (context as? NavigationHost)?.navigation
        if (navigation != null) {
            (context as? Activity)?.openUrl(navigation = navigation, url = url)
        }
    }

    private fun inflateDefaultBinding(): ReviewEventBannerBinding {
        // Each layout is inflated at most once and reused, so its click listeners are attached
        // only on creation.
        var binding = defaultBinding
        if (binding == null) {
            binding = ReviewEventBannerBinding.inflate(LayoutInflater.from(context), this@ReviewEventBannerView, true)
            binding.ivBackground.setOnClickListener {
                onBannerClicked(view = it)
            }
            defaultBinding = binding
        }
        return binding
    }

    private fun inflateGroupedBinding(): ReviewEventGroupedBannerBinding {
        var binding = groupedBinding
        if (binding == null) {
            binding = ReviewEventGroupedBannerBinding.inflate(LayoutInflater.from(context), this@ReviewEventBannerView, true)
            binding.ivBackground.setOnClickListener {
                onBannerClicked(view = it)
            }
            binding.tvBottomLink.setOnClickListener {
                onBottomLinkClicked(view = it)
            }
            binding.ivBottomLinkIcon.setOnClickListener {
                onBottomLinkClicked(view = it)
            }
            groupedBinding = binding
        }
        return binding
    }

    /**
     * [item]이 동일하면 무시된다. 아이템은 [ReviewEventBannerItem.type]이 변경되면
     * 레이아웃이 변경되기 때문에 어떤 레이아웃을 보여줄 지 [ReviewEventBannerItem.type]을
     * 기준으로 처리된다.
     */
    fun setItem(item: ReviewEventBannerItem?) {
        // A null item is ignored and the current content stays; an equal item skips rebinding.
        if (item == null || this.item == item) return
        this.item = item
        when (item.type) {
            ReviewBannerType.LIST_GROUPED -> {
                // Only one layout lives in this view at a time; switching type removes the other
                // and drops its binding so it is inflated again later.
                if (defaultBinding != null) {
                    removeAllViews()
                    defaultBinding = null
                }
                val binding = inflateGroupedBinding()
                // data binding variable ids: 48 = item, 78 = stop rolling flag
                binding.setVariable(48, item)
                // The stored flag is applied here, so calling setStopRollingWhenToolbarCollapsed
                // before the first grouped item still takes effect.
                binding.setVariable(78, stopRollingWhenCollapsed)
                binding.executePendingBindings()
            }
            else -> {
                if (groupedBinding != null) {
                    removeAllViews()
                    groupedBinding = null
                }
                val binding = inflateDefaultBinding()
                // data binding variable id 48 = item
                binding.setVariable(48, item)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * 배너를 눌렀을 때 수행할 동작을 설정할 수 있다.
     */
    fun setOnBannerClick(listener: OnClickListener?) {
        bannerClickListener = listener
    }

    /**
     * 하단에 보이는 배너가 존재하는 경우 해당 배너를 눌렀을 때 수행할 동작을 설정할 수 있다.
     */
    fun setOnBottomLinkClick(listener: OnClickListener?) {
        bottomLinkClickListener = listener
    }

    /**
     * 예외적인 케이스로, 하단 링크 배너가 있는 경우에 한하여 해당 배너의 자동 롤링의 기본 동작을
     * 접는 상태의 toolbar가 있을 때 멈추도록 설정하고자 하는 경우 true로 설정해야 한다.
     */
    fun setStopRollingWhenToolbarCollapsed(value: Boolean) {
        // The value is kept for a grouped layout inflated later and pushed immediately only if one
        // already exists.
        stopRollingWhenCollapsed = value
        groupedBinding?.run {
            // data binding variable id 78 = stop rolling flag
            setVariable(78, value)
            executePendingBindings()
        }
    }
}
