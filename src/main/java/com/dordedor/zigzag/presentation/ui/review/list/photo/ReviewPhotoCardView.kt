package com.dordedor.zigzag.presentation.ui.review.list.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dordedor.zigzag.R
import com.google.android.material.card.MaterialCardView

class ReviewPhotoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * The card is always square, whatever the parent asks. Its side comes from the screen width,
     * not from the incoming specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateSideLength()

        val sideLengthSpec = MeasureSpec.makeMeasureSpec(cachedSideLength, MeasureSpec.EXACTLY)
        super.onMeasure(sideLengthSpec, sideLengthSpec)
        setMeasuredDimension(cachedSideLength, cachedSideLength)
    }

    private fun updateSideLength() {
        // A value of 0 means not yet computed. Once set, every later measure by any instance
        // reuses it while the screen width stays the same.
        if (cachedSideLength > 0 && cachedScreenWidth == resources.displayMetrics.widthPixels) {
            return
        }
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val parentPaddingPx = resources.getDimensionPixelSize(R.dimen.spacing_16)
        // If padding exceeds the screen width, this floors at 0 instead of going negative. For
        // example, 1080 px wide with 48 px padding gives 1032 / 3.2 = 322.5, truncated to a 322 px
        // side.
        val maxWidth = (screenWidth - parentPaddingPx).coerceAtLeast(0)
        cachedSideLength = (maxWidth / ASPECT_RATIO).toInt()
        cachedScreenWidth = screenWidth
    }

    companion object {
        /**
         * 화면 너비에서 좌우 여백을 뺀 값을 이 값으로 나눈 길이가 카드 한 변의 길이가 된다.
         */
        private const val ASPECT_RATIO = 3.2f

        /**
         * 정사각형 카드의 한 변 길이. 한 번 계산되면 모든 인스턴스가 공유한다.
         */
        private var cachedSideLength = 0

        private var cachedScreenWidth = 0
    }
}
