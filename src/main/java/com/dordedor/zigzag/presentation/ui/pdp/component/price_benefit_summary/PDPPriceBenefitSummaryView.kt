/*
 * Renders a product page's price benefit summary with two sections: an estimated lowest price
 * block and a maximum reward block. Each setUiModel call rebuilds both sections from a
 * PriceBenefitSummaryUiModel. setUiModel shows or hides each section, then hands off to binders
 * that fill the header texts and rebuild LinearLayouts by inflating row bindings. The model's
 * isCollapsed flag switches between a one-line summary and full lists. User actions from the
 * expand button, checkboxes, info icons and sub-content buttons go to the view model passed to
 * setViewModel. Every such call is null-safe, so nothing is reported until a view model is set.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.databinding.PdpPriceSummaryRewardContentBinding
import com.dordedor.zigzag.databinding.PriceBenefitSummaryLowestPriceSubContentBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.paris.extensions.html.CustomHtml
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.createColorStateList
import com.dordedor.zigzag.extension.unboxOrZero
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.z_components.divider.ZDividerHorizontal1
import app.imageloader.ImageLoaderHolder

/**
 * A ConstraintLayout whose child views come from its own layout, looked up by id. Every bind reads
 * its input from the model rather than from earlier view state, except where a value is only set
 * when present.
 */
class PDPPriceBenefitSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives every user action from this view. setViewModel ignores null, so once a view model
     * is set it can only be replaced, never cleared.
     */
    private var viewModel: PDPPriceBenefitSummaryComponentViewModel? = null

    private var uiModel: PriceBenefitSummaryUiModel? = null

    /**
     * A null value returns early and leaves the current rendering in place. Each non-null call
     * rebinds both sections. Every list it fills is emptied first, so binding the same model twice
     * does not duplicate rows.
     */
    fun setUiModel(value: PriceBenefitSummaryUiModel?) {
        if (value == null) return
        uiModel = value

        // A ConstraintLayout Group applies this visibility to every view it references, so the
        // whole lowest price section appears or disappears together.
        groupLowestPrice.isVisible = value.hasEstimatedLowestPriceUIModel()
        // All three binders get the same isCollapsed. Collapsed shows the one-line benefit title
        // and subtitle and hides the benefit and payment lists; expanded does the reverse.
        value.estimatedLowestPriceUiModel?.let {
            bindLowestPriceSummary(it, value.isCollapsed)
            bindLowestPriceContents(it, value.isCollapsed)
            bindLowestPricePayments(it, value.isCollapsed)
        }

        // The reward header and rows are bound whenever the reward model exists; isCollapsed only
        // changes the row spacing and whether reward sub-contents appear.
        groupReward.isVisible = value.hasMaxRewardBenefitUIModel()
        value.maxRewardBenefitUIModel?.let {
            setRewardHeader(it)
            bindRewardContents(it, value.isCollapsed)
        }

        // The toggle is shown only when a lowest price model exists, even though the reward rows
        // also react to isCollapsed.
        btExpand.isVisible = value.hasEstimatedLowestPriceUIModel()
        // Collapsed shows the expand label with a down arrow; expanded shows the collapse label
        // with an up arrow. setCompoundDrawables uses the drawable's own bounds, so each arrow is
        // first sized to expandIconSize square. If getDrawable returns null, the end drawable is
        // cleared.
        tvExpand.apply {
            if (value.isCollapsed) {
                text = context.getString(R.string.pdp_price_benefit_summary_expand_btn_title)
                ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_light_20)?.apply {
                    setBounds(0, 0, expandIconSize, expandIconSize)
                }.let { setCompoundDrawables(null, null, it, null) }
            } else {
                text = context.getString(R.string.pdp_price_benefit_summary_collapse_btn_title)
                ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_light_20)?.apply {
                    setBounds(0, 0, expandIconSize, expandIconSize)
                }.let { setCompoundDrawables(null, null, it, null) }
            }
        }
        // This separator sits between the two sections, so it only makes sense when both models
        // are present.
        dividerBetweenContents.isVisible =
            value.hasEstimatedLowestPriceUIModel() && value.hasMaxRewardBenefitUIModel()
    }

    /**
     * Child lookups are lazy: each runs on first access, in onFinishInflate or setUiModel, and is
     * cached afterwards. The children must therefore already be inflated when either of those
     * runs.
     */
    private val groupLowestPrice by lazy { findViewById<Group>(R.id.groupLowestPrice) }
    private val tvLowestPriceTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceTitle) }
    private val tvLowestPriceBenefitBadge by lazy { findViewById<TextView>(R.id.tvLowestPriceBenefitBadge) }
    private val tvLowestPriceBenefitTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceBenefitTitle) }
    private val tvLowestPriceBenefitSubTitle by lazy { findViewById<TextView>(R.id.tvLowestPriceBenefitSubTitle) }
    private val ivLowestPriceIcon by lazy { findViewById<ImageView>(R.id.ivLowestPriceIcon) }
    private val tvLowestPriceValue by lazy { findViewById<TextView>(R.id.tvLowestPriceValue) }
    private val tvLowestPriceDiscountRate by lazy { findViewById<TextView>(R.id.tvLowestPriceDiscountRate) }
    private val dividerLowestPrice by lazy { findViewById<View>(R.id.dividerLowestPrice) }
    private val llLowestPriceContents by lazy { findViewById<LinearLayout>(R.id.llLowestPriceContents) }
    private val groupLowestPricePayments by lazy { findViewById<Group>(R.id.groupLowestPricePayments) }
    private val tvLowestPricePaymentTitle by lazy { findViewById<TextView>(R.id.tvLowestPricePaymentTitle) }
    private val llLowestPricePaymentContents by lazy { findViewById<LinearLayout>(R.id.llLowestPricePaymentContents) }
    private val groupReward by lazy { findViewById<Group>(R.id.groupReward) }
    private val tvRewardTitle by lazy { findViewById<TextView>(R.id.tvRewardTitle) }
    private val tvRewardPoint by lazy { findViewById<TextView>(R.id.tvRewardPoint) }
    private val llRewardContents by lazy { findViewById<LinearLayout>(R.id.llRewardContents) }
    private val btExpand by lazy { findViewById<View>(R.id.btExpand) }
    private val tvExpand by lazy { findViewById<TextView>(R.id.tvExpand) }
    private val dividerBetweenContents by lazy { findViewById<View>(R.id.dividerBetweenContents) }
    /**
     * Pixel sizes are resolved from dimension resources once, on first use, and reused across
     * every rebind.
     */
    private val expandIconSize by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_20) }
    private val benefitBadgeCornerRadius by lazy { context.resolveDimensionPixelSize(R.dimen.corner_radius_2).toFloat() }
    private val rewardContentTopMarginForCollapsed by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_8) }
    private val rewardContentTopMarginForExpanded by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_12) }
    private val rewardSubContentTopMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_6) }
    private val paymentContentTopMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_8) }
    private val lowestPriceBenefitSubContentBetweenMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_2) }

    /**
     * Hooks up the toggle once the children exist. The click only notifies the view model; this
     * view never flips isCollapsed itself, so a new state only shows up through a later setUiModel
     * call.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        btExpand.setOnClickListener { viewModel?.toggleCollapsed() }
    }

    /**
     * On error, the parent container is collapsed to zero height with zero top and bottom margins,
     * which takes this component out of the layout. False or null changes nothing, and nothing
     * here restores the earlier values. The parent's layout params must be MarginLayoutParams for
     * the cast inside updateLayoutParams to succeed.
     */
    fun setIsError(isError: Boolean?) {
        if (isError == true) {
            (this.parent as? View)?.let { parent ->
                parent.updateLayoutParams<MarginLayoutParams> {
                    height = 0
                    bottomMargin = 0
                    topMargin = 0
                }
            }
        }
    }

    /**
     * A null argument is ignored and keeps whatever view model was set before.
     */
    fun setViewModel(viewModel: PDPPriceBenefitSummaryComponentViewModel?) {
        viewModel ?: return
        this.viewModel = viewModel
    }

    /**
     * Fills the always-visible header of the lowest price section: title, info icon, the
     * collapsed-only benefit title, subtitle and badge, the discount rate and the final price.
     */
    private fun bindLowestPriceSummary(
        model: PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel,
        isCollapsed: Boolean,
    ) {
        tvLowestPriceTitle.setTextElement(
            textElement = model.itemTitle,
        )
        // The icon image is replaced only when the button carries one. Clicks pass this exact
        // button element to the view model.
        model.infoButton?.let { button ->
            button.image?.let { ivLowestPriceIcon.setImageFoundation(it) }
            ivLowestPriceIcon.setOnClickListener { viewModel?.onButtonClick(button) }
        }

        // The title is built first and shown only when collapsed and non-empty. An empty result,
        // such as when there are no visible payment benefits, hides it.
        tvLowestPriceBenefitTitle.apply {
            text = buildLowestPriceTitleText(model)
            val hasContent = isCollapsed && text.isNullOrEmpty().not()
            isVisible = hasContent
        }

        tvLowestPriceBenefitSubTitle.apply {
            text = buildLowestPriceSubTitleText(model)
            val hasContent = isCollapsed && text.isNullOrEmpty().not()
            isVisible = hasContent
        }

        // The badge follows the title's visibility, so it must be evaluated after the title block
        // above. The model's background colour string is used when it parses; otherwise the
        // pink_400_a90 resource applies. A GradientDrawable supplies the rounded corners.
        tvLowestPriceBenefitBadge.apply {
            isVisible = model.descriptionBadge != null && tvLowestPriceBenefitTitle.isVisible
            val badge = model.descriptionBadge ?: return@apply
            setTextElement(
                textElement = badge.text,
            )
            val drawable = GradientDrawable().apply {
                cornerRadius = benefitBadgeCornerRadius
                setColor(
                    ColorStateList.valueOf(
                        badge.backgroundColor.parseColorCompat() ?: ContextCompat.getColor(context, R.color.pink_400_a90)
                    )
                )
            }
            background = drawable
        }

        // A rate of zero or less hides the view, but its text is still set. The colour changes
        // only when the colour string parses; otherwise the previous text colour stays.
        tvLowestPriceDiscountRate.apply {
            isVisible = model.discountRate > 0
            model.discountRateColor.parseColorCompat()?.let { setTextColor(it) }
            text = context.getString(R.string.percent, model.discountRate)
        }

        // Same colour rule as the rate. The price text goes through formatBenefitText, so a
        // formatting failure shows an empty string.
        tvLowestPriceValue.apply {
            model.discountPriceColor.parseColorCompat()?.let { setTextColor(it) }
            text = formatBenefitText(model.discountPrice, model.displayCurrency, model.isCurrencyPrefix)
        }
    }

    /**
     * Builds the one-line summary from the best visible payment benefit. For example, with visible
     * amounts 3000 and 5000 and discountPriceExcludePaymentDiscount 50000, the largest amount,
     * 5000, is subtracted, giving 45000. Because there are two benefits, the multi-benefit message
     * is used. With a single benefit, the single message also names its payment method. With none,
     * the string stays empty.
     */
    private fun buildLowestPriceTitleText(model: PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel): SpannedString {
        return buildSpannedString {
            val validBenefits = model.paymentBenefit?.contentList?.filter { it.isVisibleContent }
            if (validBenefits.isNullOrEmpty()) return@buildSpannedString
            // maxOfOrNull only returns null for an empty list, and that case already returned
            // above. The largest amount is always used, not the sum.
            validBenefits
                .maxOfOrNull { it.content.amount }
                .unboxOrZero()
                .let { discountAmount ->
                    val finalPrice = model.discountPriceExcludePaymentDiscount - discountAmount
                    val formattedPrice = formatBenefitText(
                        value = finalPrice,
                        currency = model.displayCurrency,
                        isCurrencyPrefix = model.isCurrencyPrefix,
                    )

                    append(
                        if (validBenefits.size.unboxOrZero() > 1) {
                            context.getString(R.string.pdp_price_benefit_summary_payment_multi_benefit_message, formattedPrice)
                        } else {
                            val name = validBenefits.firstOrNull()?.content?.paymentMethod
                            context.getString(R.string.pdp_price_benefit_summary_payment_single_benefit_message, name, formattedPrice)
                        }
                    )
                }
        }
    }

    /**
     * Lists payment method names only when at least two benefits are visible. Methods named "A"
     * and "B" give "(A/B)". Null names are dropped, so the parentheses can end up with fewer names
     * than visible benefits.
     */
    private fun buildLowestPriceSubTitleText(model: PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel): SpannedString {
        return buildSpannedString {
            val validBenefits = model.paymentBenefit?.contentList?.filter { it.isVisibleContent }
            if (validBenefits.isNullOrEmpty() || validBenefits.size <= 1) return@buildSpannedString
            append("(")
            append(validBenefits.mapNotNull { it.content.paymentMethod }.joinToString("/"))
            append(")")
        }
    }

    /**
     * Shown only when expanded with a non-empty benefit list. A divider is added before a row only
     * when the list already has a child. That means there is no leading divider, and hidden
     * benefits add neither a row nor a divider.
     */
    private fun bindLowestPriceContents(
        model: PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel,
        isCollapsed: Boolean,
    ) {
        llLowestPriceContents.removeAllViews()
        if (isCollapsed.not() && model.benefitList.isNotEmpty()) {
            llLowestPriceContents.isVisible = true
            dividerLowestPrice.isVisible = true
            model.benefitList.forEachIndexed { index, benefit ->
                if (benefit.isVisibleContent.not()) return@forEachIndexed
                if (llLowestPriceContents.childCount > 0) {
                    llLowestPriceContents.addView(
                        ZDividerHorizontal1(context).apply {
                            setBackgroundResource(R.color.gray_100)
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                    )
                }
                ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding.inflate(
                    LayoutInflater.from(context),
                    llLowestPriceContents,
                    true,
                ).bindLowestPriceItem(
                    currency = model.displayCurrency,
                    isCurrencyPrefix = model.isCurrencyPrefix,
                    benefit = benefit,
                )
            }
        } else {
            llLowestPriceContents.isVisible = false
            dividerLowestPrice.isVisible = false
        }
    }

    /**
     * Hidden when collapsed, when there is no payment benefit, or when none of its contents is
     * visible. That early return happens before the list is cleared, so old rows stay, hidden
     * under the group, until the next expanded bind.
     */
    private fun bindLowestPricePayments(
        model: PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel,
        isCollapsed: Boolean,
    ) {
        val paymentBenefit = model.paymentBenefit
        if (isCollapsed || paymentBenefit == null || paymentBenefit.contentList.any { it.isVisibleContent }.not()) {
            groupLowestPricePayments.isVisible = false
            return
        }

        groupLowestPricePayments.isVisible = true
        tvLowestPricePaymentTitle.setTextElement(
            textElement = paymentBenefit.itemTitle,
        )

        // Each payment row gets the same top spacing, including the first, and no bottom margin,
        // unlike the benefit list above, which uses dividers.
        llLowestPricePaymentContents.removeAllViews()
        paymentBenefit.contentList.forEachIndexed { index, benefit ->
            if (benefit.isVisibleContent.not()) return@forEachIndexed
            ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding.inflate(
                LayoutInflater.from(context),
                llLowestPricePaymentContents,
                true,
            ).apply {
                bindLowestPriceItem(
                    currency = model.displayCurrency,
                    isCurrencyPrefix = model.isCurrencyPrefix,
                    benefit = benefit,
                )
                root.updateLayoutParams<MarginLayoutParams> {
                    topMargin = paymentContentTopMargin
                    bottomMargin = 0
                }
            }
        }
    }

    /**
     * Binds one checkable benefit row into an inflated lowest price content binding. It sets the
     * check state, title and amount, optional sub rows, and the enabled state.
     */
    private fun ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding.bindLowestPriceItem(
        currency: String,
        isCurrencyPrefix: Boolean,
        benefit: LowestPriceBenefitUIModel,
    ) {
        // Tapping the title toggles the checkbox. That fires the change listener below and so
        // reports to the view model. root.isSelected mirrors the new check state.
        val onRowClick = View.OnClickListener {
            checkBox.run { isChecked = isChecked.not() }
            root.isSelected = checkBox.isChecked
        }

        // The initial check state is set before the listener is attached, so binding a row never
        // reports a check change to the view model.
        val checkBox = checkBox.apply {
            isChecked = benefit.isChecked
            root.isSelected = isChecked

            setOnCheckedChangeListener { _, isChecked ->
                viewModel?.onLowestPriceBenefitChecked(benefit, isChecked)
            }
        }

        benefitText.apply {
            setTextElement(
                textElement = benefit.content.itemTitle,
            )

            setOnClickListener(onRowClick)
        }

        // An amount of 3000 with currency before the number gives "-" + currency +
        // DpUtils.formatPrice(3000). A benefit that has not reached its trigger shows only "-".
        priceText.apply {
            text = if (benefit.isBelowTrigger.not()) {
                formatBenefitText(
                    value = benefit.content.amount,
                    currency = currency,
                    isCurrencyPrefix = isCurrencyPrefix,
                    prefix = "-",
                )
            } else {
                "-"
            }
        }

        // Three cases. A below-trigger benefit with a notification gets one sub row with that
        // text, and its title is greyed. A benefit with sub-contents gets one row per entry, with
        // spacing before every entry after the first. Otherwise the container is hidden.
        if (benefit.isBelowTrigger && benefit.notificationContent != null) {
            container.isVisible = true
            PriceBenefitSummaryLowestPriceSubContentBinding.inflate(
                LayoutInflater.from(context),
                container,
                true,
            ).apply {
                text.setTextElement(
                    textElement = benefit.notificationContent.notificationText,
                )
            }

            benefitText.setTextColor(ContextCompat.getColor(context, R.color.gray_300))
        } else if (benefit.content.subContentList.isNotEmpty()) {
            container.isVisible = true
            benefit.content.subContentList.forEachIndexed { index, subContent ->
                PriceBenefitSummaryLowestPriceSubContentBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    true,
                ).apply {
                    bindLowestPriceSubContent(subContent)

                    if (index > 0) {
                        root.updateLayoutParams<MarginLayoutParams> {
                            topMargin = lowestPriceBenefitSubContentBetweenMargin
                        }
                    }
                }
            }
        } else {
            container.isVisible = false
        }

        // Enabled state is applied last, to the row, the title and the checkbox alike. A disabled
        // row therefore ignores both title taps and checkbox taps.
        root.isEnabled = benefit.isEnabled
        benefitText.isEnabled = benefit.isEnabled
        checkBox.isEnabled = benefit.isEnabled
    }

    /**
     * Sets the sub row's text and, when a button model exists, styles the button by its type. A
     * null button leaves the freshly inflated button exactly as the layout defines it.
     */
    private fun PriceBenefitSummaryLowestPriceSubContentBinding.bindLowestPriceSubContent(content: PDPEstimatedLowestPriceBenefitSubContentUIModel) {
        text.setTextElement(
            textElement = content.content,
        )

        content.button?.let { button ->
            this.button.apply {
                // The server colour is used when it parses, with pink_400 as the fallback. In a
                // ColorStateList the first matching state set wins and an empty set matches
                // anything. So the disabled entry comes first: gray text and icon, transparent
                // stroke. Every other state uses buttonColor.
                val buttonColor = button.color.parseColorCompat() ?: ContextCompat.getColor(context, R.color.pink_400)
                val colorStateList = createColorStateList(
                    intArrayOf(-android.R.attr.state_enabled) to ContextCompat.getColor(context, R.color.gray_400),
                    intArrayOf() to buttonColor,
                )
                setTextColor(colorStateList)
                iconTint = colorStateList
                strokeColor = createColorStateList(
                    intArrayOf(-android.R.attr.state_enabled) to ContextCompat.getColor(context, android.R.color.transparent),
                    intArrayOf() to buttonColor,
                )

                // JOIN is always enabled. COUPON is enabled only while isCouponIssuable is true;
                // null or false shows the issued state disabled. Any other type hides the button.
                when (button.type) {
                    PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.JOIN -> {
                        isVisible = true
                        isEnabled = true
                        iconGravity = 4
                        setIconResource(R.drawable.icon_long_arrow_right_light_20)
                        text = context.getString(R.string.pdp_price_benefit_summary_sub_content_button_type_join)
                    }

                    PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.COUPON -> {
                        isVisible = true
                        iconGravity = 2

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

                    else -> {
                        isVisible = false
                    }
                }
            }

            // Disabled views do not deliver clicks, so an already issued coupon never calls
            // onSubContentButtonClick.
            this.button.setOnClickListener {
                viewModel?.onSubContentButtonClick(
                    button,
                    content.logObject,
                    content.logExtraData,
                )
            }
        }
    }

    /**
     * Sets the reward section's title and headline benefit text.
     */
    private fun setRewardHeader(model: PriceBenefitSummaryUiModel.MaxRewardBenefitUiModel) {
        tvRewardTitle.setTextElement(
            textElement = model.itemTitle,
        )
        tvRewardPoint.setTextElement(
            textElement = model.benefitText,
        )
    }

    /**
     * Every reward row is shown whether collapsed or not. The first row has no added top margin.
     * Later rows get spacing_8 when collapsed and spacing_12 when expanded. Sub-contents appear
     * only when expanded.
     */
    private fun bindRewardContents(
        model: PriceBenefitSummaryUiModel.MaxRewardBenefitUiModel,
        isCollapsed: Boolean,
    ) {
        llRewardContents.removeAllViews()
        model.contentList.forEachIndexed { index, reward ->
            PdpPriceSummaryRewardContentBinding.inflate(
                LayoutInflater.from(context),
                llRewardContents,
                true,
            ).apply {
                reward.icon?.let { icon.setImageFoundation(it) }
                subLabel.setTextElement(
                    textElement = reward.itemTitle,
                )
                // The badge background changes only when its colour string parses; otherwise the
                // layout's background stays.
                badge.isVisible = reward.badgeText != null
                reward.badgeText?.let { badgeText ->
                    badge.setTextElement(
                        textElement = badgeText.text,
                    )
                    badgeText.backgroundColor.parseColorCompat()?.let(badge::setBackgroundColor)
                }
                label.setTextElement(
                    textElement = reward.benefitText,
                )
                if (index > 0) {
                    root.updateLayoutParams<MarginLayoutParams> {
                        topMargin = if (isCollapsed) rewardContentTopMarginForCollapsed else rewardContentTopMarginForExpanded
                    }
                }
                if (!isCollapsed && reward.subContentList.isNotEmpty()) {
                    container.isVisible = true
                    bindRewardSubContents(this, reward)
                } else {
                    container.isVisible = false
                }
            }
        }
    }

    /**
     * Inflates one sub row per entry into the reward row's container. The HTML is parsed with the
     * application context, and the result is copied into a SpannableStringBuilder so an icon can
     * be appended later.
     */
    private fun bindRewardSubContents(
        binding: PdpPriceSummaryRewardContentBinding,
        reward: PDPPriceBenefitSummary.PDPMaxRewardBenefitContent,
    ) {
        reward.subContentList.forEachIndexed { index, subContent ->
            ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding.inflate(
                LayoutInflater.from(context),
                binding.container,
                true,
            ).apply {
                subContent.contentPrefix?.let { element ->
                    titleText.setTextElement(
                        textElement = element,
                    )
                }

                val spannedText = CustomHtml.fromHtml(
                    ZigZag.appContext,
                    subContent.content.html?.normal,
                    0,
                )
                val content = SpannableStringBuilder(spannedText)

                val element = subContent.infoButton
                if (element != null) {
                    // The text, and the top margin for rows after the first, are applied before
                    // loading, and the text is set again with the icon once the drawable is available.
                    valueText.text = content
                    if (index > 0) {
                        root.updateLayoutParams<MarginLayoutParams> {
                            topMargin = rewardSubContentTopMargin
                        }
                    }
                    // The image loads asynchronously. Its callback appends to the same builder
                    // that is already displayed, then reassigns it, so the icon appears only after
                    // loading.
                    ImageLoaderHolder.createLoader(context).setFileName(element.image?.url)
                        .load(valueText, { drawable ->
                            val imageSpan = ImageSpan(
                                drawable.apply {
                                    // Bounds run from 2dp to 18dp horizontally and 0 to 16dp
                                    // vertically, which draws a 16dp square icon inset 2dp inside
                                    // the appended space.
                                    setBounds(2.dpToPx(), 0, 16.dpToPx() + 2.dpToPx(), 16.dpToPx())
                                },
                                ImageSpan.ALIGN_BOTTOM,
                            )
                            val clickableSpan = BenefitClickableSpan(element)

                            content.append(" ")
                            // Both spans cover only the single appended space, from length minus 1
                            // to length. Only the icon is tappable, not the HTML text.
                            content.setSpan(imageSpan, content.length - 1, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            content.setSpan(clickableSpan, content.length - 1, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            valueText.text = content
                            // ClickableSpan only receives taps when the TextView has a
                            // LinkMovementMethod, so without this line the icon would not call
                            // onButtonClick.
                            valueText.movementMethod = LinkMovementMethod.getInstance()

                            if (index > 0) {
                                root.updateLayoutParams<MarginLayoutParams> {
                                    topMargin = rewardSubContentTopMargin
                                }
                            }
                        })
                } else {
                    valueText.text = content

                    if (index > 0) {
                        root.updateLayoutParams<MarginLayoutParams> {
                            topMargin = rewardSubContentTopMargin
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the optional prefix first, then the currency before or after the formatted number
     * depending on isCurrencyPrefix. With currency "$" and isCurrencyPrefix true, 45000 gives "$"
     * + formatPrice(45000). Any exception while formatting yields an empty string.
     */
    private fun formatBenefitText(
        value: Int,
        currency: String,
        isCurrencyPrefix: Boolean,
        prefix: String? = null,
    ): String {
        return runCatching {
            buildString {
                if (prefix != null) append(prefix)

                val formattedText = DpUtils.formatPrice(value)
                if (isCurrencyPrefix) append(currency).append(formattedText)
                else append(formattedText).append(currency)
            }
        }.getOrElse { "" }
    }

    /**
     * An inner class, so onClick reads the view model current at tap time rather than at bind
     * time. It forwards the info button element to the view model.
     */
    private inner class BenefitClickableSpan(
        private val element: ButtonElement,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel?.onButtonClick(element)
        }

        /**
         * Does not call super, so the span drops both the default link colour and the underline,
         * and the icon's space keeps the surrounding text paint.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
