/*
 * Template model usable as both a UxItem and a DDPLayoutable, and convertible to a DDPTemplate.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPLayoutable
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxDdpTemplate(
  override val type: DDPComponentType,
  override val id: String,
  val spacing: DDPSpace? = null,
) : UxItem, DDPLayoutable {

  /**
   * Copies type, id and spacing unchanged, so a missing spacing stays null.
   */
  fun toDdpTemplate(): DDPTemplate = DDPTemplate(
    type,
    id,
    spacing,
  )
}
