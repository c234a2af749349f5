/*
 * A bottom-sheet dialog where the user sets a reward amount for a rewarded talk-lounge question,
 * either by typing it or by tapping suggestion items that add to it. The arguments bundle written
 * by create is read lazily into the reward type, amount, available points and requirement, which
 * are passed to the Koin-provided view model as parameters. The view model's flows supply the
 * suggestion list and confirmed amounts, and are collected while the view is started. Each
 * confirmed amount is logged, posted as a fragment result under TAG, and closes the dialog.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import com.pelribex.logger.ks_log.NavigationName2
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.ui.decoration.GridSpacingItemDecoration

import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TalkLoungePointDialogBinding
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo.RewardType
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo.RewardedQuestionRequirement
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TalkLoungePointSuggestionUIModel
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TalkLoungePointDialogFragment : BaseBottomSheetDialogFragment(), NavigationLoggable {

    /**
     * These four values are read lazily on first access. onCreate reads the type and requirement,
     * and creating the view model reads all four, so the arguments must be set before either
     * happens, as create does.
     */
    private val rewardType: RewardType? by lazy { readRewardType() }
    private val rewardAmount: Int by lazy { readRewardAmount() }
    private val availablePoint: Int by lazy { readAvailablePoint() }
    private val rewardRequirement: RewardedQuestionRequirement? by lazy { readRequirement() }

    override fun getNavigationName(): NavigationName2 = PageName.TALK_LOUNGE_POST_WRITE_REWARDED_QUESTION_INPUT_REWARD

    private lateinit var binding: TalkLoungePointDialogBinding
    /**
     * Created on first access in onCreateView, with parameters in the order type, amount,
     * available points, requirement.
     */
    val viewModel: TalkLoungePointViewModel by viewModel {
        parametersOf(rewardType, rewardAmount, availablePoint, rewardRequirement)
    }

    /**
     * Set by onItemClicked just before the view model adds an amount. The next afterTextChanged
     * call clears it and moves the cursor, so it covers one text change.
     */
    private var skipTextChange: Boolean = false
    /**
     * Holds the page-view state for NavigationLoggable through isPageViewLogSent and
     * setPageViewLogSent.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * Only suggestion items are forwarded; clicks on any other item type do nothing.
     */
    private val itemListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is TalkLoungePointSuggestionUIModel -> {
                    onItemClicked(item)
                }
            }
        }
    }
    /**
     * Built with the fragment rather than the view, so setUpViews attaches it to the RecyclerView
     * each time a view is created.
     */
    private val adapter =
        ComponentAdapter<TalkLoungePointSuggestionUIModel, BindingItemViewHolder<TalkLoungePointSuggestionUIModel>>(itemListener)

    override val isFitToContents: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the type or requirement is missing or unreadable, the dialog closes before a style is
        // set.
        if (rewardType == null || rewardRequirement == null) {
            dismiss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TalkLoungePointDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.point = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        sendPageViewLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        initObservers()
    }

    /**
     * Reads binding, so it must run after onCreateView has inflated it.
     */
    private fun setUpViews(): TextWatcher {
        binding.apply {
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            val itemMinWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.talk_lounge_point_item_min_width)
            val itemSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.talk_lounge_point_item_spacing)
            val itemPaddingHorizontal = recyclerView.resources.getDimensionPixelSize(R.dimen.talk_lounge_point_item_padding_horizontal)
            // Adding one spacing to the free width accounts for n items needing only n-1 gaps. For
            // example, a width of 1080, padding 16, spacing 8 and a minimum width of 100 give
            // (1080 - 32 + 8) / 108 = 9 columns after integer division.
            val screenWidth = recyclerView.resources.displayMetrics.widthPixels
            // As many columns as fit the screen width, never fewer than MIN_SPAN_COUNT
            val spanCount = maxOf((screenWidth - 2 * itemPaddingHorizontal + itemSpacing) / (itemMinWidth + itemSpacing), MIN_SPAN_COUNT)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(itemSpacing))

            val textWatcher =
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // After a suggestion tap, the cursor goes to the end of the new text. A
                        // null editable puts it at 0.
                        if (skipTextChange) {
                            skipTextChange = false
                            keyPreImeEditText.setSelection(editable?.length.unboxOrZero)
                        }
                        // Empty text is left as is, so the field can be cleared.
                        if (editable.isNullOrEmpty()) return
                        // Drop a leading zero once more digits follow
                        if (editable.startsWith("0") && editable.length > 1) {
                            // For example, "05" becomes "5". The delete fires afterTextChanged
                            // again, which repeats the check, so "007" ends as "7" while a lone
                            // "0" stays.
                            editable.delete(0, 1)
                        }
                    }
                }
            keyPreImeEditText.addTextChangedListener(textWatcher)
            return textWatcher
        }
    }

    /**
     * Both collectors start each time the view reaches STARTED and are cancelled when it falls
     * below STARTED.
     */
    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.optionItems
                .onEach(adapter::submitList)
                .launchIn(this)
            viewModel.confirmEvents
                .onEach {
                    // Each emitted amount ends the dialog with that amount as its result.
                    finishWithResult(it)
                }
                .launchIn(this)
        }
    }

    /**
     * Logs the tapped suggestion's point value, then hands it to the view model.
     */
    private fun onItemClicked(item: TalkLoungePointSuggestionUIModel) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.createButtonEvent(LogObject.Button(ButtonAction.ADD_POINT)),
            createParamMap(LogParam.VALUE to item.point),
        )
        // The flag is set before addAmount so that the text change that follows moves the cursor
        // to the end.
        skipTextChange = true
        viewModel.addAmount(item.point)
    }

    private fun readRewardAmount(): Int {
        // Bundle.getInt gives 0 for a missing key, and the elvis operator gives 0 when there are
        // no arguments.
        return arguments?.getInt(EXTRA_REWARD_AMOUNT_KEY) ?: 0
    }

    private fun readAvailablePoint(): Int {
        return arguments?.getInt(EXTRA_AVAILABLE_POINT_KEY) ?: 0
    }

    /**
     * From API 33 the typed lookup is used, and runCatching turns any failure there into null.
     * Older versions use the untyped call, and the safe cast gives null for anything that is not a
     * RewardType.
     */
    private fun readRewardType(): RewardType? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching { it.getSerializable(EXTRA_REWARD_TYPE_KEY, RewardType::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_REWARD_TYPE_KEY)
            } as? RewardType
        }
    }

    /**
     * From API 34 the typed getParcelable is used inside runCatching. Older versions cast the
     * untyped result to the nullable requirement type, so an absent key yields null.
     */
    private fun readRequirement(): RewardedQuestionRequirement? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { it.getParcelable(EXTRA_REWARD_REQUIREMENT_KEY, RewardedQuestionRequirement::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_REWARD_REQUIREMENT_KEY)
            } as RewardedQuestionRequirement?
        }
    }

    /**
     * MILEAGE logs REWARD_MILEAGE; any other type, including null, logs REWARD_POINT.
     */
    private fun finishWithResult(amount: Int) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.createButtonEvent(
                LogObject.Button(
                    if (rewardType == RewardType.MILEAGE) {
                        ButtonAction.REWARD_MILEAGE
                    } else {
                        ButtonAction.REWARD_POINT
                    },
                ),
            ),
            createParamMap(LogParam.VALUE to amount),
        )

        // Listeners registered for the TAG request key on this fragment manager receive the amount
        // and the reward type together.
        setFragmentResult(
            TAG,
            bundleOf(
                RESULT_SELECTED_REWARD_KEY to amount,
                RESULT_SELECTED_REWARD_TYPE_KEY to rewardType,
            ),
        )
        dismiss()
    }

    companion object {
        /**
         * Serves as both the fragment tag in show and the request key of the fragment result.
         */
        const val TAG = "TalkLoungePointDialogFragment"
        const val RESULT_SELECTED_REWARD_KEY = "RESULT_SELECTED_REWARD"
        const val RESULT_SELECTED_REWARD_TYPE_KEY = "RESULT_SELECTED_REWARD_TYPE"

        private const val EXTRA_REWARD_TYPE_KEY = "EXTRA_REWARD_TYPE"
        private const val EXTRA_REWARD_AMOUNT_KEY = "EXTRA_REWARD_AMOUNT"
        private const val EXTRA_AVAILABLE_POINT_KEY = "EXTRA_AVAILABLE_POINT"
        private const val EXTRA_REWARD_REQUIREMENT_KEY = "EXTRA_REWARD_REQUIREMENT"
        /**
         * The lower limit for the grid's column count, however narrow the screen is.
         */
        private const val MIN_SPAN_COUNT = 3

        /**
         * Builds the dialog through create and adds it with commitAllowingStateLoss. This does not
         * throw after the activity's state is saved, but the transaction can then be lost.
         */
        fun show(
            activity: FragmentActivity,
            rewardType: RewardType,
            rewardAmount: Int,
            availablePoint: Int,
            rewardRequirement: RewardedQuestionRequirement,
        ): TalkLoungePointDialogFragment {
            return create(
                rewardType,
                rewardAmount,
                availablePoint,
                rewardRequirement,
            ).also {
                activity.supportFragmentManager.beginTransaction()
                    .add(it, TAG)
                    .commitAllowingStateLoss()
            }
        }

        /**
         * Stores the type as Serializable and the requirement as Parcelable, matching how
         * readRewardType and readRequirement read them back.
         */
        fun create(
            rewardType: RewardType,
            rewardAmount: Int,
            availablePoint: Int,
            rewardRequirement: RewardedQuestionRequirement,
        ): TalkLoungePointDialogFragment {
            return TalkLoungePointDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_REWARD_TYPE_KEY, rewardType)
                    putInt(EXTRA_REWARD_AMOUNT_KEY, rewardAmount)
                    putInt(EXTRA_AVAILABLE_POINT_KEY, availablePoint)
                    putParcelable(EXTRA_REWARD_REQUIREMENT_KEY, rewardRequirement)
                }
            }
        }
    }
}
