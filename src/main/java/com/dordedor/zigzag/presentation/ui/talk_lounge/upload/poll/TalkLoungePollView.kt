/*
 * Shows an editable poll as a vertical list of option rows with add, remove and multiple-answer
 * controls, and hands user actions to an outside ActionMediator rather than changing the poll
 * itself. Callers push data through setPoll and register a mediator and an option listener; the
 * view keeps only those two references and the adapter. Row clicks and the three control clicks
 * become onAction calls. Changes a row reports travel back through each UI model's callback, with
 * the row index, to the option listener.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TalkLoungePollLayoutBinding
import com.dordedor.zigzag.domain.model.TalkLoungePoll
import com.dordedor.zigzag.domain.model.TalkLoungePollOption
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TalkLoungePollOptionUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.util.LengthLimitFilter
import actions.ActionMediator

class TalkLoungePollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Character cap for each option's text, applied to every row's EditText and inserted into
         * the toast message.
         */
        const val MAX_OPTION_LENGTH: Int = 16
    }

    /**
     * Passed to the mediator as the onAction item, so a receiver can tell the three control clicks
     * apart by type.
     */
    sealed class PollAction {
        object RemoveOption : PollAction()
        object AddOption : PollAction()
        object ToggleMultiple : PollAction()
    }

    private val binding: TalkLoungePollLayoutBinding =
        TalkLoungePollLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: ComponentAdapter<TalkLoungePollOptionUIModel, BindingItemViewHolder<TalkLoungePollOptionUIModel>>
    private var actionMediator: ActionMediator? = null

    private var optionChangeListener: OptionChangeListener? = null

    init {
        // Built before initViews runs, because initViews installs this adapter on the
        // RecyclerView; a row click goes to whichever mediator is set at click time and is ignored
        // while none is.
        adapter = object : ComponentAdapter<TalkLoungePollOptionUIModel, BindingItemViewHolder<TalkLoungePollOptionUIModel>>(
            listener = object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    actionMediator?.onAction(view, item)
                }
            }
        ) {
            // The filter is attached once per holder at creation, so recycled rows keep it; rows
            // whose layout has no etOption are left alone.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TalkLoungePollOptionUIModel> {
                return super.onCreateViewHolder(parent, viewType)
                    .also { holder ->
                        holder.binding.root.findViewById<EditText?>(R.id.etOption)?.let { editText -> attachMaxLengthFilter(editText) }
                    }
            }
        }

        initViews()
    }

    private fun attachMaxLengthFilter(editText: EditText) {
        editText.setMaxLengthFilter()
    }

    // Caps the option text length and shows a toast when the limit is exceeded.
    private fun EditText.setMaxLengthFilter() {
        // Assigning filters replaces any filters the EditText already had; the callback's two
        // arguments are ignored.
        filters = arrayOf(LengthLimitFilter(maxLength = MAX_OPTION_LENGTH) { _, _ ->
            showToast(this@TalkLoungePollView.resources.getString(R.string.talk_lounge_invalid_max_letters, MAX_OPTION_LENGTH))
        })
    }

    private fun initViews() {
        setBackgroundResource(R.drawable.bg_stroke_gray_100_radius_8)

        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(RectOffsetItemDecoration(bottom = resolveDimensionPixelSize(context, R.dimen.spacing_8)))
            adapter = this@TalkLoungePollView.adapter
        }
        // Each control sends its own PollAction marker together with the clicked view.
        binding.button.setOnClickListener { view -> dispatchAddOption(view) }
        binding.checkBox.setOnClickListener { view -> dispatchToggleMultiple(view) }
        binding.imageView.setOnClickListener { view -> dispatchRemoveOption(view) }
    }

    /**
     * Reached only through the callbacks the UI models receive in setPoll; with no listener
     * registered, the change is dropped.
     */
    private fun notifyOptionChanged(index: Int, option: TalkLoungePollOption) {
        optionChangeListener?.onOptionChanged(index, option)
    }

    private fun dispatchRemoveOption(view: View) {
        actionMediator?.onAction(view, PollAction.RemoveOption)
    }

    private fun dispatchToggleMultiple(view: View) {
        actionMediator?.onAction(view, PollAction.ToggleMultiple)
    }

    private fun dispatchAddOption(view: View) {
        actionMediator?.onAction(view, PollAction.AddOption)
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    /**
     * A null poll is ignored and leaves the current list and checkbox unchanged. Indices follow
     * list position, so options [A, B, C] become models 0, 1 and 2.
     */
    fun setPoll(poll: TalkLoungePoll?) {
        poll?.let { data ->
            adapter.submitList(data.optionList.mapIndexed { index, option ->
                TalkLoungePollOptionUIModel(index = index, option = option) { itemIndex, item ->
                    notifyOptionChanged(itemIndex, item)
                }
            })
            // Setting isChecked from code does not fire the click listener, so syncing the box
            // does not dispatch ToggleMultiple.
            binding.checkBox.isChecked = data.allowMultipleAnswer
        }
    }

    fun setOptionChanged(listener: OptionChangeListener?) {
        this.optionChangeListener = listener
    }

    /**
     * Receives the index of the reporting row and the option value it reports.
     */
    interface OptionChangeListener {
        fun onOptionChanged(index: Int, option: TalkLoungePollOption)
    }
}
