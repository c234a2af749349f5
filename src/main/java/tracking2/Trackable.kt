/*
 * Gives one View, trackingView, for whatever tracks the implementing object.
 */
package tracking2

import android.view.View

interface Trackable {
    val trackingView: View
}
