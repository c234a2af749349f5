/*
 * Contract for a pager indicator: callers set the total count and current position, and register
 * callbacks that receive Rect bounds.
 */
package app.indicator;

import android.graphics.Rect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PagerIndicator {

    void addBoundsListener(@NotNull Function1<? super Rect, Unit> function);

    void setCurrentPosition(int position);

    void setTotalCount(int count);

}
