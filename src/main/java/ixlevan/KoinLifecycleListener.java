/*
 * Callback pair for a Koin container: one when it starts, one when it closes.
 */
package ixlevan;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;

public interface KoinLifecycleListener {
    void onClose();

    void onKoinStart(@NotNull Koin koin);
}
