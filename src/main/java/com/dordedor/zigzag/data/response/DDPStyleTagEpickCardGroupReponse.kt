/*
 * Wraps one optional style tag epick card group component from a response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPStyleTagEpickCardGroupReponse(
    val ddpStyleTagEpickCardGroup: DDPComponent.DDPStyleTagEpickCardGroup?
)
