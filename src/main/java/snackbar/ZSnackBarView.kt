/*
 * Inflates the snackbar layout into this FrameLayout and exposes its children as fields, so
 * ZSnackBar can set text, icons, avatar and padding directly. It also acts as the content
 * animation callback and does nothing on show or hide.
 */
package snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ZSnackBarBinding
import com.google.android.material.snackbar.ContentViewCallback

/**
 *
 * @property ivAvatar ZAvatarView
 * @property tvLabel TextView
 * @property btText TextView
 * @property ivAction ImageView
 * @property llActionArea LinearLayout
 * @property clContent ConstraintLayout
 */
class ZSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ContentViewCallback {

    /**
     * The binding inflates with this view as parent, so each ZSnackBarView creates its own
     * children once.
     */
    private val binding = ZSnackBarBinding.inflate(LayoutInflater.from(context), this)

    val ivAvatar = binding.ivAvatar
    val tvLabel = binding.tvLabel
    val btText = binding.btText
    val ivAction = binding.ivAction
    val llActionArea = binding.llActionArea
    val clContent = binding.clContent

    /**
     * Left empty, so the children do not animate separately when the bar appears.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        // nothing
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // nothing
    }
}
