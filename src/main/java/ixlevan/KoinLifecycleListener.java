package ixlevan;

import org.jetbrains.annotations.NotNull;
import org.koin.core.a_2;

public interface KoinLifecycleListener {
    void onClose();

    /**
     * Gets the started object, which is annotated as never null.
     */
    void onKoinStart(@NotNull a_2 koin);
}
