/*
 * Wraps one DDPBanner as a DDPComponent with its type and id.
 */
package com.dordedor.zigzag.component.domain.model

data class DDPQuaneTec(
    override val type: DDPComponentType,
    override val id: String,
    val item: DDPBanner
) : DDPComponent
