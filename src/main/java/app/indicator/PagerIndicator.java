package app.indicator;

import android.graphics.Rect;

import kotlin.Unit;

import app.function.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Callers set the count and position; this interface checks neither.
 */
public interface PagerIndicator {

    void addBoundsListener(@NotNull l_2<? super Rect, Unit> function);

    void setCurrentPosition(int position);

    void setTotalCount(int count);

}
