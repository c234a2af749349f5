/*
 * Adapts an inflated checkable-item binding to the ListItemViews interface, so list code reaches
 * each row view through the interface getters rather than through binding field names. The binding
 * is inflated once on construction, and every getter returns one of its views.
 */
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

class RankingItemHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) : ListItemViews {
    private var binding: CheckableItemBinding = CheckableItemBinding.inflate(layoutInflater, parent)

    override fun getExtraView(): View =
        binding.leadingRow

    override fun getSubtitleView(): TextView =
        binding.subtitleText

    override fun getTitleView(): TextView =
        binding.titleText

    override fun getDecorationContainer(): ZDecorationContainerView =
        binding.badgeContainer

    /**
     * The icon getter returns the menu button and the image getter returns the menu icon, so
     * swapping them changes which view callers style.
     */
    override fun getIconView(): ImageView =
        binding.menuButton

    override fun getLabelContainer(): LinearLayout =
        binding.trailingRow

    override fun getImageView(): ImageView =
        binding.menuIcon

    override fun getRoot(): ZDecorationContainerView =
        binding.checkContainer

    override fun getCheckBox(): CheckBox =
        binding.checkBox
}
