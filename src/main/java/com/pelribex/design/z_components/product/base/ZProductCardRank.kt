/*
 * Shows a product card's ranking row: a label, a divider and a ranking-change indicator, with the
 * views taken from DividerRowBinding inside this ConstraintLayout. bind first draws the row with
 * renderRank, then sets the enabled state of the direct children from whether the status is
 * InStock. renderRank hides the whole view unless the product is in stock and has a label or a
 * fluctuation. It clears and rebuilds the TextViews in contentRow on every call, so repeated binds
 * do not pile up views. The indicator color comes from the data when one is set, otherwise from a
 * default resource for each direction.
 */
package com.pelribex.design.z_components.product.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCard2 as ProductCardData
import com.pelribex.design.z_components.product.model.ProductFluctuation
import com.pelribex.design.z_components.product.model.ProductFluctuation.RankingFluctuation
import com.pelribex.design.z_components.product.model.ProductStatus
import app.binding.DividerRowBinding

open class ZProductCardRank @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DesignResources.Attr.productCardRankStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction; each bind reuses these same views.
     */
    private val binding = DividerRowBinding.inflate(LayoutInflater.from(context), this)

    fun bind(data: ProductCardData, salesStatus: ProductStatus) {
        renderRank(salesStatus, data.ranking, data.fluctuation)
        // Runs after renderRank and changes only direct children, never the TextViews created
        // inside contentRow.
        setRankEnabled(salesStatus)
    }

    private fun setRankEnabled(status: ProductStatus) {
        val enabled = status.isAvailable()

        // The filter skips children whose state already matches, so only the changed ones are set.
        children
            .filter { it.isEnabled != enabled }
            .forEach { it.isEnabled = enabled }
    }

    private fun ProductStatus.isAvailable(): Boolean {
        // Every status other than InStock counts as unavailable, which hides the row and disables
        // its children.
        return this == ProductStatus.InStock
    }

    private fun resolveFluctuationColor(color: ProductCardColor): Int {
        return context.resolveColor(color)
    }

    fun renderRank(status: ProductStatus, label: CharSequence?, fluctuation: ProductFluctuation?): LinearLayout {
        // An empty label counts the same as null.
        val labelEmpty = label.isNullOrEmpty()
        val fluctuationEmpty = fluctuation == null

        val available = status.isAvailable()

        // Example: InStock with label "3" and no fluctuation shows the view, divider and label but
        // hides contentRow; any other status hides everything.
        isVisible = available && (!labelEmpty || !fluctuationEmpty)

        binding.divider.isVisible = available && (!labelEmpty || !fluctuationEmpty)

        // 텍스트 설정
        binding.labelText.isVisible = available && !labelEmpty
        // The text is set even when the label is hidden, so an old label is not left behind.
        binding.labelText.text = label

        // 변동 텍스트 설정
        binding.contentRow.isVisible = available && !fluctuationEmpty
        // Removes the indicators from the previous bind before new ones are added.
        binding.contentRow.removeAllViews()

        if (fluctuation != null) {
            // These two whens list every RankingFluctuation value, so adding a value means
            // handling it in both.
            val contentText = when (fluctuation.rankingFluctuation) {
                RankingFluctuation.UP -> "▲"
                RankingFluctuation.DOWN -> "▼"
                RankingFluctuation.NEW -> "NEW"
            }

            // 색상 기본값
            val defaultColorRes = when (fluctuation.rankingFluctuation) {
                RankingFluctuation.UP -> DesignResources.Color2.rankUp
                RankingFluctuation.DOWN -> DesignResources.Color2.rankDown
                RankingFluctuation.NEW -> DesignResources.Color2.rankNew
            }

            // A color in the data wins; the default is wrapped in ColorResValue so both paths
            // resolve through resolveColor.
            val contentColor = fluctuation.color?.let {
                resolveFluctuationColor(it)
            } ?: resolveFluctuationColor(ProductCardColor.ColorResValue(defaultColorRes))

            // NEW shows only its word, while UP and DOWN show an arrow followed by the offset.
            if (fluctuation.rankingFluctuation == RankingFluctuation.NEW) {
                val amountTextView = TextView(binding.contentRow.context).apply {
                    text = contentText
                    setTextAppearance(DesignResources.ChipStyle.rankNewText)
                    setTextColor(contentColor)
                }
                binding.contentRow.addView(amountTextView)
            } else {
                val contentTextView = TextView(binding.contentRow.context).apply {
                    text = contentText
                    setTextAppearance(DesignResources.ChipStyle.rankIconText)
                    setTextColor(contentColor)
                    // Keeps the current left, top and bottom padding and adds rankIconSpacing on
                    // the right to separate the arrow from the offset.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        resources.getDimensionPixelSize(DesignResources.Dimen.rankIconSpacing),
                        paddingBottom
                    )
                }
                binding.contentRow.addView(contentTextView)

                val fluctuationOffsetTextView = TextView(binding.contentRow.context).apply {
                    // Example: UP with offset 3 gives "▲" and then "3", both in the rankUp color
                    // unless the data sets a color.
                    text = fluctuation.offset.toString()
                    setTextAppearance(DesignResources.ChipStyle.rankOffsetText)
                    setTextColor(contentColor)
                }
                binding.contentRow.addView(fluctuationOffsetTextView)
            }
        }

        // Returned for callers that use the row; bind ignores it.
        return binding.contentRow
    }
}
