/*
 * A ZButton variant that reads its own styleable set only to check for two attributes. If either
 * attribute is present, a default DesignSystemException is passed to
 * ExceptionRethrower.throwIfDebugEnabled. Otherwise the array is recycled and the button keeps the
 * base behaviour.
 */
package app.design.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.button.normal.ZButton

internal open class ZButtonTertiaryGray : ZButton {

    @ViewConstructor
    constructor(context: Context, defStyleAttr: Int) : this(context, null, defStyleAttr)

    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {

        // The default style attr and res are both 0, so values coming only from defStyleAttr are
        // not checked, even though super received it.
        val attributeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZButtonTertiaryGray,
            0, 0
        )

        // Setting these attributes on this variant is reported as a design system error
        if (attributeArray.hasValue(R.styleable.ZButtonTertiaryGray_ZButtonTertiaryGrayAttrFirst)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaults())
        }

        if (attributeArray.hasValue(R.styleable.ZButtonTertiaryGray_ZButtonTertiaryGrayAttrSecond)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaults())
        }

        // Returns the TypedArray to its pool, so it must not be read after this line.
        attributeArray.recycle()
    }
}
