/*
 * A FrameLayout overlay that draws one pin per product on an image and stores each pin's
 * coordinate as a percentage (0–100) of the view's size. setProducts posts a rebuild that refills
 * `products`. When editing is on, products whose isWorn() is true and that have no coordinate get
 * a generated one. If any coordinate was generated, the drag listener is told instead of pins
 * being added. On editable pins, holding for ANIMATION_DURATION starts a drag that writes the
 * pin's centre back into `products`, and a short tap opens a popup that removes the pin.
 * `isDragging` and `dragJob` sit on the container, so every pin shares them.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.databinding.EpickUploadPinPopupItemBinding
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.getScreenLocation
import com.dordedor.zigzag.presentation.util.findParentNestedScrollControl
import com.dordedor.zigzag.util.VibrationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.findParentRecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.nextInt

@StabilityInferred(parameters = 0)
class EPickUploadImagePinView : FrameLayout {

    /**
     * Set by the delayed long-press job and read on MOVE and UP, so moves before the delay ends
     * are ignored.
     */
    private var isDragging = false

    /**
     * Pending long-press job; UP or CANCEL cancels it, so a release before the delay never starts
     * a drag.
     */
    private var dragJob: Job? = null

    // Long-press time before a pin starts being dragged
    private val dragStartDelay = ANIMATION_DURATION

    /**
     * Read only when coordinates are generated and when pins are created, so it must be set before
     * the posted rebuild runs.
     */
    private var isEditablePinPosition: Boolean = false
    fun setIsEditablePinPosition(isEditablePinPosition: Boolean) {
        this.isEditablePinPosition = isEditablePinPosition
    }

    private var onDragListener: OnDragListener? = null
    fun setOnDrag(onDrag: OnDragListener) {
        this.onDragListener = onDrag
    }

    private var onRemoveListener: OnRemoveListener? = null
    fun setOnRemove(onRemove: OnRemoveListener) {
        this.onRemoveListener = onRemove
    }

    /**
     * Each entry is mirrored by a child pin whose tag holds it; getProducts exposes this same
     * mutable list typed as read-only.
     */
    private val products = ArrayList<EpickSelectedProduct>()
    fun getProducts(): List<EpickSelectedProduct> = products

    /**
     * Returns null when the view tree has no lifecycle owner; ACTION_DOWN then launches no job and
     * dragging never starts.
     */
    fun View.findLifecycleScope(): CoroutineScope? {
        return this.findViewTreeLifecycleOwner()?.lifecycleScope
    }

    /**
     * Converts percent to pixels and shifts by half the pin size to centre it: x=50 on a 400px
     * width gives 200, and a 40px pin gets x=180. Touch and click handlers are attached only when
     * editable.
     */
    private fun createPinView(coordinate: Point): EPickUploadPinView {
        return EPickUploadPinView(context).apply {
            val x = (coordinate.x / 100f) * this@EPickUploadImagePinView.width
            val y = (coordinate.y / 100f) * this@EPickUploadImagePinView.height

            setX(x - (size / 2))
            setY(y - (size / 2))

            if (isEditablePinPosition) {
                setOnTouchListener(DragTouchListener())
                setOnClickListener { pin ->
                    val product = (pin as EPickUploadPinView).tag as? EpickSelectedProduct ?: return@setOnClickListener
                    showRemovePopup(product, pin)
                }
            }
        }
    }

    /**
     * One instance per pin; dX/dY keep the offset between the pin and the finger's raw screen
     * point, so the grab point stays fixed while moving.
     */
    private inner class DragTouchListener : OnTouchListener {
        private var dX = 0f
        private var dY = 0f

        private fun cancelJob() {
            runCatching { dragJob?.cancel() }
            dragJob = null
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY

                    // After the delay, the job stops the parent RecyclerView layout and the parent
                    // scroll control so they don't take the gesture, then vibrates.
                    dragJob = this@EPickUploadImagePinView.findLifecycleScope()?.launch {
                        delay(dragStartDelay)

                        isDragging = true
                        this@EPickUploadImagePinView.findParentRecyclerView()?.suppressLayout(true)
                        this@EPickUploadImagePinView.findParentNestedScrollControl()?.setScrollingEnable(false)

                        VibrationHelper.vibrateClick()
                        cancelJob()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        var nextX = event.rawX + dX
                        var nextY = event.rawY + dY

                        val pw = this@EPickUploadImagePinView.width
                        val ph = this@EPickUploadImagePinView.height
                        val vw = v.width
                        val vh = v.height

                        // Keeps the pin fully inside: with pw=400 and vw=40, x stays in 0..360.
                        nextX = nextX.coerceAtLeast(0f).coerceAtMost(pw - vw.toFloat())
                        nextY = nextY.coerceAtLeast(0f).coerceAtMost(ph - vh.toFloat())

                        v.animate().x(nextX).y(nextY).setDuration(0).start()
                        v.x = nextX
                        v.y = nextY
                    }
                }

                // A release before the long-press fires counts as a tap and goes through
                // performClick below.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    cancelJob()
                    if (isDragging) {
                        isDragging = false
                        this@EPickUploadImagePinView.findParentRecyclerView()?.suppressLayout(false)
                        this@EPickUploadImagePinView.findParentNestedScrollControl()?.setScrollingEnable(true)
                        val vTag = (v as? EPickUploadPinView)?.tag as? EpickSelectedProduct
                        val vSize = (v as? EPickUploadPinView)?.size ?: 0
                        val productIndex = products.indexOfFirst { vTag?.isSameId(it) == true }
                        if (productIndex != -1) {
                            val product = products[productIndex]
                            val parentView = this@EPickUploadImagePinView.parent as View
                            // Stores the pin centre as a percent of this view's parent size:
                            // v.x=180, size 40 and width 400 give (200/400)*100=50.
                            val x = ((v.x + (vSize / 2)) / parentView.width) * 100
                            val y = ((v.y + (vSize / 2)) / parentView.height) * 100
                            products[productIndex] = product.copy(
                                coordinate = Point(x.roundToInt(), y.roundToInt())
                            )
                        }
                        // Called after every finished drag, even when no product matched the pin's
                        // tag.
                        onDragListener?.onDrag(this@EPickUploadImagePinView)
                    } else {
                        // Sends a short tap to the click listener from createPinView, which opens
                        // the remove popup.
                        v.performClick()
                    }
                }

                else -> return false
            }
            // Consuming ACTION_DOWN is what makes the later MOVE and UP events reach this
            // listener.
            return true
        }
    }

    /**
     * The rebuild divides by width and height in toPercentWidth/Height, so it is posted 100 ms
     * later instead of running at once.
     */
    fun setProducts(products: List<EpickSelectedProduct>) {
        postDelayed(
            { this.products.rebuildListWithPinViews(products) },
            100,
        )
    }

    /**
     * Clears the list and all pins, then refills. When coordinates were generated, no pins are
     * added here and only the drag listener is called. Otherwise one pin is added per product that
     * has a coordinate, built from a snapshot copy of the list.
     */
    private fun MutableList<EpickSelectedProduct>.rebuildListWithPinViews(products: List<EpickSelectedProduct>) {
        clearPins()

        val shouldInvokeOnDragListener = copyNewListWithRandomPositions(products)
        if (shouldInvokeOnDragListener) {
            onDragListener?.onDrag(this@EPickUploadImagePinView)
        } else {
            addProductPinViews(ArrayList(this))
        }
    }

    private fun addProductPinViews(newProducts: List<EpickSelectedProduct>) {
        newProducts.forEach { product ->
            val coordinate = product.coordinate ?: return@forEach
            val pinView = createPinView(coordinate).apply {
                tag = product
            }
            addView(pinView)
        }
    }

    /**
     * Appends each new product to the receiver in order, so the overlap check in
     * findFirstEmptyCoordinate only sees products already added. Returns true if any coordinate
     * was generated.
     */
    private fun MutableList<EpickSelectedProduct>.copyNewListWithRandomPositions(
        newProducts: List<EpickSelectedProduct>,
    ): Boolean {
        var requiredUpdateToServer = false

        // The pin size comes from a temporary pin that is never attached.
        val pinSize = EPickUploadPinView(context).size

        newProducts.forEachIndexed { index, product ->
            var coordinate = product.coordinate

            if (product.isWorn() && coordinate == null && isEditablePinPosition) {
                coordinate = findFirstEmptyCoordinate(index, pinSize)
                requiredUpdateToServer = true
            }

            add(product.copy(coordinate = coordinate))
        }

        return requiredUpdateToServer
    }

    private fun List<EpickSelectedProduct>.findFirstEmptyCoordinate(
        index: Int,
        pinSize: Int,
    ): Point {
        // The first product goes to the centre with no overlap check; later ones retry random
        // points until none overlaps the list's existing coordinates.
        return if (index == 0) {
            Point(50, 50)
        } else {
            var nextPoint: Point

            do {
                nextPoint = randomPosition(pinSize)
            } while (isOverlapping(nextPoint.x, nextPoint.y, pinSize))

            nextPoint
        }
    }

    private fun MutableList<EpickSelectedProduct>.clearPins() {
        clear()
        removeAllViews()
    }

    /**
     * Keeps a half-pin margin at each edge, in percent: a 40px pin on a 400px width gives padding
     * 20*100/400=5, so x is drawn from 5..95.
     */
    private fun randomPosition(pinSize: Int): Point {
        val bondPaddingX = toPercentWidth((pinSize / 2))
        val bondPaddingY = toPercentHeight((pinSize / 2))
        val min = 100 - bondPaddingX
        val max = 100 - bondPaddingY
        return Point(Random.nextInt(bondPaddingX..min), Random.nextInt(bondPaddingY..max))
    }

    private fun List<EpickSelectedProduct>.isOverlapping(x: Int, y: Int, pinSize: Int): Boolean {
        // Two pins overlap only when both the x and y distances are under one pin size in percent;
        // with 40px on 400px that is 10, so x=50 and x=58 overlap horizontally.
        return any { product ->
            val coordinate = product.coordinate ?: return@any false
            val deltaX = abs(x - coordinate.x)
            val deltaY = abs(y - coordinate.y)
            val overlapX = deltaX < toPercentWidth(pinSize)
            val overlapY = deltaY < toPercentHeight(pinSize)
            overlapX && overlapY
        }
    }

    private fun toPercentWidth(px: Int): Int {
        // Integer division truncates: 30px on a 400px width gives 7, not 7.5.
        return (px * 100) / width
    }

    private fun toPercentHeight(px: Int): Int {
        return (px * 100) / height
    }

    /**
     * The popup is measured first so its size is known. It opens below the pin when the pin's
     * on-screen distance from this view's top is at most the popup height, and above it otherwise.
     */
    private fun showRemovePopup(product: EpickSelectedProduct, anchor: View) {
        val binding = EpickUploadPinPopupItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding.product = product
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        binding.titleView.setOnClickListener { onRemoveClicked(anchor, popup, product) }

        val pinPosition = anchor.getScreenLocation()
        val parentPosition = getScreenLocation()

        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val height = binding.root.measuredHeight
        val width = binding.root.measuredWidth
        if (pinPosition.y - parentPosition.y <= height) {
            // show bottom
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, pinPosition.x - width / 2, pinPosition.y + anchor.height)
        } else {
            // show top
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, pinPosition.x - width / 2, pinPosition.y - height)
        }
    }

    /**
     * Removes the pin view and every product with the same id, tells the remove listener, then
     * dismisses the popup.
     */
    private fun onRemoveClicked(anchor: View, popupWindow: PopupWindow, product: EpickSelectedProduct) {
        (anchor.parent as ViewGroup).removeView(anchor)

        products.removeIf { isSameProduct(product, it) }
        onRemoveListener?.onRemove(this)

        popupWindow.dismiss()
    }

    private fun isSameProduct(product: EpickSelectedProduct, otherProduct: EpickSelectedProduct): Boolean {
        return otherProduct.isSameId(product)
    }

    /**
     * Both listeners receive this container; callers read the updated state through getProducts.
     */
    fun interface OnDragListener {
        fun onDrag(view: View)
    }

    fun interface OnRemoveListener {
        fun onRemove(view: View)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    companion object {
        // Milliseconds; also used as the long-press delay before dragging.
        const val ANIMATION_DURATION = 150L
    }
}
