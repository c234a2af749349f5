/*
 * A bottom-navigation cell built from an inflated image-text binding: a title, an icon and a small
 * badge image. Construction reads the text, colors, icon and badge state from the ChipStyle
 * attributes. It sends each one through the same public setters that callers use later. The
 * content setters hide their view when given null. setSelected switches the title's font weight
 * and plays the icon animation when the item is selected.
 */
package com.pelribex.design.z_components.bottom_navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ImageTextItemBinding
import app.imageloader.ImageLoaderHolder
import com.pelribex.design.R
import com.pelribex.design.extensions.setFont
import com.dordedor.zigzag.paris.element.FontWeight as FontWeight2

class ZBottomNavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsBottomNavigationItemStyle
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The two-argument inflate attaches the inflated views directly to this ConstraintLayout.
     */
    private val binding: ImageTextItemBinding =
        ImageTextItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is the default animation, and setItemAnimation can replace it. It is played on the icon
     * each time the item is selected.
     */
    private var itemAnimation =
        AnimationUtils.loadAnimation(context, R.anim.scale_zoom_in_zoom_out_animation)

    /**
     * binding and itemAnimation are declared above this block, so they already exist when the
     * setters below run.
     */
    init {
        // ZBottomNavigationItem_Style is used only when the theme does not resolve defStyleAttr.
        context.obtainStyledAttributes(attrs,
            R.styleable.ChipStyle,
            defStyleAttr,
            R.style.ZBottomNavigationItem_Style
        ).apply {
            // An attribute missing from every source reads as null, which hides the title or the
            // icon.
            setText(getText(R.styleable.ChipStyle_android_text))
            setTextColor(getColorStateList(R.styleable.ChipStyle_android_textColor))

            setIcon(getDrawable(R.styleable.ChipStyle_android_icon))
            setIconColor(getColorStateList(R.styleable.ChipStyle_iconTint))

            setBadgeTint(getColorStateList(R.styleable.ChipStyle_android_badgeTint))
            // The badge stays hidden unless isBadgeVisible is set to true.
            setIsBadgeVisible(getBoolean(R.styleable.ChipStyle_isBadgeVisible, false))

            recycle()
        }
    }

    val tvTitle: TextView
        get() = binding.title

    val ivIcon: AppCompatImageView
        get() = binding.icon

    val ivBadge: ImageView
        get() = binding.thumbnail

    fun setText(@StringRes text: Int) {
        // Resolves the resource and delegates to the CharSequence overload, so that overload's
        // visibility rule applies.
        setText(resources.getText(text, null))
    }

    fun setTextColor(@ColorRes textColor: Int) {
        setTextColor(ContextCompat.getColorStateList(context, textColor))
    }

    fun setIcon(@DrawableRes icon: Int) {
        setIcon(ContextCompat.getDrawable(context, icon))
    }

    fun setIconColor(@ColorRes iconColor: Int) {
        setIconColor(ContextCompat.getColorStateList(context, iconColor))
    }

    fun setBadgeTint(@ColorRes badgeTint: Int) {
        setBadgeTint(ContextCompat.getColorStateList(context, badgeTint))
    }

    fun setIsBadgeVisible(isChecked: Boolean) {
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        binding.thumbnail.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    fun setText(text: CharSequence?) {
        binding.title.let {
            it.text = text
            // Any non-null text, even an empty one, keeps the title visible. Only null hides it.
            it.visibility = text?.let { View.VISIBLE } ?: View.GONE
        }
    }

    fun setTextColor(textColor: ColorStateList?) {
        binding.title.setTextColor(textColor)
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.let {
            it.setImageDrawable(drawable)
            // A null drawable hides the icon, and any drawable shows it.
            it.visibility = drawable?.let { View.VISIBLE } ?: View.GONE
        }
    }

    fun setItemAnimation(animation: Animation) {
        // The new animation is used from the next setSelected(true).
        this.itemAnimation = animation
    }

    fun setIconColor(iconColor: ColorStateList?) {
        binding.icon.imageTintList = iconColor
    }

    /**
     * 이미지 url 로 icon 을 설정한다. iconColor 설정은 무시된다.
     */
    fun setIcon(url: String?) {
        binding.icon.let {
            // The tint is cleared first so the loaded image keeps its own colors, and the
            // placeholder shows while loading.
            it.imageTintList = null
            ImageLoaderHolder.createLoader(it.context).setFileName(url)
                .setPlaceholderRes(R.drawable.zds_progress_indeterminate_indicator)
                .setRequestListener(null) { throwable ->
                    it.imageTintList = ContextCompat.getColorStateList(it.context, R.color.zdsIconOutlinePrimary)
                    // When loading fails, the icon is tinted with zdsIconOutlinePrimary.
                    false
                }
                .into(it)
            // A null url hides the icon, but the loader is still called with it before this line.
            it.visibility = url?.let { View.VISIBLE } ?: View.GONE
        }
    }

    fun setBadgeTint(badgeTint: ColorStateList?) {
        binding.thumbnail.imageTintList = badgeTint
    }

    override fun setSelected(selected: Boolean) {
        // The animation plays on every setSelected(true), even if the item was already selected.
        // Deselecting only sets the title's weight back to MEDIUM.
        super.setSelected(selected)
        if (selected) {
            tvTitle.setFont(fontWeight = FontWeight2.SEMI_BOLD)
            startItemAnimation()
        } else {
            tvTitle.setFont(fontWeight = FontWeight2.MEDIUM)
        }
    }

    private fun startItemAnimation() {
        binding.icon.startAnimation(itemAnimation)
    }
}
