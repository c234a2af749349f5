/*
 * Holds the state for a screen where the user picks a reward type, either mileage or points.
 * Construction seeds the title, the subtitle, the available balances and the minimum requirements
 * into state flows. Each balance is turned into a display string and compared with its requirement
 * to expose whether it is enough. No code in this class changes those values after construction,
 * and confirm sends the chosen RewardType out through a shared flow that the screen collects.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.extension.combineToStateFlow
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TalkLoungeRewardSelectViewModel(
    info: TalkLoungeInfoComponent,
    rewardInfo: RewardInfo,
    resourceProvider: ResourceProvider
) : DisposableViewModel() {

    /**
     * Raw inputs for the screen; every field is nullable, and the flows below pass each one
     * through unboxOrZero before storing it.
     */
    data class RewardInfo(
        val availableMileage: Int?,
        val availablePoint: Int?,
        val mileageRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?,
        val pointRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?
    )

    private val mutableTitle = MutableStateFlow(info.title)
    val title: StateFlow<TextElement> = mutableTitle.asStateFlow()

    private val mutableSubTitle = MutableStateFlow(info.subTitle)
    val subTitle: StateFlow<TextElement?> = mutableSubTitle.asStateFlow()

    /**
     * The minimum is read from the requirement's minAmount; when the requirement is absent, the
     * safe call gives null, which then goes to unboxOrZero.
     */
    private val mutableRequiredMileage = MutableStateFlow(rewardInfo.mileageRequirement?.minAmount.unboxOrZero())
    val requiredMileage = mutableRequiredMileage.asStateFlow()

    private val mutableRequiredPoint = MutableStateFlow(rewardInfo.pointRequirement?.minAmount.unboxOrZero())
    val requiredPoint = mutableRequiredPoint.asStateFlow()

    private val mutableMileage = MutableStateFlow(rewardInfo.availableMileage.unboxOrZero())
    val mileage = mutableMileage.asStateFlow()

    private val mutablePoint = MutableStateFlow(rewardInfo.availablePoint.unboxOrZero())
    val point = mutablePoint.asStateFlow()

    /**
     * Label text is derived from the balance flow rather than stored, so it follows
     * mutableMileage.
     */
    val mileageText = mutableMileage.mapState { formatMileage(resourceProvider, it) }
    val pointText = mutablePoint.mapState { formatPoint(resourceProvider, it) }

    /**
     * True when the balance meets or exceeds the requirement: a balance of 500 against 500
     * required gives true, and 499 gives false.
     */
    private val mileageEnough = mutableMileage.combineToStateFlow(mutableRequiredMileage) { mileage, requiredMileage -> compareMileage(mileage, requiredMileage)  }
    private val pointEnough = mutablePoint.combineToStateFlow(mutableRequiredPoint) { point, requiredPoint -> comparePoint(point, requiredPoint)  }

    val isMileageEnough: StateFlow<Boolean> get() = mileageEnough
    val isPointEnough: StateFlow<Boolean> get() = pointEnough

    /**
     * Has no replay buffer, so a reward type emitted while nothing is collecting is never
     * delivered later.
     */
    private val mutableRewardType = MutableSharedFlow<TalkLoungeEditingInfo.RewardType>()
    val rewardType: SharedFlow<TalkLoungeEditingInfo.RewardType> = mutableRewardType

    private fun formatMileage(resourceProvider: ResourceProvider, mileage: Int): String =
        resourceProvider.getString(R.string.talk_lounge_mileages, mileage)

    private fun formatPoint(resourceProvider: ResourceProvider, point: Int): String =
        resourceProvider.getString(R.string.talk_lounge_points, point)

    private fun compareMileage(mileage: Int, requiredMileage: Int): Boolean = mileage >= requiredMileage

    private fun comparePoint(point: Int, requiredPoint: Int): Boolean = point >= requiredPoint

    /**
     * The emit call runs in viewModelScope because emit is a suspending function and cannot be
     * called directly from this non-suspending method.
     */
    fun confirm(rewardType: TalkLoungeEditingInfo.RewardType) {
        viewModelScope.launch {
            mutableRewardType.emit(rewardType)
        }
    }
}
