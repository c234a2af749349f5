/*
 * Limits a ZTextTab-based text tab to fill gravity and fixed mode: any other value is reported
 * through throwIfDebugEnabled with a DesignSystemException, then forwarded to the superclass.
 */
package components.tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.throwIfDebugEnabled
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * 텍스트탭
 */
open class BaseTextTab
/**
 * Subclasses that pass only context and set get the ks_BaseTextTab style.
 */
@JvmOverloads
constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = R.attr.ks_BaseTextTab) :
    ZTextTab(context, set, defStyleAttr) {

    /**
     * 텍스트 탭의 내부 버튼들은 GRAVITY_FILL 정렬만 지원한다
     */
    override fun setTabGravity(tabGravity: Int) {
        // GRAVITY_CENTER, for example, is reported here.
        if (tabGravity != TabLayout.GRAVITY_FILL) {
            throwIfDebugEnabled(DesignSystemException.create())
        }
        super.setTabGravity(tabGravity)
    }

    /**
     * 텍스트 탭의 내부 버튼들의 균등한 공간분할
     */
    override fun setTabMode(mode: Int) {
        // MODE_SCROLLABLE, for example, is reported here.
        if (mode != TabLayout.MODE_FIXED) {
            throwIfDebugEnabled(DesignSystemException.create())
        }
        super.setTabMode(mode)
    }

}
