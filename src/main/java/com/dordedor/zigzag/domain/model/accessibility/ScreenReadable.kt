package com.dordedor.zigzag.domain.model.accessibility

/**
 * 스크린 리더의 대상이 되는 모델
 */
interface ScreenReadable {
    /**
     * Text read aloud by the screen reader for this model; never null.
     */
    val contentDescription: String
}
