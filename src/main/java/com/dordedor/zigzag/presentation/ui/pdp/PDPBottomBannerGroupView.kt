package com.dordedor.zigzag.presentation.ui.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.databinding.PdpBottomBannerGroupBinding
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup

/**
 * The PDP's bottom banners: the limited-time promotion (remain) banner and the additional-buy
 * banner. The layout binding draws both from the view model's LiveData; this view tells the host
 * when a banner is shown.
 */
class PDPBottomBannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PdpBottomBannerGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with each remain banner that is shown. The host clears it after its first log.
     */
    var remainBannerViewed: ((PDPFloatingGroup.PDPPromotionRemainBannerInfo) -> Unit)? = null

    /**
     * Called with each additional-buy banner that is shown. The host clears it after its first log.
     */
    var additionalBuyBannerViewed: ((PDPFloatingGroup.PDPFloatingBanner) -> Unit)? = null

    /**
     * The additional-buy banner's button; the host opens the banner's deep link from it.
     */
    val btAdditionalBuyBannerAction: Button
        get() = binding.actionButton

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The banners are LiveData, so the binding follows the host's lifecycle once attached.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
    }

    fun setVm(vm: PdpViewModel?) {
        binding.pdpViewModel = vm
        binding.floatingBanner = vm?.floatingBanner
        binding.promotionRemainBanner = vm?.promotionBanner
    }

    fun setRemainBannerInfo(remainBannerInfo: PDPFloatingGroup.PDPPromotionRemainBannerInfo?) {
        // A null banner is hidden by the layout binding, so only a shown one is reported.
        remainBannerInfo?.let { remainBannerViewed?.invoke(it) }
    }

    fun setAdditionalBuyBanner(additionalBuyBanner: PDPFloatingGroup.PDPFloatingBanner?) {
        additionalBuyBanner?.let { additionalBuyBannerViewed?.invoke(it) }
    }
}
