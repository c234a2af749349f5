/*
 * Component initialized with a typed state and a checked flag. It also has static helpers that use
 * a bitmask to decide the flag before calling initState.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import org.jetbrains.annotations.NotNull;

public interface InitializableComponent<T> extends Component {
    // Uses true for checked when bit 2 of the mask is set.
    static void initState$default(InitializableComponent component, Object state, boolean checked, int mask, Object extra) {
        // A non-null extra argument throws UnsupportedOperationException before initState runs.
        if (extra != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: initState"
            );
        }
        // Mask 2 forces checked to true, while mask 0 keeps the value that was passed in.
        boolean c = (mask & 2) != 0 ? true : checked;
        component.initState(state, c);
    }

    void initState(@NotNull final T state, final boolean checked);

    final class DefaultImpls {

        /**
         * Forwards its arguments unchanged to the interface's static helper, so both entry points
         * behave the same.
         */
        public static void initState$default(InitializableComponent component, Object state, boolean checked, int mask, Object extra) {
            InitializableComponent.initState$default(component, state, checked, mask, extra);
        }
    }
}
