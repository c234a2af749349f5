/*
 * Declares an item known by its trackingId. It has the same member as Trackable.TrackableItem, but
 * does not extend Trackable.
 */
package com.dordedor.zigzag.atf

interface TrackableItem {
    val trackingId: String
}
