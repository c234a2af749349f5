/*
 * Editable text object for stories, built on AppCompatEditText. While editable is false, touches
 * are ignored. Turning editable on focuses the view, moves the caret to the end and opens the
 * keyboard after a short delay. A draw listener on the view tree rebuilds the rounded per-line
 * background from the stored params on every draw pass, so the background follows text edits and
 * relayouts. Setting a background color stores those params for the listener to reuse. Input is
 * multi-line, has no suggestions and is length-capped, and the caret is styled through the
 * platform API on Android 10 and above or through reflection on older versions.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils.resourceProvider
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.presentation.util.setPaddingVertical
import com.dordedor.zigzag.presentation.util.showKeyboard
import java.lang.reflect.Field
import resource.getResourceString

/**
 * 스토리 텍스트 오브젝트 뷰
 *
 * [editable] true인 경우 포커스를 요청하고 키보드를 표시하며, false인 경우 포커스를 해제하고 키보드를 숨깁니다.
 * [editable]이 false이면 터치 이벤트를 받지 않습니다.
 */
class StoryTextObjectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {

    companion object {
        private const val focusDelayMillis = 100L
        private const val maxInputLength = 100

        /**
         * These are computed once when the companion is initialized, so every instance shares the
         * same pixel values.
         */
        val defaultTextSizePx = resourceProvider.getDimensionPixelSize(R.dimen.story_text_object_default_size).toFloat()
        val paddingDefault = resourceProvider.getDimensionPixelSize(R.dimen.spacing_8).toFloat()
        val paddingSmall = resourceProvider.getDimensionPixelSize(R.dimen.spacing_4).toFloat()
        val cornerRadius = resourceProvider.getDimensionPixelSize(R.dimen.spacing_8).toFloat()
    }

    /**
     * This stays null until setRoundedBackgroundColor runs, and while it is null the draw listener
     * changes nothing.
     */
    private var backgroundParams: BackgroundParams? = null

    /**
     * Fires on every draw of the whole tree and replaces the background each time, so the shape
     * matches the current layout.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener {
        applyBackground()
    }

    var editable: Boolean = false
        set(value) {
            field = value
            if (field) {
                // The delay and the recheck of editable drop the request if editable was turned
                // off again within the delay.
                postDelayed({
                    if (!editable) return@postDelayed
                    requestFocus()
                    setSelection(text?.length ?: -1)
                    showKeyboard()
                }, focusDelayMillis)
            } else {
                clearFocus()
                hideKeyboard()
            }
        }

    init {
        includeFontPadding = false
        isFocusableInTouchMode = true
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx)
        setPaddingVertical(paddingDefault.toInt())
        setPaddingHorizontal(paddingSmall.toInt())
        viewTreeObserver.addOnDrawListener(drawListener)
        // remove cursor drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(null)
        }
        hint = resourceProvider.getResourceString(R.string.story_text_edit_hint)
        setHintTextColor(resourceProvider.getColor(R.color.white_a60))

        // set cursor drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(R.drawable.story_text_edit_cursor)
        } else {
            setCursorDrawableColor(resourceProvider.getColor(R.color.white))
        }

        // Replaces any existing filters, so input stops at 100 characters.
        filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false without calling super reports the touch as unhandled, so the parent can
        // deliver it elsewhere.
        if (!editable) return false
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the listener before adding it keeps a single registration, even though init
        // already added it before the view was attached.
        viewTreeObserver.removeOnDrawListener(drawListener)
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        // Unregisters before detaching so the listener does not outlive the window.
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    fun setRoundedBackgroundColor(color: Int) {
        // The builder writes into fresh params and stores that same object, so later draw passes
        // rebuild the shape with these values.
        applyRoundedBackground {
            backgroundColor = color
            cornerRadius = Companion.cornerRadius
            paddingHorizontal = Companion.paddingDefault
            paddingVertical = Companion.paddingDefault
            backgroundParams = this
        }
    }

    private fun applyBackground() {
        backgroundParams?.let { setRoundedBackground(it) }
    }

    /**
     * Tries each name in order on fields declared directly by clazz and returns the first match
     * made accessible. Lookup errors are swallowed, and null comes back if no name matches.
     */
    private fun findField(clazz: Class<*>, vararg names: String): Field? {
        names.forEach {
            runCatching {
                return clazz.getDeclaredField(it).apply {
                    isAccessible = true
                }
            }
        }
        return null
    }

    /**
     * Treats the number as sp and converts it to px with the context's display metrics, or the
     * system ones when context is null; e.g. 2 at 3px per sp gives 6f.
     */
    private fun Number.toPx(context: Context? = null): Float {
        val r = context?.resources ?: Resources.getSystem()
        val display = r.displayMetrics

        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(), display
        )
    }

    /**
     * Vector drawables are tinted in place and returned, while any other drawable is wrapped and
     * the tinted wrapper is returned.
     */
    private fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        return when (drawable) {
            is VectorDrawableCompat -> drawable.apply {
                setTintList(ColorStateList.valueOf(color))
            }
            is VectorDrawable -> drawable.apply {
                setTintList(ColorStateList.valueOf(color))
            }
            else -> {
                // Other drawables are wrapped to be tinted, and the tinted wrapper is
                // returned.
                val wrappedDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrappedDrawable, color)
                wrappedDrawable
            }
        }
    }

    /**
     * Add backward compatibility for < 10 when setting the cursor color
     */
    private fun setCursorDrawableColor(@ColorInt color: Int) {
        // From Android 10 on, the cursor is a solid bar 2sp wide and as tall as the text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color)).apply {
                setSize(2.toPx(context).toInt(), textSize.toInt())
            })
            return
        }
        // Any reflection failure is caught here, which leaves the existing cursor unchanged.
        runCatching {
            val editor = findField(TextView::class.java, "mEditor")
            // The cursor holder is the Editor object when that field exists, otherwise the
            // TextView itself.
            val cursor = editor?.get(this) ?: this
            val clazz = editor?.run { cursor::class.java } ?: TextView::class.java
            // This reads the resource id of the current cursor drawable, and the method returns
            // without changes if it is missing or not an Int.
            val drawableRes = findField(TextView::class.java, "mCursorDrawableRes")?.get(this)

            val d = ContextCompat.getDrawable(context, drawableRes as? Int ?: return) ?: return
            val drawable = tintDrawable(d, color)
            // On Android 9 the holder keeps a single drawable field, while older versions fall
            // through to the two-element array field below.
            val drawableField = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    findField(clazz, "mDrawableForCursor")
                }
                else -> null
            }

            when {
                drawableField != null -> {
                    drawableField.set(cursor, drawable)
                }
                else -> {
                    findField(clazz, "mCursorDrawable", "mDrawableForCursor")?.let {
                        // The same tinted drawable fills both slots of the cursor array.
                        val drawables = arrayOf(drawable, drawable)
                        it.set(cursor, drawables)
                    }
                }
            }
        }
    }
}
