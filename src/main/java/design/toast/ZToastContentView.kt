/*
 * A frame layout that inflates a text-only binding into itself and exposes that binding's text
 * view as the label.
 */
package design.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.TextOnlyBinding
import com.google.android.material.snackbar.ContentViewCallback

class ZToastContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ContentViewCallback {
    private val binding: TextOnlyBinding = TextOnlyBinding.inflate(LayoutInflater.from(context), this)

    val tvLabel: TextView = binding.text

    /**
     * Both callbacks are empty, so the content gets no animation of its own when it enters or
     * leaves.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
