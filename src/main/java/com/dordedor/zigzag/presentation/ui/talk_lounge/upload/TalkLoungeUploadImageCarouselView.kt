/*
 * A horizontal RecyclerView that shows upload items as a carousel and lets the user drag images
 * sideways to reorder them. It passes clicks and moves to listeners set from outside. The leading
 * item is fixed in place, so positions given to onItemSwap count images only. A drag starts when
 * ItemEventHandler.acceptsItem receives an image model: it finds that image's view holder and
 * passes it to the ItemTouchHelper.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
class TalkLoungeUploadImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The handler is an inner class, so it can reach this view's touch helper and click listener.
     */
    private val imageAdapter = ImageCarouselAdapter(ItemEventHandler())
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
            ): Int {
                // The item at adapter position 0 cannot be dragged
                return if (viewHolder.absoluteAdapterPosition < 1) {
                    // With no drag or swipe flags, the leading item stays where it is.
                    makeMovementFlags(0, 0)
                } else {
                    // Dragging is horizontal only, to match the layout. The swipe flags are 0, so
                    // a swipe never removes an item.
                    makeMovementFlags(
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                        0,
                    )
                }
            }

            // No swipe directions are enabled, so there is nothing to handle here.
            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                // The item at adapter position 0 cannot be a drop target
                if (target.absoluteAdapterPosition < 1) return false
                // Image indices are adapter positions shifted by the leading item
                onItemSwap?.invoke(
                    viewHolder.absoluteAdapterPosition - 1,
                    target.absoluteAdapterPosition - 1
                )
                // This callback only reports the swap to the listener. It does not change the
                // adapter's list.
                return true
            }
        })
    }
    private var onItemClick: OnItemClickListener? = null
    private var onItemSwap: ((Int, Int) -> Unit)? = null

    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // With no item animator, a new list redraws without change animations.
        this.itemAnimator = null
        this.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        this.adapter = imageAdapter
        this.setHasFixedSize(true)
        // Adds R.dimen.spacing_8 after every item except the last.
        this.addItemDecoration(RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_8)))
        // Attaching the helper lets it pick up drags started in ItemEventHandler and apply the
        // movement rules above.
        this.itemTouchHelper.attachToRecyclerView(this)
    }

    fun setData(itemList: List<TalkLoungeUploadItemModel>) {
        // The callback runs once the new list has been applied, then scrolls the carousel back to
        // its first item.
        this.imageAdapter.submitList(itemList) {
            this.scrollToPosition(0)
        }
    }

    fun setOnItemClick(listener: OnItemClickListener? = null) {
        this.onItemClick = listener
    }

    fun setOnItemSwap(listener: ((Int, Int) -> Unit)?) {
        this.onItemSwap = listener
    }

    /**
     * This class adds no members; binding and events go through ComponentAdapter with the given
     * handler.
     */
    private class ImageCarouselAdapter(
        eventHandler: ItemEventHandler,
    ) : ComponentAdapter<TalkLoungeUploadItemModel, BindingItemViewHolder<TalkLoungeUploadItemModel>>(eventHandler)

    inner class ItemEventHandler : DefaultItemBinding() {
        override fun acceptsItem(view: View, item: Any): Boolean {
            return when (item) {
                is TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel -> {
                    // The image's position counts images only, so adding 1 turns it into an
                    // adapter position past the leading item. For example, image 0 is at adapter
                    // position 1. If that holder is not laid out, no drag starts.
                    this@TalkLoungeUploadImageCarouselView
                        .findViewHolderForAdapterPosition(item.position + 1)
                        ?.let {
                            itemTouchHelper.startDrag(
                                it
                            )
                        }
                    // Both branches return true, so every item is accepted, whether or not a drag
                    // began.
                    true
                }
                else -> true
            }
        }

        override fun onItemClicked(view: View, item: Any) {
            // Only upload item models reach the listener; clicks on other items are ignored.
            if (item is TalkLoungeUploadItemModel) {
                onItemClick?.onItemClick(view, item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: TalkLoungeUploadItemModel)
    }

    companion object {
        private const val DEFAULT_FLAG = 1
    }
}
