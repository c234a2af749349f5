/*
 * Renders a search-form header from a HeaderElement: a title, an optional subtitle with divider,
 * an optional left image and an optional text button. The child views are found lazily in the
 * layout that is inflated into this LinearLayout at construction. setFilterItemList and
 * setSegmentItem restyle the same text button with a trailing arrow tinted in the secondary icon
 * color, and setOnTextButtonClicked attaches its click handler. Calling setFilterItemList after
 * setHeaderElement replaces the button label that setHeaderElement wrote.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel
import com.dordedor.zigzag.presentation.util.loadImage
import com.pelribex.design.z_components.button.text.ZTextButton

@StabilityInferred(parameters = 0)
class SearchFormContentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns the root it attached to, so rootView is this view
     * itself and every lookup below searches its own children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.search_form_content_header, this, true)
    private val titleView: TextView by lazy { rootView.findViewById(R.id.tvTitle) }
    private val dividerView: View by lazy { rootView.findViewById(R.id.vDivider) }
    private val subTitleView: TextView by lazy { rootView.findViewById(R.id.tvSubTitle) }
    private val subTitleOnlyView: TextView by lazy { rootView.findViewById(R.id.tvSubTitleOnly) }
    private val leftIconView: ImageView by lazy { rootView.findViewById(R.id.ivButtonLeftIcon) }
    private val btnTextView: ZTextButton by lazy { rootView.findViewById(R.id.btnText) }

    fun setFilterItemList(filterItemList: List<Filter>) {
        // Only the first selected filter is used: for [A unselected, B selected, C selected] the
        // button reads "B". An empty list, or one with nothing selected, leaves the button
        // untouched.
        filterItemList.find { it.selected }?.let { filter ->
            btnTextView.text = filter.name
            btnTextView.setEndCompoundDrawable(R.drawable.icon_arrow_down_bold_16)
            // The tint applies to the arrow drawable just set, so that drawable has to be set
            // first for it to be colored.
            TextViewCompat.setCompoundDrawableTintList(
                btnTextView,
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_semantic_icon_secondary,
                        context.theme,
                    ),
                ),
            )
        }
    }

    /**
     * A null header hides the whole view. Each optional part of a non-null header is shown or
     * hidden on every call, so a header reused for different data leaves nothing stale behind.
     */
    fun setHeaderElement(hearer: HeaderElement?) {
        hearer?.let {
            titleView.text = it.line1.text
            // The visibility set here can be overridden by the subtitle-only rule further down.
            hearer.subTitle?.let {
                subTitleView.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                subTitleView.text = it.text
            } ?: run {
                subTitleView.visibility = View.GONE
                dividerView.visibility = View.GONE
            }

            hearer.image?.let {
                leftIconView.visibility = View.VISIBLE
                leftIconView.loadImage(it.url)
            } ?: run {
                leftIconView.visibility = View.GONE
            }

            hearer.button?.let {
                btnTextView.visibility = View.VISIBLE
                btnTextView.text = it.text?.text
            } ?: run {
                btnTextView.visibility = View.GONE
                // The text is cleared so a hidden button does not keep the previous header's
                // label.
                btnTextView.text = ""
            }

            // A subtitle with no button moves into the separate subtitle-only view without a
            // divider. A subtitle with a button keeps tvSubTitle and the divider. With no
            // subtitle, all three views end up gone.
            if (hearer.subTitle != null && hearer.button == null) {
                subTitleView.visibility = View.GONE
                dividerView.visibility = View.GONE
                subTitleOnlyView.visibility = View.VISIBLE
                subTitleOnlyView.text = hearer.subTitle?.text
            } else {
                subTitleOnlyView.visibility = View.GONE
            }
        } ?: run {
            visibility = View.GONE
        }
    }

    fun setOnTextButtonClicked(listener: View.OnClickListener?) {
        btnTextView.setOnClickListener(listener)
    }

    fun setSegmentItem(segmentUIModel: UxSearchFormSegmentKeywordUIModel) {
        // Only the ICON_AND_COUPON type whose content header has a button gets the right-pointing
        // arrow. Any other segment leaves the button as it is.
        if (segmentUIModel.searchSegmentKeywordType == UxSearchFormSegmentKeyword.UxSearchSegmentType.ICON_AND_COUPON) {
            segmentUIModel.searchContentHeader?.button?.let {
                btnTextView.setEndCompoundDrawable(R.drawable.icon_arrow_right_bold_16)
                TextViewCompat.setCompoundDrawableTintList(
                    btnTextView,
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_semantic_icon_secondary,
                            context.theme,
                        ),
                    ),
                )
            }
        }
    }
}
