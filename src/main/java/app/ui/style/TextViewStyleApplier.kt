/*
 * Applies a text style resource to an existing TextView at runtime. After delegating to
 * ViewStyleApplier, applyStyle reads one typed array for the style. Each attribute the style sets
 * either goes straight to the view or, when it must be combined with others, is returned and kept.
 * The kept values are then merged: compound drawables with those already on the view, singleLine
 * with the input type, and font family with text style. forEachAttrIfPresent maps each attribute
 * id to its typed array index, and the array is recycled only after every read.
 */
package app.ui.style

import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat

object TextViewStyleApplier{
    fun applyStyle(
        textView: TextView,
        @StyleRes styleResource: Int
    ) {
        // ViewStyleApplier runs first, so the text attributes below are applied after whatever it
        // sets.
        ViewStyleApplier.applyStyle(textView, styleResource)
        // Sorted ascending by id, as obtainStyledAttributes needs; typed array indexes follow the
        // sorted order, and forEachAttrIfPresent finds each attribute by its position there.
        val textConstants: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textColor,
            android.R.attr.gravity,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableTop,
            android.R.attr.drawablePadding,
            android.R.attr.ellipsize,
            android.R.attr.fontFamily,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.letterSpacing,
            android.R.attr.lines,
            android.R.attr.lineSpacingExtra,
            android.R.attr.lineSpacingMultiplier,
            android.R.attr.maxLines,
            android.R.attr.minLines,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.singleLine,
            android.R.attr.text,
            android.R.attr.textAllCaps,
            android.R.attr.textColorHint,
            android.R.attr.textSize,
            android.R.attr.textStyle,
        ).also { it.sort() }
        val context = textView.context
        // The wrapper layers the style over the context's theme, so theme references inside the
        // style can resolve.
        val a: TypedArray =
            ContextThemeWrapper(
                context,
                styleResource
            ).obtainStyledAttributes(
                styleResource,
                textConstants
            )
        // Text appearance goes first so explicit attributes later in this method, such as
        // textColor or textSize, override it.
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textAppearance
        ) { applyTextAppearance(textView, a, it) }

        // Null when the style sets no font family; the typeface is built at the end together with
        // textStyle.
        val fontFamily: Typeface? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.fontFamily
        ) { applyFontFamily(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.gravity
        ) { applyGravity(textView, a, it) }

        // Drawables are only collected here and set together below, so one call can keep the sides
        // the style leaves unset.
        val drawableBottom: Drawable? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.drawableBottom
        ) { applyDrawableBottom(a, it) }

        val drawableLeft: Drawable? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.drawableLeft
        ) { applyDrawableLeft(a, it) }

        val drawableRight: Drawable? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.drawableRight
        ) { applyDrawableRight(a, it) }

        val drawableTop: Drawable? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.drawableTop
        ) { applyDrawableTop(a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.drawablePadding
        ) { applyDrawablePadding(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.ellipsize
        ) { applyEllipsize(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.hint
        ) { applyHint(textView, a, it) }

        // Kept to reconcile with singleLine and to detect password types after all attributes are
        // read.
        val inputType: Number? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.inputType
        ) { applyInputType(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.letterSpacing
        ) { applyLetterSpacing(textView, a, it) }
        // lines comes before maxLines and minLines, so those, when also set, replace the limits
        // setLines put in place.
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.lines
        ) { applyLines(textView, a, it) }

        // This call sets only the extra spacing and keeps the current multiplier; the next call
        // sets the multiplier and keeps the extra just set, so both survive.
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.lineSpacingExtra
        ) { applyLineSpacing(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.lineSpacingMultiplier
        ) { applyLineSpacingExtra(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.maxLines
        ) { applyMaxLines(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.minLines
        ) { applyMinLines(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.maxWidth
        ) { applyMaxWidth(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.minWidth
        ) { applyMinWidth(textView, a, it) }

        // Only read here; it is applied after the input type is known.
        val singleLine = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.singleLine
        ) { applySingleLine(a, it) }

        // Replaces any text already in the view when the style defines text.
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.text
        ) { applyText(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textAllCaps
        ) { applyAllCaps(textView, a, it) }

        // Read as a color state list, so a selector keeps its per-state colors.
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textColor
        ) { applyTextColor(textView, a, it) }
        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textColorHint
        ) { applyHintTextColor(textView, a, it) }

        a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textSize
        ) { applyTextSize(textView, a, it) }

        val textStyle: Int? = a.forEachAttrIfPresent(
            textConstants,
            android.R.attr.textStyle
        ) { applyTextStyle(a, it) }

        val compoundDrawables = textView.compoundDrawables

        // A side the style leaves unset keeps the view's current drawable; indexes 0 to 3 are
        // left, top, right, bottom.
        val left: Drawable? =
            drawableLeft
                ?: compoundDrawables[0]
        val top: Drawable? = drawableTop
            ?: compoundDrawables[1]
        val right: Drawable? =
            drawableRight
                ?: compoundDrawables[2]
        val bottom: Drawable? = drawableBottom
            ?: compoundDrawables[3]
        // All four drawables, kept ones included, get their intrinsic bounds here.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            left,
            top,
            right,
            bottom
        )
        // A multi-line text input type overrides the singleLine attribute
        val boolean = if (singleLine != null && inputType != null) {
            // e.g. singleLine true with inputType text plus textMultiLine gives false, so the
            // input type wins; inputType alone leaves the result null and isSingleLine untouched.
            !inputType.isMultiLineInputType()
        } else singleLine
        if (boolean != null) textView.isSingleLine = boolean
        val passwordInputType = inputType?.isPasswordInputType() ?: false
        // Only password types touch the transformation method; other types leave it as it is.
        if (passwordInputType) textView.transformationMethod = PasswordTransformationMethod.getInstance()
        val fontStyle: Int? = textStyle
        if (fontFamily != null || fontStyle != null) {
            // e.g. a style with only textStyle bold keeps the current typeface and makes it bold;
            // fontFamily alone keeps that font's own style.
            val hasFont: Typeface = fontFamily ?: textView.typeface
            val hasStyle: Int = fontStyle ?: hasFont.style
            textView.setTypeface(Typeface.create(hasFont, hasStyle), hasStyle)
        }
        // Must stay after the last read of a, since a recycled typed array cannot be read.
        a.recycle()
    }

    private fun Number.isMultiLineInputType(): Boolean

    {
        val value = toInt()
        // Both the class and the multi-line flag must match: text class with the flag (0x20001) is
        // true, while a number class with the flag set is false.
        return (value and (InputType.TYPE_MASK_CLASS or InputType.TYPE_TEXT_FLAG_MULTI_LINE)) ==
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    }

    // Matches the text, web and number password variations
    private fun Number.isPasswordInputType(): Boolean {
        // Masking keeps class and variation and drops flags, so textPassword combined with
        // textMultiLine still counts as a password.
        val value = toInt() and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        var variation =
            value == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        var pwdVariation =
            value == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)

        variation = variation || pwdVariation
        var numberVariation =
            value == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

        return variation || numberVariation
    }

    private fun applyTextAppearance(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // As in every reader below, the default is only a fallback, since each reader runs only
        // when hasValue holds for the index.
        view.setTextAppearance(
            a.getResourceId(
                index,
                0
            )
        )
    }

    private fun applyTextColor(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.setTextColor(a.getColorStateList(index))
    }

    private fun applyHint(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.hint = a.getText(index)
    }

    private fun applyInputType(
        view: TextView,
        a: TypedArray,
        index: Int
    ): Number {
        val inputType = a.getInt(
            index,
            0
        )
        view.inputType = inputType
        // Returned so applyStyle can check the multi-line and password bits.
        return inputType
    }

    private fun applyLetterSpacing(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.letterSpacing = a.getFloat(
            index,
            0f
        )
    }

    private fun applyLines(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.setLines(a.getInt(index, -1))
    }

    private fun applyLineSpacing(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // Read in whole pixels, e.g. 2.5dp at a density scale of 2 gives 5px.
        view.setLineSpacing(
            a.getDimensionPixelSize(index, 0).toFloat(),
            view.lineSpacingMultiplier
        )
    }

    private fun applyLineSpacingExtra(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // Keeps the view's current extra spacing and replaces only the multiplier.
        view.setLineSpacing(
            view.lineSpacingExtra,
            a.getFloat(index, -1f)
        )
    }

    private fun applyMaxLines(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.maxLines = a.getInt(index, -1)
    }

    private fun applyMinLines(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.minLines = a.getInt(index, -1)
    }

    private fun applyMaxWidth(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.maxWidth = a.getDimensionPixelSize(index, 0)
    }

    private fun applyMinWidth(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.minWidth = a.getDimensionPixelSize(index, 0)
    }

    private fun applyGravity(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.gravity = a.getInt(index, -1)
    }

    private fun applySingleLine(
        a: TypedArray,
        index: Int
    ): Boolean {
        val singleLine = a.getBoolean(
            index,
            false
        )
        return singleLine
    }

    private fun applyText(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.text = a.getText(index)
    }

    private fun applyAllCaps(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.isAllCaps = a.getBoolean(
            index,
            false
        )
    }

    private fun applyHintTextColor(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        view.setHintTextColor(a.getColorStateList(index))
    }

    private fun applyTextSize(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // getDimensionPixelSize already converts to pixels, so the size is set in PX to avoid
        // scaling twice; e.g. 14sp at a scale of 2 gives 28px.
        val textSize = a.getDimensionPixelSize(
            index,
            0
        )
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )
    }

    /**
     * Returned rather than applied, so applyStyle can combine it with the font family.
     */
    private fun applyTextStyle(
        a: TypedArray,
        index: Int
    ): Int = a.getInt(index, Typeface.NORMAL)

    private fun applyDrawableBottom(
        a: TypedArray,
        index: Int
    ): Drawable? = a.getDrawable(index)

    private fun applyDrawableLeft(
        a: TypedArray,
        index: Int
    ): Drawable? = a.getDrawable(index)

    private fun applyDrawableRight(
        a: TypedArray,
        index: Int
    ): Drawable? = a.getDrawable(index)

    private fun applyDrawableTop(
        a: TypedArray,
        index: Int
    ): Drawable? = a.getDrawable(index)

    private fun applyDrawablePadding(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // Pixel gap between the text and the compound drawables set later in applyStyle.
        view.compoundDrawablePadding = a.getDimensionPixelSize(
            index,
            0
        )
    }

    private fun applyEllipsize(
        view: TextView,
        a: TypedArray,
        index: Int
    ) {
        // Values 1 to 4 map to start, middle, end and marquee; anything else, including 0, leaves
        // ellipsize unchanged.
        when (a.getInt(
            index,
            -1
        )) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> null
        }?.let {
            view.ellipsize = it
        }
    }

    /**
     * Loads the font resource through ResourcesCompat; a null result leaves the view's typeface as
     * it is unless textStyle is also set.
     */
    private fun applyFontFamily(
        view: TextView,
        a: TypedArray,
        index: Int
    ): Typeface? = ResourcesCompat.getFont(
        view.context,
        a.getResourceId(
            index,
            0
        )
    )

    // Runs the action with the attribute's index in the typed array if the style defines it
    private inline fun <T> TypedArray.forEachAttrIfPresent(
        array: IntArray,
        attr: Int,
        action: (Int) -> T
    ): T? = array
        .indexOf(attr)
        .takeIf { it >= 0 }
        ?.takeIf { hasValue(it) }
        ?.let { action.invoke(it) }
}
