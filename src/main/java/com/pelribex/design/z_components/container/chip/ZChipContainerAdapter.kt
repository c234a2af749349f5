/*
 * Binds ChipStyle entries to chip views in a RecyclerView, creating one chip kind for the whole
 * list from the container type. Each holder is built once per view and wires its chip's body and
 * action-icon clicks to the adapter's listener. On each bind it copies the style onto the chip and
 * then sets the chip's checked state.
 */
package com.pelribex.design.z_components.container.chip

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.z_components.button.chip.ChipStyle
import com.pelribex.design.z_components.button.chip.ZChip
import com.pelribex.design.z_components.button.chip.ZChipFilter
import com.pelribex.design.z_components.button.chip.ZChipSuggestion
import com.pelribex.design.z_components.button.chip.ZChipTab
import com.pelribex.design.z_components.button.chip.ZChipType

class ZChipContainerAdapter(
    diffCallback: DiffUtil.ItemCallback<ChipStyle>,
    private val containerType: ZChipType
) :
    ListAdapter<ChipStyle, RecyclerView.ViewHolder>(diffCallback) {

    private var listener: ZChipContainer.ChipClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, and any container type other than the three listed gets a filter
        // chip with stroke width 0.
        val chip = when (containerType) {
            ZChipType.CHIP_TAB -> ZChipTab(parent.context)
            ZChipType.CHIP_SUGGESTION -> ZChipSuggestion(parent.context)
            ZChipType.CHIP_FILTER -> ZChipFilter(parent.context)
            else -> ZChipFilter(parent.context).apply { setStrokeWidth(0) }
        }
        (parent as? RecyclerView)?.let {
            // Wrap-content params are set only under a LinearLayoutManager; with other layout
            // managers the params are left to the chip and the RecyclerView.
            if (it.layoutManager is LinearLayoutManager) {
                chip.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        return ViewHolder(chip)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    /**
     * The listener is read at click time, so a listener set after holders already exist still
     * applies to them.
     */
    fun setListener(listener: ZChipContainer.ChipClickListener?) {
        this.listener = listener
    }

    inner class ViewHolder(
        private val chip: ZChip
    ) : RecyclerView.ViewHolder(chip) {
        init {
            // The item is looked up at click time from currentList, so a row moved by a later diff
            // reports its current item; a position of -1 gives null and the click is dropped.
            chip.setOnClickListener {
                listener?.onClick(it, currentList.getOrNull(adapterPosition) ?: return@setOnClickListener)
            }
            chip.setOnActionIconClickListener {
                listener?.onActionClick(it, currentList.getOrNull(adapterPosition) ?: return@setOnActionIconClickListener)
            }
        }

        fun bind(item: ChipStyle) {
            with(chip) {
                bindItem(item)
                // Runs after bindItem on every bind, while bindItem skips each setter whose style
                // field is null.
                setChecked(item.isSelected)
            }
        }

        private fun bindItem(item: ChipStyle) {
            with(chip) {
                // 텍스트 설정
                setText(item.text)
                // 텍스트 색상 설정
                item.textColor?.let { setTextColorList(it) }
                // 서브 텍스트 설정
                item.subText?.let { setSubText(it) }
                // 서브 텍스트 색상 설정
                item.subTextColor?.let { setSubTextColorList(it) }
                // 액션 아이콘 설정
                item.actionIcon?.let { setActionIcon(it) }
                // 액션 아이콘 색상 설정
                item.actionIconColor?.let { setActionIconTintList(it) }
                // 테두리 색상 설정
                item.strokeColor?.let { setStrokeColor(it) }
                // 이미지 설정
                if (item.colorChipUrl == null) {
                    item.colorChipDrawable?.let { setImage(it) }
                } else {
                    // When present, colorChipUrl takes precedence over colorChipDrawable as the image.
                    setImage(item.colorChipUrl)
                }
                // 배경 색상 설정
                item.backgroundColor?.let { setBackgroundTintList(it) }
            }
        }
    }
}
