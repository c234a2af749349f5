/*
 * Wraps a single UxDDPPage value under the ddpPages property.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxDDPPage

data class DDPPagesResponse(val ddpPages: UxDDPPage)
