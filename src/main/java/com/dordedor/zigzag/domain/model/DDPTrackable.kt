package com.dordedor.zigzag.domain.model

/**
 * A DDP component known to view tracking by its tracking id.
 */
interface DDPTrackable {
    val trackingId: String
}
