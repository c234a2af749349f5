/*
 * A bar that shows a list of filter chips built from `SelectionData`, plus an optional action
 * text. `submitItems` hands the list to a `ListAdapter`, which diffs it with `ItemDiffCallback`.
 * Each chip shows its item's title and selected state, and is clickable only while `onItemClick`
 * is set. A tap goes through the chip's view holder and reaches `onItemClick` with the item's
 * adapter position. The bar's height is set from a dimension both in `init` and on attach.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize
import com.pelribex.design.z_components.button.chip.ZChipFilter
import app.binding2.RecyclerTextBinding
import res.R
import app.ui.SelectionData

class SelectionAndSortingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RecyclerTextBinding.inflate(LayoutInflater.from(context), this)

    private val listAdapter: ChipListAdapter

    init {
        // These params stand until a parent adds this view with params of its own.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.getDimenPixelSize(R.dimen.selection_and_sorting_height)
        )
        // The adapter keeps a reference to this view so it can read `onItemClick` when it binds
        // and when chips are tapped.
        listAdapter = ChipListAdapter(context, this, ItemDiffCallback())

        setPaddingRelative(
            0,
            0,
            0,
            context.getDimenPixelSize(DesignResources.Dimen.list_bottom_padding),
        )
        val recycler = binding.recyclerView
        // With no item animator, list updates apply without animation; a fixed size means adapter
        // changes don't resize the RecyclerView itself.
        recycler.itemAnimator = null
        recycler.setHasFixedSize(true)
        recycler.adapter = listAdapter

        val constraintSet = ConstraintSet()
        // Cloning copies the constraints of the inflated children, so this must run after
        // inflation; `applyTo` then writes them back with the recycler pinned to the top and
        // bottom.
        constraintSet.clone(this)
        with(constraintSet) {
            connect(recycler.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(recycler.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A parent that added this view with its own params replaced the ones set in `init`, so
        // the height is applied again here.
        layoutParams = layoutParams.apply {
            height = context.getDimenPixelSize(R.dimen.selection_and_sorting_height)
        }
    }

    fun setActionText(text: CharSequence?, listener: View.OnClickListener?) {
        binding.textView.run {
            visibility = if (text == null) View.GONE else View.VISIBLE
            setText(text)
            visibility = if (text == null) View.GONE else View.VISIBLE
            // A null listener removes any earlier one.
            setOnClickListener(listener)
        }
    }

    fun submitItems(items: List<SelectionData>?) {
        listAdapter.submitList(items)
    }

    /**
     * This is read only when a chip is bound or tapped, so changing it does not change the
     * clickability of chips already bound until they are bound again.
     */
    var onItemClick: ((View, position: Int) -> Unit)? = null

    class ChipListAdapter(
        private val context: Context,
        private val view: SelectionAndSortingView,
        itemCallback: DiffUtil.ItemCallback<SelectionData>
    ) : ListAdapter<SelectionData, RecyclerView.ViewHolder>(itemCallback) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders are only ever created with a `ZChipFilter`, so the cast succeeds; the
            // selected and clickable flags are set on `itemView` either way.
            val chipView = (holder.itemView as? ZChipFilter)
            val selectionData = currentList[position]
            chipView?.setText(selectionData.title)
            holder.itemView.isSelected = selectionData.isSelected
            // This overrides the clickable state that `setOnClickListener` turned on in the
            // holder, so chips stay inert while no item listener is set.
            holder.itemView.isClickable = view.onItemClick != null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                ZChipFilter(parent.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val margin = this@ChipListAdapter.context.getDimenPixelSize(DesignResources.Dimen.chip_margin)
                        setMargins(margin, margin, margin, margin)
                    }
                    setBackgroundResource(R.drawable.chip_filter_background)
                    foreground = ContextCompat.getDrawable(this@ChipListAdapter.context, R.drawable.chip_filter_foreground)
                    setTextColorList(this@ChipListAdapter.context.getColorStateList(R.color.chip_filter_text))
                }
            // `this.view` is the adapter's bar, which the local chip variable `view` shadows; the
            // chip becomes the holder's `itemView`.
            return ChipViewHolder(view = this.view, container = view)
        }

        class ChipViewHolder(view: SelectionAndSortingView, container: View) :
            RecyclerView.ViewHolder(container) {
            init {
                itemView.setOnClickListener {
                    dispatchItemClick(view, this, it)
                }
            }

            companion object {
                private fun dispatchItemClick(
                    view: SelectionAndSortingView,
                    holder: ChipViewHolder,
                    itemView: View
                ) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) during pending updates,
                    // and such clicks are ignored.
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    view.onItemClick?.invoke(itemView, position)
                }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<SelectionData>() {
        override fun areContentsTheSame(
            oldItem: SelectionData,
            newItem: SelectionData
        ): Boolean {
            // Contents are compared with `equals`, so a change to any field, such as the selected
            // flag, makes the item bind again.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: SelectionData,
            newItem: SelectionData
        ): Boolean {
            // Items count as the same item when their titles match. For example, "Price" going
            // from unselected to selected keeps its identity and only binds again; two items with
            // the same title are treated as one item.
            return oldItem.title == newItem.title
        }
    }
}
