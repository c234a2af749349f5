/*
 * Feeds a RecyclerView an endlessly repeating list of banner entries, each shown by
 * ImageViewHolder or AdViewHolder according to its subtype. Every adapter position is folded back
 * onto the backing list by modulo, so ids, view types, binding and clicks all resolve through
 * getItemAt. Call setItems before scrolling to initialPosition, since that value depends on how
 * many items are held.
 */
package co.vellezo.offerwall.ui.base.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.setItemViewOnClickListener

class BannerAdapter(
  private val listener: ((BannerEntity, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val items = mutableListOf<BannerEntity>()

  init {
    setHasStableIds(true)
  }

  private fun toRealPosition(position: Int): Int {
    // Example: with 3 items, position 3001 maps to 3001 % 3 = 2, and initialPosition 3000 maps to
    // item 0. With one item, every position maps to 0.
    return if (items.size > 1) position % items.size else 0
  }

  private fun getItemAt(position: Int): BannerEntity {
    return items[toRealPosition(position)]
  }

  // With more than one item the list repeats endlessly
  override fun getItemCount() = if (items.size > 1) {
    Int.MAX_VALUE
  } else items.size

  override fun getItemId(position: Int): Long = getItemAt(position).id.toLong()

  /**
   * The ordinals returned here are the values onCreateViewHolder matches on.
   */
  override fun getItemViewType(position: Int) = when (getItemAt(position)) {
    is BannerEntity.Ad -> ListItemType.AD.ordinal
    is BannerEntity.Image -> ListItemType.IMAGE.ordinal
  }

  private fun attachClickListener(holder: RecyclerView.ViewHolder) {
    holder.setItemViewOnClickListener { position ->
      val item = getItemAt(position)
      // The listener receives the index in items, not the huge adapter position.
      listener?.invoke(item, toRealPosition(position))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ImageViewHolder -> holder.bind(getItemAt(position) as BannerEntity.Image)
      is AdViewHolder -> holder.bind(getItemAt(position) as BannerEntity.Ad)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      ListItemType.IMAGE.ordinal -> {
        val binding = layoutInflater.inflate(R.layout.k, parent, false)
        ImageViewHolder(binding).also {
          attachClickListener(it)
        }
      }
      ListItemType.AD.ordinal -> {
        val binding = layoutInflater.inflate(R.layout.j, parent, false)
        AdViewHolder(binding).also {
          attachClickListener(it)
        }
      }
      else -> throw IllegalArgumentException("Invalid viewType")
    }
  }

  // Start position far from zero so the endless list can be scrolled both ways
  val initialPosition get() = if (items.size > 1) items.size * 1000 else 0

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(newItems: List<BannerEntity>) {
    // An equal list leaves the adapter untouched, so no full rebind happens.
    if (items == newItems) {
      return
    }
    // Elements are copied into the adapter's own list, so later changes to newItems do not reach
    // it.
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }
}
