/*
 * Pairs a placement id with a weakly held view and an enabled flag.
 */
package app.core

import java.lang.ref.WeakReference

class PlacementViewHolder(
    val placementId: String,
    val view: WeakReference<*>,
    var enabled: Boolean
)
