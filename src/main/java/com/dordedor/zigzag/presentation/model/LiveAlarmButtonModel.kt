package com.dordedor.zigzag.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton

/**
 * State of one live alarm button. The meta, title and isEnabled follow the current button: the
 * "on" meta while the alarm is on, the "off" meta otherwise. isEnabled is true while the alarm is
 * on (bindings show it as the selected state).
 */
class LiveAlarmButtonModel(model: UxLiveAlarmButton) {

    val liveAlarmButton: LiveData<UxLiveAlarmButton> = MutableLiveData(model)

    val liveAlarmButtonMeta: LiveData<UxLiveAlarmButton.UxLiveAlarmButtonMeta> =
        liveAlarmButton.map { it.currentButton }

    val title: LiveData<String> = liveAlarmButtonMeta.map { it.label.orEmpty() }

    val isEnabled: LiveData<Boolean> = liveAlarmButton.map { it.isAlarmOn }

    /**
     * Called when the owning item is cleared. The model holds only derived LiveData (no sources
     * or observers of its own), so there is nothing to release.
     */
    fun clear() {
    }
}
