/*
 * Abstract callbacks for offerwall problems: onError gets a VellezoError and onFailure a
 * Throwable, both possibly null. shouldHandleUrl answers yes or no for a non-null URL.
 */
package co.vellezo.offerwall;

import co.vellezo.offerwall.data.VellezoError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OfferwallErrorListener {
    public abstract void onError(@Nullable VellezoError error);

    public abstract void onFailure(@Nullable Throwable throwable);

    public abstract boolean shouldHandleUrl(@NotNull String url);
}
