/*
 * A PrimaryButton whose default style attribute is defaultPrimaryButtonStyle, so inflated
 * instances take that theme style.
 */
package ui.button

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr

class DefaultPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.defaultPrimaryButtonStyle,
) : PrimaryButton(context, attrs, defStyleAttr)
