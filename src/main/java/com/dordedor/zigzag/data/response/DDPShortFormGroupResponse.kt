/*
 * Wraps one optional short form group component taken from a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPShortFormGroupResponse(
    val uxShortFormGroup: DDPComponent.DDPShortFormGroup?
)
