package com.dordedor.zigzag.util;

/**
 * 백버튼 이벤트 처리 인터페이스
 */
public interface BackPressListener {
    /**
     * 백버튼을 처리했는지
     */
    boolean onBackPressed();
}
