package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ChangeListener
import com.dordedor.zigzag.presentation.util.ChangeNotifier
import com.dordedor.zigzag.util.blendColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 검색 폼 추천 키워드 chip 에 shine 효과를 추가하기 위한 View
 *  - 텍스트의 색이 변하는 텍스트 애니메이션
 *  - 텍스트 위로 빛이 스치는 이미지 그래픽 애니메이션
 */
class SearchFormSuggestKeywordChipShineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), ChangeListener {
    companion object {
        // shine 시작 전 대기 시간 (ms)
        const val SHINE_START_DELAY = 1500L

        // 텍스트 컬러 변화 지속 시간 (ms)
        const val TEXT_COLOR_DURATION = 500L

        // shine 애니메이션 지속 시간 (ms)
        const val SHINE_DURATION = 1000L

        // 재시작 딜레이 (ms)
        const val RESTART_DELAY = 500L
    }

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var shineJob: Job? = null
    private var textColorJob: Job? = null

    // shine 애니메이션 페인트
    private val paint = Paint()

    // drawable 이 준비되기 전까지는 화면 밖으로(-폭) 밀어둠
    private var shineWidth = 100

    /**
     * Matches the default shineWidth of 100, so the shine starts just past the left edge.
     */
    private var shineOffset: Float = -100f

    private var shineAnimator: ValueAnimator? = null
    private var textColorAnimator: ValueAnimator? = null
    private var shineBitmap: Bitmap? = null

    private var host: ChangeNotifier? = null
    private var visibleToUser: Boolean = false
    private var attached: Boolean = false

    // 현재 애니메이션 상태(중복 시작/종료 방지)
    private var animationActive: Boolean = false

    init {
        // drawable -> bitmap 으로 변환해두기(draw 할 때는 bitmap 만)
        loadShineBitmap()
    }

