/*
 * Styles an AppCompatEditText as a single-line search field entirely in its initializer. It sets a
 * fixed height and background, a tinted leading search icon, the search IME action, horizontal
 * padding and text colors. Most of these values replace any given in XML, but ellipsize and a
 * non-empty hint are kept.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.widget

import android.content.Context
import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.util.DpUtils

class SearchEditText
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        setHeight(resolveDimensionPixelSize(context, R.dimen.goods_search_search_bar_input_height))
        setBackgroundResource(R.drawable.ks_search_bar_bg)

        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_search_regular_24), null, null, null
        )
        compoundDrawablePadding = DpUtils.dpToPx(4)
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ContextCompat.getColorStateList(context, R.color.color_semantic_icon_quaternary)
        )

        // Keeps an ellipsize set in XML, and otherwise truncates at the end.
        ellipsize = ellipsize ?: TextUtils.TruncateAt.END
        // A null or empty XML hint is replaced by the goods_search string.
        hint = hint?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.goods_search)
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        inputType = InputType.TYPE_CLASS_TEXT
        maxLines = 1
        setPaddingHorizontal(DpUtils.dpToPx(16))

        // The textCursorDrawable setter exists only from API 29 (Q), so older devices keep the
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable = ContextCompat.getDrawable(context, R.drawable.black_cursor)
        }

        // The style is applied first so that the explicit text and hint colors below win over the
        // style's colors.
        setTextAppearance(R.style.Body_14_SemiBold)
        setTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_primary))
        setHintTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary))

        gravity = Gravity.CENTER_VERTICAL
    }
}
