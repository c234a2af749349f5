/*
 * Renders an estimated lowest price panel: a header with the discount rate, price and benefit
 * summary, a list of checkable benefit rows that can collapse, and a payment benefit section.
 * Assigning uiModel drives all binding. The header is bound first, then the benefit rows, then the
 * payment section, and last the bottom space, which reads the payment container's visibility just
 * set. Rows are inflated again from bindings on each assignment rather than reused. User actions
 * go to the optional viewModel, and the view holds no state of its own beyond its widgets.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.EstimatedPriceInfoSubContentBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentEstimatedLowestPriceInfoContentBinding
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.createColorStateList
import com.google.android.material.button.MaterialButton
import com.pelribex.design.z_components.divider.ZDividerHorizontal1

class PDPEstimatedLowestPriceInfoView : ConstraintLayout {

    /**
     * Each lookup runs once, on first access, and the result is reused afterward. First access
     * must therefore come after the layout's children exist, as it does from onFinishInflate and
     * from the uiModel setter.
     */
    private val clTopContainer by lazy { findViewById<View>(R.id.clTopContainer) }

    private val tvLowestPriceDiscountRate by lazy { findViewById<TextView>(R.id.tvLowestPriceDiscountRate) }
    private val tvLowestPriceValue by lazy { findViewById<TextView>(R.id.tvLowestPriceValue) }

    private val ivLowestPriceIcon by lazy { findViewById<ImageView>(R.id.ivLowestPriceIcon) }
    private val ivLowestPriceArrow by lazy { findViewById<ImageView>(R.id.ivLowestPriceArrow) }
    private val tvLowestPriceTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceTitle) }
    private val tvLowestPriceBenefitTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceBenefitTitle) }
    private val tvLowestPriceBenefitSubTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceBenefitSubTitle) }

    private val llLowestPriceContents by lazy { findViewById<LinearLayout>(R.id.llLowestPriceContents) }

    private val llLowestPricePaymentContainer by lazy { findViewById<LinearLayout>(R.id.llLowestPricePaymentContainer) }
    private val tvLowestPricePaymentTitle by lazy { findViewById<TextView>(R.id.tvLowestPricePaymentTitle) }
    private val llLowestPricePaymentContents by lazy { findViewById<LinearLayout>(R.id.llLowestPricePaymentContents) }

    private val spaceBottom by lazy { findViewById<Space>(R.id.spaceBottom) }

    /**
     * Every callback reaches the viewModel through a safe call, so while it is null, taps only
     * change local widgets such as the checkbox.
     */
    var viewModel: EstimatedLowestPriceInfoViewModel? = null
    var uiModel: LowestPriceInfoUIModel? = null
        set(value) {
            // Assigning null is ignored: the previous model stays stored and the views are left as
            // they were.
            value ?: return
            field = value
            bindBenefitHeader(uiModel = value, isCollapsed = value.isCollapsed)
            bindLowestPriceContents(uiModel = value, isCollapsed = value.isCollapsed)
            bindPaymentSection(uiModel = value, isCollapsed = value.isCollapsed)
            // This line depends on bindPaymentSection having run just before, because it reads the
            // visibility that method set. For example, an expanded model with no visible payment
            // content hides the container and so also hides this space.
            spaceBottom.isVisible = !value.isCollapsed && llLowestPricePaymentContainer.isVisible
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs once XML inflation has added the children, so the header tap
        // listener is attached only when the view comes from a layout file.
        clTopContainer.setOnClickListener(::onTopContainerClick)
    }

    private fun onTopContainerClick(v: View) {
        // The view never flips isCollapsed itself. The arrow and sections change only when a new
        // uiModel with a different isCollapsed is assigned.
        viewModel?.toggleSortOrder()
    }

    private fun bindBenefitHeader(uiModel: LowestPriceInfoUIModel, isCollapsed: Boolean) {
        tvLowestPriceTitle.setTextElement(uiModel.itemTitle, false, true)
        // The icon's image and click listener are set only when infoButton is present. Otherwise
        // they keep whatever a previous bind gave them.
        uiModel.infoButton?.let { button ->
            button.image?.let(ivLowestPriceIcon::setImageFoundation)
            ivLowestPriceIcon.setOnClickListener { view -> onIconClick(button, view) }
        }

        // The arrow points down while the panel is collapsed and up while it is expanded.
        ivLowestPriceArrow.setImageResource(
            if (isCollapsed) {
                R.drawable.icon_arrow_down_light_20
            } else {
                R.drawable.icon_arrow_up_light_20
            }
        )

        tvLowestPriceBenefitTitle.text = buildBenefitTitle(uiModel)
        // Title and subtitle visibility come from separate flags, hasVisibleBenefits and
        // isCollapsible. Their text is built even when they end up hidden.
        tvLowestPriceBenefitTitle.isVisible = uiModel.hasVisibleBenefits

        tvLowestPriceBenefitSubTitle.text = buildBenefitSubTitle(uiModel)
        tvLowestPriceBenefitSubTitle.isVisible = uiModel.isCollapsible

        tvLowestPriceDiscountRate.isVisible = uiModel.hasDiscountRate
        // When the color string does not parse, the text color is left unchanged rather than
        // reset.
        uiModel.discountRateColor.parseColorCompat()?.let(tvLowestPriceDiscountRate::setTextColor)
        // The rate text is always formatted, even when hasDiscountRate hides the view.
        tvLowestPriceDiscountRate.text = tvLowestPriceDiscountRate.context.getString(R.string.percent, uiModel.discountRate)

        uiModel.discountPriceColor.parseColorCompat()?.let(tvLowestPriceValue::setTextColor)
        // The header price has no sign prefix, unlike the "-" that benefit rows pass.
        tvLowestPriceValue.text = formatPriceText(
            price = uiModel.discountPrice,
            currency = uiModel.displayCurrency,
            isCurrencyPrefix = uiModel.isCurrencyPrefix,
            prefix = null,
        )
    }

    private fun bindLowestPriceContents(uiModel: LowestPriceInfoUIModel, isCollapsed: Boolean) {
        // Clearing first makes every bind rebuild the list from scratch. It also drops old rows
        // when the panel collapses.
        llLowestPriceContents.removeAllViews()

        if (isCollapsed || uiModel.benefitList.isEmpty()) {
            llLowestPriceContents.isVisible = false
            return
        }

        llLowestPriceContents.isVisible = true
        // index counts positions in the full benefitList, not among visible items. With [hidden,
        // visible, visible], neither divider gets the primary color.
        uiModel.benefitList.forEachIndexed { index, item ->
            if (item.isVisibleContent) {
                val dividerColor = if (index == 0) {
                    R.color.color_semantic_fill_primary
                } else {
                    R.color.color_semantic_fill_secondary
                }
                // A divider is added before every visible row, including the first one.
                val divider = ZDividerHorizontal1(context)
                    .apply { setBackgroundResource(dividerColor) }
                llLowestPriceContents.addView(divider, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                // Passing true attaches the inflated row to llLowestPriceContents, so no separate
                // addView is needed.
                ViewPdpComponentEstimatedLowestPriceInfoContentBinding
                    .inflate(LayoutInflater.from(context), llLowestPriceContents, true)
                    .also { bindItem(it, uiModel.displayCurrency, uiModel.isCurrencyPrefix, item) }
            }
        }
    }

    private fun bindPaymentSection(uiModel: LowestPriceInfoUIModel, isCollapsed: Boolean) {
        val paymentBenefit = uiModel.paymentBenefit

        // The section hides when the panel is collapsed, when there is no payment benefit, or when
        // none of its contents is visible.
        if (isCollapsed || paymentBenefit == null || paymentBenefit.contentList.none { it.isVisibleContent }) {
            llLowestPricePaymentContainer.isVisible = false
            return
        }

        llLowestPricePaymentContainer.isVisible = true

        tvLowestPricePaymentTitle.setTextElement(paymentBenefit.itemTitle, false, true)

        // Rows are cleared only on the visible path. When the section hides, its old rows stay
        // inside the hidden container.
        llLowestPricePaymentContents.removeAllViews()
        paymentBenefit.contentList.forEach { item ->
            if (item.isVisibleContent) {
                val itemBinding = ViewPdpComponentEstimatedLowestPriceInfoContentBinding
                    .inflate(LayoutInflater.from(context), llLowestPricePaymentContents, true)
                bindItem(itemBinding, uiModel.displayCurrency, uiModel.isCurrencyPrefix, item)

                // This runs after bindItem and overrides the margins it set. Payment rows get a
                // spacing_10 top margin and zero bottom margin instead of bindItem's 12 or 16
                // bottom margin.
                itemBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = context.resolveDimensionPixelSize(R.dimen.spacing_10)
                    bottomMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                }
            }
        }
    }

    /**
     * bindItem fills one freshly inflated benefit row: checkbox, title, amount text, sub-content
     * lines, enabled state and bottom margin.
     */
    private fun bindItem(
        itemBinding: ViewPdpComponentEstimatedLowestPriceInfoContentBinding,
        displayCurrency: String,
        isCurrencyPrefix: Boolean,
        item: LowestPriceInfoUIModel.LowestPriceBenefitUIModel,
    ) {
        // Tapping the title flips the checkbox through toggleItemCheck. That change then fires the
        // checked listener set just below.
        val onRowClickListener = View.OnClickListener { v -> toggleItemCheck(itemBinding, v) }
        val checkBox = itemBinding.checkBox.apply {
            // The initial checked state is set before the listener is attached, so binding does
            // not report a change to the viewModel.
            isChecked = item.isCheckedAndNotTriggered
            itemBinding.root.isSelected = isChecked
            setOnCheckedChangeListener { _, isChecked -> onItemCheckedChanged(item, isChecked) }
        }
        itemBinding.textView2.apply {
            setTextElement(item.content.itemTitle, false, true)
            setOnClickListener(onRowClickListener)
        }
        // Rows below the trigger amount show just "-". Otherwise the amount is shown with a "-"
        // sign, such as "-" followed by the formatted price and the currency when the currency is
        // a suffix.
        itemBinding.textView1.text = if (!item.isBelowTriggerAmount) {
            formatPriceText(
                price = item.content.amount,
                currency = displayCurrency,
                isCurrencyPrefix = isCurrencyPrefix,
                prefix = "-",
            )
        } else {
            "-"
        }

        // A notification takes precedence over subContentList. It shows a single sub-content line
        // with the notification text and greys the title, even when sub-contents exist.
        if (item.isBelowTriggerAmount && item.notificationContent != null) {
            itemBinding.container.isVisible = true

            val amountLabel = EstimatedPriceInfoSubContentBinding
                .inflate(LayoutInflater.from(context), itemBinding.container, true)
                .also { it.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = context.resolveDimensionPixelSize(R.dimen.spacing_8) } }
                .amountLabel
            // The non-null check on notificationContent was done in the branch condition above.
            amountLabel.setTextElement(item.notificationContent!!.notificationText, false, true)
            itemBinding.textView2.setTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary))

        } else if (item.content.subContentList.isNotEmpty()) {
            itemBinding.container.isVisible = true

            item.content.subContentList.forEach { subContent ->
                val subContentBinding = EstimatedPriceInfoSubContentBinding
                    .inflate(LayoutInflater.from(context), itemBinding.container, true)
                bindSubContent(subContentBinding, subContent)
                subContentBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Join and coupon lines sit closer to the line above (spacing_2) than other
                    // sub-contents do (spacing_6).
                    topMargin = if (subContent.isJoinOrCoupon) {
                        context.resolveDimensionPixelSize(R.dimen.spacing_2)
                    } else {
                        context.resolveDimensionPixelSize(R.dimen.spacing_6)
                    }
                }
            }
        } else {
            itemBinding.container.isVisible = false
        }

        itemBinding.apply {
            // One flag enables or disables the row, its title and its checkbox together. A
            // disabled title or checkbox no longer handles clicks.
            root.isEnabled = item.isEnabledAndNotTriggered
            textView2.isEnabled = item.isEnabledAndNotTriggered
            checkBox.isEnabled = item.isEnabledAndNotTriggered
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The bottom margin is 12 when the last sub-content is a join or coupon line and
                // 16 otherwise. It is computed from subContentList even when the notification
                // branch was shown instead.
                bottomMargin = if (item.content.subContentList.lastOrNull()?.isJoinOrCoupon == true) {
                    context.resolveDimensionPixelSize(R.dimen.spacing_12)
                } else {
                    context.resolveDimensionPixelSize(R.dimen.spacing_16)
                }
            }
        }
    }

    private fun bindSubContent(
        subContentBinding: EstimatedPriceInfoSubContentBinding,
        subContent: LowestPriceInfoUIModel.LowestPriceBenefitSubContentUIModel,
    ) = with(subContentBinding) {
        // The spacer is shown only for join or coupon lines.
        spacer.isVisible = subContent.isJoinOrCoupon

        amountLabel.setTextElement(subContent.content, false, true)

        priceLabel.isVisible = subContent.isVisibleDependencyBadge
        // Badge text is set even while priceLabel is hidden. A null badge passes null text.
        priceLabel.setTextElement(subContent.dependencyBadge?.text, false, true)

        // A new rounded background is built on each bind. It falls back to the accent background
        // color when the badge, its color, or the parsed color is missing.
        priceLabel.background = GradientDrawable().apply {
            cornerRadius = priceLabel.context.resolveDimensionPixelSize(R.dimen.corner_radius_4).toFloat()

            val dependencyBadgeBackgroundColor =
                subContent.dependencyBadge?.backgroundColor?.parseColorCompat()
                    ?: ContextCompat.getColor(
                        priceLabel.context,
                        R.color.color_semantic_accent_background,
                    )
            setColor(ColorStateList.valueOf(dependencyBadgeBackgroundColor))
        }

        // When subContent.button is null, the button's visibility, text and listener are not
        // touched.
        subContent.button?.let { button ->
            val defaultButtonTextColor =
                button.color.parseColorCompat()
                    ?: ContextCompat.getColor(
                        subContentBinding.button.context,
                        R.color.color_semantic_brand_zigzag_primary,
                    )

            // States are matched in order: the disabled entry comes first, and the empty state
            // array matches anything, so it serves as the default color.
            val buttonTextColorStateList = createColorStateList(
                intArrayOf(-android.R.attr.state_enabled) to
                    ContextCompat.getColor(
                        subContentBinding.button.context,
                        R.color.color_semantic_icon_disabled,
                    ),
                intArrayOf() to defaultButtonTextColor,
            )
            subContentBinding.button.setTextColor(buttonTextColorStateList)
            subContentBinding.button.iconTint = buttonTextColorStateList
            // A disabled button's stroke is transparent, while an enabled one uses the same color
            // as its text.
            subContentBinding.button.strokeColor = createColorStateList(
                intArrayOf(-android.R.attr.state_enabled) to
                    ContextCompat.getColor(subContentBinding.button.context, android.R.color.transparent),
                intArrayOf() to defaultButtonTextColor,
            )

            when (button.type) {
                // A JOIN button is always enabled, with an arrow icon placed after the text.
                PDPSubContentButtonType.JOIN -> subContentBinding.button.apply {
                    isVisible = true
                    isEnabled = true
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                    setIconResource(R.drawable.icon_long_arrow_right_light_20)
                    text = context.getString(R.string.pdp_price_benefit_summary_sub_content_button_type_join)
                }

                PDPSubContentButtonType.COUPON -> subContentBinding.button.apply {
                    isVisible = true
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    // Only an explicit true counts as issuable. A false or null value shows the
                    // issued label with a check icon and disables the button.
                    if (button.isCouponIssuable == true) {
                        setIconResource(R.drawable.icon_lowest_light_20)
                        text = context.getString(R.string.pdp_price_benefit_summary_sub_content_button_type_coupon_available)
                        isEnabled = true
                    } else {
                        setIconResource(R.drawable.icon_check_light_20)
                        text = context.getString(R.string.pdp_price_benefit_summary_sub_content_button_type_coupon_issued)
                        isEnabled = false
                    }
                }

                else -> subContentBinding.button.isVisible = false
            }

            // The listener is attached even for hidden or disabled buttons. A disabled view does
            // not deliver clicks, so only enabled buttons reach the viewModel.
            subContentBinding.button.setOnClickListener { view ->
                onSubContentButtonClick(button, subContent, view)
            }
        }
    }

    private fun onSubContentButtonClick(
        button: PDPEstimatedLowestPriceBenefitSubContentButton,
        subContent: LowestPriceInfoUIModel.LowestPriceBenefitSubContentUIModel,
        view: View,
    ) {
        viewModel?.onSubContentButtonClicked(
            button,
            subContent.logObject,
            subContent.logExtraData,
        )
    }

    /**
     * buildBenefitTitle returns an empty text when no benefit is visible. Otherwise it formats an
     * amount into a single or multi benefit message.
     */
    private fun buildBenefitTitle(uiModel: LowestPriceInfoUIModel): SpannedString {
        return buildSpannedString {
            val visibleItems = uiModel.visibleBenefitList

            if (!visibleItems.isNullOrEmpty()) {
                val discountPriceExcludePaymentDiscount = uiModel.discountPriceExcludePaymentDiscount
                val maxProductDiscount = visibleItems.maxOfOrNull { it.originalAmount }.unboxOrZero()

                // The amount is discountPriceExcludePaymentDiscount minus the largest
                // originalAmount among visible items. For example, 30000 - 5000 gives 25000.
                val paymentDiscount = discountPriceExcludePaymentDiscount - maxProductDiscount

                val formattedPriceString = formatPriceText(
                    price = paymentDiscount,
                    currency = uiModel.displayCurrency,
                    isCurrencyPrefix = uiModel.isCurrencyPrefix,
                    prefix = null,
                )

                // With more than one visible item the message names no payment method. With
                // exactly one, it passes that item's paymentMethod before the amount.
                val message = if (visibleItems.size > 1) {
                    context.getString(
                        R.string.pdp_price_benefit_summary_payment_multi_benefit_message,
                        formattedPriceString,
                    )
                } else {
                    context.getString(
                        R.string.pdp_price_benefit_summary_payment_single_benefit_message,
                        visibleItems.firstOrNull()?.content?.paymentMethod,
                        formattedPriceString,
                    )
                }
                append(message)
            }
        }
    }

    private fun buildBenefitSubTitle(uiModel: LowestPriceInfoUIModel): SpannedString {
        return buildSpannedString {
            val visibleItems = uiModel.visibleBenefitList

            if (!visibleItems.isNullOrEmpty() && visibleItems.size > 1) { // lists the payment methods only when there are several benefits
                append("(")
                // Items without a payment method are skipped. Two visible items paying by A and B
                // give "(A/B)".
                append(
                    visibleItems
                        .mapNotNull { it.content.paymentMethod }
                        .joinToString("/"),
                )
                append(")")
            }
        }
    }

    // Places the currency before or after the formatted price; returns an empty string on failure
    private fun formatPriceText(
        price: Int,
        currency: String,
        isCurrencyPrefix: Boolean,
        prefix: String?,
    ): String {
        return runCatching {
            buildString {
                // The sign prefix always goes first, so a currency prefix yields "-", then the
                // currency, then the price.
                prefix?.let { append(it) }
                val formattedPrice = DpUtils.formatPrice(price)
                if (isCurrencyPrefix) {
                    append(currency)
                    append(formattedPrice)
                } else {
                    append(formattedPrice)
                    append(currency)
                }
            }
        }.getOrDefault("")
    }

    private fun onIconClick(button: ButtonElement, view: View) {
        viewModel?.onButtonClicked(button)
    }

    private fun onItemCheckedChanged(item: LowestPriceInfoUIModel.LowestPriceBenefitUIModel, isChecked: Boolean) {
        viewModel?.setBenefitChecked(item, isChecked)
    }

    /**
     * Flipping isChecked here triggers the listener from bindItem, so setBenefitChecked receives
     * the new value. isSelected on the row is then synced to it.
     */
    private fun toggleItemCheck(itemBinding: ViewPdpComponentEstimatedLowestPriceInfoContentBinding, v: View) {
        with(itemBinding) {
            checkBox.isChecked = !checkBox.isChecked
            root.isSelected = checkBox.isChecked
        }
    }

    /**
     * Only true collapses the view to zero height with zero vertical margins. False or null leaves
     * the layout params unchanged and does not restore an earlier height.
     */
    fun setIsError(isError: Boolean?) {
        if (isError == true) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
                topMargin = 0
                height = 0
            }
        }
    }
}
