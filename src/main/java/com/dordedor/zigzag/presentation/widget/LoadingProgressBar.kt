/*
 * Tints the spinner's indeterminate drawable with a fixed pink color in init, which runs after
 * whichever of the three constructors is used, so the color holds however the view is created.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R

class LoadingProgressBar : ProgressBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val color = ContextCompat.getColor(context, R.color.pink_400)
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
