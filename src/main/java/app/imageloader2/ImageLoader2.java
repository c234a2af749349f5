/*
 * Loader contract: creates per-context request builders and controls memory trimming and shutdown.
 */
package app.imageloader2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ImageLoader2 {
    @NotNull
    ImageRequestBuilder create(@NotNull Context context);

    void clearMemory();

    void trimMemory(int level);

    void shutdown();
}
