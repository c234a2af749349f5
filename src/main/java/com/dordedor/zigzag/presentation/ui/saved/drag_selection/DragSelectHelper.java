/*
 * Contract for drag-to-select over a RecyclerView: touch events go to handleTouchEvent, start
 * begins at a position and reports success, updateDragTo moves the end, and cancel or reset stop
 * it.
 */
package com.dordedor.zigzag.presentation.ui.saved.drag_selection;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface DragSelectHelper {
    void cancel();

    int getEndPosition();

    int getStartPosition();

    void handleTouchEvent(@NotNull RecyclerView recyclerView, @NotNull MotionEvent motionEvent);

    boolean isActive();

    void reset();

    void setEndPosition(int position);

    void setStartPosition(int position);

    boolean start(int position);

    void updateDragTo(int position);
}
