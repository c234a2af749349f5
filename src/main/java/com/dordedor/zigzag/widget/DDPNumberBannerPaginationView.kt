package com.dordedor.zigzag.widget

import android.content.Context
import android.util.AttributeSet

class DDPNumberBannerPaginationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UxNumberBannerPaginationView(context, attrs, defStyleAttr) {

  private var showSeeAll = false
  /**
   * Returns false, so this view never reports a see-all entry.
   */
  override fun getShowSeeAll(): Boolean = showSeeAll
}
