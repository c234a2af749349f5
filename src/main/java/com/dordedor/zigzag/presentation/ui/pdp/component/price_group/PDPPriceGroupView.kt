/*
 * Shows a product's price block: discount rate and original price, final and extra price, a
 * discount-detail button, a wrapping badge list and a coupon button. The view model is attached
 * separately and only receives the two button clicks. setUiModel pushes all display state in one
 * pass: prices first, then badges, then the coupon. Child views are looked up lazily, so each
 * button gets its click listener the first time setUiModel reaches it.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_group

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.bindPdpBadgeListPosition
import com.dordedor.zigzag.presentation.binding.bindPdpPriceInfo
import com.dordedor.zigzag.presentation.binding.setButtonElementIcon
import com.dordedor.zigzag.util.createColorStateList
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.ks_components.button.KSButton

class PDPPriceGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Click handlers call through this with safe calls, so a click before setViewModel does
     * nothing.
     */
    private var viewModel: PdpPriceGroupComponentViewModel? = null

    private val vgDiscount: View by lazy { findViewById(R.id.vgDiscount) }
    private val tvDiscountRate: TextView by lazy { findViewById(R.id.tvDiscountRate) }
    private val tvMaxPrice: TextView by lazy { findViewById(R.id.tvMaxPrice) }
    private val tvFinalPrice: TextView by lazy { findViewById(R.id.tvFinalPrice) }
    private val tvAdditionalPrice: TextView by lazy { findViewById(R.id.tvAdditionalPrice) }
    /**
     * The listener is attached inside the lazy initializer, so it only exists once setFinalPrice
     * has first touched this property.
     */
    private val btDiscountInfo: ImageButton by lazy { findViewById<ImageButton>(R.id.btDiscountInfo).apply {
        setOnClickListener {
            viewModel?.onDiscountInfoClick()
        }
    } }
    private val layoutBottomBadgeList: FlexboxLayout by lazy { findViewById(R.id.layoutBottomBadgeList) }
    private val btCoupon: KSButton by lazy { findViewById<KSButton>(R.id.btCoupon).apply {
        setOnClickListener {
            viewModel?.onCouponClick()
        }
    } }

    fun setViewModel(viewModel: PdpPriceGroupComponentViewModel?) {
        // A null argument returns early, which keeps the current view model rather than clearing
        // it.
        this.viewModel = viewModel ?: return
    }

    fun setUiModel(uiModel: PDPPriceGroupUIModel?) {
        // A null model leaves every child view as it was.
        uiModel ?: return

        setMaxPrice(uiModel)
        setFinalPrice(uiModel)
        layoutBottomBadgeList.bindPdpBadgeListPosition(uiModel.bottomBadgeList, true)
        setCouponButton(uiModel)
    }

    private fun setCouponButton(uiModel: PDPPriceGroupUIModel) {
        btCoupon.visibility = if (uiModel.couponButtonTitle != null) View.VISIBLE else View.GONE

        val lp = btCoupon.layoutParams as ViewGroup.MarginLayoutParams
        // Adds spacing_10 above the coupon only when the badge list has items; a null or empty
        // list gives 0.
        lp.topMargin = if (!uiModel.bottomBadgeList.isNullOrEmpty()) btCoupon.resources.getDimensionPixelSize(R.dimen.spacing_10) else 0
        btCoupon.layoutParams = lp

        uiModel.couponButtonTitle?.let {
            btCoupon.setTextElement(it)
        }

        // Falls back to the brand primary color when the title, its color or its hex is missing,
        // or the hex does not parse.
        val couponBorderTintColor: Int = uiModel.couponButtonTitle?.color?.hex?.parseColorCompat() ?: ContextCompat.getColor(
            btCoupon.context, R.color.color_semantic_brand_zigzag_primary
        )

        // Disabled state is gray; every other state uses the coupon tint color
        val colorStatesList: ColorStateList = createColorStateList(
            intArrayOf(-android.R.attr.state_enabled) to ContextCompat.getColor(btCoupon.context, R.color.gray_150),
            intArrayOf() to couponBorderTintColor
        )
        // Stroke and icon share one list so they always tint alike.
        btCoupon.strokeColor = colorStatesList
        btCoupon.iconTint = colorStatesList

        // A null couponImageUrl passes a null icon to the button.
        btCoupon.setButtonElementIcon(
            uiModel.couponImageUrl?.let { ImageFoundation(it) },
            null,
        )
    }

    private fun setFinalPrice(uiModel: PDPPriceGroupUIModel) {
        tvFinalPrice.bindPdpPriceInfo(uiModel.finalPriceInfo)

        tvAdditionalPrice.visibility = if (uiModel.additionalPriceInfo != null) View.VISIBLE else View.GONE
        // Still bound when null; the view is already hidden in that case.
        tvAdditionalPrice.bindPdpPriceInfo(uiModel.additionalPriceInfo)

        btDiscountInfo.visibility = if (uiModel.isVisibleDiscountDetailButton) View.VISIBLE else View.GONE
        // A null image leaves the button's previous image in place.
        uiModel.discountButtonImage?.let { iconFoundation ->
            btDiscountInfo.setImageFoundation(imageFoundation = iconFoundation)
        }
    }

    private fun setMaxPrice(uiModel: PDPPriceGroupUIModel) {
        // The discount group's visibility follows maxPrice, not discountRate.
        vgDiscount.visibility = if (uiModel.maxPrice != null) View.VISIBLE else View.GONE
        // The rate goes through toInt before it fills R.string.percent; a null rate clears the
        // text.
        tvDiscountRate.text = uiModel.discountRate?.let { tvDiscountRate.context.getString(R.string.percent, it.toInt()) } ?: ""
        // An unparseable color keeps the current text color.
        uiModel.discountRateColor.parseColorCompat()?.let { tvDiscountRate.setTextColor(it) }

        tvMaxPrice.text = uiModel.maxPrice
        // An unparseable color returns early and keeps the old color; nothing follows, so no other
        // step is skipped.
        tvMaxPrice.setTextColor(uiModel.maxPriceColor.parseColorCompat() ?: return)
    }
}
