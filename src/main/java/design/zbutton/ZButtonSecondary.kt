/*
 * Builds a secondary ZButton that, during construction, checks its XML attributes and reports the
 * two divider attributes as design-system misuse. The parent ZButton is set up first with the same
 * context, attributes and default style. The styled attributes are then read against this view's
 * styleable and released.
 */
package design.zbutton

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.button.normal.ZButton

open class ZButtonSecondary : ZButton {

    @ViewConstructor
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // These attributes must not be set on this button; setting them is reported as a design system error
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZButtonSecondary,
            0, 0
        ).apply {
            // hasValue checks only whether the attribute is present, so any value set in XML or a
            // style, even zero, triggers the report.
            if (this.hasValue(R.styleable.ZButtonSecondary_w_divider_horizontal)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
            }
            if (this.hasValue(R.styleable.ZButtonSecondary_w_divider_vertical)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
            }
        }.apply {
            // Recycling sits in a second apply so the TypedArray is released only after both
            // checks have run.
            recycle()
        }
    }
}
