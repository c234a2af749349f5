package co.vellezo.offerwall.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    // 이미지 상단만 라운딩 처리해야 하기 때문에 위에서 라운딩 할 높이 만큼 더 높여서 라운딩 값을 적용한다.
    override fun getOutline(view: View, outline: Outline) {
        // For example, with height 200 and radius 12, the outline bottom is 212, so the bottom
        // corners fall outside the clip.
        outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
    }
}
