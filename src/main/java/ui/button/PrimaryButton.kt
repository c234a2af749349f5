/*
 * A ZButton base class whose constructor checks the given attributes against the ZButtonPrimary
 * styleable and, when debug rethrowing is enabled, rejects two attributes that a primary button
 * does not support.
 */
package ui.button

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.button.normal.ZButton

open class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int
) : ZButton(context, attrs, defStyleAttr) {

    init {
        // defStyleAttr and defStyleRes are passed as 0, so the subclass's default style is not
        // consulted by this check.
        val ta = context.obtainStyledAttributes(attrs, DesignResources.Styleable.ZButtonPrimary, 0, 0)
        // A primary button does not accept these attributes.
        if (ta.hasValue(DesignResources.Styleable.ZButtonPrimary_unsupportedColor)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
        }
        if (ta.hasValue(DesignResources.Styleable.ZButtonPrimary_unsupportedStyle)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
        }
        // Returns the TypedArray to the pool once both checks have passed.
        ta.recycle()
    }
}
