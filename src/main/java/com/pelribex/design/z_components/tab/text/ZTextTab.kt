package com.pelribex.design.z_components.tab.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import annotations.ViewConstructor
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.DesignResources
import app.tabs.AutoTabLayout

/**
 * `ZTextTab` 은 [ZTextTabItem]을 탭으로 갖는 탭 레이아웃입니다.
 *
 * @property textAppearance 코드로 직접 정의한 tab item style
 * @property textTopMargin 탭 텍스트의 상단에 놓인 마진
 */
open class ZTextTab @JvmOverloads @ViewConstructor constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.textTabStyle,
) : AutoTabLayout(context, set, defStyleAttr) {

    /**
     * This is null by default, so items keep their own text style. A subclass overrides it to make
     * every attached ZTextTabItem switch styles on selection.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal open val textAppearance: TabTextAppearance? = null

    /**
     * 탭 텍스트의 상태별 스타일 리소스 아이디
     * @property normalStyleResId 선택되지 않은 탭에 대응하는 TextAppearance 리소스 아이디
     * @property selectedStyleResId 선택된 탭에 대응하는 TextAppearance 리소스 아이디
     */
    data class TabTextAppearance(
        @StyleRes val normalStyleResId: Int,
        @StyleRes val selectedStyleResId: Int,
    )

    /**
     * This is read once at construction. Each ZTextTabItem copies it to its text top margin when
     * attached.
     */
    internal open val textTopMargin = resources.getDimensionPixelSize(DesignResources.Dimen.textTabTopMargin)

    fun addTabItem(tabItem: ZTextTabItem) {
        addTab(createTab(tabItem))
    }

    fun addTabItems(tabItems: List<ZTextTabItem>) {
        tabItems.forEach { addTab(createTab(it)) }
    }

    protected open fun createTab(tabItem: ZTextTabItem): TabLayout.Tab {
        return newTab().setCustomView(tabItem)
    }

    /**
     * Nothing happens when position has no tab or its custom view is not a ZTextTabItem.
     */
    fun setTabBadgeVisible(position: Int, visible: Boolean) {
        (getTabAt(position)?.customView as? ZTextTabItem)?.setBadgeVisible(visible)
    }
}
