/*
 * Value-compared holder that implements Trackable.SingleRenderTrackable with only a tracking id.
 */
package tracking

import com.dordedor.zigzag.atf.Trackable

data class SimpleSingleRenderTrackable(
    override val trackingId: String,
) : Trackable.SingleRenderTrackable
