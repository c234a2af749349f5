/*
 * Wraps a tracking id as a single-render trackable for load callbacks.
 */
package com.dordedor.zigzag.widget

import com.dordedor.zigzag.atf.Trackable

class SingleRenderTrackable(override val trackingId: String) : Trackable.SingleRenderTrackable
