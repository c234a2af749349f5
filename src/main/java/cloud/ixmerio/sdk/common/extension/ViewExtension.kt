/*
 * Extension helpers that adjust Android views: they keep a view's top or bottom margin offset by
 * the system bar insets, size and place badge images and text boxes inside a FrameLayout, show or
 * hide the soft keyboard, and clip a view to rounded corners. The badge and text-box setup
 * functions build fresh FrameLayout.LayoutParams, turn the alignment into a gravity, copy the
 * padding value onto the margins, and then call refreshLayout. The getSafe helpers supply default
 * alignment and padding when a layout or its fields are null, so they can feed those setup
 * functions.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The margin is read once, when the listener is installed, and every insets dispatch sets it to
 * that saved value plus the system bars' bottom inset, so repeated dispatches never stack up: with
 * an original margin of 16 and a bar inset of 48, each pass yields 64.
 */
internal fun View.applyBottomInsetWithOriginalMargin() {
    if (ViewCompat.isAttachedToWindow(this)) {
        val originalBottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let { params ->
                params.bottomMargin = originalBottomMargin + imeHeight
                v.layoutParams = params
            }

            // The insets are returned unchanged rather than consumed, so child views still receive
            // them.
            insets
        }
    } else {
        // When the view is not yet attached, setup waits for the first attach; the listener
        // removes itself so the margin is captured and the insets listener is installed only once.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                val originalBottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0

                ViewCompat.setOnApplyWindowInsetsListener(this@applyBottomInsetWithOriginalMargin) { v, insets ->
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

                    val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.let { params ->
                        params.bottomMargin = originalBottomMargin + imeHeight
                        v.layoutParams = params
                    }

                    insets
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Mirrors applyBottomInsetWithOriginalMargin, but offsets the top margin by the system bars' top
 * inset.
 */
internal fun View.applyTopInsetWithOriginalMargin() {
    if (ViewCompat.isAttachedToWindow(this)) {
        val originalTopMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val insetHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let { params ->
                params.topMargin = originalTopMargin + insetHeight
                v.layoutParams = params
            }

            insets
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                val originalTopMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

                ViewCompat.setOnApplyWindowInsetsListener(this@applyTopInsetWithOriginalMargin) { v, insets ->
                    val insetHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

                    val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.let { params ->
                        params.topMargin = originalTopMargin + insetHeight
                        v.layoutParams = params
                    }

                    insets
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

internal fun ImageView.configureBadgeView(
    width: Int,
    height: Int,
    alignment: IxmeRioAlignment,
    padding: IxmeRioPadding
) {
    // Any earlier layout params are replaced, so margins set elsewhere are lost until applyMargins
    // writes the padding values onto the new params.
    layoutParams = FrameLayout.LayoutParams(width, height).apply {
        gravity = calculateGravity(alignment)
    }
    applyMargins(padding)
    refreshLayout()
}

/**
 * Clears the placeholder look so a loaded image shows fully opaque over a transparent background.
 */
internal fun ImageView.configureLoadedImage() {
    setBackgroundColor(Color.TRANSPARENT)
    alpha = 1f
    scaleType = ImageView.ScaleType.FIT_START
}

internal fun TextView.configureTextBoxView(
    isActive: Boolean,
    text: String?,
    fontSize: Float,
    textColor: Int,
    backgroundColor: Int,
    borderRadius: Int,
    paddingX: Int,
    paddingY: Int,
    alignment: IxmeRioAlignment,
    padding: IxmeRioPadding
) {
    visibility = if (isActive) View.VISIBLE else View.GONE
    gravity = Gravity.CENTER
    this.text = text
    includeFontPadding = false
    setLineSpacing(0f, 1f)
    setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    // Auto-size ranges from 4 up to fontSize truncated to an Int (14.7 gives 14), in steps of 1,
    // with the unit given by the last argument; the framework rejects a maximum that is not above
    // the minimum.
    setAutoSizeTextTypeUniformWithConfiguration(
        4,
        fontSize.toInt(),
        1,
        2
    )
    textSize = fontSize
    setTextColor(textColor)
    // Rounded corners need a GradientDrawable; with a radius of 0 or less, a plain color
    // background is set instead.
    if(borderRadius > 0){
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.setColor(backgroundColor)
            this.cornerRadius = borderRadius.toFloat()
        }
    }else{
        setBackgroundColor(backgroundColor)
    }
    // paddingX is applied to both the left and right sides, and paddingY to both the top and
    // bottom.
    setPadding(paddingX, paddingY, paddingX, paddingY)
    layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = calculateGravity(alignment)
    }
    applyMargins(padding)
    refreshLayout()
}

internal fun IxmeRioLayout?.getSafeAlignment(): IxmeRioAlignment {
    // A null layout or a null alignment falls back to centering on both axes.
    return this?.alignment ?: IxmeRioAlignment(
        horizontal = IxmeRioHorizontalAlign.CENTER,
        vertical = IxmeRioVerticalAlign.CENTER
    )
}

internal fun IxmeRioLayout?.getSafePadding(): IxmeRioPadding {
    // A null layout or a null padding falls back to zero margins.
    return this?.padding ?: IxmeRioPadding(horizontal = 0, vertical = 0)
}

internal fun View.hideKeyboard() { // 사용법 editText.hideKeyboard()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * requestLayout makes new layout params take effect, and invalidate forces a redraw.
 */
internal fun View.refreshLayout() {
    requestLayout()
    invalidate()
}

internal fun View.setCornerRounded(radius:Float){
    // The outline is computed from the view's current size each time it is requested, so it
    // follows later resizes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

internal fun View.showKeyboard(){ // 사용법 editText.showKeyboard()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)  // this는 현재 View
}

/**
 * This only acts when the params are FrameLayout.LayoutParams and does nothing otherwise; each
 * axis gets the same margin on both sides.
 */
private fun View.applyMargins(padding: IxmeRioPadding) {
    (layoutParams as? FrameLayout.LayoutParams)?.apply {
        leftMargin = padding.horizontal
        rightMargin = padding.horizontal
        topMargin = padding.vertical
        bottomMargin = padding.vertical
    }
}

/**
 * The two axes are combined with a bitwise OR: TOP with RIGHT gives Gravity.TOP or Gravity.RIGHT
 * or Gravity.END. LEFT and RIGHT also set START and END, so the gravity carries both the absolute
 * and the relative flags.
 */
private fun calculateGravity(alignment: IxmeRioAlignment): Int {
    val horizontal = when (alignment.horizontal) {
        IxmeRioHorizontalAlign.LEFT -> Gravity.LEFT or Gravity.START
        IxmeRioHorizontalAlign.CENTER -> Gravity.CENTER_HORIZONTAL
        IxmeRioHorizontalAlign.RIGHT -> Gravity.RIGHT or Gravity.END
    }
    val vertical = when (alignment.vertical) {
        IxmeRioVerticalAlign.TOP -> Gravity.TOP
        IxmeRioVerticalAlign.CENTER -> Gravity.CENTER_VERTICAL
        IxmeRioVerticalAlign.BOTTOM -> Gravity.BOTTOM
    }
    return vertical or horizontal
}
