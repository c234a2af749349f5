package recyclerutil

import androidx.recyclerview.widget.RecyclerView

/**
 * The list setting the app's lists share, applied in one place once a list is set up.
 */
object RecyclerViewConfigurator {

    /**
     * Turns the item animator off, so list updates rebind in place without change animations
     * (the setting nearly every list in the app makes).
     */
    fun configure(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }
}
