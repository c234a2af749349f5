/*
 * Holds the state of a talk lounge post upload screen as an immutable, parcelable snapshot, so it
 * can be saved and restored with the screen. The derived properties answer the screen's questions
 * about categories, files and attachments. toCreateInput turns the state into the create request.
 * Changes go through copy, and the two clear helpers reset linked fields together.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import android.os.Parcelable
import com.dordedor.zigzag.data.model.CreateTalkLoungeTargetMapInput
import com.dordedor.zigzag.domain.model.CreateTalkLoungeInput
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType
import com.dordedor.zigzag.domain.model.TalkLoungePoll
import com.dordedor.zigzag.domain.model.UploadImage
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * targetId, targetType and fixedImageList have no defaults, so every caller must pass them, even
 * if only as null or an empty list.
 */
@Parcelize
data class TalkLoungeUploadUIState(
    val targetId: String?,
    val targetType: String?,
    val category: TalkLoungeCategory? = null,
    val title: String = "",
    val content: String = "",
    val isPickOne: Boolean = false,
    val isVisiblePickOneTooltip: Boolean = false,
    val isConfirmRewardGuide: Boolean = false,
    val poll: TalkLoungePoll? = null,
    val editingInfo: TalkLoungeEditingInfo? = null,
    val fixedImageList: List<UploadImage>,
    val imageList: List<UploadImage> = emptyList(),
    val productList: List<EpickSelectedProduct> = emptyList(),
    val enabledModuleTypeList: List<TalkLoungeModuleType> = emptyList(),
    val mandatoryUsingModuleList: List<TalkLoungeModuleType> = emptyList(),
    val mandatoryProductIdList: List<String> = emptyList(),
    val reward: Reward? = null,
    val availablePoint: Int = 0,
    val availableMileage: Int = 0,
) : Parcelable {
    @Parcelize
    data class Reward(val rewardAmount: Int, val rewardType: TalkLoungeEditingInfo.RewardType) : Parcelable

    /**
     * Empty while editingInfo is null, so hasMultipleCategories is then false.
     */
    val categories: List<TalkLoungeCategory> get() = editingInfo?.categoryList.orEmpty()

    /**
     * Images without a local file are skipped.
     */
    val imageFiles: List<File> get() = imageList.mapNotNull { it.file }

    val hasMandatoryProducts: Boolean
        get() = mandatoryProductIdList.isNotEmpty()

    /**
     * Products count here only outside pick-one mode. For example, with isPickOne true, one
     * product and no poll or images, this is false and hasPickOneProducts is true.
     */
    val hasPollOrImages get() = poll != null || imageList.isNotEmpty() || (!isPickOne && productList.isNotEmpty())

    val hasPickOneProducts get() = isPickOne && productList.isNotEmpty()

    val hasMultipleCategories get() = categories.size > 1

    /**
     * A missing category falls back to an empty id. Fixed images come before added ones, and any
     * image without imageUrl is dropped.
     */
    fun toCreateInput() = CreateTalkLoungeInput(
        category?.id ?: "",
        title,
        content,
        isPickOne,
        reward?.rewardAmount,
        reward?.rewardType,
        poll,
        (fixedImageList + imageList).mapNotNull { it.imageUrl },
        productList.map { it.catalogProductId },
        if (targetId != null && targetType != null) {
            // Built only when both target fields are set. If either is null, no target map is
            // sent.
            CreateTalkLoungeTargetMapInput(targetId, targetType)
        } else {
            null
        },
    )

    // Also resets the pick-one flag and the poll.
    fun clearImagesAndProducts() = copy(
        isPickOne = false,
        poll = null,
        imageList = emptyList(),
        productList = emptyList(),
    )

    // Also resets the pick-one flag.
    fun clearProducts() = copy(isPickOne = false, productList = emptyList())
}
