package components.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.pelribex.design.R
import com.pelribex.design.ks_components.button.check.KSCheckBox
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.throwIfDebugEnabled

/**
 * [KSCheckBox] 의 버튼 색상을 변경할 수 있도록 지원하는 클래스
 * 체크박스 버튼의 색상을 변경하기 위해서는 디자인 시스템의 커스텀 어트리뷰트를 통해 색상 설정을 해야 한다.
 */
open class ThemedCheckBox
@JvmOverloads
constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int) :
    KSCheckBox(context, set, defStyleAttr) {

    init {
        // This two-argument form reads only XML attributes, an explicit style and the theme. The
        // style from defStyleAttr is not consulted here.
        val arr = context.obtainStyledAttributes(set, R.styleable.ks_CheckBox)

        // checkedColor 어트리뷰트가 지정되면 디자인 시스템 예외로 보고한다
        if (arr.hasValue(R.styleable.ks_CheckBox_checkedColor)) {
            // The legacy checkedColor attribute is only reported and never applied to the tint.
            throwIfDebugEnabled(DesignSystemException.create())
        }

        if (arr.hasValue(R.styleable.ks_CheckBox_checkedColor_onCheckedBox)) {
            setButtonTintColor(
                arr.getColor(
                    R.styleable.ks_CheckBox_checkedColor_onCheckedBox,
                    ContextCompat.getColor(context, R.color.ks_checkbox_checked),
                ),
            )
        }

        if (arr.hasValue(R.styleable.ks_CheckBox_checkedIconColor)) {
            setButtonTintColor(
                arr.getColor(
                    R.styleable.ks_CheckBox_checkedIconColor,
                    ContextCompat.getColor(context, R.color.ks_checkbox_checked),
                ),
            )
        }
        // Recycled once all reads are done, so arr must not be used after this.
        arr.recycle()
    }

    /**
     * 버튼 tint 리스트 설정 함수
     * @param checkedColor 체크된 상태의 색상 값
     */
    fun setButtonTintColor(@ColorInt checkedColor: Int) {
        // Only the checked color is configurable. Unchecked and disabled colors always come from
        // the design system resources.
        buttonTintList =
            ColorStateListBuilder()
                .setDefaultColor(ContextCompat.getColor(context, R.color.ks_checkbox_unchecked))
                .setCheckedColor(checkedColor)
                .setDisabledColor(ContextCompat.getColor(context, R.color.ks_checkbox_disabled))
                .build()
    }


}
