/*
 * Shows a bottom sheet with a vertical RecyclerView of items, where each row shows a check mark
 * when selected and an info icon when a description exists. A row tap passes that item to
 * onItemSelected and dismisses the stored sheet, while an info tap shows a tooltip with the item's
 * description. The inner adapter and view holder read the dialog's items, bottomSheet and tooltip
 * directly, so the dialog instance owns all shared state. show has to run before any tap can
 * dismiss the sheet.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.UxSelectableLayoutBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder
import com.pelribex.design.z_components.tooltip.TooltipPopup
import filter2.FilterItem

class UxSelectableItemDialog<T : FilterItem> private constructor(
    private val items: List<T>,
    private val onItemSelected: (T) -> Unit
) {
    companion object {
        const val TAG = "UxSelectableItemDialog"
        fun <T : FilterItem> show(
            activity: FragmentActivity,
            items: List<T>,
            onDismissListener: (T) -> Unit
        ) {
            UxSelectableItemDialog(items, onDismissListener).show(activity)
        }
    }

    private lateinit var binding: UxSelectableLayoutBinding
    var bottomSheet: BottomSheetBuilder? = null

    /**
     * Created with the dialog and attached to the list in createContentView; it reads items from
     * the outer class.
     */
    private val adapter = SelectableAdapter()
    /**
     * Built on the first info tap and then reused, so all rows share one popup.
     */
    private val tooltip by lazy { createTooltip() }

    private fun createContentView(context: Context): View {
        val contentBinding = UxSelectableLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

        contentBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }
        binding = contentBinding
        return contentBinding.root
    }

    private fun createTooltip(): TooltipPopup {
        return TooltipPopup()
            .setCloseIconVisible(false)
            .setMaxLine(Int.MAX_VALUE)
    }

    fun show(activity: FragmentActivity) {
        bottomSheet = BottomSheetBuilder()
        bottomSheet?.setCustomView(createContentView(activity))
            ?.show(activity, TAG)
    }

    /**
     * 멤버변수 참조를 위해 Inner Class
     */
    inner class SelectableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The cast holds because onCreateViewHolder only returns SelectableViewHolder; a second
         * view type would need its own branch here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as UxSelectableItemDialog<*>.SelectableViewHolder).bind()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return SelectableViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.goods_search_selectable_item,
                    parent,
                    false
                )
            )
        }
    }

    private inner class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val orderView: TextView = itemView.findViewById<TextView>(R.id.order)
        private val infoIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivInfo)
        private val checkIcon: ImageView = itemView.findViewById<ImageView>(R.id.check)

        private fun onItemClick(holder: SelectableViewHolder, view: View) {
            // The position is read at click time rather than captured at bind, so a recycled
            // holder resolves the row it currently shows.
            onItemSelected(items[holder.absoluteAdapterPosition])
            bottomSheet?.dismiss()
        }

        private fun onInfoClick(holder: SelectableViewHolder, view: View) {
            // getOrNull makes a position outside items, such as -1 for an unbound holder, show
            // nothing instead of throwing.
            items.getOrNull(holder.absoluteAdapterPosition)?.let {
                // A null description gives empty text, and the popup is anchored to the tapped
                // icon with a vertical offset of minus the icon's bottom padding.
                tooltip.setText(
                    it.description ?: ""
                ).show(
                    view,
                    0,
                    -holder.infoIcon.paddingBottom
                )
            }
        }

        /**
         * The listeners are set once per holder; because both handlers resolve the item at click
         * time, rebinding does not need new listeners.
         */
        init {
            itemView.setOnClickListener { onItemClick(this, it) }
            infoIcon.setOnClickListener { onInfoClick(this, it) }
        }

        fun bind() {
            val item = items[absoluteAdapterPosition]
            orderView.text = item.name
            infoIcon.run {
                // Hidden when the description is null or empty, so the info tooltip can only open
                // for items that have text.
                isVisible = !item.description.isNullOrEmpty()
                contentDescription = context.getString(
                    R.string.sorting_info, item.name
                )
            }

            checkIcon.isVisible = item.selected
            // Marks the row itself as selected, so state-based resources on the row can react
            // alongside the check icon.
            itemView.isSelected = item.selected
        }
    }
}
