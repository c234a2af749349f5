/*
 * Holds the reward amount a user enters for a talk lounge question, as points or mileage, and
 * checks it against initialMaxAmount, the requirement's minimum and maximum, and a step of 10.
 * Typed text arrives through updateAmountInput and suggestion taps through addAmount, and both
 * write the single amount state from which the display text is derived. validateAmount turns that
 * amount into a SignupValidationResult whose Empty case means acceptable and drives isValid.
 * confirm revalidates and emits the amount through confirmEvents only on success.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.TalkLoungePointSuggestionUIModel
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * initialMaxAmount is the first upper bound checked and is reported with the AVAILABLE_ERROR
 * message, separate from rewardRequirement.maxAmount.
 */
class TalkLoungePointViewModel(
    rewardType: TalkLoungeEditingInfo.RewardType,
    initialAmount: Int,
    initialMaxAmount: Int,
    private val rewardRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {

    private val mutableAmount = MutableStateFlow(initialAmount)
    val amount: StateFlow<Int> = mutableAmount.asStateFlow()

    private val maxAmount = MutableStateFlow<Int>(initialMaxAmount)
    private val rewardType = MutableStateFlow(rewardType)
    /**
     * Zero or less renders as an empty string, so the field stays blank instead of showing 0.
     */
    val amountText: StateFlow<String> = mutableAmount.mapState { it.toAmountText() }

    private val mutableValidation = MutableStateFlow<SignupValidationResult>(SignupValidationResult.Blank)
    val validation: StateFlow<SignupValidationResult> = mutableValidation.asStateFlow()

    private val mutableOptionItems = MutableStateFlow(
        rewardRequirement.optionRewardAmountList.map {
            TalkLoungePointSuggestionUIModel(it)
        }
    )

    val optionItems: StateFlow<List<TalkLoungePointSuggestionUIModel>> = mutableOptionItems.asStateFlow()
    /**
     * Empty is the success case, since validateAmount yields it only when no rule fails; the
     * initial Blank keeps this false until validation passes.
     */
    val isValid = validation.mapState { it is SignupValidationResult.Empty }

    // Uses the reward type passed to the constructor, not the current state
    val maxAmountHint: StateFlow<String> = maxAmount.mapState {
        formatMaxAmountHint(rewardType, it)
    }

    val isMileage = this.rewardType.mapState { it == TalkLoungeEditingInfo.RewardType.MILEAGE }

    /**
     * A confirm emitted while nothing collects is dropped, because this flow has no replay.
     */
    private val mutableConfirmEvents = MutableSharedFlow<Int>()
    val confirmEvents: SharedFlow<Int> = mutableConfirmEvents.asSharedFlow()

    private fun formatMaxAmountHint(type: TalkLoungeEditingInfo.RewardType, amount: Int): String {
        return when (type) {
            TalkLoungeEditingInfo.RewardType.MILEAGE -> resourceProvider.getString(R.string.talk_lounge_mileages, amount)
            TalkLoungeEditingInfo.RewardType.POINT -> resourceProvider.getString(R.string.talk_lounge_points, amount)
        }
    }

    /**
     * Only changes the amount and does not rerun validation, which is why confirm validates before
     * emitting.
     */
    fun addAmount(value: Int) {
        mutableAmount.update { it + value }
    }

    /**
     * Non-digits are stripped before parsing, so "1,250" becomes 1250. Null or empty text, or
     * digits beyond Int range where toIntOrNull returns null, become 0 and so validate as Blank.
     */
    fun updateAmountInput(amountText: CharSequence?) {
        val amount = amountText?.toString()
            ?.filter { it.isDigit() }
            ?.toIntOrNull() ?: 0

        mutableAmount.value = amount
        validateAmount()
    }

    fun confirm() {
        validateAmount()
        if (!isValid.value) {
            return
        }
        // emit suspends, so it runs in viewModelScope.
        viewModelScope.launch { mutableConfirmEvents.emit(amount.value) }
    }

    private fun Int.toAmountText(): String {
        return if (this > 0) this.toString() else ""
    }

    /**
     * Rules are checked in order and the first match wins. With initialMaxAmount 500, minimum 100
     * and requirement maximum 1000, 600 gives the available error, 50 the minimum error, 105 the
     * unit error since 105 % 10 is 5, and 300 passes as Empty.
     */
    private fun validateAmount() {
        val amount = amount.value
        val result = when {
            amount <= 0 -> SignupValidationResult.Blank

            amount > maxAmount.value -> SignupValidationResult.Invalid(
                message = resourceProvider.getString(getErrorMessageResId(ErrorType.AVAILABLE_ERROR))
            )

            amount in 1 until rewardRequirement.minAmount -> SignupValidationResult.Invalid(
                message = resourceProvider.getString(
                    getErrorMessageResId(ErrorType.MIN_ERROR),
                    rewardRequirement.minAmount
                )
            )

            amount % REWARD_UNIT > 0 -> SignupValidationResult.Invalid(
                message = resourceProvider.getString(
                    getErrorMessageResId(ErrorType.MIN_REWARD_UNIT_ERROR),
                    REWARD_UNIT
                )
            )

            // Reached only when the amount is already within maxAmount, so this fires only when
            // that bound exceeds the requirement's maximum.
            amount > rewardRequirement.maxAmount -> SignupValidationResult.Invalid(
                message = resourceProvider.getString(
                    getErrorMessageResId(ErrorType.MAX_ERROR),
                    rewardRequirement.maxAmount
                )
            )

            else -> SignupValidationResult.Empty
        }
        mutableValidation.value = result
    }

    enum class ErrorType {
        AVAILABLE_ERROR,
        MIN_ERROR,
        MIN_REWARD_UNIT_ERROR,
        MAX_ERROR
    }

    /**
     * Chooses the string from the current rewardType state and the error kind; the unit error uses
     * the point string for both types.
     */
    private fun getErrorMessageResId(errorType: ErrorType): Int {
        return when (rewardType.value) {
            TalkLoungeEditingInfo.RewardType.MILEAGE -> {
                when (errorType) {
                    ErrorType.AVAILABLE_ERROR -> R.string.talk_lounge_mileage_available_error
                    ErrorType.MIN_ERROR -> R.string.talk_lounge_mileage_min_error
                    ErrorType.MIN_REWARD_UNIT_ERROR -> R.string.talk_lounge_point_min_unit_error
                    ErrorType.MAX_ERROR -> R.string.talk_lounge_mileage_max_error
                }
            }

            TalkLoungeEditingInfo.RewardType.POINT -> {
                when (errorType) {
                    ErrorType.AVAILABLE_ERROR -> R.string.talk_lounge_point_available_error
                    ErrorType.MIN_ERROR -> R.string.talk_lounge_point_min_error
                    ErrorType.MIN_REWARD_UNIT_ERROR -> R.string.talk_lounge_point_min_unit_error
                    ErrorType.MAX_ERROR -> R.string.talk_lounge_point_max_error
                }
            }
        }
    }

    companion object {
        /**
         * Every accepted amount must be a multiple of this step, and the value is also passed into
         * the unit error message.
         */
        private const val REWARD_UNIT = 10
    }
}
