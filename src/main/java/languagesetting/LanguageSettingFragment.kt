/*
 * Shows the language list in a RecyclerView fed by the activity's view model: each list update
 * goes to a ListAdapter that diffs it against the rows on screen, and each row tap goes back to
 * the view model's selectLanguage. A separate text view shows or hides with the view model's
 * load-failed flag.
 */
package languagesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.locale.model.LocaleCode
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The list of LanguageSettingActivity: one row a language, the one in use checked. It shares the
 * activity's view model, which takes the taps.
 */
class LanguageSettingFragment : Fragment() {

    /**
     * activityViewModel gives the instance the activity holds, so the list, the taps and the
     * dialogs are shared with the activity rather than kept per fragment.
     */
    private val viewModel: LanguageSettingViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.language_setting_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(viewModel::selectLanguage)
        view.findViewById<RecyclerView>(R.id.rvLanguage).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val errorText = view.findViewById<TextView>(R.id.tvLoadFailed)
        // Observed with viewLifecycleOwner, so the observers end with the view rather than the
        // fragment and a recreated view does not get duplicate ones.
        viewModel.languages.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.loadFailed.observe(viewLifecycleOwner) { errorText.isVisible = it }
    }

    private class LanguageAdapter(
        private val onClick: (LocaleCode) -> Unit,
    ) : ListAdapter<LocaleCode, LanguageAdapter.ViewHolder>(DIFF) {

        class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.language_setting_item, parent, false) as CheckedTextView
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val code = getItem(position)
            holder.row.text = code.label
            holder.row.isChecked = code.isSelected
            holder.row.setOnClickListener { onClick(code) }
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<LocaleCode>() {
                // Rows match by id, so a language whose content changes keeps its row and is
                // rebound rather than removed and inserted; contents compare with ==, and a row is
                // rebound only when that reports a difference.
                override fun areItemsTheSame(oldItem: LocaleCode, newItem: LocaleCode) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: LocaleCode, newItem: LocaleCode) = oldItem == newItem
            }
        }
    }
}
