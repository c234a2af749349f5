/*
 * Stacks a render canvas, a dim layer and a separate text-editing widget, and turns touch events
 * into object selection, transforms, drags and new text objects. A touch runs through
 * onTouchEvent. On down it finds the topmost visible object under the pointers. On move it passes
 * the frame to handleGesture, which changes either that object, with magnet correction from the
 * guide layer, or the background brush container. On up it either clicks or reports the moved
 * object to ObjectUpdateDelegator. Text editing hides the original object view and shows a bound
 * copy, which TextObjectEditAnimator moves in and later reverses from a stored transform. Call the
 * four setters before touch input reaches the view.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toRectF
import androidx.core.view.isVisible
import app.ui.util.averageScale
import app.ui.util.setUniformScale
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.StoryData
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.getScreenLocation
import com.dordedor.zigzag.presentation.ui.story.StoryContext
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.MagnetGuideView
import com.dordedor.zigzag.presentation.ui.story.renderer.text.StoryTextObjectView
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryObjectWidget
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryRenderCanvasView
import com.dordedor.zigzag.presentation.ui.story.utils.Line
import com.dordedor.zigzag.presentation.ui.story.utils.TapDetector
import com.dordedor.zigzag.presentation.ui.story.utils.handleGesture
import com.dordedor.zigzag.presentation.ui.story.utils.half
import com.dordedor.zigzag.presentation.ui.story.utils.intersectsRect
import com.dordedor.zigzag.presentation.ui.story.utils.pointerPositions
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.ViewAnimatorListener
import kotlinx.coroutines.flow.StateFlow

/**
 * Story editor canvas: renders the story and handles touch gestures,
 * object selection and text editing on top of it.
 */
