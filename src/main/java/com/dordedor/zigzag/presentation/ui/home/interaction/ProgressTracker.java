package com.dordedor.zigzag.presentation.ui.home.interaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * 진행률을 관리하는 인터페이스.
 *
 * responsibilities:
 * - 진행률 업데이트
 * - 진행률 리스너 관리
 */
public interface ProgressTracker {
    // 진행률 (0f~1f)
    float getProgress();

    // 외부에서 프로그레스 업데이트 요청 (topIndex, itemsPerScreen)
    void updateProgress(int topIndex, int itemsPerScreen);

    // 진행률 리스너 설정
    void setProgressListener(@Nullable Function1<? super Float, Unit> listener);

    // 진행률 리스너 가져오기
    @Nullable Function1<Float, Unit> getProgressListener();
}
