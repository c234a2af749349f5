/*
 * Pagination view for the rolling image banner that reuses UxNumberBannerPaginationView as a
 * PagerIndicator, with its see-all option turned off.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.widget.UxNumberBannerPaginationView
import app.indicator.PagerIndicator
import org.koin.core.component.KoinComponent

class DDPNumberBannerPaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UxNumberBannerPaginationView(context, attrs, defStyle), PagerIndicator, KoinComponent {

    override val showSeeAll: Boolean = false
}
