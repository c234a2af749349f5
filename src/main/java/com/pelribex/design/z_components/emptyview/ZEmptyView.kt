/*
 * Shows an empty state made of an icon, a title, a message and an optional action button, inflated
 * from FrameImageTextBinding into this ConstraintLayout. Construction reads the styled attributes
 * once to pick a size, and that size fixes the icon dimensions and the button class for the view's
 * lifetime. Later calls change only content and visibility. Each text setter hides its view when
 * the text is null or empty, and each resource-id overload hides it when the id cannot be
 * resolved. The setUp overloads apply icon, title, message, action title and click listener
 * together, so they replace all five at once.
 */
package com.pelribex.design.z_components.emptyview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FrameImageTextBinding
import com.pelribex.design.R
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall
import app.imageloader.ImageLoaderHolder

open class ZEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zEmptyViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class Size { SMALL, MEDIUM }

    private val binding = FrameImageTextBinding.inflate(LayoutInflater.from(context), this)
    private val mediumIconSize = resources.getDimensionPixelSize(R.dimen.z_empty_view_icon_size_medium)
    private val smallIconSize = resources.getDimensionPixelSize(R.dimen.z_empty_view_icon_size_small)
    /**
     * Assigned in init before setActionTitle runs there, because setActionTitle dereferences it.
     */
    private var actionButton: ZButton

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZEmptyView,
            defStyleAttr,
            R.style.Widget_ZEmptyView
        )

        // An out-of-range size attribute falls back to MEDIUM
        val sizeIndex = typedArray.getInt(R.styleable.ZEmptyView_size, 0)
        // The size attribute is read as an index into values(), so 0 selects SMALL and 1 selects
        // MEDIUM. With no size in the attrs or styles, the default index 0 gives SMALL, and an
        // index of 2 falls back to MEDIUM.
        val size = Size.values().getOrElse(sizeIndex) { Size.MEDIUM }
        val iconSize = when (size) {
            Size.SMALL -> smallIconSize
            Size.MEDIUM -> mediumIconSize
        }

        binding.icon.layoutParams = binding.icon.layoutParams.apply {
            width = iconSize
            height = iconSize
        }

        // The button class depends on size and cannot be swapped later; it is added to
        // binding.frame, not to this root layout.
        actionButton = createButton(context, size)
        binding.frame.addView(actionButton)

        // A missing icon attribute yields -1, which is mapped to null so the icon is hidden.
        setIcon(typedArray.getResourceId(R.styleable.ZEmptyView_icon, -1).takeIf { it != -1 })
        setTitle(typedArray.getString(R.styleable.ZEmptyView_title))
        // Defaulting to the current text colour leaves the layout's colour unchanged when the
        // attribute is absent.
        setTitleColor(typedArray.getColor(R.styleable.ZEmptyView_titleColor, binding.title.currentTextColor))
        setMessage(typedArray.getString(R.styleable.ZEmptyView_message))
        setMessageColor(typedArray.getColor(R.styleable.ZEmptyView_messageColor, binding.subtitle.currentTextColor))
        setActionTitle(typedArray.getString(R.styleable.ZEmptyView_actionTitle))
        typedArray.recycle()
    }

    /**
     * The -1 defaults are not valid string ids, so getString throws and each omitted text view is
     * hidden. A null onActionClick removes any earlier listener.
     */
    fun setUp(
        @DrawableRes iconId: Int? = null,
        @StringRes title: Int = -1,
        @StringRes message: Int = -1,
        @StringRes actionTitle: Int = -1,
        onActionClick: ((View) -> Unit)? = null
    ) {
        setIcon(iconId)
        setTitle(title)
        setMessage(message)
        setActionTitle(actionTitle)
        setOnActionClickListener(onActionClick)
    }

    fun setUp(
        @DrawableRes iconId: Int? = null,
        title: CharSequence? = null,
        message: CharSequence? = null,
        actionTitle: CharSequence? = null,
        onActionClick: ((View) -> Unit)? = null
    ) {
        setIcon(iconId)
        setTitle(title)
        setMessage(message)
        setActionTitle(actionTitle)
        setOnActionClickListener(onActionClick)
    }

    fun setTitle(@StringRes id: Int) {
        try {
            // For example, id -1 throws Resources.NotFoundException; only the visibility changes,
            // so the previous text stays set but hidden.
            setTitle(context.getString(id))
        } catch (e: Resources.NotFoundException) {
            binding.title.visibility = View.GONE
        }
    }

    fun setTitle(title: CharSequence?) {
        binding.title.apply {
            visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
            text = title
        }
    }

    fun setTitleColor(@ColorInt textColor: Int) {
        binding.title.setTextColor(textColor)
    }

    fun setMessage(@StringRes id: Int) {
        try {
            setMessage(context.getString(id))
        } catch (e: Resources.NotFoundException) {
            binding.subtitle.visibility = View.GONE
        }
    }

    fun setMessage(message: CharSequence?) {
        binding.subtitle.apply {
            visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
            text = message
        }
    }

    fun setMessageColor(@ColorInt textColor: Int) {
        binding.subtitle.setTextColor(textColor)
    }

    fun setActionTitle(@StringRes id: Int) {
        try {
            setActionTitle(context.getString(id))
        } catch (e: Resources.NotFoundException) {
            actionButton.visibility = View.GONE
        }
    }

    fun setActionTitle(actionTitle: CharSequence?) {
        actionButton.apply {
            visibility = if (actionTitle.isNullOrEmpty()) GONE else VISIBLE
            text = actionTitle
        }
    }

    /**
     * Wraps the lambda in a View.OnClickListener; passing null sets a null listener, removing the
     * current one.
     */
    fun setOnActionClickListener(l: ((View) -> Unit)? = null) {
        actionButton.setOnClickListener(l?.let { listener -> View.OnClickListener { listener.invoke(it) } })
    }

    fun setIcon(@DrawableRes id: Int?) {
        // A null id only hides the view; the previously set drawable is kept.
        binding.icon.visibility = if (id == null) GONE else VISIBLE
        if (id != null) {
            binding.icon.setImageResource(id)
        }
    }

    fun setIconUrl(imageUrl: String?) {
        // A null or empty URL hides the icon without clearing it; otherwise the loader targets the
        // icon view.
        binding.icon.visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        if (!imageUrl.isNullOrEmpty()) {
            ImageLoaderHolder
                .createLoader(binding.icon.context)
                .setFileName(imageUrl)
                .into(binding.icon)
        }
    }

    /**
     * MEDIUM builds ZButtonPrimaryMedium and SMALL builds ZButtonPrimarySmall, both wrapping
     * content in each dimension.
     */
    private fun createButton(context: Context, size: Size): ZButton {
        return if (size == Size.MEDIUM) {
            ZButtonPrimaryMedium(context = context)
        } else {
            ZButtonPrimarySmall(context = context)
        }.also { button ->
            button.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
