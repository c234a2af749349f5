package com.dordedor.zigzag.ui.widgets.nested;

/**
 * Two separate switches: setScrollable covers nested items, setScrollingEnable this view's own
 * scrolling.
 */
public interface NestedScrollControl {

    // 중첩 된 스크롤 (NestedScroll) 아이템을 사용할수 있도록 세팅
    void setScrollable(boolean scrollable);

    boolean isScrollable();

    // 현재 스크롤 (Scroll) 아이템을 사용할수 있도록 세팅
    void setScrollingEnable(boolean scrollEnable);
}
