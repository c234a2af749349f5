/*
 * Builds a Snackbar whose stock content is replaced by an inflated custom layout showing a message
 * and an optional action button. Construction creates the Snackbar and binding, then clears and
 * restyles the Snackbar's layout. The chained setters either configure the binding or add
 * callbacks. show() picks the message alignment from whether an action was set, so the setters
 * must run before show().
 */
package design.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.SnackbarBinding
import com.google.android.material.snackbar.Snackbar

@Deprecated("This class is deprecated.")
class SnackBarBuilder private constructor(
    private val anchorView: View,
    private val text: CharSequence,
    duration: Int,
) {

    companion object {
        fun makeWithResource(
            view: View,
            @StringRes resId: Int,
            duration: Int,
        ): SnackBarBuilder {
            return SnackBarBuilder(
                anchorView = view,
                text = view.context.getString(resId),
                duration = duration,
            )
        }

        fun make(
            view: View,
            text: CharSequence,
            duration: Int,
        ): SnackBarBuilder {
            return SnackBarBuilder(
                anchorView = view,
                text = text,
                duration = duration,
            )
        }
    }

    private val snackbar = Snackbar.make(anchorView, text, duration)
    /**
     * If the view is not a SnackbarLayout this is null: resetLayout then skips the restyling, and
     * the inflated layout is never attached.
     */
    private val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
    private val binding = SnackbarBinding.inflate(LayoutInflater.from(anchorView.context))

    init {
        resetLayout()
    }

    private fun resetLayout() {
        snackbarLayout?.apply {
            // Clearing the stock children and padding leaves the inflated root as the only child,
            // at index 0, on a transparent background.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            addView(binding.root, 0)
        }
        binding.message.text = text
    }

    fun addCallback(callback: Snackbar.Callback): SnackBarBuilder {
        snackbar.addCallback(callback)
        return this
    }

    fun setActionRes(@StringRes resId: Int, listener: () -> Unit): SnackBarBuilder {
        setAction(anchorView.context.getString(resId), listener)
        return this
    }

    fun setAction(text: CharSequence, listener: () -> Unit): SnackBarBuilder {
        binding.actionButton.apply {
            this.text = text
            isVisible = true
            setOnClickListener { listener() }
        }
        return this
    }

    /**
     * The message is centered only when no action text was set, for example when setAction was
     * never called or was given an empty string.
     */
    fun show() {
        // 액션이 없으면 메시지는 중앙 정렬
        if (binding.actionButton.text.isNullOrEmpty()) {
            binding.message.gravity = Gravity.CENTER
        }
        snackbar.show()
    }
}
