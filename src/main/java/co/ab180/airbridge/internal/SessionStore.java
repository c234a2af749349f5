/*
 * Declares a closeable session lifecycle with start and stop, plus a suspending referrer fetch
 * driven by an ApiRequest that delivers its String result through a Continuation.
 */
package co.ab180.airbridge.internal;

import co.ab180.airbridge.internal.request.ApiRequest;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStore extends Closeable {
   void start();

   void stop();

   @Nullable
   Object fetchReferrer(@NotNull ApiRequest action, @NotNull Continuation<? super String> continuation);
}
