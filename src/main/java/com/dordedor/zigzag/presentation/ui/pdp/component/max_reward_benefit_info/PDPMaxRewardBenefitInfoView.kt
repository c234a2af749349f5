package com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MaxRewardBenefitInfoSubContentBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentMaxRewardBenefitInfoContentBinding
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.MaxRewardBenefitInfoUIModel.MaxRewardBenefitContentUIModel
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.MaxRewardBenefitInfoUIModel.MaxRewardBenefitSubContentUIModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.runIfVisible

class PDPMaxRewardBenefitInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Held only to forward taps from the expand button and the info icons; it stays null until
     * setViewModel gets a non-null value, and taps made before that do nothing.
     */
    private var viewModel: PDPMaxRewardBenefitViewModel? = null

    private var uiModel: MaxRewardBenefitInfoUIModel? = null

    /**
     * Each view is looked up on first access and the result is kept, so the child views must
     * already be in the hierarchy when any of these is first read.
     */
    private val titleView by lazy { findViewById<TextView>(com.dordedor.zigzag.R.id.tvTitle) }
    private val rewardContents by lazy { findViewById<LinearLayout>(com.dordedor.zigzag.R.id.llMaxRewardBenefitInfoContents) }
    private val arrowIcon by lazy { findViewById<ImageView>(com.dordedor.zigzag.R.id.ivArrow) }
    private val expandButton by lazy { findViewById<View>(com.dordedor.zigzag.R.id.btnExpand) }
    private val divider by lazy { findViewById<View>(com.dordedor.zigzag.R.id.divider) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view does not toggle itself on a tap; the arrow and the rows change only when
        // setUiModel is called again with a new collapsed state.
        expandButton.setOnClickListener { viewModel?.onExpandClick() }
    }

    fun setViewModel(viewModel: PDPMaxRewardBenefitViewModel?) {
        // A null argument keeps whatever view model was set before.
        if (viewModel == null) return
        this.viewModel = viewModel
    }

    fun setUiModel(uiModel: MaxRewardBenefitInfoUIModel?) {
        // A null model leaves the current display as it is.
        if (uiModel == null) return
        this.uiModel = uiModel

        titleView.setTextElement(uiModel.itemTitle)
        arrowIcon.runIfVisible(uiModel.isExpandable) { updateArrowIcon(uiModel) }
        bindRewardItems(uiModel.contentList, uiModel.isCollapsed)
        // isDividerVisible false gives GONE; when it is true, takeIf yields null and the elvis
        // falls back to VISIBLE.
        divider.visibility = View.GONE.takeIf { uiModel.isDividerVisible.not() } ?: View.VISIBLE
        // The semantic thin divider colour is used when dividerColor is null or parseColorCompat
        // returns null.
        val dividerColor = uiModel.dividerColor?.parseColorCompat() ?: ContextCompat.getColor(divider.context, R.color.color_semantic_divider_thin)
        divider.setBackgroundColor(dividerColor)
    }

    private fun updateArrowIcon(uiModel: MaxRewardBenefitInfoUIModel) {
        // A collapsed section shows the down arrow and an expanded one shows the up arrow.
        val arrowIconDrawableId = if (uiModel.isCollapsed) {
            R.drawable.icon_arrow_down_light_20
        } else {
            R.drawable.icon_arrow_up_light_20
        }
        arrowIcon.setImageResource(arrowIconDrawableId)
    }

    private fun bindRewardItems(rewardItems: List<MaxRewardBenefitContentUIModel>, isCollapsed: Boolean) {
        // Rows are cleared first, so binding a new model replaces the old rows instead of
        // appending to them.
        rewardContents.removeAllViews()
        rewardItems.forEachIndexed { index, rewardItem ->
            val rewardBinding = ViewPdpComponentMaxRewardBenefitInfoContentBinding.inflate(LayoutInflater.from(context), rewardContents, true)
            rewardBinding.bindRewardItem(rewardItem, index, isCollapsed)
        }
    }

    private fun ViewPdpComponentMaxRewardBenefitInfoContentBinding.bindRewardItem(
        rewardItem: MaxRewardBenefitContentUIModel,
        index: Int,
        isCollapsed: Boolean
    ) {
        // The icon is only loaded when the item has one.
        icon.runIfVisible(rewardItem.icon != null) { loadRewardIcon(rewardItem) }
        descriptionText.setTextElement(rewardItem.itemTitle, checkVisibility = true)

        // The badge is hidden when the item has no badgeText.
        badge.isVisible = rewardItem.badgeText != null
        rewardItem.badgeText?.let { badgeText ->
            badge.setTextElement(badgeText.text)
            // The background is only set when the colour parses; otherwise the badge keeps the
            // background it already has.
            badgeText.backgroundColor.parseColorCompat()?.let { backgroundColor ->
                badge.setBackgroundColor(backgroundColor.toInt())
            }
        }

        // The row binding was just inflated, so this container starts empty before any sub
        // contents are added.
        container.apply {
            // Sub contents are only shown while the section is expanded
            if (isCollapsed.not() && rewardItem.subContentList.isNotEmpty()) {
                isVisible = true
                rewardItem.subContentList.forEach { subContentInfo ->
                    MaxRewardBenefitInfoSubContentBinding.inflate(LayoutInflater.from(this@PDPMaxRewardBenefitInfoView.context), this@apply, true)
                        .bindRewardSubContent(subContentInfo)
                }
            } else {
                isVisible = false
            }
        }

        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // With three items, a collapsed section gives top margins of 0, spacing_6 and
            // spacing_6. An expanded section gives 0, spacing_16 and spacing_16, so the first row
            // never gets extra space.
            val topMargin = when {
                index > 0 && isCollapsed -> {
                    context.resolveDimensionPixelSize(R.dimen.spacing_6)
                }
                index > 0 && isCollapsed.not() -> {
                    context.resolveDimensionPixelSize(R.dimen.spacing_16)
                }
                else -> 0
            }
            this.topMargin = topMargin
        }
    }

    private fun ViewPdpComponentMaxRewardBenefitInfoContentBinding.loadRewardIcon(
        rewardItem: MaxRewardBenefitContentUIModel
    ) {
        val iconContext = icon.context ?: return
        ImageLoaderHolder.createLoader(iconContext)
            .setFileName(rewardItem.icon?.value)
            .into(icon)
    }

    private fun MaxRewardBenefitInfoSubContentBinding.bindRewardSubContent(rewardSubContent: MaxRewardBenefitSubContentUIModel) {
        subtitleText.apply {
            // The prefix label is only shown when contentPrefix is present.
            isVisible = rewardSubContent.contentPrefix != null
            setTextElement(rewardSubContent.contentPrefix, checkVisibility = true)
        }

        titleText.apply {
            // This lets links inside the content text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setTextElement(rewardSubContent.content, checkVisibility = true)
        }

        icon.apply {
            // The info icon appears only when the sub content has an infoButton, and that icon's
            // image is loaded from the button's image.
            isVisible = rewardSubContent.infoButton != null
            rewardSubContent.infoButton?.let { infoButton ->
                ImageLoaderHolder.createLoader(context)
                    .setFileName(infoButton.image?.value)
                    .into(this)
                // A tap passes this exact infoButton to the view model; nothing happens if no view
                // model has been set.
                setOnClickListener {
                    viewModel?.onButtonClick(infoButton)
                }
            }
        }
    }
}
