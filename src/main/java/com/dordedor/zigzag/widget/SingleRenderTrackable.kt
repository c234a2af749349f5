package com.dordedor.zigzag.widget

import tracking.RenderTracker

/**
 * Wraps one tracking id so a single view can report its own render.
 */
class SingleRenderTrackable(override val trackingId: String) : RenderTracker.Trackable
