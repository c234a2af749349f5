/*
 * Builds a search field from an inflated binding: a text field between optional left and right
 * icons. The init block sets it up once from styled attributes. The public setters can change it
 * afterwards, and each one forwards to a single child view, so later calls override the styled
 * values. Icons show only while they hold a drawable. The corner radius applies only when the
 * view's background is a GradientDrawable.
 */
package ui.searchbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.binding.SearchBarBinding
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.utils.DesignSystemException
import shape.CornerRadius

open class KSSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.searchBarStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates with this layout as parent, so the child views exist before init runs, since
     * property initializers run ahead of init in declaration order.
     */
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Applies the styled attributes to the text field and both icons.
        context
            .obtainStyledAttributes(
                attrs,
                DesignResources.ChipAttrs.searchBar,
                defStyleAttr,
                DesignResources.ChipStyle.searchBarDefaultStyle,
            ).apply {
                // Values come from the tag first, then the defStyleAttr theme style, then
                // searchBarDefaultStyle; a missing text or hint arrives as null.
                setText(getString(DesignResources.ChipAttrs.searchBarText))
                setTextAppearance(
                    getResourceId(
                        DesignResources.ChipAttrs.searchBarTextAppearance,
                        DesignResources.ChipStyle.searchBarDefaultTextAppearance,
                    ),
                )
                // Colours fall back to design-system defaults when neither the tag nor a style
                // sets them.
                setTextColor(getColor(DesignResources.ChipAttrs.searchBarTextColor, ContextCompat.getColor(context, DesignResources.Color2.searchBarDefaultTextColor)))
                setMaxLines(getInt(DesignResources.ChipAttrs.searchBarMaxLines, 0))
                setHint(getString(DesignResources.ChipAttrs.searchBarHint))
                setHintColor(getColor(DesignResources.ChipAttrs.searchBarHintColor, ContextCompat.getColor(context, DesignResources.Color2.searchBarDefaultHintColor)))
                // Defaults are plain text input with a search action on the keyboard.
                setInputType(getInt(DesignResources.ChipAttrs.searchBarInputType, InputType.TYPE_CLASS_TEXT))
                setImeOptions(getInt(DesignResources.ChipAttrs.searchBarImeOptions, EditorInfo.IME_ACTION_SEARCH))
                // The radius is read in pixels, with the searchBarDefaultCornerRadius dimension as
                // fallback.
                setCornerRadiusPx(getDimension(DesignResources.ChipAttrs.searchBarCornerRadius, this@KSSearchBar.resources.getDimension(DesignResources.Dimen.searchBarDefaultCornerRadius)))

                // A missing drawable attribute gives null, which hides the icon; a missing tint
                // gives null, which clears any tint.
                setLeftIcon(getDrawable(DesignResources.ChipAttrs.searchBarLeftIcon))
                setLeftIconTint(getColorStateList(DesignResources.ChipAttrs.searchBarLeftIconTint))
                setRightIcon(getDrawable(DesignResources.ChipAttrs.searchBarRightIcon))
                setRightIconTint(getColorStateList(DesignResources.ChipAttrs.searchBarRightIconTint))
                // A size of 0 marks the attribute as absent, so the icon keeps its layout size.
                setLeftIconSize(getDimensionPixelSize(DesignResources.ChipAttrs.searchBarLeftIconSize, 0))
                setRightIconSize(getDimensionPixelSize(DesignResources.ChipAttrs.searchBarRightIconSize, 0))

                // The TypedArray must be recycled after use, and nothing reads it past this point.
                recycle()
            }
    }


    fun setText(sequence: CharSequence?) {
        binding.etContents.setText(sequence, TextView.BufferType.EDITABLE)
    }

    @Throws(DesignSystemException::class)
    open fun setTextAppearance(resId: Int) {
        binding.etContents.setTextAppearance(resId)
    }

    fun setHint(sequence: CharSequence?) {
        binding.etContents.hint = sequence
    }

    fun setInputType(type: Int) {
        binding.etContents.setInputType(type)
    }

    fun setImeOptions(options: Int) {
        binding.etContents.imeOptions = options
    }

    /**
     * Wraps the lambda as the platform listener and returns the EditText for chaining; a second
     * call replaces the first listener.
     */
    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Unit): EditText =
        with(binding.etContents) {
            setOnEditorActionListener { v, actionId, event ->
                listener.invoke(v, actionId, event)
                // Not consumed, so the default editor action still runs.
                false
            }
            this
        }

    /**
     * mutate() gives this view its own drawable state, so the radius does not spread to other
     * views sharing the background; a null or non-GradientDrawable background makes this a no-op
     * that returns null.
     */
    @Throws(DesignSystemException::class)
    open fun setCornerRadiusPx(cornerRadius: Float): Unit? =
        (background?.mutate() as? GradientDrawable)?.setCornerRadius(cornerRadius)

    /**
     * Same as setCornerRadiusPx, after converting with toPx().
     */
    @Throws(DesignSystemException::class)
    open fun setCornerRadius(radius: CornerRadius): Unit? =
        (background?.mutate() as? GradientDrawable)?.setCornerRadius(radius.toPx())



    /**
     * Visibility follows the drawable, so passing null both clears and hides the icon.
     */
    fun setLeftIcon(drawable: Drawable?): AppCompatImageView =
        with(binding.ivLeftIcon) {
            isVisible = drawable != null
            setImageDrawable(drawable)
            this
        }

    /**
     * The list holds only a default colour, so the tint is the same in every state.
     */
    fun setLeftIconTint(@ColorInt color: Int) {
        binding.ivLeftIcon.imageTintList = ColorStateListBuilder().setDefaultColor(color).build()
    }

    fun setLeftIconTint(colorStateList: ColorStateList?) {
        binding.ivLeftIcon.imageTintList = colorStateList
    }


    /**
     * One value sets both width and height, keeping the icon square; for example, 24 gives a 24 by
     * 24 px box, while zero or negative values are ignored.
     */
    fun setLeftIconSize(width: Int) {
        if (width > 0) {
            binding.ivLeftIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
                this.height = width
            }
        }
    }

    fun setRightIcon(drawable: Drawable?): AppCompatImageView =
        with(binding.ivRightIcon) {
            isVisible = drawable != null
            setImageDrawable(drawable)
            this
        }

    fun setRightIconTint(@ColorInt color: Int) {
        binding.ivRightIcon.imageTintList = ColorStateListBuilder().setDefaultColor(color).build()
    }

    fun setRightIconTint(colorStateList: ColorStateList?) {
        binding.ivRightIcon.imageTintList = colorStateList
    }


    fun setRightIconSize(width: Int) {
        if (width > 0) {
            binding.ivRightIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
                this.height = width
            }
        }
    }

    /**
     * Gives callers direct access to the inner views; drawables set this way do not update icon
     * visibility as the setters do.
     */
    fun getEditText(): EditText = binding.etContents

    fun getLeftIcon(): ImageView = binding.ivLeftIcon

    fun getRightIcon(): ImageView = binding.ivRightIcon

    /**
     * Replaces any earlier click listener on the right icon.
     */
    fun setOnRightIconClickListener(body: (View) -> Unit) {
        binding.ivRightIcon.setOnClickListener {
            body.invoke(it)
        }
    }

    fun setMaxLines(maxLines: Int) {
        binding.etContents.maxLines = maxLines
    }

    fun setHintColor(@ColorInt color: Int) {
        binding.etContents.setHintTextColor(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.etContents.setTextColor(color)
    }

    fun setEllipsize(type: TextUtils.TruncateAt) {
        binding.etContents.setEllipsize(type)
    }
}
