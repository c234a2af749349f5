/*
 * Defines a KSDivider subclass that reads its styled attributes when it is built. For each of two
 * attributes that has a value, it passes an unsupported-attribute error to
 * ExceptionRethrower.throwIfDebugEnabled, then recycles the attribute array.
 */
package ks.divider

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.ks_components.divider.KSDivider
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

public class StyledDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.styledDividerStyle,
) : KSDivider(context, attrs, defStyleAttr) {
    init {
        // Attributes this divider does not accept are reported as design system errors.
        context.obtainStyledAttributes(attrs, DesignResources.ChipAttrs.StyledDivider).apply {
            // The two attributes are checked separately, so each one that is present is reported
            // on its own.
            if (hasValue(DesignResources.ChipAttrs.StyledDivider_unsupportedFirst)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.unsupportedAttribute())
            }
            if (hasValue(DesignResources.ChipAttrs.StyledDivider_unsupportedSecond)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.unsupportedAttribute())
            }
            // This returns the TypedArray to the system, so it must not be read after this call.
            recycle()
        }
    }
}
