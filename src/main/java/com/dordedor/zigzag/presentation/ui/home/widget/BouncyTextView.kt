/*
 * A TextView that draws its text one letter at a time so each letter can be raised on its own,
 * producing a repeating wave. letterOffsets holds each letter's vertical shift: the letter
 * animators write it, and onDraw reads it along with letterWidths, which is measured from the
 * paint whenever the text changes or the layout changes. A coroutine loop starts a new wave every
 * bounceDuration. It runs only while the view is attached and neither pause flag is set, and
 * refreshBouncing starts or stops it whenever a flag changes. Stopping cancels the animators and
 * resets every offset to 0, so the text is drawn flat.
 */
package com.dordedor.zigzag.presentation.ui.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dordedor.zigzag.presentation.util.setPaddingVertical
import com.pelribex.design.extensions.dpToPx
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BouncyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Times are in milliseconds. Each letter rises and falls once, taking 2 ×
     * durationForLetterBounce. With the defaults and 5 letters, the last letter starts 400 ms
     * after the first and finishes 1200 ms after the wave begins.
     */
    data class BounceInfo(
        val translateHeight: Int = 10,
        val durationForLetterBounce: Long = 400L,
        val delayForNextLetterBounce: Long = 100L,
        val bounceDuration: Long = 4_000L,
    )


    /**
     * The scope runs on the main dispatcher, so the animators are created and the view is
     * invalidated on the UI thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    private var bounceJob: Job? = null

    private var letterOffsets: MutableList<Float> = text?.map { 0f }?.toMutableList() ?: mutableListOf()
    private val letterAnimators = mutableListOf<ValueAnimator>()
    private var letterWidths: FloatArray = floatArrayOf()

    private var bounceInfo = BounceInfo()

    private var bouncePaused = false

    private var lifecyclePaused = false

    fun setBounceInfo(newBounceInfo: BounceInfo) {
        bounceInfo = newBounceInfo
        // The vertical padding is translateHeight converted from dp to px.
        setPaddingVertical(newBounceInfo.translateHeight.dpToPx())
    }

    fun setBouncePaused(paused: Boolean) {
        bouncePaused = paused
        refreshBouncing()
    }

    fun setLifecyclePaused(paused: Boolean) {
        lifecyclePaused = paused
        refreshBouncing()
    }

    private fun startBouncing() {
        // This guard stops repeated refreshes from launching a second loop.
        if (bounceJob?.isActive == true) return
        bounceJob = scope.launch {
            // The delay comes before each wave, so the first wave appears only after a full
            // bounceDuration. startLetterAnimations returns at once, so waves begin every
            // bounceDuration (4 s by default), counted from one wave's start to the next.
            while (job.isActive) {
                delay(bounceInfo.bounceDuration)
                startLetterAnimations()
            }
        }
    }

    private fun stopBouncing() {
        bounceJob?.cancel()
        bounceJob = null
        letterAnimators.forEach { it.cancel() }
        letterAnimators.clear()
        // Resetting the offsets returns every letter to the baseline. Without the invalidate, a
        // half-raised frame could stay on screen.
        Collections.fill(letterOffsets, 0f)
        invalidate()
    }

    private fun refreshBouncing() {
        if (bouncePaused || lifecyclePaused) stopBouncing() else startBouncing()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshBouncing()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBouncing()
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called, so this method alone draws the text and must keep the paint
        // color current.
        if (currentTextColor != paint.color) {
            paint.color = currentTextColor
        }
        val pivotY = height / 2
        // Baseline that centers the glyphs vertically
        val origin = pivotY - (paint.descent() + paint.ascent()) / 2
        var offsetX = 0f

        // Letters are laid out from x = 0 using the measured widths. getOrElse draws with no shift
        // or advance when the arrays are shorter than the text.
        text.forEachIndexed { index, char ->
            val offset = letterOffsets.getOrElse(index) { 0f }
            canvas.drawText(char.toString(), offsetX, offset + origin, paint)
            offsetX += letterWidths.getOrElse(index) { 0f }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Widths are measured again only when the layout changes, and the array is reallocated
            // only when its size no longer matches the text length.
            if (letterWidths.size != (text?.length ?: 0)) resetLetterWidths()
            if (!text.isNullOrEmpty()) paint.getTextWidths(text.toString(), letterWidths)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // New text starts with every offset at 0. Animators still running from the previous text
        // only write to indices that still exist.
        letterOffsets = text?.map { 0f }?.toMutableList() ?: mutableListOf()
        resetLetterWidths()
        if (!this.text.isNullOrEmpty()) paint.getTextWidths(this.text.toString(), letterWidths)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        syncPaintColor()
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        syncPaintColor()
    }

    private fun resetLetterWidths() {
        letterWidths = FloatArray(text?.length ?: 0)
    }

    private fun syncPaintColor() {
        paint.color = currentTextColor
    }

    private fun startLetterAnimations() {
        // Removes finished animators so the list does not keep growing with each wave.
        letterAnimators.removeAll { !it.isStarted }
        letterOffsets.forEachIndexed { index, _ ->
            val startOffset = 0f
            val endOffset = (-bounceInfo.translateHeight).toFloat()

            // Each letter rises once and falls back, staggered by its index
            ValueAnimator.ofFloat(startOffset, endOffset).apply {
                // repeatCount 1 in REVERSE mode plays the rise and then the fall, each lasting
                // durationForLetterBounce.
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                startDelay = index * bounceInfo.delayForNextLetterBounce
                duration = bounceInfo.durationForLetterBounce
                addUpdateListener { animator ->
                    if (index in letterOffsets.indices) letterOffsets[index] = animator.animatedValue as Float
                    // Asks for a redraw on the next animation frame instead of drawing
                    // immediately.
                    postInvalidateOnAnimation()
                }
                letterAnimators.add(this)
                start()
            }
        }
    }
}
