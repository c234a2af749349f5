package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * Both constructor lists default or allow null, so a model can carry a header with no keywords, or
 * neither.
 */
data class UxSearchFormRecentKeywordUiModel(
    val searchContentHeader: HeaderElement?,
    val searchKeywordList: List<Item>? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    override val layoutId: Int = R.layout.view_ux_search_form_recent_keyword

    /**
     * A computed getter rather than a constructor property, so the shared Marker singleton takes
     * no part in this data class's equals, hashCode or copy.
     */
    val marker: Marker get() = Marker

    data class Item(
        val keyword: TextElement,
        val landingUrl: String? = null,
        val ubl: UxUbl? = null,
        val position: Int,
    ) : BaseBindingModel(R.layout.view_ux_search_form_recent_keyword_item), ItemDiffCallback.DiffItem {

        /**
         * Carries only the keyword's current text, dropping the landing URL, ubl and position.
         */
        fun toKeywordText(): KeywordClick.KeywordTextClick {
            return KeywordClick.KeywordTextClick(keyword.text.value)
        }

        fun toKeywordDetail(): KeywordClick.Keyword {
            return KeywordClick.Keyword(
                keyword = keyword.text.value,
                landingUrl = landingUrl,
                ubl = ubl,
                position = position,
            )
        }

        /**
         * Sealed, so a `when` over the two click kinds is exhaustive without an else branch.
         */
        sealed class KeywordClick {
            /**
             * A plain class, not a data class, so two clicks on the same keyword compare unequal.
             */
            class KeywordTextClick(val keyword: String) : KeywordClick()

            data class Keyword(
                val keyword: String,
                val landingUrl: String?,
                val ubl: UxUbl?,
                val position: Int,
            ) : KeywordClick()
        }

        // Items are identified by their keyword element.
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            if (other is Item) {
                // Position is ignored, so the same keyword at index 0 and at index 3 still counts
                // as one item that moved.
                this.keyword == other.keyword
            } else {
                super.areItemsTheSame(other)
            }

        /**
         * Content comparison is left entirely to the interface default, with no Item-specific
         * checks.
         */
        override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            super.areContentsTheSame(other)
    }

    object Marker
}
