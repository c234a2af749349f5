/*
 * Adapts a list that holds at most the one tagged-picture model to a single full-width row. The
 * view is built in code. DIFF keys the row on the styling id, so a new model for the same styling
 * rebinds that row in place.
 */
package stylingdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uimodel.TaggedImageUIModel
import widget.TaggedImageView

/**
 * The styling detail's first row: the styling's tagged picture (TaggedImageView).
 */
class TaggedImageAdapter : ListAdapter<TaggedImageUIModel?, TaggedImageAdapter.TaggedImageViewHolder>(DIFF) {

    /**
     * The width matches the list and the height wraps the picture, so the model's ratio sets the
     * row height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaggedImageViewHolder {
        val view = TaggedImageView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TaggedImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaggedImageViewHolder, position: Int) {
        // A null item binds nothing.
        getItem(position)?.let { holder.view.setModel(it) }
    }

    class TaggedImageViewHolder(val view: TaggedImageView) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TaggedImageUIModel?>() {
            // The same styling counts as the same row, so a model that only changed its saved
            // state is updated rather than replaced.
            override fun areItemsTheSame(oldItem: TaggedImageUIModel, newItem: TaggedImageUIModel) =
                oldItem.stylingId == newItem.stylingId

            // Each shown field is compared, including isSavedStyling, so a confirmed save or
            // unsave counts as changed and rebinds the picture.
            override fun areContentsTheSame(oldItem: TaggedImageUIModel, newItem: TaggedImageUIModel) =
                oldItem.thumbnailUrl == newItem.thumbnailUrl && oldItem.ratio == newItem.ratio &&
                    oldItem.styleName == newItem.styleName && oldItem.productTags == newItem.productTags &&
                    oldItem.isSavedStyling == newItem.isSavedStyling
        }
    }
}
