/*
 * Groups UI-directed requests under StateAction; because UiRequest itself is not sealed, it can
 * gain further implementations.
 */
package app.ux.state

import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel

interface UiRequest : StateAction {

    data class VideoPlayableRequest(
        val canPlay: Boolean
    ) : UiRequest

    data class DdpBindingClearRequest(val component: DDPComponentViewModel) : UiRequest
}
