/*
 * A checkbox built on KSCheckBox, with checkBox2Style as its default style, that does not allow
 * its button drawable, tint or initial checked state to be configured. At construction it checks
 * the XML attributes ks_button, ks_buttonTint and ks_checked. For each one present, it passes a
 * DesignSystemException to ExceptionRethrower.rethrow. The resource-id drawable setter and the
 * tint setter do the same at runtime, while the Drawable setter still reaches the parent but is
 * marked deprecated.
 */
package design.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.pelribex.design.R
import com.pelribex.design.ks_components.button.check.KSCheckBox
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

class CheckBox2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkBox2Style
) : KSCheckBox(context, attrs, defStyleAttr) {

    init {
        // Reports attributes that this component does not allow to be set
        context.obtainStyledAttributes(attrs, R.styleable.Parent_Attr).let {
            if (it.hasValue(R.styleable.Parent_Attr_ks_button)) {
                ExceptionRethrower.rethrow(DesignSystemException.create())
            }
            if (it.hasValue(R.styleable.Parent_Attr_ks_buttonTint)) {
                ExceptionRethrower.rethrow(DesignSystemException.create())
            }
            if (it.hasValue(R.styleable.Parent_Attr_ks_checked)) {
                ExceptionRethrower.rethrow(DesignSystemException.create())
            }
            it.recycle()
        }
    }

    /**
     * Resource-id drawable changes are refused, like the ks_button attribute.
     */
    override fun setButtonDrawable(resid: Int) {
        ExceptionRethrower.rethrow(DesignSystemException.create())
    }

    /**
     * Runtime tint changes are refused, like the ks_buttonTint attribute.
     */
    override fun setButtonTintList(tint: ColorStateList?) {
        ExceptionRethrower.rethrow(DesignSystemException.create())
    }

    @Deprecated(
        message = "체크박스의 Drawable 변경이 제한된 컴포넌트 입니다. 사용을 지양해 주세요.",
        ReplaceWith(
            "super.setButtonDrawable(buttonDrawable)",
            imports = ["com.pelribex.design.ks_components.button.check.KSCheckBox"]
        )
    )
    /**
     * This overload still delegates to KSCheckBox. The annotation only warns callers, and its
     * replacement points them at the parent method.
     */
    override fun setButtonDrawable(buttonDrawable: Drawable?) {
        super.setButtonDrawable(buttonDrawable)
    }
}
