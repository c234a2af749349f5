/*
 * Declares a ZButton subclass that checks its XML attributes against the ZButtonSecondaryGray
 * styleable while it is being constructed. If either of two disallowed attributes is present, it
 * passes a design-system exception to ExceptionRethrower.
 */
package design.button.secondarygray

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.button.normal.ZButton

/**
 * 회색 보조 ZButton.
 */
open class SecondaryGrayButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int,
) : ZButton(context, set, defStyleAttr) {

    init {
        // 허용되지 않는 속성이 지정되면 디자인 시스템 예외를 전달
        context.obtainStyledAttributes(
            set, R.styleable.ZButtonSecondaryGray
        ).apply {
            if (hasValue(R.styleable.ZButtonSecondaryGray_disallowedAttr)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.default)
            }
            // Each attribute is checked on its own, so setting both calls throwIfDebugEnabled
            // twice unless the first call throws. The typed array is recycled only after both
            // checks.
            if (hasValue(R.styleable.ZButtonSecondaryGray_disallowedAttrAlt)) {
                ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.default)
            }
        }.recycle()
    }
}
