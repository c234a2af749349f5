/*
 * Declares a checkbox that hands the ks_checkbox_alt_style theme attribute to ThemedCheckBox as
 * its default style.
 */
package components.checkbox

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

/**
 * KS 디자인 시스템 보조 체크박스 컴포넌트
 */
class AltCheckBox
@JvmOverloads
constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = R.attr.ks_checkbox_alt_style) :
    ThemedCheckBox(context, set, defStyleAttr)
