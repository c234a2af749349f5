package radio

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Base of the design system's radio buttons; each size passes its own default style attribute.
 */
open class BaseRadioButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatRadioButton(context, attrs, defStyleAttr)
