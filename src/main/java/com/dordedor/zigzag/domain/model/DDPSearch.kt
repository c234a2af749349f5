/*
 * Describes a search component with placeholder text, an optional ddpType string and an optional
 * deep link, along with the id and type DDPComponent requires.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPText

data class DDPSearch(
    override val id: String,
    override val type: DDPComponentType,
    val searchPlaceholder: DDPText,
    val ddpType: String?,
    val deepLink: String?,
) : DDPComponent