class StoryEditorCanvasView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr),
    StoryObjectWidget.TextObjectEditCallback {

  /**
   * Until this is set, onTouchEvent falls back to super. While its state holds a value, move
   * gestures are refused.
   */
  private lateinit var storyContext: StoryContext

  /** Receives object selection and text object updates. */
  private lateinit var objectUpdateDelegator: ObjectUpdateDelegator

  /** Receives drag events for the selected object view. */
  private lateinit var objectDragHandler: ObjectDragHandler

  /**
   * endGesture calls this on every up and cancel without an initialization check, so it must be
   * set before the first touch ends.
   */
  private lateinit var canvasGestureListener: CanvasGestureListener

  /**
   * Holds the object gestures act on. It is picked on down, may be re-picked on moves until a
   * gesture starts, and is cleared on up and cancel.
   */
  private var selectedStoryObject: StoryUnit.Object? = null
  /**
   * This is true from the first transform applied in a touch until up or cancel. While it is
   * false, each move re-runs the hit test.
   */
  private var gestureActive = false
  /**
   * Created lazily, but the addView in init forces it, so it becomes the first and lowest child.
   */
  private val renderCanvasView: StoryRenderCanvasView by lazy { createRenderCanvasView(context) }

  /**
   * Shows the text object being edited above the dim. It stays gone until
   * setTextObjectViewEditMode binds and shows it.
   */
  val editTextObjectView: StoryObjectWidget by lazy {
    createEditTextObjectView(context)
  }

  private val textEditingDim: FrameLayout by lazy { createTextEditingDim(context, this) }
  /**
   * A new animator is made for each edit session. While it is null, endTextEditing only turns off
   * editing and does not hide the dim or the edit widget.
   */
  private var textObjectEditAnimator: TextObjectEditAnimator? = null
  /**
   * Keeps the down event, so that later moves and the up can tell a tap from a drag.
   */
  private val transformState = TapDetector()
  /**
   * Holds the previous move frame's pointer positions, which handleGesture compares with the
   * current ones. Each down resets it.
   */
  private var touchPoints: List<PointF> = emptyList()

  /**
   * The order of addView sets drawing order: the render canvas at the bottom, the dim above it,
   * and the edit widget on top.
   */
  init {
    addView(renderCanvasView)
    addView(textEditingDim)

    addView(editTextObjectView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
      gravity = Gravity.CENTER_HORIZONTAL
    })

    editTextObjectView.setTextObjectEditCallback(this)
  }

  /**
   * Sets objectUpdateDelegator to delegate editor changes.
   */
  fun setObjectUpdateDelegator(delegator: ObjectUpdateDelegator) {
    objectUpdateDelegator = delegator
  }

  fun setStoryContext(storyContext: StoryContext) {
    this.storyContext = storyContext
    renderCanvasView.setStoryContext(storyContext)
  }

  fun setCanvasGestureListener(gestureListener: CanvasGestureListener) {
    canvasGestureListener = gestureListener
  }

  fun setObjectDragHandler(objectDragHandler: ObjectDragHandler) {
    this.objectDragHandler = objectDragHandler
  }

  /**
   * Scans the render canvas's object views in index order and returns the first whose
   * storyObjectUnitId equals obj's referenceId, or null when none matches.
   */
  fun findViewForObject(obj: StoryUnit.Object?): StoryObjectWidget? =
      (0 until renderCanvasView.objectViewCount)
          .mapNotNull { renderCanvasView.getObjectView(it) }
          .firstOrNull { obj?.referenceId == it.storyObjectUnitId }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!::storyContext.isInitialized) return super.onTouchEvent(event)
    // The number of pointers in this list, one or two, decides both the hit test and whether a
    // background transform is possible.
    val points = event.pointerPositions()

    // The branch uses event.action rather than the masked action. Pointer down and pointer up
    // events carry an index, so they match no branch and still return true.
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        transformState.recordDown(event)
        touchPoints = emptyList()
        // With one pointer this is a point hit test. The result is only tentative, because moves
        // may re-pick it and a tap confirms it in performClick.
        val topmost = findTopmostObjectAt(points)
        selectedStoryObject = topmost?.getStoryObject()
      }
      MotionEvent.ACTION_MOVE -> {
        // Moves still within tap distance are ignored, so a small jitter does not start a
        // transform.
        if (!transformState.isMoved(event)) return false
        if (storyContext.state.value != null) {
          return false
        }
        // Before any transform starts, the target is re-picked. This lets a second finger select
        // the object that the segment between both fingers crosses.
        if (!gestureActive) {
          selectedStoryObject = findTopmostObjectAt(points)?.getStoryObject()
        }
        // With a target, pan and rotation go through the guide layer's magnet correction so the
        // object can snap, while scale passes unchanged. With no target, only a two-finger gesture
        // transforms the background brush container in canvas space.
        handleGesture(event, points, touchPoints) { _, focus, scale, angle ->
          val target = findViewForObject(selectedStoryObject)
          if (target != null) {
            val bounds = target.viewRectInCanvas()
            val correction = computeSnapTransform(target, bounds, focus, angle)
            target.panStoryObject(correction.pan, scale, correction.rotation)
            beginGesture()
          } else if (points.size == 2) {
            renderCanvasView.backgroundBrushContainer.applyTransform(
                renderCanvasView.canvasRect.value,
                renderCanvasView.canvasScale.value,
                focus,
                scale,
                angle,
            )
            beginGesture()
          }
        }
        // One-finger object drags are also forwarded to the drag handler. Both the previous and
        // the current frame must have one pointer, so frames where a finger lands or lifts are
        // skipped.
        if (gestureActive && touchPoints.size == 1 && points.size == 1 && ::objectDragHandler.isInitialized) {
          val target = findViewForObject(selectedStoryObject)
          if (target != null) {
            objectDragHandler.onDragMove(target, event)
          }
        }
        // Stored after the gesture so that the next move treats this frame as the previous one.
        touchPoints = points
      }
      MotionEvent.ACTION_UP -> {
        if (transformState.isTap(event)) {
          performClick()
        } else {
          // After a drag or pinch, the moved object is reported as selected. Failing that, the
          // background brush container's transformedTarget is reported, if any.
          val target = findViewForObject(selectedStoryObject)?.getStoryObject()
          when {
            target != null -> objectUpdateDelegator.selectStoryObject(target)
            else -> {
              renderCanvasView.backgroundBrushContainer.transformedTarget?.let {
                objectUpdateDelegator.selectStoryObject(it)
              }
            }
          }
        }
        // At ACTION_UP the points still include the lifting pointer, so a one-finger drag ends
        // with onDragEnd. Every other case, including a touch that never dragged, gets
        // onDragCancel.
        if (gestureActive && points.size == 1 && ::objectDragHandler.isInitialized) {
          val target = findViewForObject(selectedStoryObject)
          if (target != null) {
            objectDragHandler.onDragEnd(target, event)
          } else {
            objectDragHandler.onDragCancel()
          }
        } else if (::objectDragHandler.isInitialized) {
          objectDragHandler.onDragCancel()
        }
        // Reset order matters: the selection is cleared, the listener hears the gesture end, and
        // then the magnet guides drawn during the gesture are removed.
        selectedStoryObject = null
        endGesture()
        clearGuides()
      }
      MotionEvent.ACTION_CANCEL -> {
        // A cancelled touch ends the gesture and the drag without a click or a selection.
        if (::objectDragHandler.isInitialized) {
          objectDragHandler.onDragCancel()
        }
        selectedStoryObject = null
        endGesture()
        clearGuides()
      }
    }

    return true
  }

  /**
   * A tap confirms the down-time pick in storyContext. On empty canvas, once a delegator is set,
   * the same tap adds a new text object.
   */
  override fun performClick(): Boolean {
    if (::storyContext.isInitialized) {
      storyContext.setSelectedObject(selectedStoryObject)
    }
    if (selectedStoryObject == null && ::objectUpdateDelegator.isInitialized) {
      addTextObject()
    }
    return super.performClick()
  }

  /** Returns the last visible object view hit by the given touch points. */
  private fun findTopmostObjectAt(points: List<PointF>): StoryObjectWidget? {
    // The last match in index order is taken as topmost. One pointer tests containment, two test
    // the segment between the fingers, and three or more match nothing.
    return (0 until renderCanvasView.objectViewCount)
        .mapNotNull { renderCanvasView.getObjectView(it) }
        .filter { it.isVisible }
        .filter { it.getStoryObject() != null }
        .lastOrNull { obj ->
          when (points.size) {
            1 -> isPointInCanvasRect(points[0], obj)
            2 -> isSegmentInCanvasRect(points[0], points[1], obj)
            else -> false
          }
        }
  }

  /**
   * The new text object is selected only after the render canvas finishes invalidating. At the
   * limit, a toast shows the limit message with 10 as its argument.
   */
  private fun addTextObject() {
    if (objectUpdateDelegator.canAddTextObject()) {
      val newText = objectUpdateDelegator.createTextObject()
      invalidateDocument { addTextObjectToContext(newText) }
    } else {
      SingleToast.showToast(context.getString(R.string.story_text_add_limited, 10))
    }
  }

  /** Selects the newly added text object in [storyContext]. */
  private fun addTextObjectToContext(obj: StoryUnit.TextObject?) {
    storyContext.setSelectedObject(obj)
  }

  /**
   * Does nothing. Edited content arrives through onTextObjectChanged.
   */
  override fun onTextEdited(textObject: StoryUnit.TextObject) {
  }

  /**
   * When storyContext holds a selected text object, only its text and frameSize are replaced, so
   * its other fields stay. Otherwise the edited object is sent as it is.
   */
  override fun onTextObjectChanged(textObject: StoryUnit.TextObject) {
    val delegator = objectUpdateDelegator
    val selected = storyContext.state.value as? StoryUnit.TextObject
    delegator.updateTextObject(
        selected?.copy(text = textObject.text(), frameSize = textObject.frameSize) ?: textObject
    )
  }

  /**
   * Losing focus, for example by tapping the dim, which clears focus, animates editing out and
   * clears storyContext's selection.
   */
  override fun onTextObjectFocusChanged(textObject: StoryUnit.TextObject, focus: Boolean) {
    if (!focus) {
      endTextEditing()
      storyContext.setSelectedObject(null)
    }
  }

  /**
   * Makes [storyObject] the canvas's selected object (the one gestures move); null clears it, as
   * after the selected object is removed.
   */
  fun updateSelection(storyObject: StoryUnit.Object? = null) {
    selectedStoryObject = storyObject
  }

  /**
   * Returns true only when the selected object's view is a text object view that has focus. It is
   * always false before setStoryContext.
   */
  fun hasTextFocus(): Boolean {
    if (!::storyContext.isInitialized) return false
    val target = findViewForObject(selectedStoryObject)
    return (target?.objectView as? StoryTextObjectView)?.hasFocus() ?: false
  }

  fun clearTextFocus() {
    if (!::storyContext.isInitialized) return
    val target = findViewForObject(selectedStoryObject)
    (target?.objectView as? StoryTextObjectView)?.clearFocus()
  }

  val viewScaleFlow: StateFlow<Float> get() = renderCanvasView.viewScale

  /**
   * Each read takes the render canvas's current rect value, so it is a snapshot and not a live
   * reference.
   */
  val canvasRect2 get() = renderCanvasView.canvasRect.value

  val canvasScale2 get() = renderCanvasView.canvasScale.value

  /**
   * Puts a text object into editing by hiding its view and animating a bound copy to a fixed spot
   * at the canvas's default text height. Example: canvas height 1000 with centerY 500 gives radius
   * 500; with a default translationY of 0 and a measured height of 80, centeredY is 500 + 0 - 40 =
   * 460.
   */
  fun setTextObjectViewEditMode(targetView: StoryObjectWidget) {
    val obj = targetView.getStoryObject() ?: return

    // The original view stays hidden while editing; nothing in this method shows it again.
    targetView.isVisible = false
    val targetTextView = editTextObjectView
    targetTextView.bind(
        storyObject = obj,
        canvasRect = canvasRect2,
        canvasScale = canvasScale2,
    )

    textEditingDim.isVisible = true
    targetTextView.isVisible = true

    // Measured unspecified so that measuredHeight reflects the text content before layout, which
    // the centring below needs.
    targetTextView.objectView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val safeTransform = StoryData.Transform.defaultTextObjectTransform()

    val parentCenterY = canvasRect2.centerY()
    val radius = canvasRect2.height().half()
    val height = (targetTextView.objectView ?: targetTextView).measuredHeight
    val textHeight = height.half()

    val textMarginY = radius * safeTransform.translationY
    val centeredY = parentCenterY + textMarginY - textHeight

    // The copy starts at the original's scale and rotation, so the animation grows out of the
    // on-canvas object.
    targetTextView.setUniformScale(targetView.averageScale())
    targetTextView.rotation = targetView.rotation

    // The cast requires a TextObject; any other object type throws here. Empty text starts the
    // copy already at centeredY, while existing text starts it at the original's position.
    if ((targetView.getStoryObject() as StoryUnit.TextObject).text().isEmpty()) {
      targetTextView.translationX = 0f
      targetTextView.translationY = centeredY
    } else {
      targetTextView.x = targetView.x
      targetTextView.y = targetView.y
    }
    targetTextView.setEditable(true)
    StoryData.Transform.defaultTextObjectTransform()

    // The forward animation targets scale 1, rotation snapped to 0 or 360, and translation (0,
    // centeredY).
    textObjectEditAnimator =
        TextObjectEditAnimator(
            targetTranslationX = 0f,
            targetTranslationY = centeredY,
        )
    textObjectEditAnimator?.animateTo(editTextObjectView)
  }

  /**
   * Turns editing off at once, but the copy and the dim are hidden only after the reverse
   * animation ends and the document has been redrawn.
   */
  fun endTextEditing() {
    editTextObjectView.setEditable(false)
    textObjectEditAnimator?.animateOut(object : ViewAnimatorListener(editTextObjectView) {
      override fun onAnimationEnd(animation: Animator) {
        invalidateDocument {
          editTextObjectView.isVisible = false
          textEditingDim.isVisible = false
        }
      }
    })
  }

  /**
   * The callback runs once the render canvas finishes invalidating, so view changes wait for the
   * redraw.
   */
  fun invalidateDocument(onDocumentInvalidated: () -> Unit = {}) {
    renderCanvasView.invalidateDocument { onDocumentInvalidated() }
  }

  /** Returns whether a point lies inside the view's canvas rect. */
  private fun isPointInCanvasRect(point: PointF, view: View): Boolean {
    val rect = view.viewRectInCanvas()
    return rect.contains(point.x, point.y)
  }

  /** Returns whether a segment intersects the view's canvas rect or lies inside it. */
  private fun isSegmentInCanvasRect(a: PointF, b: PointF, view: View): Boolean {
    val rect = view.viewRectInCanvas()
    // Two-finger hits count either when the segment crosses the rect or when both fingers lie
    // inside it.
    return intersectsRect(Line(a, b), rect) || isPointInCanvasRect(a, view) && isPointInCanvasRect(b, view)
  }

  /**
   * Takes the visible part of the view in global coordinates and shifts it by this canvas's
   * getScreenLocation into canvas coordinates. For a rotated view this is the axis-aligned box, so
   * hit tests use that box.
   */
  private fun View.viewRectInCanvas(): RectF {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    val screen = this@StoryEditorCanvasView.getScreenLocation()
    rect.offset(-screen.x, -screen.y)
    return rect.toRectF()
  }

  /**
   * The guide layer returns a corrected pan and rotation. Guides it draws remain until clearGuides
   * runs on up or cancel.
   */
  private fun computeSnapTransform(
    view: StoryObjectWidget,
    viewRect: RectF,
    gestureCenterOffset: PointF,
    gestureAngle: Float,
  ): MagnetGuideView.MagnetCorrectionInfo =
      renderCanvasView.guideLayer.calculateMagnetCorrection(
          targetView = view,
          targetBounds = viewRect,
          pan = gestureCenterOffset,
          targetRotation = gestureAngle,
      )

  private fun clearGuides() {
    renderCanvasView.guideLayer.clearGuides()
  }

  private fun beginGesture() {
    gestureActive = true
    canvasGestureListener.onGestureStart()
  }

  private fun endGesture() {
    gestureActive = false
    canvasGestureListener.onGestureEnd()
  }

  /**
   * createTextObject is called only after canAddTextObject has returned true.
   */
  interface ObjectUpdateDelegator {
    fun createTextObject(): StoryUnit.TextObject
    fun canAddTextObject(): Boolean
    fun selectStoryObject(obj: StoryUnit.Transformable)
    fun updateTextObject(obj: StoryUnit.TextObject)
  }

  interface CanvasGestureListener {
    fun onGestureStart()
    fun onGestureEnd()
  }

  /**
   * When set, the handler gets onDragMove for each one-finger frame, and every up or cancel ends
   * with one onDragEnd or onDragCancel call.
   */
  interface ObjectDragHandler {
    fun onDragMove(target: StoryObjectWidget, event: MotionEvent)
    fun onDragEnd(target: StoryObjectWidget, event: MotionEvent)
    fun onDragCancel()
  }

  /**
   * Holds what the reverse animation restores. isNewTextObject makes animateOut skip the animation
   * entirely.
   */
  private data class TextObjectAnimationRollbackData(
      val targetView: StoryObjectWidget,
      val viewTransform: StoryData.Transform,
      val isNewTextObject: Boolean = false,
  )

  private fun createRenderCanvasView(context: Context): StoryRenderCanvasView {
    return StoryRenderCanvasView(context)
  }

  /**
   * Starts gone and is shown only by setTextObjectViewEditMode.
   */
  private fun createEditTextObjectView(context: Context): StoryObjectWidget {
    return StoryObjectWidget(context).apply {
      setIgnoreTransform(true)
      visibility = View.GONE
    }
  }

  /**
   * Begins transparent and gone. Being clickable, it consumes touches while visible, so the canvas
   * gesture code below does not run during editing.
   */
  private fun createTextEditingDim(context: Context, canvasView: StoryEditorCanvasView): FrameLayout {
    return FrameLayout(context).apply {
      setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black_a50, null))
      alpha = 0f
      visibility = View.GONE
      isClickable = true
      isFocusable = true
      // Tapping the dim ends text editing.
      setOnClickListener { canvasView.editTextObjectView.clearFocus() }
    }
  }

  /**
   * Runs one edit session's forward and reverse animations on the edit widget and the dim
   * together, holding the pre-edit transform in between.
   */
  private inner class TextObjectEditAnimator(
      private val targetTranslationX: Float,
      private val targetTranslationY: Float,
  ) {
    private var rollbackData: TextObjectAnimationRollbackData? = null
    /**
     * Edited text is always shown unscaled.
     */
    private val targetScale: Float = 1.0f

    fun getTargetTranslationX(): Float = targetTranslationX

    fun getTargetTranslationY(): Float = targetTranslationY

    fun getRollbackData(): TextObjectAnimationRollbackData? = rollbackData

    /**
     * A leftover session is reversed first. The rollback transform is read from the widget's
     * current values. A story transform with Float.MIN_VALUE in either translation marks the
     * object as new.
     */
    fun animateTo(targetView: StoryObjectWidget, listener: ViewAnimatorListener? = null) {
      if (rollbackData != null) {
        animateOut(listener)
      }
      val rollbackTransform = StoryData.Transform(
          translationX = targetView.translationX,
          translationY = targetView.translationY,
          scaleX = targetView.scaleX,
          scaleY = targetView.scaleY,
          rotation = targetView.rotation,
      )
      rollbackData =
          TextObjectAnimationRollbackData(
              targetView,
              rollbackTransform,
              isNewTextObject = targetView.getStoryObject()?.transform?.translationX == Float.MIN_VALUE ||
                  targetView.getStoryObject()?.transform?.translationY == Float.MIN_VALUE,
          )
      // The forward set starts from the widget's present values and ends at the session targets.
      val animatorSet = createAnimatorSet(rollbackData!!, false, listener)
      animatorSet.start()
    }

    private fun createAnimatorSet(
        data: TextObjectAnimationRollbackData,
        isReverse: Boolean,
        listener: ViewAnimatorListener?,
    ): AnimatorSet {
      val animatorSet = AnimatorSet()
      val scaleXValues =
          floatArrayOf(
              if (isReverse) targetScale else data.targetView.scaleX,
              if (isReverse) data.viewTransform.scaleX else targetScale,
          )
      val scaleXAnimator = ObjectAnimator.ofFloat(data.targetView, View.SCALE_X, *scaleXValues)

      val scaleYValues =
          floatArrayOf(
              if (isReverse) targetScale else data.targetView.scaleY,
              if (isReverse) data.viewTransform.scaleY else targetScale,
          )
      val scaleYAnimator = ObjectAnimator.ofFloat(data.targetView, View.SCALE_Y, *scaleYValues)

      // Going forward, rotation turns to 0 or 360, whichever normalizeRotation picks. Going back,
      // it returns to the stored rotation. Example: 200 becomes 360, a turn of 160 degrees; 30
      // becomes 0.
      val viewRotation = data.targetView.rotation
      val rotationValues =
          floatArrayOf(
              if (isReverse) normalizeRotation(viewRotation) else viewRotation,
              if (isReverse) data.viewTransform.rotation else normalizeRotation(data.targetView.rotation),
          )
      val rotationAnimator = ObjectAnimator.ofFloat(data.targetView, View.ROTATION, *rotationValues)

      val translationXValues =
          floatArrayOf(
              if (isReverse) targetTranslationX else data.targetView.translationX,
              if (isReverse) data.viewTransform.translationX else targetTranslationX,
          )
      val translationXAnimator = ObjectAnimator.ofFloat(data.targetView, View.TRANSLATION_X, *translationXValues)

      val translationYValues =
          floatArrayOf(
              if (isReverse) targetTranslationY else data.targetView.translationY,
              if (isReverse) data.viewTransform.translationY else targetTranslationY,
          )
      val translationYAnimator = ObjectAnimator.ofFloat(data.targetView, View.TRANSLATION_Y, *translationYValues)

      // The dim fades from 0 to 1 going forward and from 1 to 0 going back.
      val alphaValues =
          floatArrayOf(
              if (!isReverse) 0.0f else 1.0f,
              if (!isReverse) 1.0f else 0.0f,
          )
      val alphaAnimator = ObjectAnimator.ofFloat(textEditingDim, View.ALPHA, *alphaValues)

      animatorSet.playTogether(
          scaleXAnimator,
          scaleYAnimator,
          rotationAnimator,
          translationXAnimator,
          translationYAnimator,
          alphaAnimator,
      )
      // All six animators share 300 ms and one interpolator, so the widget and the dim move in
      // step.
      animatorSet.duration = 300
      animatorSet.interpolator = AccelerateDecelerateInterpolator()
      if (listener != null) {
        animatorSet.addListener(listener)
      }
      return animatorSet
    }

    /**
     * Any angle up to 180, negatives included, maps to 0, and anything above maps to 360. Example:
     * -30 gives 0.
     */
    private fun normalizeRotation(rotation: Float): Float = if (rotation > 180f) 360f else 0f

    /**
     * For a new object there is no reverse animation; the document is invalidated and the
     * listener's onAnimationEnd is called at once with an empty AnimatorSet, so endTextEditing's
     * hiding still runs. Clearing rollbackData makes later calls do nothing.
     */
    fun animateOut(listener: ViewAnimatorListener? = null) {
      rollbackData?.let { data ->
        if (data.isNewTextObject) {
          invalidateDocument()
          listener?.onAnimationEnd(AnimatorSet())
        } else {
          createAnimatorSet(data, true, listener).start()
        }
      }
      rollbackData = null
    }
  }
}
