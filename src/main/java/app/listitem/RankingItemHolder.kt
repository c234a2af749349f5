package app.listitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView
import app.binding.CheckableItemBinding

/**
 * Exposes the views of one inflated CheckableItemBinding through the ListItemViews interface.
 */
class RankingItemHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) : ListItemViews {
    /**
     * Each getter reads this field on every access, so after a reassignment the properties return
     * views from the new binding.
     */
    private var binding: CheckableItemBinding = CheckableItemBinding.inflate(layoutInflater, parent)

    override val rankingGroup: View
        get() = binding.groupRanking

    override val rankingText: TextView
        get() = binding.tvRanking

    override val nudgeText: TextView
        get() = binding.tvNudge

    override val thumbnailNudgeContainer: ZDecorationContainerView
        get() = binding.dcThumbnailNudge

    override val likeButton: ImageView
        get() = binding.ibLike

    override val fluctuationLayout: LinearLayout
        get() = binding.llFluctutation

    override val productImage: ImageView
        get() = binding.ivProduct

    override val thumbnailEmblemContainer: ZDecorationContainerView
        get() = binding.thumbnailEmblemContainer

    override val selectedCheckBox: CheckBox
        get() = binding.cbSelected
}
