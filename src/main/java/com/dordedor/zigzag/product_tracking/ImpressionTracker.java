/*
 * Logs a product impression for each ProductTrackable row of a RecyclerView once at least half of
 * its area is on screen, and at most once while the row stays attached. Rows first seen at under
 * half visible wait in a pending set that every scroll rechecks. Detaching a row drops it from
 * both sets, so it is logged again when it returns. A one-shot layout listener scans the visible
 * range after the next layout, and reset, restart and restartScroll clear state and disarm or
 * re-arm that scan.
 */
package com.dordedor.zigzag.product_tracking;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dordedor.zigzag.util.IntArrayExtremes;
import com.pelribex.logger.ks_log.NavigationLoggable;

import java.util.HashSet;

import kotlin.NotImplementedError;

public class ImpressionTracker {
    private final RecyclerView recyclerView;
    /**
     * Positions already logged; an entry stays until its view detaches or a reset clears it.
     */
    private final HashSet<Integer> loggedPositions = new HashSet<>();
    /**
     * Positions seen at under half visible, rechecked on each scroll until they reach half.
     */
    private final HashSet<Integer> pendingPositions = new HashSet<>();

    /**
     * Last value given to setVisible; it starts false, so the first setVisible(true) triggers a
     * scan.
     */
    private Boolean visible = false;

    private final ProductLogger impressionLogger;

    /**
     * Runs once after the next layout pass, when rows are laid out; removing itself stops the scan
     * from repeating on every later layout.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkVisibleItems();
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * Registers the scroll, attach and layout listeners at once, so the first layout after
     * construction triggers a scan.
     */
    public ImpressionTracker(NavigationLoggable navigation, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        impressionLogger = new ProductLogger(navigation);
        attachListeners();
    }

    private void attachListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling only rechecks pending rows; newly shown rows reach evaluatePosition
                // through the attach listener.
                checkPendingItems();
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder maybeTrackable = recyclerView.getChildViewHolder(view);
                if (maybeTrackable instanceof ProductTrackable) {
                    int position = maybeTrackable.getAbsoluteAdapterPosition();
                    evaluatePosition(position);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RecyclerView.ViewHolder maybeTrackable = recyclerView.getChildViewHolder(view);
                if (maybeTrackable instanceof ProductTrackable) {
                    int position = maybeTrackable.getAbsoluteAdapterPosition();
                    // Dropping the position from both sets lets the row be logged again when it is
                    // next attached.
                    removePending(position);
                    removeLogged(position);
                }
            }
        });

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Already logged or without a holder does nothing, under half visible goes pending, anything
     * else is logged.
     */
    private void evaluatePosition(int position) {
        if (loggedPositions.contains(position)) return;

        ProductTrackable viewHolder = (ProductTrackable) recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) return;

        float visibility = computeVisibleRatio(viewHolder);
        // A 200×100 px row showing 200×40 px gives 0.4 and goes pending; showing 200×50 px gives
        // 0.5 and is logged.
        if (visibility < 0.5) {
            pendingPositions.add(position);
        } else {
            logImpression(position);
        }
    }

    private void logImpression(int position) {
        if (loggedPositions.contains(position)) return;

        ProductTrackable viewHolder = (ProductTrackable) recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) return;

        // Rows without impression params are not marked; coming from evaluatePosition they are
        // neither pending nor logged, so only a new attach or scan looks at them again.
        if (viewHolder.getImpressionParams() == null) return;

        impressionLogger.logView(viewHolder);
        loggedPositions.add(position);
    }

    private void removePending(int position) {
        pendingPositions.remove(position);
    }

    private void removeLogged(int position) {
        loggedPositions.remove(position);
    }

    /**
     * The scroll and attach listeners stay registered; only the pending layout scan is disarmed.
     */
    public void reset() {
        loggedPositions.clear();
        pendingPositions.clear();
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns the share of the item view's measured area inside its local visible rectangle; a
     * null view or zero area gives 0.
     */
    public float computeVisibleRatio(@NonNull ProductTrackable viewHolder) {
        View view = viewHolder.getItemView();
        if (view == null) return 0.0f;

        Rect viewRect = new Rect();
        view.getLocalVisibleRect(viewRect);

        // A rectangle wholly beyond the RecyclerView's measured bounds counts as off screen.
        if (viewRect.bottom <= 0 ||
                viewRect.right <= 0 ||
                viewRect.top >= recyclerView.getMeasuredHeight() ||
                viewRect.left >= recyclerView.getMeasuredWidth()) {
            return 0.0f;
        }

        float visibleArea = viewRect.width() * viewRect.height();
        float totalArea = view.getMeasuredWidth() * view.getMeasuredHeight();
        if (totalArea <= 0.0f) return 0.0f;
        return visibleArea / totalArea;
    }

    /**
     * Evaluates each ProductTrackable holder between the first and last visible adapter positions
     * reported by the layout manager.
     */
    public void checkVisibleItems() {
        int minPosition;
        int maxPosition;
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Staggered grids report one position per span; taking the smallest first and the
            // largest last covers every span, so firsts [4, 3] and lasts [9, 10] scan positions 3
            // to 10.
            int[] startPositions = layoutManager.findFirstVisibleItemPositions(null);
            int[] endPositions = layoutManager.findLastVisibleItemPositions(null);
            minPosition = IntArrayExtremes.INSTANCE.min(startPositions);
            maxPosition = IntArrayExtremes.INSTANCE.max(endPositions);
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            minPosition = gridLayoutManager.findFirstVisibleItemPosition();
            maxPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            minPosition = linearLayoutManager.findFirstVisibleItemPosition();
            maxPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            // Any other layout manager, or none at all, ends the scan with this error.
            throw new NotImplementedError("unsupported layout manager");
        }

        for (int position = minPosition; position <= maxPosition; position++) {
            Object maybeTrackable = recyclerView.findViewHolderForAdapterPosition(position);
            if (maybeTrackable instanceof ProductTrackable) {
                evaluatePosition(position);
            }
        }
    }

    public ProductLogger getImpressionLogger() {
        return impressionLogger;
    }

    public void resetLogger() {
        impressionLogger.reset();
    }

    public void checkPendingItems() {
        // Iterates a copy because removePending changes pendingPositions inside the loop, which
        // the live HashSet iterator would reject.
        HashSet<Integer> copiedPositions = new HashSet<>(pendingPositions);
        for (int position : copiedPositions) {
            ProductTrackable viewHolder = (ProductTrackable) recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) continue;

            float visibility = computeVisibleRatio(viewHolder);
            if(visibility >= 0.5) {
                removePending(position);
                logImpression(position);
            }
        }
    }

    /**
     * Later logs use the new navigation; logged and pending positions are kept.
     */
    public void setUser(@NonNull NavigationLoggable navigation) {
        impressionLogger.setNavigation(navigation);
    }

    /**
     * Acts only on a change: showing scans the visible rows, hiding forgets logged and pending
     * positions so rows are logged again when shown.
     */
    public void setVisible(Boolean visible) {
        if (this.visible != visible) {
            if (visible) {
                checkVisibleItems();
            } else {
                reset();
            }
            this.visible = visible;
        }
    }

    /**
     * For a list whose rows were just replaced: the pending positions of the old rows are dropped
     * and the one-shot layout listener is armed again, so the next layout checks the rows now
     * shown. Logged positions are kept.
     */
    public void restartScroll() {
        pendingPositions.clear();
        // Removing first keeps the listener from being registered twice if it has not fired yet.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Unlike restartScroll, this also forgets logged positions, so every row on screen after the
     * next layout is logged again.
     */
    public void restart() {
        reset();
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
