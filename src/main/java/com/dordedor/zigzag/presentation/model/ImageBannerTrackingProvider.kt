/*
 * Supplies a banner row's tracking id, reading it from the model's log index on every access.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.util.tagKeyOfLogIndex

class ImageBannerTrackingProvider(
    private val model: ImageBannerAndListUIModel
) : Trackable.TrackableItem {
    override val trackingId: String
        get() = model.logIndex.tagKeyOfLogIndex()
}
