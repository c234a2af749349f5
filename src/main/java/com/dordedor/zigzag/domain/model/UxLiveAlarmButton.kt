/*
 * Models a live alarm toggle as a parcelable value: a status string plus one button description
 * for each state. currentButton picks the description that matches the status, and toggle returns
 * a flipped copy instead of changing this instance.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxLiveAlarmButton(
    val status: String, // ON or OFF
    val onButton: UxLiveAlarmButtonMeta,
    val offButton: UxLiveAlarmButtonMeta,
) : Parcelable {

    enum class UxLiveAlarmButtonState {
        ON,
        OFF;
        companion object {
            fun from(isOn: Boolean): UxLiveAlarmButtonState = if (isOn) ON else OFF
        }
    }

    val currentButton: UxLiveAlarmButtonMeta
        get() = onButton.takeIf { isAlarmOn } ?: offButton

    /**
     * The comparison is exact and case-sensitive, so any status other than "ON", such as "on" or
     * "OFF", reads as off.
     */
    val isAlarmOn: Boolean
        get() = status == "ON"

    fun toggle(): UxLiveAlarmButton {
        // An unrecognised status such as "on" reads as off, so it toggles to "ON".
        val nextState = if (isAlarmOn) "OFF" else "ON"
        return this.copy(status = nextState)
    }

    @Parcelize
    data class UxLiveAlarmButtonMeta(
        val label: String?,
        val actionLink: String,
        val bottomSheet: UxLiveAlarmButtonBottomSheet?,
        val ubl: UxUbl?,
    ) : Parcelable

    @Parcelize
    data class UxLiveAlarmButtonBottomSheet(
        val mainTitle: UxCommonText?,
        val subTitle: UxCommonText?,
        val mainImage: UxCommonImage?,
        val description: UxCommonText?,
        val cancelButton: UxCommonButton,
        val confirmButton: UxCommonButton,
        val ubl: UxUbl?,
    ) : Parcelable
}
