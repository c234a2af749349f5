/*
 * Builds a themed snackbar whose body is a ZSnackBarView, attached to a root container found from
 * a caller's view. The factories create the content and set its label, then apply duration and
 * swipe dismissal. Callers then chain setters, each returning the same ZSnackBar through apply.
 * Setters write straight into the content's child views, so a later call overrides an earlier one
 * on the same child. setAction sets the action text, icon, click listener and end padding
 * together.
 */
package snackbar

import android.R
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.imageloader.ImageLoaderHolder
import app.layout.BaseContentSnackbar
import app.layout.ViewGroupFinder
import com.pelribex.design.R as DesignR
import com.pelribex.design.z_components.common.SizeToken
import com.pelribex.design.z_components.image.avatar.ZAvatarView
import kotlin.jvm.JvmStatic

/**
 * The same ZSnackBarView fills both content parameters of the base class; the private constructor
 * leaves the companion factories as the way callers outside this class obtain an instance.
 */
class ZSnackBar private constructor(
    viewGroup: ViewGroup,
    content: ZSnackBarView,
) : BaseContentSnackbar<ZSnackBar, ZSnackBarView>(
    viewGroup,
    content,
    content,
) {

    /**
     * Clearing the bar's own background leaves the content view's background, which
     * setBackgroundTint recolors, as the visible shape.
     */
    init {
        // set background
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun setMessageRes(
        @StringRes stringRes: Int
    ) = apply {
        contentView.tvLabel.setText(stringRes)
    }

    override fun setMessage(
        charSequence: CharSequence
    ) = apply {
        contentView.tvLabel.text = charSequence
    }

    override fun setMessageColorRes(
        @ColorRes colorRes: Int
    ) = apply {
        contentView.tvLabel.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setTintList(colors: ColorStateList): ZSnackBar = apply {
        contentView.tvLabel.setTextColor(colors)
    }

    override fun setIconSizeRes(
        @DimenRes sizeRes: Int
    ) = apply {
        // Converts the dimension resource to whole pixels and passes it to setActionColor, so the
        // value becomes the content's bottom margin.
        setActionColor(context.resources.getDimensionPixelSize(sizeRes))
    }

    override fun setActionColor(
        size: Int
    ): ZSnackBar = apply {
        // The cast assumes the content's parent gave it FrameLayout.LayoutParams; any other type
        // throws ClassCastException. Only the bottom margin changes, and reassigning layoutParams
        // makes the view request a new layout.
        val layoutParams = (contentView.layoutParams as FrameLayout.LayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            size,
        )
        contentView.layoutParams = layoutParams
    }

    fun setActionRes(
        @StringRes stringRes: Int,
        @DrawableRes drawableRes: Int? = DesignR.drawable.ic_snackbar_action,
        listener: (View) -> Unit
    ) = apply {
        // A null drawableRes gives a null drawable, which hides the action icon in setAction.
        setAction(
            context.getString(stringRes),
            drawableRes?.let { ContextCompat.getDrawable(context, it) },
            listener
        )
    }

    /**
     * The default icon is looked up from the context whenever the argument is omitted; pass null
     * explicitly for a text-only action.
     */
    fun setAction(
        text: CharSequence?,
        drawable: Drawable? = ContextCompat.getDrawable(context, DesignR.drawable.ic_snackbar_action),
        listener: (View) -> Unit
    ) = apply {
        with(contentView) {
            llActionArea.setOnClickListener { listener(it) }

            // Null or empty text hides the text button, so setAction("", icon) leaves only the
            // icon visible in the clickable area.
            btText.isVisible = !text.isNullOrEmpty()
            btText.text = text

            ivAction.isVisible = drawable != null
            ivAction.setImageDrawable(drawable)

            // The icon's visibility is set just above, so this reads the new state; for example,
            // setAction("Undo", null) hides the icon and takes snackbar_content_padding_end as the
            // right padding.
            val margin = when {
                ivAction.isVisible -> DesignR.dimen.snackbar_content_padding_end_with_icon
                else -> DesignR.dimen.snackbar_content_padding_end
            }
            clContent.setPadding(
                clContent.paddingLeft,
                clContent.paddingTop,
                resources.getDimensionPixelSize(margin),
                clContent.paddingBottom,
            )
        }
    }

    fun setIconTint(@ColorRes colorRes: Int) = apply {
        contentView.ivAction.imageTintList =
            ContextCompat.getColorStateList(context, colorRes)
    }

    fun setIconTintList(colors: ColorStateList) = apply {
        contentView.ivAction.imageTintList = colors
    }

    fun setTextColorRes(@ColorRes colorRes: Int) = apply {
        contentView.btText.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTextColorList(colors: ColorStateList) = apply {
        contentView.btText.setTextColor(colors)
    }

    /**
     * This resource variant always shows the avatar, while the drawable and URL variants hide it
     * when given null.
     */
    fun setAvatarRes(@DrawableRes drawableRes: Int): ZSnackBar = apply {
        with(contentView.ivAvatar) {
            isVisible = true
            setImageResource(drawableRes)
        }
    }

    fun setAvatarDrawable(drawable: Drawable?): ZSnackBar = apply {
        with(contentView.ivAvatar) {
            isVisible = drawable != null
            setImageDrawable(drawable)
        }
    }

    /**
     * Visibility depends only on whether url is null, so an empty string still shows the avatar
     * view while the loader fills it.
     */
    fun setAvatarUrl(url: String?): ZSnackBar = apply {
        with(contentView.ivAvatar) {
            isVisible = url != null
            ImageLoaderHolder.createLoader(this@ZSnackBar.context)
                .setFileName(url)
                .into(this)
        }
    }

    /**
     * mutate() keeps the tint from reaching other views that share this drawable's state; a
     * background that is not a GradientDrawable is left unchanged.
     */
    fun setBackgroundTint(
        @ColorRes colorRes: Int
    ) = apply {
        (contentView.background?.mutate() as? GradientDrawable)
            ?.setTint(ContextCompat.getColor(context, colorRes))
    }

    fun setBackgroundTintList(
        colors: ColorStateList
    ) = apply {
        (contentView.background?.mutate() as? GradientDrawable)
            ?.setTintList(colors)
    }

    /**
     * Whether the bar can be swiped away (the bar's swipe-to-dismiss behavior, which acts when the
     * bar sits in a CoordinatorLayout).
     */
    fun setDismissible(dismissible: Boolean): ZSnackBar = apply {
        // Each call installs a new Behavior that replaces any earlier one; its swipe check returns
        // the captured flag.
        behavior = object : Behavior() {
            override fun canSwipeDismissView(child: View): Boolean = dismissible
        }
    }

    companion object {

        @JvmStatic
        fun makeResource(
            view: View,
            @StringRes resId: Int,
            duration: SizeToken = SizeToken.MediumSize
        ): ZSnackBar? {
            // Returns null when no root container is found from view, so callers must handle a
            // missing snackbar. The duration is set to 0 before the preset is applied, and swipe
            // dismissal is on by default.
            return ViewGroupFinder.findRootContainer(view)
                ?.let { findViewGroup ->
                    ZSnackBar(findViewGroup, ZSnackBarView(view.context).apply {
                        tvLabel.setText(resId)
                    })
                        .setDuration(0)
                        .setDurationPreset(duration)
                        .setDismissible(true)
                }
        }

        /**
         * Works like makeResource but takes the message text directly.
         */
        @JvmStatic
        fun makeText(
            view: View,
            message: CharSequence,
            duration: SizeToken = SizeToken.MediumSize
        ): ZSnackBar? {
            return ViewGroupFinder.findRootContainer(view)
                ?.let { findViewGroup ->
                    ZSnackBar(findViewGroup, ZSnackBarView(view.context).apply {
                        tvLabel.text = message
                    })
                        .setDuration(0)
                        .setDurationPreset(duration)
                        .setDismissible(true)
                }
        }
    }

}
