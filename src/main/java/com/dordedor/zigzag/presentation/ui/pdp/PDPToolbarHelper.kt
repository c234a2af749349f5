/*
 * Sets up the PDP toolbar's center button from a header. The button is shown only when the header
 * has an image or text, and the image wins when both exist. Once the image has loaded, or the text
 * has been set, a tooltip may appear under the button after a delay, and onSuccess runs right
 * after it is shown. A failed image load hides the button and shows no tooltip.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip

/**
 * PDP Toolbar 이미지 로딩 + TooltipPopup 표시 로직 헬퍼.
 */
object PDPToolbarHelper {

    private const val TOOLTIP_DELAY_MS = 500L

    /**
     * header를 기반으로 PDP Toolbar의 이미지/텍스트를 설정하고
     * 조건에 따라 TooltipPopup을 딜레이 후 표시함.
     *
     * @param header PDPHeader 데이터
     * @param btVerticalLogo Toolbar 중앙 버튼
     * @param context 컨텍스트 (이미지 로딩용)
     * @param liveDataValueIsNull 툴팁 표시 허용 여부
     * @param activity TooltipPopup 표시를 위한 Activity
     * @param onSuccess 툴팁이 표시된 뒤 실행될 액션
     */
    fun applyToolbar(
        header: PDPHeader,
        btVerticalLogo: Button,
        context: Context,
        liveDataValueIsNull: Boolean,
        activity: Activity,
        onSuccess: () -> Unit,
    ) {
        // With neither image nor text, the button is hidden and neither when branch runs, so no
        // tooltip is scheduled.
        val canShow = header.hasToolbarImage || header.hasToolbarText
        btVerticalLogo.isVisible = canShow

        fun showTooltipWithDelay() {
            // The header's tooltip info and the caller's liveDataValueIsNull flag must both be
            // true, or nothing is posted.
            if (header.hasToolTipInfo && liveDataValueIsNull) {
                btVerticalLogo.postDelayed({
                    // Checked again when the delayed runnable runs, since the activity may have
                    // begun finishing or been destroyed during the delay; in that case neither the
                    // popup nor onSuccess happens.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        TooltipPopup()
                            .setText(header.tooltipText)
                            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
                            .setCloseIconVisible(false)
                            .show(
                                btVerticalLogo,
                                btVerticalLogo.context.resolveDimensionPixelSize(
                                    R.dimen.spacing_2,
                                ),
                            )
                        onSuccess()
                    }
                }, TOOLTIP_DELAY_MS)
            }
        }

        when {
            header.hasToolbarImage -> {
                // The loaded drawable goes on the left with an arrow icon on the right, and the
                // tooltip is scheduled only from the success callback.
                ImageLoaderHolder.createLoader(context)
                    .setFileName(header.toolbarImageUrl)
                    .load(
                        view = btVerticalLogo,
                        onResourceReady = {
                            btVerticalLogo.setCompoundDrawablesWithIntrinsicBounds(
                                it,
                                null,
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_bg_border_secondary_arrow_right,
                                ),
                                null,
                            )
                            showTooltipWithDelay()
                        },
                        onLoadFailed = {
                            btVerticalLogo.isVisible = false
                        },
                    )
            }

            header.hasToolbarText -> {
                btVerticalLogo.setTextElement(header.toolbarText)
                showTooltipWithDelay()
            }
        }
    }
}
