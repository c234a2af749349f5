/*
 * Binds a toolbox row in a RecyclerView list. It hides the tag list, shows the reward total and
 * fills a spinner with every sort option. When the user picks an option, it reports that choice
 * through the optional callback. Each view is looked up once per holder on first use.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.utils.RewardTypeManager

import com.braroto.oss.barista.tabs.ANTagListView

internal class ToolboxViewHolder(view: View, private val sortListener: ((Ad.SortType) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

    private val tagListView by lazy { itemView.findViewById<ANTagListView>(R.id.tag_list_view) }
    private val sortSpinner by lazy { itemView.findViewById<Spinner>(R.id.sort_spinner) }
    private val rewardTextView by lazy { itemView.findViewById<TextView>(R.id.reward_text) }

    fun bind(item: BrandItemType.Toolbox) {
        tagListView.visibility = View.GONE

        RewardTypeManager.getTopPriorityRewardType()?.let { rewardType ->
            val rewardUnitPrefix = if (rewardType.unit == rewardType.name) "" else "${rewardType.name} "
            // %,d adds grouping separators for the default locale, so 12345 becomes "12,345"
            // followed by the unit; with no top-priority reward type the text is left as it was.
            rewardTextView.text = String.format("$rewardUnitPrefix%,d${rewardType.unit}", item.rewards)
        }

        val adapter = ArrayAdapter(itemView.context, R.layout.sort_spinner_item, Ad.SortType.values().map { it.parsedName })
        adapter.setDropDownViewResource(R.layout.sort_spinner_dropdown_item)
        sortSpinner.adapter = adapter
        // Sort values are used as list positions, so each SortType value must equal its index in
        // values().
        sortSpinner.setSelection(item.selectedSortType.value)
        sortSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the chosen position back to a sort type, which depends on the same
                // value-to-index match.
                sortListener?.invoke(Ad.SortType.fromValue(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

    }
}
