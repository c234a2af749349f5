package zcheckbox

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.z_components.control.check.normal.IndeterminateCheckBox

/**
 * Base of the design system's checkboxes with a text label (ZCheckBoxTextSmall): the checkbox
 * draws its own text beside the box, and the sized subclasses pass the default style attribute
 * that sets the box and the text appearance.
 */
open class ZCheckBoxTextBase(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : IndeterminateCheckBox(context, attrs, defStyleAttr)
