/*
 * Loader view that inflates a layout containing an image and starts or stops the image's frame
 * animation on request.
 */
package loading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import co.vellezo.offerwall.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLoadingView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is false here; the init block adds the view as a child.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.m, this, false)

    private val imageView: AppCompatImageView = rootView.findViewById(R.id.j1)

    /**
     * Null when the image's drawable is not an AnimationDrawable; in that case, start and stop do
     * nothing.
     */
    private val animationDrawable: AnimationDrawable? = imageView.drawable as? AnimationDrawable

    /**
     * Runs after the properties above, so rootView is already inflated.
     */
    init {
        addView(rootView)
    }

    override fun startAnimation() {
        animationDrawable?.start()
    }

    override fun stopAnimation() {
        animationDrawable?.stop()
    }
}
