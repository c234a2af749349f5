package design.button.secondarygray

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

/**
 * 기본 스타일 속성을 사용하는 SecondaryGrayButton.
 */
class SecondaryGrayButtonDefault @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zButtonSecondaryGrayDefaultStyle,
) : SecondaryGrayButton(context, set, defStyleAttr)
