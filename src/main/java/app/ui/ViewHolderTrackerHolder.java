/*
 * Takes a nullable function from RecyclerView to ViewHolderTracker. The variance bounds accept
 * functions taking any RecyclerView supertype and returning any ViewHolderTracker subtype.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.viewtracking.ViewHolderTracker;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface ViewHolderTrackerHolder {
    void setViewHolderTracker(@Nullable Function1<? super RecyclerView, ? extends ViewHolderTracker> tracker);
}
