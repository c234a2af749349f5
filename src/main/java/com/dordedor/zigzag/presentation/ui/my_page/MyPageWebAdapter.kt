/*
 * Adapts MyPageItem lists to data-bound view holders, using each item's layout resource as its
 * view type. Web banner items get a WebView wired to this page's navigation and JS/UMD listeners.
 * Each WebView is registered once with the lifecycle helper when its holder is created, and with
 * the reset helper on every bind. The reset helper is cleared when a web banner holder is recycled
 * and when the adapter leaves the RecyclerView. Daily mission items receive the BannerStyle and
 * TTI tracking objects.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import actions.ActionMediator
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.util.WebViewResetHelper
import com.dordedor.zigzag.atf.TrackingStore as BannerExposure
import com.dordedor.zigzag.atf.ResultCallback as BannerHandler
import com.dordedor.zigzag.databinding.DailyMissionMenuItemBinding
import com.dordedor.zigzag.databinding.MyPageWebBannerItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.util.WebViewLeakSolver
import com.pelribex.logger.ks_log.LogNavigation

class MyPageWebAdapter(
    private val navigation: LogNavigation,
    private val jsListener: JsBridge.JsListener,
    private val umdListener: WebBannerUmdInterface.UmdListener,
    private val lifecycleOwner: LifecycleOwner? = null,
    lifecycle: Lifecycle,
    actionMediator: ActionMediator? = null,
    private val extraComponent: BannerStyle? = null,
    private val extraItem: BannerHandler? = null,
    private val extraListener: BannerExposure? = null,
) : DataBindingAdapter<MyPageItem>(actionMediator, ItemDiffCallback()) {
    /**
     * Attached and detached together with the RecyclerView, so WebViews registered here follow the
     * given lifecycle only while the adapter is in use.
     */
    private val lifecycleHelper = WebViewLeakSolver(lifecycle)
    private val resetHelper = WebViewResetHelper()

    override fun getItemViewType(position: Int): Int {
        // The RecyclerView pools holders by view type, so each distinct layout resource gets its
        // own pool.
        return getItem(position).layoutRes
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycleHelper.attach()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        resetHelper.reset()
        lifecycleHelper.detach()
    }

    override fun createViewHolder(binding: ViewDataBinding) = MyPageBannerViewHolder(navigation, lifecycleOwner, binding)

    override fun onBindViewHolder(holder: DataBindingViewHolder<MyPageItem>, position: Int) {
        // These variables are set before the base bind so they are in place when the item itself
        // is bound. Null extras are left unset.
        extraItem?.let { holder.binding.setVariable(BR.atfItem, it) }
        extraListener?.let { holder.binding.setVariable(BR.trackingStore, it) }

        super.onBindViewHolder(holder, position)

        when (val binding = holder.binding) {
            is DailyMissionMenuItemBinding -> {
                binding.setVariable(BR.drawableStyle, extraComponent)
                // executePendingBindings applies drawableStyle now instead of on the next frame.
                binding.executePendingBindings()
            }
            is MyPageWebBannerItemBinding -> {
                // Registered on every bind, so a rebound holder re-registers its WebView for the
                // next reset.
                resetHelper.register(binding.banner.webView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<MyPageItem> {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (val binding = holder.binding) {
            is MyPageWebBannerItemBinding -> {
                // Done once per holder at creation, because these WebView settings do not depend
                // on the bound item.
                binding.banner.bindNavigation(navigation, jsListener, umdListener)
                lifecycleHelper.registerWebView(binding.banner.webView)
            }
            is DailyMissionMenuItemBinding -> {
                binding.missionList.setTrackingParams(extraItem, extraListener)
            }
        }
        return holder
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<MyPageItem>) {
        super.onViewRecycled(holder)
        // Only web banner holders trigger a reset when recycled.
        if (holder.binding is MyPageWebBannerItemBinding) {
            resetHelper.reset()
        }
    }
}
