/*
 * Custom ConstraintLayout that shows a banner's badge list through an embedded Compose view.
 * onFinishInflate finds the ComposeView child after inflation, and setBannerItem then hands the
 * model's badge list to it. If setBannerItem runs before inflation finishes, it does nothing.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import badge.Badges
import com.dordedor.zigzag.R

class RollingImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var badgesView: ComposeView? = null

    private fun initBadgeList(badges: List<String>?) {
        badgesView?.setContent {
            // A null or empty list still replaces the content, leaving the view blank instead of
            // showing older badges.
            if (badges.isNullOrEmpty()) {
                return@setContent
            }

            Badges(*badges.toTypedArray())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        badgesView = findViewById(R.id.cvBadges)
    }

    /**
     * Banner 설정.
     */
    fun setBannerItem(
        uiModel: RollingImageBannerUiModel
    ) {
        initBadgeList(badges = uiModel.parameter.badgeList)
    }
}
