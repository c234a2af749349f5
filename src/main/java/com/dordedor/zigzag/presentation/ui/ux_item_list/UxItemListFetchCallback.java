/*
 * Declares a fetch callback that supplies an Observer for AsyncState results holding lists of
 * ListItemModel. It can also clear a fetch record chosen by an int. The static $default helper,
 * reached through DefaultImpls, lets callers leave that int out.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import androidx.lifecycle.Observer;

import com.dordedor.zigzag.presentation.model.ListItemModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.state.AsyncState;

public interface UxItemListFetchCallback {
    // Applies the default argument selected by the mask bits.
    static void clearAsyncFetchRecord$default(UxItemListFetchCallback callback, int i11, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearAsyncFetchRecord");
        }
        // Mask bit 1 forces 0; for example, mask 1 with i11 7 calls clearAsyncFetchRecord(0),
        // while mask 0 passes 7 through.
        callback.clearAsyncFetchRecord((mask & 1) != 0 ? 0 : i11);
    }

    void clearAsyncFetchRecord(int i11);

    @NotNull
    Observer<AsyncState<List<ListItemModel>>> getResultObserver();

    final class DefaultImpls {
        public static void clearAsyncFetchRecord$default(UxItemListFetchCallback callback, int i11, int mask, Object handler) {
            UxItemListFetchCallback.clearAsyncFetchRecord$default(callback, i11, mask, handler);
        }
    }
}
