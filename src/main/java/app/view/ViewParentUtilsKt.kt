package app.view

import android.view.View
import android.view.ViewParent
import com.dordedor.zigzag.R

/** Returns the view's parent, or the one stored with [setViewParent] when it has none. */
fun View.getViewParent(): ViewParent? = parent ?: getTag(R.id.view_parent_tag) as? ViewParent

/** Stores [parent] in a view tag so that [getViewParent] can return it. */
fun View.setViewParent(parent: ViewParent?) {
    // Passing null clears the stored parent; a real parent always takes precedence over this tag.
    setTag(R.id.view_parent_tag, parent)
}
