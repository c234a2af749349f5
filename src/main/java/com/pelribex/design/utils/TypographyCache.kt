package com.pelribex.design.utils

import android.content.Context
import androidx.annotation.StyleRes
import com.pelribex.design.DesignResources

/**
 * TypographyCache.kt
 * Typography 스타일 캐시 관련 유틸.
 */
object TypographyCache {
    
    /**
     * These are pixel values already converted from the style's dimensions.
     */
    data class TypographyInfo(
        val lineSpacingExtraPx: Int,
        val paddingTopPx: Int,
        val paddingBottomPx: Int
    )
    
    // 캐시 맵
    private val cache = mutableMapOf<Int, TypographyInfo>()
    
    /**
     * Typography 스타일 ID로부터 캐시된 정보를 가져오거나, 없으면 로드하여 캐시에 저장합니다.
     * @param context Context
     * @param typographyStyleId Typography 스타일 ID
     * @return Typography 정보
     */
    fun getTypographyInfo(context: Context, @StyleRes typographyStyleId: Int): TypographyInfo {
        /**
         * Entries are keyed only by style ID, so pixel values resolved with the first context are
         * reused for every later context.
         */
        return cache[typographyStyleId] ?: run {
            // 캐시에 없으면 스타일 속성에서 읽어서 캐시에 저장
            val typographyStyle = context.obtainStyledAttributes(
                typographyStyleId,
                DesignResources.ChipAttrs.TYPOGRAPHY_STYLEABLE
            )
            
            // A missing attribute reads as 0 px.
            val lineSpacingExtraPx = typographyStyle.getDimensionPixelSize(
                DesignResources.ChipAttrs.LINE_SPACING_EXTRA,
                0
            )
            val paddingTopPx = typographyStyle.getDimensionPixelSize(
                DesignResources.ChipAttrs.PADDING_TOP,
                0
            )
            val paddingBottomPx = typographyStyle.getDimensionPixelSize(
                DesignResources.ChipAttrs.PADDING_BOTTOM,
                0
            )
            
            // Recycled only after all three reads, because the array must not be read once
            // recycled.
            typographyStyle.recycle()
            
            TypographyInfo(
                lineSpacingExtraPx = lineSpacingExtraPx,
                paddingTopPx = paddingTopPx,
                paddingBottomPx = paddingBottomPx
            ).also { cache[typographyStyleId] = it }
        }
    }
}
