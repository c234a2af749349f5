/*
 * Forwards each CnvUserBehavior event to the most recently set listener and drops events while
 * none is set.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior

class DelegatingActionDispatcher : CnvListener {

    /**
     * Volatile so that a listener set or cleared on another thread is seen by onEvent.
     */
    @Volatile
    private var listener: CnvListener? = null

    override fun onEvent(actionRequest: CnvUserBehavior) {
        listener?.onEvent(actionRequest)
    }

    fun clearDispatcher() {
        listener = null
    }

    fun setDispatcher(dispatcher: CnvListener) { listener = dispatcher }
}
