/*
 * Loading indicator that inflates its layout into itself and implements the base loading view's
 * start and stop hooks by showing or hiding the loader view instead of animating it.
 */
package offerwall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordedor.zigzag.databinding.ViewZigzagOfwIndicatorBinding
import loading.BaseLoadingView

class ZigzagOfwIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLoadingView(context, attrs, defStyleAttr) {

    private val binding = ViewZigzagOfwIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    override fun stopAnimation() {
        binding.loader.visibility = View.GONE
    }

    override fun startAnimation() {
        binding.loader.visibility = View.VISIBLE
    }
}
