/*
 * Hosts one story object inside a FrameLayout. bind stores the object, the canvas rectangle and
 * the scale, then builds a child view (only text objects get one), sizes it and applies its
 * background brush. Text views receive their transform after their first layout, and they report
 * edits, resized frames and focus changes through TextObjectEditCallback. applyBrush and
 * panStoryObject replace the held object with an updated copy and update the view to match, so
 * they depend on state that bind sets first.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.StoryData
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.story.renderer.text.StoryTextObjectView
import com.dordedor.zigzag.presentation.ui.story.utils.applyBrushBackground
import com.dordedor.zigzag.presentation.ui.story.utils.applyPanZoom
import com.dordedor.zigzag.presentation.ui.story.utils.applyTransform
import com.dordedor.zigzag.presentation.ui.story.utils.size
import com.dordedor.zigzag.presentation.ui.story.utils.toFrameSize
import com.dordedor.zigzag.presentation.ui.story.utils.toGravity
import com.dordedor.zigzag.presentation.ui.story.utils.toSize
import com.dordedor.zigzag.presentation.util.ResourceUtils

class StoryObjectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives a copy of the text object on each keystroke, on a change of frame and text when
     * focus is lost, and on every focus change.
     */
    interface TextObjectEditCallback {
        fun onTextEdited(textObject: StoryUnit.TextObject)
        fun onTextObjectChanged(textObject: StoryUnit.TextObject)
        fun onTextObjectFocusChanged(textObject: StoryUnit.TextObject, hasFocus: Boolean)
    }

    private lateinit var storyObject: StoryUnit.Object
    private lateinit var storyObjectView: View
    /**
     * Marks whether storyObjectView belongs to the current binding, since a lateinit field cannot
     * be reset; bind clears it before rebuilding.
     */
    private var hasObjectView = false
    private lateinit var canvasRect: RectF
    private var canvasScale: Float = 0f
    /**
     * When true, transforms are skipped and bind gives the child a MATCH_PARENT width instead of a
     * width taken from the frame ratio.
     */
    private var ignoreTransform = false
    private var textObjectEditCallback: TextObjectEditCallback? = null

    val objectView: View?
        get() = if (::storyObjectView.isInitialized && hasObjectView) storyObjectView else null
    val storyObjectUnitId: String
        get() = if (::storyObject.isInitialized) storyObject.referenceId else ""

    fun setIgnoreTransform(ignore: Boolean) {
        ignoreTransform = ignore
    }

    fun setTextObjectEditCallback(textObjectEditCallback: TextObjectEditCallback) {
        this.textObjectEditCallback = textObjectEditCallback
    }

    fun getStoryObject(): StoryUnit.Object? = if (::storyObject.isInitialized) storyObject else null

    /**
     * Does nothing while ignoreTransform is set; otherwise places the view relative to canvasRect,
     * which bind must already have set.
     */
    private fun updateTransform(transform: StoryData.Transform, view: View) {
        if (ignoreTransform) {
            return
        }
        applyTransform(transform, canvasRect, view)
    }

    private fun createObjectView(): View? {
        return when (storyObject) {
            // Text 객체만 지원
            is StoryUnit.TextObject -> createTextView()
            else -> null
        }
    }

    /**
     * maxWidth is the canvas width less the margin on both sides; for example, 1080 px less 2 × 16
     * px gives 1048 px. The text size is the default pixel size multiplied by canvasScale.
     */
    private fun createTextView(): View {
        val textView = StoryTextObjectView(context)
        (storyObject as? StoryUnit.TextObject)?.let { absoluteText ->
            textView.setTypeface(textView.typeface, absoluteText.typefaceStyle())
            textView.includeFontPadding = false
            textView.gravity = absoluteText.alignment.toGravity()
            textView.isSingleLine = false
            textView.ellipsize = null
            val margin = ResourceUtils.resourceProvider.getDimensionPixelSize(R.dimen.story_text_object_horizontal_margin)
            textView.maxWidth = canvasRect.size().width.toInt() - margin * 2
            textView.setText(absoluteText.text())
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StoryTextObjectView.defaultTextSizePx * canvasScale)
        }
        textView.setTextColor(storyObject.argbColor?.toInt() ?: Color.WHITE)
        // The view stays hidden until the posted block runs after layout and applies the
        // transform, so it never appears at an untransformed position.
        textView.visibility = INVISIBLE
        textView.post {
            updateTransform(storyObject.transform, textView)
            textView.visibility = VISIBLE
        }
        textView.setOnFocusChangeListener { _, hasFocus ->

            val textObject = storyObject as? StoryUnit.TextObject ?: return@setOnFocusChangeListener

            val rect = Rect()
            textView.getGlobalVisibleRect(rect)

            // On focus loss, the typed text and the on-screen rectangle, converted to a frame size
            // relative to the canvas, are saved into storyObject before the focus callback runs,
            // so that callback receives the resized object.
            if (!hasFocus) {
                // This reads the bound view, not the lambda's textView.
                val textView = storyObjectView as? StoryTextObjectView
                val text = textView?.text?.toString() ?: ""
                val resizedObject = textObject.copy(
                    text = text,
                    frameSize = rect.toSize().toFrameSize(canvasRect.size())
                )
                storyObject = resizedObject
                textObjectEditCallback?.onTextObjectChanged(resizedObject)
            }

            (storyObject as? StoryUnit.TextObject)?.let { textObject ->
                textObjectEditCallback?.onTextObjectFocusChanged(textObject, hasFocus)
            }
        }
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the callback receives the new text; storyObject keeps its old text until focus
            // is lost.
            override fun afterTextChanged(s: Editable?) {
                (storyObject as? StoryUnit.TextObject)?.let { textObject ->
                    val updated = textObject.copy(text = s.toString())
                    textObjectEditCallback?.onTextEdited(updated)
                }
            }
        })
        return textView
    }

    /**
     * The optional view lets bind apply a brush before storyObjectView is assigned. Without a
     * view, the call returns early unless a bound view exists.
     */
    fun applyBrush(view: View? = null, brush: StoryUnit.Brush? = null) {
        if (view == null && (!::storyObjectView.isInitialized || !hasObjectView || !::storyObject.isInitialized)) {
            return
        }
        // The old object is captured so that, when no brush is passed, its existing background is
        // reused. The held object is replaced with a copy only when it is a text object and a
        // brush is given.
        val storyObject = this.storyObject
        this.storyObject = (storyObject as? StoryUnit.TextObject)?.let { textObject ->
            brush?.let {
                textObject.copy(background = brush)
            }
        } ?: storyObject
        val backgroundBrush = brush ?: storyObject.background
        val objectView = view ?: storyObjectView
        // Text views accept only a SolidBrush, drawn as a rounded background colour; other brush
        // types leave them unchanged.
        if (objectView is StoryTextObjectView) {
            backgroundBrush.let { backgroundBrush ->
                (backgroundBrush as? StoryUnit.SolidBrush)?.let {
                    objectView.setRoundedBackgroundColor(it.argbColor.toInt())
                }
            }
        } else {
            backgroundBrush?.let {
                objectView.applyBrushBackground(backgroundBrush, canvasRect)
            }
        }
    }

    /**
     * This requires the bound object to be a TextObject, because the cast below throws for any
     * other type.
     */
    fun panStoryObject(pan: PointF, dw: Float, dh: Float) {
        val newTransform = storyObject.transform.applyPanZoom(
            canvasRect.size(),
            canvasScale,
            pan,
            dw,
            dh,
        )
        storyObject = (storyObject as StoryUnit.TextObject).copy(transform = newTransform)
        updateTransform(newTransform, storyObjectView)
    }

    /**
     * Binding resets the previous child and view state before building the new one.
     */
    fun bind(storyObject: StoryUnit.Object, canvasRect: RectF, canvasScale: Float) {
        this.storyObject = storyObject
        this.canvasRect = canvasRect
        this.canvasScale = canvasScale
        hasObjectView = false
        removeAllViews()
        val view = createObjectView()
        view?.let {
            // An originWidthRatio of -1 or an empty canvas falls back to MATCH_PARENT. Otherwise,
            // for example, a ratio of 0.5 on a 1080 px canvas gives 540 px.
            val containerWidth =
                if (!ignoreTransform && storyObject.frameSize.originWidthRatio != -1f && !canvasRect.isEmpty) {
                    (storyObject.frameSize.originWidthRatio * canvasRect.width()).toInt()
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            addView(view, FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            storyObject.background?.let { brush ->
                applyBrush(view, brush)
            }
            storyObjectView = view
            hasObjectView = true
        }
    }

    /**
     * Before any view is bound, this does nothing.
     */
    fun setEditable(editable: Boolean) {
        if (::storyObjectView.isInitialized && hasObjectView) {
            (storyObjectView as? StoryTextObjectView)?.editable = editable
        }
    }
}
