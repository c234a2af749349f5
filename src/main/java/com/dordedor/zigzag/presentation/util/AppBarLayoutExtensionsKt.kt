package com.dordedor.zigzag.presentation.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.google.android.material.appbar.AppBarLayout

/**
 * Walks up the ancestors and returns the first AppBarLayout found among the children of one of
 * them (the nearest ancestor wins), or null if the view sits under no app bar.
 */
fun View.findAppBarLayout(): AppBarLayout? {
    var current: ViewParent? = parent
    while (current != null) {
        if (current is ViewGroup) {
            for (i in 0 until current.childCount) {
                val child = current.getChildAt(i)
                if (child is AppBarLayout) {
                    return child
                }
            }
        }
        current = current.parent
    }
    return null
}
