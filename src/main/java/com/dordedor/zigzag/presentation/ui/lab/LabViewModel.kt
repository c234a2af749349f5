/*
 * Holds the lab screen's choices in memory and writes them to GoodsPreference when save runs.
 * Initial values are read once from ZigZagPreference at construction. The activity changes
 * aspectRatio, columnType and the two flags. save then compares each with labPreference, writes
 * only the ones that differ, and emits EventHub.signalM once if anything changed. It runs from the
 * activity's onStop and again in onCleared.
 */
package com.dordedor.zigzag.presentation.ui.lab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.preference.blocking.GoodsPreference
import com.dordedor.zigzag.shared_model.GoodsColumnType

import events.EventHub

class LabViewModel(
    private val preference: ZigZagPreference,
    private val labPreference: GoodsPreference
) : ViewModel() {

    /**
     * LiveData so data binding can observe it; a null value is treated as 1.2f when saving.
     */
    val aspectRatio: MutableLiveData<Float> = MutableLiveData(preference.goodsAspectRatio)
    var columnType: GoodsColumnType = GoodsColumnType.Companion.valueOf(preference.goodsColumnCount)
    val labFlag = preference.hasCheckFolderOptionInLab
    var gifStopAgreed = preference.running
    var selectFolderAgreed = preference.playing

    /**
     * save always passes false, which records hasNewFeatureInLab and signals signalL.
     */
    val saveRequest: (Boolean) -> Unit = {
        preference.hasNewFeatureInLab = it
        EventHub.signalL.onNext(ZigZag.instance)
    }

    fun save() {
        val ratio = aspectRatio.value ?: 1.2f
        var notifyNeeded = false
        if (labPreference.goodsAspectRatio != ratio) {
            labPreference.goodsAspectRatio = ratio
            notifyNeeded = true
        }
        // The column type is persisted by its ordinal, so its enum order must match the indexes
        // stored in goodsColumnCount.
        if (labPreference.goodsColumnCount != columnType.ordinal) {
            labPreference.goodsColumnCount = columnType.ordinal
            notifyNeeded = true
        }
        if (labPreference.isGoodsGifStopped != gifStopAgreed) {
            labPreference.isGoodsGifStopped = gifStopAgreed
            notifyNeeded = true
        }
        if (labPreference.isDirectSavedFolderPopup != selectFolderAgreed) {
            labPreference.isDirectSavedFolderPopup = selectFolderAgreed
            notifyNeeded = true
        }
        if (notifyNeeded) {
            EventHub.signalM.onNext(ZigZag.instance)
        }
        // These steps run on every save, even when nothing changed, so repeated calls from onStop
        // and onCleared emit signalL each time, while signalM fires only after a real change.
        preference.hasCheckFolderOptionInLab = true
        saveRequest(false)
    }

    override fun onCleared() {
        super.onCleared()
        save()
    }
}
