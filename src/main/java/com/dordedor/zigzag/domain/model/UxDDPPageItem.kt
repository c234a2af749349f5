/*
 * Describes one page; only isNew and pullToRefresh are nullable flags.
 */
package com.dordedor.zigzag.domain.model

data class UxDDPPageItem(
  val id: String,
  val name: String,
  val isNew: Boolean?,
  val pullToRefresh: Boolean?,
  val pageType: String,
  val log: UxDDPPageItemLog,
)
