/*
 * Binds one fitting model's photo, name, body measurements and worn sizes into a product-page item
 * view. setUiModel drives it all: it loads the photo, sets the name, rebuilds the flexbox of
 * measurement labels with dots between them, and sets the size line. The photo load reports to the
 * callback stored by onEvent, so onEvent must run first for that result to be delivered.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannedString
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.extension.appendWithSpans
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.google.android.flexbox.FlexboxLayout

class PDPFittingModelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AtfEventListener {


    private val ivModelLazy = lazy { findViewById<ImageView>(R.id.ivModel) }
    private val tvNameLazy = lazy { findViewById<TextView>(R.id.tvName) }
    private val flBodyInfoLazy = lazy { findViewById<FlexboxLayout>(R.id.flBodyInfo) }
    private val tvFittingSizeInfoLazy = lazy { findViewById<TextView>(R.id.tvFittingSizeInfo) }

    private val ivModel: ImageView by ivModelLazy
    private val tvName: TextView by tvNameLazy
    private val flBodyInfo: FlexboxLayout by flBodyInfoLazy
    private val tvFittingSizeInfo: TextView by tvFittingSizeInfoLazy

    /**
     * Pixel sizes are resolved once per view and reused on later binds.
     */
    private val dotViewSizeLazy = lazy { context.resolveDimensionPixelSize(R.dimen.spacing_2) }
    private val dotViewHorizontalMarginLazy = lazy { context.resolveDimensionPixelSize(R.dimen.spacing_4) }
    private val dotViewTopMarginLazy = lazy { context.resolveDimensionPixelSize(R.dimen.spacing_6) }

    private val dotViewSize: Int by dotViewSizeLazy
    private val dotViewHorizontalMargin: Int by dotViewHorizontalMarginLazy
    private val dotViewTopMargin: Int by dotViewTopMarginLazy

    /**
     * Read when the image load finishes; while it is still null, that result is dropped.
     */
    private var listener: ResultCallback? = null


    private fun createTextView(text: String): TextView {
        return TextView(context).apply {
            setTextAppearance(R.style.Caption_12_SemiBold)
            setTextColor(ContextCompat.getColor(context, R.color.gray_400))
            setText(text)
        }
    }

    private fun createDotView(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_200))
        }
    }

    /**
     * Groups are joined by ", " and parts by an unspanned "/", with each part in its own span:
     * ["S/M", "L"] reads "S/M, L" with S, M and L spanned.
     */
    private fun buildSizeText(sizes: List<String>): SpannedString {
        return buildSpannedString {
            sizes.forEachIndexed { index, sizeGroup ->
                val parts = sizeGroup.split("/")
                parts.forEachIndexed { subIndex, part ->
                    appendWithSpans(part, spans = *arrayOf<Any>(getReplacementSpan()))
                    if (subIndex != parts.lastIndex) append("/")
                }
                if (index != sizes.lastIndex) append(", ")
            }
        }
    }

    /**
     * Returns a new span on each call, because setting the same span object again would move it
     * instead of adding a second range.
     */
    private fun getReplacementSpan(): ReplacementSpan {
        return SubstringReplacementSpan()
    }

    /**
     * Measures and draws its text with the line's own paint, so each part looks like plain text
     * but is laid out as one block; font metrics are left alone, so line height does not change.
     */
    private class SubstringReplacementSpan : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val substring = text?.subSequence(start, end).toString()
            canvas.drawText(substring, x, y.toFloat(), paint)
        }
    }


    /**
     * Clearing first keeps a rebind from stacking old labels. Dots go only between neighbours, so
     * three items give five children.
     */
    private fun setBodyInfoViews(items: List<String>) {
        flBodyInfo.removeAllViews()
        items.forEachIndexed { index, text ->
            flBodyInfo.addView(createTextView(text))
            if (index != items.lastIndex) {
                val dotView = createDotView()
                flBodyInfo.addView(
                    dotView,
                    FlexboxLayout.LayoutParams(dotViewSize, dotViewSize).apply {
                        leftMargin = dotViewHorizontalMargin
                        rightMargin = dotViewHorizontalMargin
                        topMargin = dotViewTopMargin
                    }
                )
            }
        }
    }

    override fun onEvent(result: ResultCallback?, currentTrackingData: TrackingStore?) {
        this.listener = result
    }

    fun setUiModel(
        uiModel: FittingModelUIModel.ProductFittingModelUIModel?,
    ) {
        // A null model returns before any view changes, so the previous content stays.
        if (uiModel == null) return

        // Success and error both report the model, so the listener hears once either way.
        ivModel.loadImageUrl(
            url = uiModel.model.profileImageUrl,
            onSuccess = {
                listener?.onResult(uiModel)
                false
            },
            onError = {
                listener?.onResult(uiModel)
                false
            }
        )

        tvName.text = uiModel.model.name

        setBodyInfoViews(uiModel.model.sizeTextList)
        // A null size list counts as empty.
        val fittingSizeList = uiModel.model.fittingSizeList.orEmpty()

        // When hidden, the text below is still set, to an empty string.
        tvFittingSizeInfo.isVisible = fittingSizeList.isNotEmpty()

        // Only a single group without "/" is set as plain text: ["M"] gives "M", while ["M/L"] and
        // ["S", "M"] go through buildSizeText.
        tvFittingSizeInfo.text =
            if (fittingSizeList.size == 1 && fittingSizeList.lastOrNull()?.contains("/") == false) {
                fittingSizeList.single()
            } else {
                buildSizeText(fittingSizeList)
            }
    }
}
