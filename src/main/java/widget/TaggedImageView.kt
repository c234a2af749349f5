/*
 * Shows a picture whose height follows its width at a given ratio, with a dot over it for each
 * tagged product, a style name and a save button. setModel stores the ratio, loads the image with
 * Glide, fills the texts and adds one dot per tag, keeping the tag's coordinates on the dot. It
 * then asks for a new layout. onMeasure turns the width into an exact height, and onLayout calls
 * placeTags, which moves each dot onto its coordinates once the tag layer and the dots have their
 * sizes.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dordedor.zigzag.R
import uimodel.TaggedImageUIModel

/**
 * A styling's picture at its own ratio (full width), a dot on each tagged product, the style's
 * name and the save button ([saveButton], which also anchors the save tooltip).
 */
class TaggedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivImage: ImageView
    private val flTags: FrameLayout
    private val tvStyleName: TextView
    val saveButton: ImageButton

    /** Width to height; the view's height follows its width. */
    private var ratio: Float = DEFAULT_RATIO

    /**
     * The layout is inflated into this view before the lookups, so each findViewById finds its
     * child.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_tagged_image, this, true)
        ivImage = findViewById(R.id.ivImage)
        flTags = findViewById(R.id.flTags)
        tvStyleName = findViewById(R.id.tvStyleName)
        saveButton = findViewById(R.id.btSave)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 at the default ratio 0.75 gives a height of 1080 / 0.75 =
        // 1440.
        val height = (width / ratio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The dots are placed after super.onLayout because their translations need the widths and
        // heights that layout has just set.
        super.onLayout(changed, left, top, right, bottom)
        placeTags()
    }

    fun setModel(model: TaggedImageUIModel) {
        // A ratio of zero or less falls back to the default, so onMeasure never divides by zero or
        // gets a negative height.
        ratio = if (model.ratio > 0f) model.ratio else DEFAULT_RATIO
        Glide.with(ivImage).load(model.thumbnailUrl).into(ivImage)
        tvStyleName.text = model.styleName
        tvStyleName.visibility = if (model.styleName.isEmpty()) View.GONE else View.VISIBLE
        saveButton.isSelected = model.isSavedStyling
        saveButton.setOnClickListener { model.onSaveClick() }

        // The old dots are removed so that a view given a new model does not keep the previous
        // model's tags.
        flTags.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.spacing_16)
        model.productTags.forEach { tag ->
            val dot = View(context)
            dot.setBackgroundResource(R.drawable.styling_detail_tag_dot)
            // The coordinates are kept on the dot itself, and placeTags reads them back on each
            // layout.
            dot.tag = tag.coordinateX to tag.coordinateY
            dot.contentDescription = tag.item.product.name
            flTags.addView(dot, LayoutParams(size, size))
        }
        // A new ratio changes the height, and the new dots still need placing, so both measure and
        // layout must run again.
        requestLayout()
    }

    /** Centres each dot on its tag's position. */
    private fun placeTags() {
        for (i in 0 until flTags.childCount) {
            val dot = flTags.getChildAt(i)
            // A child without a coordinate pair is skipped.
            val (x, y) = dot.tag as? Pair<*, *> ?: continue
            // The coordinates are fractions of the tag layer's size; half the dot's size is taken
            // off to centre it. For example, x = 0.5 on a layer 1080 wide with a 48-pixel dot
            // gives 540 - 24 = 516.
            dot.translationX = (x as Float) * flTags.width - dot.width / 2f
            dot.translationY = (y as Float) * flTags.height - dot.height / 2f
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 0.75f
    }
}
