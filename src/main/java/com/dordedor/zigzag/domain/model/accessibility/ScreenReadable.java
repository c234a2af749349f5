package com.dordedor.zigzag.domain.model.accessibility;

import org.jetbrains.annotations.NotNull;

/**
 * 스크린 리더의 대상이 되는 모델
 */
public interface ScreenReadable {
    /**
     * Text read aloud by the screen reader for this model; never null.
     */
    @NotNull
    String getContentDescription();
}
