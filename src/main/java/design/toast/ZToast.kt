/*
 * Builds a snackbar-style message with a single text label, attached to the root container found
 * from a given view. The companion factories find the parent, fill the label and create the
 * instance, then apply animation mode, duration preset and the gesture-inset setting. Setters then
 * change label text, colour and the content view's bottom margin, and each returns this for
 * chaining.
 */
package design.toast

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.layout.BaseContentSnackbar
import app.layout.ViewGroupFinder
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.z_components.common.SizeToken

/**
 * The same content view is passed twice, once as the content and once as its animation callback.
 */
class ZToast private constructor(
    parent: ViewGroup,
    content: ZToastContentView,
) : BaseContentSnackbar<ZToast, ZToastContentView>(parent, content, content) {
    /**
     * Converts the dimension resource to whole pixels and passes it to setActionColor, so the
     * value becomes the content view's bottom margin.
     */
    override fun setIconSizeRes(@DimenRes dimension: Int): ZToast {
        return setActionColor(context.resources.getDimensionPixelSize(dimension))
    }

    /**
     * Replaces only the bottom margin of the content view's frame layout params, and leaves left,
     * top and right as they were.
     */
    override fun setActionColor(margin: Int): ZToast {
        contentView.updateLayoutParams<FrameLayout.LayoutParams> {
            setMargins(leftMargin, topMargin, rightMargin, margin)
        }
        return this
    }

    override fun setMessageRes(@StringRes messageResId: Int): ZToast {
        contentView.tvLabel.setText(messageResId)
        return this
    }

    override fun setMessage(charSequence: CharSequence): ZToast {
        contentView.tvLabel.text = charSequence
        return this
    }

    override fun setMessageColorRes(@ColorRes colorId: Int): ZToast {
        contentView.tvLabel.setTextColor(ContextCompat.getColor(context, colorId))
        return this
    }

    /**
     * The colour state list is applied to the label's text colour.
     */
    override fun setTintList(colors: ColorStateList): ZToast {
        contentView.tvLabel.setTextColor(colors)
        return this
    }

    /**
     * Makes the base view's background transparent, so only the content view's own look shows.
     */
    init {
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    companion object ZToastCompanion {
        @JvmStatic
        fun makeFromResource(
            view: View,
            @StringRes resId: Int,
            duration: SizeToken = SizeToken.MediumSize,
        ): ZToast {
            // Throws DesignSystemException when no root container is found for the view, so no
            // instance is ever built without a parent.
            val parent = ViewGroupFinder.findRootContainer(view)
                ?: throw DesignSystemException.parentNotFound()
            return ZToastContentView(view.context).apply {
                tvLabel.setText(resId)
            }
                .let { content ->
                    ZToast(parent, content)
                        .setAnimationMode(0)
                        .setDurationPreset(duration)
                        .setGestureInsetBottomIgnored(true)
                }
        }

        @JvmStatic
        fun makeFromText(
            view: View,
            message: CharSequence,
            duration: SizeToken = SizeToken.MediumSize,
        ): ZToast {
            val parent = ViewGroupFinder.findRootContainer(view)
                ?: throw DesignSystemException.parentNotFound()
            return ZToastContentView(view.context).apply {
                tvLabel.text = message
            }
                .let { content ->
                    ZToast(parent, content)
                        .setAnimationMode(0)
                        .setDurationPreset(duration)
                        .setGestureInsetBottomIgnored(true)
                }
        }
    }
}
