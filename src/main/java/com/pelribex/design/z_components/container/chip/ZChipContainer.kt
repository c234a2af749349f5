/*
 * Lays out ChipStyle items in a RecyclerView on top of ZContainer, with an optional leading icon
 * and a divider. Construction inflates the binding, creates the adapter, and then reads styled
 * attributes to choose either a horizontal scrolling list or a wrapping flex layout, each with
 * matching spacing. Clicks go through ChipClickListener, which the adapter receives by safe cast
 * both when it is created and whenever the listener changes.
 */
package com.pelribex.design.z_components.container.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.recyclerview.widget.DiffUtil
import com.pelribex.design.z_components.container.ZContainer
import com.pelribex.design.z_components.container.SpacingItemDecoration
import com.pelribex.design.R.dimen as DimenIds
import com.pelribex.design.R.styleable as StyleableIds
import com.pelribex.design.z_components.button.chip.ChipStyle
import com.pelribex.design.z_components.button.chip.ZChipType
import app.binding.ChipContainerBinding

class ZChipContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZContainer<ChipStyle, ZChipContainerAdapter>(context, attrs, defStyleAttr) {
    /**
     * Extends the container listener with action and icon callbacks that default to no-ops, so
     * implementers override only the ones they use.
     */
    interface ChipClickListener : ContainerClickListener {
        override fun onClick(view: View, item: Any?)

        fun onActionClick(view: View, item: Any?) {}

        fun onIconClick(view: View, item: Any?) {}
    }

    /**
     * Chip container type handed to the adapter when it is created
     **/
    private var containerType: ZChipType = ZChipType.CHIP_FILTER

    /**
     * Initialised before the init block, so the views already exist when initAdapter and the
     * attribute code read containerView.
     */
    private val binding = ChipContainerBinding.inflate(LayoutInflater.from(context), this)

    override val containerView: RecyclerView get() = binding.rvContainer

    override val containerDivider: View get() = binding.dvContainer

    val containerIcon: ImageView
        get() = binding.ivIcon

    init {
        // createAdapter reads containerType at this point, so a later setContainerType matters
        // only for an adapter created after it.
        initAdapter()

        context.obtainStyledAttributes(attrs, StyleableIds.ZChipContainer, defStyleAttr, 0).run {
            setDivider(getBoolean(StyleableIds.ZChipContainer_isDividerVisible, false))
            val isScrollable = getBoolean(StyleableIds.ZChipContainer_scrollable, true)
            setScrollable(isScrollable)
            // In scrollable mode all spacing goes into the decoration, including the two 16
            // values. Otherwise the RecyclerView gets 16 start and end margins, and the decoration
            // takes only the 8 and 4 values.
            setContainerDecoration(
                if (isScrollable) {
                    SpacingItemDecoration(
                        context.resources.getDimensionPixelSize(DimenIds.spacing_8),
                        context.resources.getDimensionPixelSize(DimenIds.spacing_4),
                        context.resources.getDimensionPixelSize(DimenIds.spacing_16),
                        context.resources.getDimensionPixelSize(DimenIds.spacing_16)
                    )
                } else {
                    (containerView.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginStart = context.resources.getDimensionPixelSize(DimenIds.spacing_16)
                        marginEnd = context.resources.getDimensionPixelSize(DimenIds.spacing_16)
                        // Reassigning the params is what makes the new margins take effect.
                        containerView.layoutParams = this
                    }
                    SpacingItemDecoration(
                        context.resources.getDimensionPixelSize(DimenIds.spacing_8),
                        context.resources.getDimensionPixelSize(DimenIds.spacing_4)
                    )
                }
            )
            recycle()
        }
    }

    private fun setScrollable(boolean: Boolean) = with(containerView) {
        layoutManager = if (boolean) LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        else FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP // to wrap over container
            flexDirection = FlexDirection.ROW
        }
    }

    override fun createAdapter(): ZChipContainerAdapter = ZChipContainerAdapter(diffCallback, containerType).apply {
        // A listener that is not a ChipClickListener reaches the adapter as null.
        setListener(onClickListener as? ChipClickListener)
    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<ChipStyle> = ZChipDiffCallback()

    fun setContainerType(containerType: ZChipType) {
        this.containerType = containerType
    }

    fun setIcon(
        icon: Drawable?,
        background: Drawable? = null,
        isSelected: Boolean = false
    ): RecyclerView {
        containerIcon.also {
            // The listener is looked up at click time, so one set later still receives icon
            // clicks; the item passed is always null.
            it.setOnClickListener { view ->
                (onClickListener as? ChipClickListener)?.onIconClick(view, null)
            }

            it.setImageDrawable(icon)
            it.setBackground(background)
            it.setSelected(isSelected)
            it.visibility = if (icon == null) GONE else VISIBLE
            // The fading edge is on only while an icon is shown beside the list.
            containerView.setHorizontalFadingEdgeEnabled(icon != null)
        }
        return containerView
    }

    fun setIconSelected(select: Boolean) = containerIcon.setSelected(select)

    override fun setOnContainerClickListener(listener: ContainerClickListener?) {
        super.setOnContainerClickListener(listener)
        // Keeps an existing adapter in step with the new listener; createAdapter covers the case
        // where the listener was set first.
        containerAdapter?.setListener(listener as? ChipClickListener)
    }
}
