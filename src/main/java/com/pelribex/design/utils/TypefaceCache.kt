/*
 * Loads the design system font once and keeps it for the process; after that, calls return the
 * stored Typeface without reading resources, whatever Context they pass.
 */
package com.pelribex.design.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.pelribex.design.DesignResources

/**
 * TypefaceCache.kt
 * 디자인 시스템에서 제공하는 Font 적용 클래스.
 */
object TypefaceCache {
  private var cachedTypeface: Typeface? = null

  fun getTypeface(context: Context): Typeface? {
    if (cachedTypeface == null) {
      val font: Typeface? = ResourcesCompat.getFont(context, DesignResources.TypefaceResources.FONT)
      cachedTypeface = Typeface.create(font, Typeface.NORMAL)
    }
    return cachedTypeface
  }
}
