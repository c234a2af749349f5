/*
 * Exposes state as a StateFlow of some UxItem subtype T.
 */
package app.ui;

import com.dordedor.zigzag.component.domain.model.UxItem;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface StateHolder<T extends UxItem> {
    @NotNull
    StateFlow<T> getState();
}
