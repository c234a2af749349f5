/*
 * Shows each ContactItem as one TextView row: ListAdapter diffs each submitted list against the
 * current one with DIFF, a new row gets an inflated contact_item view, and binding sets the title
 * and a click handler that passes the tapped view and the row's type on.
 */
package contactlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import model.ContactItem

/**
 * The customer center's rows, one title each. A tap hands the row's [ContactItem.Type] to
 * [clickListener].
 */
class ContactAdapter(
    private val clickListener: DefaultItemBinding,
) : ListAdapter<ContactItem, ContactAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.contact_item, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.titleView.setText(item.titleResId)
        /**
         * Set again on every bind, so a recycled holder reports the row it now shows.
         */
        holder.titleView.setOnClickListener { clickListener.onClick(it, item.type) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ContactItem>() {
            // Rows match by type alone, so type serves as each row's key within a list.
            override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem == newItem
        }
    }
}
