/*
 * Binds a horizontal run of Compose items into a RecyclerView, with every row hosting a
 * ComposeView that draws a CarouselColumn. updateCarousel swaps in new data and the item count,
 * then notifies. setScrollState only stores the scroll position and spacing. The adapter fields
 * are plain vars that renderCarousel reads while composing, so a change is seen only by
 * compositions that run after it, such as a rebind.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import action.ActionRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel

class BookmarkShopCarouselAdapter(
    private val onItemClicked: (ActionRequest) -> Unit,
    private val viewModel: DdpBookmarkShopCarouselViewModel,
) : RecyclerView.Adapter<BookmarkShopCarouselAdapter.CarouselViewHolder>() {
    private var carousel: DdpBookmarkShopCarousel? = null
    /**
     * Set by the caller, separately from the carousel's itemList, and it alone decides how many
     * rows exist.
     */
    private var itemCount = 0
    private var itemSpacing = 0.dp
    private var scrollPosition = 0

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // With itemCount 5, only position 4 is flagged as last.
        holder.bind(viewModel, position, position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ddp_component_compose_container, parent, false)
        return CarouselViewHolder(view)
    }

    /**
     * Returns false and keeps the old count when both item lists are the same instance, or when
     * both are null. An initial call with a null carousel therefore leaves itemCount at 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCarousel(carousel: DdpBookmarkShopCarousel?, itemCount: Int): Boolean {
        // Rebinds only when the item list is a different instance
        if (carousel?.itemList === this.carousel?.itemList) return false

        this.carousel = carousel
        this.itemCount = itemCount
        notifyDataSetChanged()
        return true
    }

    fun setScrollState(scrollPosition: Int, itemSpacing: Dp) {
        this.scrollPosition = scrollPosition
        this.itemSpacing = itemSpacing
    }

    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(viewModel: DdpBookmarkShopCarouselViewModel, position: Int, isLast: Boolean) {
            val composeContainer = itemView.findViewById<ComposeView>(R.id.composeContainer)
            // Wraps the width so each row takes the width of its composed content rather than the
            // layout's width.
            composeContainer.layoutParams = composeContainer.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            // Each bind replaces the composition, so a recycled view shows the new position.
            composeContainer.setContent { renderCarousel(viewModel, position, isLast) }
        }

        @Composable
        private fun renderCarousel(viewModel: DdpBookmarkShopCarouselViewModel, position: Int, isLast: Boolean) {
            // Draws nothing until a carousel has been set.
            val carousel = carousel ?: return
            CarouselColumn(position, isLast, scrollPosition, itemSpacing, carousel, viewModel, onItemClicked)
        }
    }
}
