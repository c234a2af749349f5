/*
 * A stateless ViewCallbacks whose three handlers ignore the recycler view, fragment or activity
 * they receive.
 */
package ui.listener

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

object EmptyViewCallbacks : ViewCallbacks {
    override fun onRecyclerView(recyclerView: RecyclerView) = Unit

    override fun onFragment(fragment: Fragment) = Unit

    override fun onActivity(activity: Activity) = Unit
}
