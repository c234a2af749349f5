/*
 * Builds a single-line search field entirely in code at construction: fixed height, background, a
 * tinted leading search icon, the search IME action, plain text input and text styling. Ellipsize
 * and hint values coming from XML attributes are kept, and defaults apply only when these are
 * absent. Calls that exist only on newer platform levels are guarded by SDK checks.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.dpToPx as getPx
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        setHeight(context.getDimen(R.dimen.goods_search_search_bar_input_height))
        setBackgroundResource(R.drawable.ks_search_bar_bg)

        // The relative variant places the icon at the start edge, so it moves to the right in RTL
        // layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_search_regular_24), null, null, null
        )
        compoundDrawablePadding = 4.getPx()

        TextViewCompat.setCompoundDrawableTintList(this,
            ContextCompat.getColorStateList(context, R.color.color_semantic_icon_quaternary))

        // Keeps any ellipsize set from XML and falls back to END only when none was given.
        ellipsize = ellipsize ?: TextUtils.TruncateAt.END
        // A null or empty hint is replaced with the default search string.
        hint = if (hint.isNullOrEmpty()) context.getString(R.string.goods_search) else hint
        // Makes the keyboard show a search action, and editor action listeners receive
        // IME_ACTION_SEARCH.
        imeOptions = EditorInfo.IME_ACTION_SEARCH

        // Ignore autofill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This setter exists only from API 26, so the SDK check prevents a crash on older
            // devices.
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        }
        inputType = InputType.TYPE_CLASS_TEXT
        maxLines = 1
        setPaddingHorizontal(16.getPx())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The textCursorDrawable setter needs API 29, so older devices keep the default
            // cursor.
            textCursorDrawable = ContextCompat.getDrawable(context, R.drawable.black_cursor)
        }
        // The text appearance is applied before the explicit colors, so the two colors below
        // override any colors the style sets.
        setTextAppearance(R.style.Body_14_SemiBold)
        setTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_primary))
        setHintTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary))
        gravity = Gravity.CENTER_VERTICAL
    }
}
