/*
 * Shows a custom-layout toast built from one inflated text binding, and keeps at most one toast
 * from this helper live at a time.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import app.binding.LinearTextBinding

@Deprecated("This class is deprecated.")
class ToastHelper(private val context: Context) {
    private var toast: Toast? = null
    private val binding = LinearTextBinding.inflate(LayoutInflater.from(context))

    fun cancel() {
        toast?.cancel()
        toast = null
    }

    /**
     * Cancels the earlier toast, then builds a new one that reuses the same binding view, placed
     * at the bottom and stretched horizontally with no offset, and returns the result of show().
     */
    fun showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Unit? {
        binding.text.text = message
        toast?.cancel()
        toast = Toast(context).apply {
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
            view = binding.root
            this.duration = duration
        }
        return toast?.show()
    }

    /**
     * Resolves the string resource, then delegates to showToast with the same duration.
     */
    fun showResourceToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        showToast(context.getString(resId), duration)
    }
}
