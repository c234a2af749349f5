/*
 * Wraps a single UxDDPPage value in the ddpPages property, despite the plural name.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxDDPPage

data class DDPPagesResponse(
    val ddpPages: UxDDPPage
)
