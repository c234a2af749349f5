package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.story.StoryContext
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.MagnetGuideView
import com.dordedor.zigzag.presentation.util.ResourceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Renders StoryDocument into child views
// Supports background brushes, objects, and guide layer
class StoryRenderCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // StoryContext holding current document state
    private var story: StoryContext? = null

    // Access to brush background view
    val backgroundBrushContainer get() = backgroundView

    // Guide line overlay layer
    internal val guideLayer: MagnetGuideView by lazy { createGuideLayer(context) }

    // Number of object views
    val objectViewCount get() = objectContainer.childCount

    // Internal layers
    private val objectContainer: FrameLayout by lazy { createObjectContainer(context) }
    private val backgroundView: BrushImageView by lazy { createBackgroundView(context) }

    // Canvas rect (full render area)
    private val mutableCanvasRect = MutableStateFlow(RectF())
    val canvasRect = mutableCanvasRect.asStateFlow()

    // View scale divided by the document's scale
    private val mutableCanvasScale = MutableStateFlow(1f)
    val canvasScale = mutableCanvasScale.asStateFlow()

    // View width in dp per canvas unit (canvas is 1080 units wide)
    private val mutableViewScale = MutableStateFlow(0f)
    val viewScale = mutableViewScale.asStateFlow()

    init {
        // Allow receiving focus for touch interaction
        isFocusableInTouchMode = true

        // Add render layers in order: background → guide → objects
        addView(backgroundView)
        addView(guideLayer)
        // Added last, so objects draw above the guide layer and receive touches first.
        addView(objectContainer)

        // Rebuild views when canvas rect changes
        if (isAttachedToWindow) {
            this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                mutableCanvasRect.collectLatest {
                    // A StateFlow emits its current value to a new collector, so one rebuild runs
                    // as soon as collection starts.
                    rebuildViews()
                }
            }
        } else {
            // Collection starts only on attach, since the lifecycle owner is looked up through the
            // attached view tree. The listener removes itself first, so a later re-attach does not
            // start a second collector.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)

                    this@StoryRenderCanvasView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        mutableCanvasRect.collectLatest {
                            rebuildViews()
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    companion object {
        // Create background brush view with default styling
        private fun createBackgroundView(context: Context): BrushImageView {
            return BrushImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        // Create guide overlay layer
        private fun createGuideLayer(context: Context): MagnetGuideView {
            return MagnetGuideView(context)
        }

        // Create container for objects
        private fun createObjectContainer(context: Context): FrameLayout {
            return FrameLayout(context)
        }
    }

    // Get object view by index
    fun getObjectView(index: Int): StoryObjectWidget? {
        // Null for an index out of range or for a child that is not a StoryObjectWidget.
        return objectContainer.getChildAt(index) as? StoryObjectWidget
    }

    // Rebuild document views after changes
    fun invalidateDocument(onDocumentInvalidated: () -> Unit = {}) {
        // The rebuild runs on a later main-thread message, not during the caller.
        post {
            rebuildViews()

            // Posted separately, so the callback runs only after rebuildViews has returned.
            post {
                onDocumentInvalidated()
            }
        }
    }

    // Update view scale and canvas rect when size changes
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val density = ResourceUtils.resourceProvider.getDensity()

            if (density != 0f) {
                // View width in dp relative to the 1080-unit canvas width
                mutableViewScale.emit((measuredWidth / 1080f) / density)
            }

            // Emitted after the view scale, so the rebuild this rect triggers reads the new
            // viewScale when it derives canvasScale.
            mutableCanvasRect.emit(RectF(0f, 0f, w.toFloat(), h.toFloat()))
        }
    }

    // Set StoryContext for this view
    fun setStoryContext(story: StoryContext) {
        this.story = story
    }

    // Load document into context and rebuild views
    fun setStoryDocument(document: StoryUnit.Document) {
        // Does nothing until setStoryContext has been called.
        val story = story ?: return

        story.setState(StoryContext.DocumentState.fromDocument(document))

        invalidateDocument()
    }

    // Rebuild all child views (brush + objects)
    private fun rebuildViews() {
        // Without a StoryContext the existing children are kept as they are.
        val story = story ?: return

        // Compute canvas → screen scale
        mutableCanvasScale.value = viewScale.value / story.state.value.canvasScale

        // Clear existing background and objects
        backgroundView.setBackgroundColor(0)
        backgroundView.setImageBitmap(null)
        // Object views are recreated on every rebuild, so their indexes follow the order of
        // state.objects.
        objectContainer.removeAllViews()

        // Apply background brushes
        story.state.value.backgroundList.forEach {
            setBackgroundBrush(it)
        }

        // Add object views
        story.state.value.objectList.forEach {
            addObjectView(it)
        }
    }

    // Apply brush to background view
    private fun setBackgroundBrush(brush: StoryUnit.Brush?) {
        if (brush != null) {
            backgroundView.drawBrush(brush, mutableCanvasRect.value)
        }
    }

    // Create and add object view to canvas
    private fun addObjectView(obj: StoryUnit.Object) {
        val objectView = StoryObjectWidget(context)
        // canvasScale is recomputed at the start of rebuildViews, so objects are bound with this
        // rebuild's scale.
        objectView.bind(obj, mutableCanvasRect.value, mutableCanvasScale.value)

        objectContainer.addView(
            objectView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        )
    }
}