    /**
     * shine drawable → 1회 bitmap 으로 변환
     */
    private fun loadShineBitmap() {
        // The drawable is rendered once at its intrinsic size, so onDraw only has to draw a
        // bitmap.
        val drawable = ContextCompat.getDrawable(context, R.drawable.fg_search_form_suggestion_chip_shine)
        if (drawable != null) {
            val bmp = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bmp)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            shineBitmap = bmp
            shineWidth = bmp.width

            // 시작 오프셋(화면 왼쪽 밖)
            shineOffset = -shineWidth.toFloat()
        }
    }

    private var animationEnabled: Boolean = false

    /**
     * 외부에서 애니메이션 on/off 가 설정되도록 해주는 함수
     */
    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
        attachHost()
        updateAnimationState()
    }

    /**
     * Fragment 가 보이게 된 상태와 View 자체가 attch 된 상태 중 하나라도 변경되면
     * 애니메이션을 실행/멈춤
     */
    private fun updateAnimationState() {
        // 현재 시점 기준으로 애니메이션 가능 여부 판정
        val shouldRun = shouldAnimate()
        // Attach, visibility and enable events all funnel here, and only a real change in
        // shouldAnimate() resets and restarts the animations, so repeated calls with the same
        // state do nothing.
        if (shouldRun == animationActive) return
        // 이전 상태 정리 후 새로 동작 필요한 애니메이션 실행
        resetAnimations()
        if (shouldRun) {
            // Timing from activation: 500 ms here, plus the shine's 1500 ms startDelay, so the
            // sweep starts at 2000 ms. scheduleShine posts the color change 1500 ms after this
            // point, so both start together.
            scope.launch {
                delay(RESTART_DELAY)
                startShineAnimation()
                scheduleShine()
            }
        }
        // This is set right away, before the launched block runs after RESTART_DELAY, so onDraw
        // and the loop checks already see the new state during that wait.
        animationActive = shouldRun
    }

    /**
     * 텍스트 컬러 변화, 그래픽 shine 모두 시작가능한지 판단
     * (둘 다 동일 조건)
     */
    private fun shouldAnimate(): Boolean {
        return animationEnabled && visibleToUser && attached
    }

    /**
     * 텍스트 컬러 + shine 애니메이션 종료 후 상태 초기화
     */
    private fun resetAnimations() {
        // shine 초기화
        shineAnimator?.removeAllUpdateListeners()
        shineAnimator?.cancel()
        shineAnimator = null

        // 텍스트 애니메이션 초기화
        textColorAnimator?.removeAllUpdateListeners()
        textColorAnimator?.cancel()
        textColorAnimator = null
        // Restores the base color so a blend cut off midway does not leave the text tinted.
        setTextColor(context.getColor(R.color.color_semantic_text_primary))

        shineOffset = -shineWidth.toFloat()

        // 애니메이션 job 제거
        shineJob?.cancel()
        shineJob = null
        textColorAnimator?.cancel()
        textColorAnimator = null
    }

    /**
     * 텍스트의 컬러변화
     */
    private fun startTextColorAnimation(startColor: Int, endColor: Int, isReverse: Boolean = false) {
        textColorJob?.cancel()
        textColorJob = null
        // color 애니메이션
        textColorAnimator?.removeAllUpdateListeners()
        textColorAnimator?.cancel()
        textColorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = TEXT_COLOR_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator: ValueAnimator ->
                val f = animator.animatedFraction
                val blended = blendColors(startColor, endColor, f)
                setTextColor(blended)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                // Only the forward pass schedules a reverse pass. The next forward pass comes from
                // scheduleShine in the shine loop, and forward 500 ms + wait 500 ms + reverse 500
                // ms fits inside the 3000 ms shine cycle.
                override fun onAnimationEnd(animation: Animator) {
                    // 역애니메이션이 아니면 딜레이 후 역애니메이션 실행
                    if (!isReverse) {
                        textColorJob = scope.launch {
                            delay(RESTART_DELAY)
                            if (animationActive && shouldAnimate()) {
                                startTextColorAnimation(endColor, startColor, true)
                            } else {
                                // When no longer active, the text snaps back to the start color
                                // instead of fading.
                                setTextColor(startColor)
                            }
                        }
                    }
                }
                override fun onAnimationRepeat(animation: Animator) { }
                override fun onAnimationCancel(animation: Animator) { }
            })
            start()
        }
    }

    /**
     * 딜레이 이후 텍스트 컬러 애니메이션 실행
     */
    private fun scheduleShine() {
        postDelayed({
            startTextColorAnimation(
                context.getColor(R.color.color_semantic_text_primary),
                context.getColor(R.color.color_semantic_service_fastship_primary),
            )
        }, SHINE_START_DELAY)
    }

    /**
     * 그래픽 shine 애니메이션 실행(한 번 실행)
     */
    private fun startShineAnimation() {
        shineJob?.cancel()
        shineJob = null

        shineAnimator?.removeAllUpdateListeners()
        shineAnimator?.cancel()

        // The bitmap starts fully off the left edge and ends with its left edge at the view's
        // right edge. For a 100 px bitmap in a 300 px view, the offset goes from -100 to 300 over
        // 1000 ms. measuredWidth is read once per cycle.
        shineAnimator = ValueAnimator.ofFloat(-shineWidth.toFloat(), measuredWidth.toFloat()).apply {
            startDelay = SHINE_START_DELAY
            duration = SHINE_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                shineOffset = value
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                // onAnimationEnd also runs after cancel(), so the relaunch re-checks state after
                // the delay. One cycle is 1500 + 1000 + 500 = 3000 ms.
                override fun onAnimationEnd(animation: Animator) {
                    shineJob = scope.launch {
                        delay(RESTART_DELAY)

                        if (animationActive && shouldAnimate()) {
                            startShineAnimation()
                            scheduleShine()
                        }
                    }
                }
                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
            })
            start()
        }
    }

    /**
     * 붙인 Fragment 가 변경될 때마다 애니메이션 on/off 변경
     */
    override fun onChanged(visible: Boolean) {
        this.visibleToUser = visible
        updateAnimationState()
    }

    /**
     * View 가 붙었을 때 애니메이션 여부 결정
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachHost()
        attached = true
        updateAnimationState()
    }

    /**
     * View 가 떨어졌을 때 애니메이션 종료
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachHost()
        attached = false
        // With attached false, shouldAnimate() turns false and the running animations are reset.
        updateAnimationState()
    }

    /**
     * View 가 속한 Fragment 를 찾아 리스너 등록
     */
    private fun attachHost() {
        // The host is registered once, and only while animation is enabled. runCatching turns
        // findFragment's failure, when there is no fragment, into null.
        if (!animationEnabled || host != null) return
        parent?.let { runCatching { findFragment<Fragment>() }.getOrNull() }?.let { fragment ->
            if (fragment is ChangeNotifier) {
                fragment.addChangeListener(this)
                host = fragment
                // Starts from hasChanged() because the listener only reports later changes.
                visibleToUser = fragment.hasChanged()
            }
        }
    }

    /**
     * 이전 Fragment 로 붙인 리스너 제거
     */
    private fun detachHost() {
        host?.removeChangeListener(this)
        host = null
    }

    /**
     * shine bitmap 이 이동될 위치 연산 후 draw
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!animationActive) return

        shineBitmap?.let { bmp ->
            val top = (height - bmp.height) / 2f
            canvas.drawBitmap(bmp, shineOffset, top, paint)
        }
    }
}
