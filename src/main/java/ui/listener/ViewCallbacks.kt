package ui.listener

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a screen's views are ready: an activity's content, a fragment's view or a list.
 */
interface ViewCallbacks {
    fun onRecyclerView(recyclerView: RecyclerView)

    fun onFragment(fragment: Fragment)

    fun onActivity(activity: Activity)
}
