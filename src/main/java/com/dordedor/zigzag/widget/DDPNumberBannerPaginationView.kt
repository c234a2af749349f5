package com.dordedor.zigzag.widget

import android.content.Context
import android.util.AttributeSet

class DDPNumberBannerPaginationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UxNumberBannerPaginationView(context, attrs, defStyleAttr) {

  /**
   * False, so this view never reports a see-all entry.
   */
  override val showSeeAll = false
}
