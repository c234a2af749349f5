/*
 * Callback base class whose one abstract method, onInit, may receive a null Context; the other
 * four callbacks have empty bodies, so a subclass overrides only those it needs.
 */
package co.vellezo.offerwall;

import android.content.Context;

import co.vellezo.offerwall.data.VellezoError;

import org.jetbrains.annotations.Nullable;

public abstract class OfferwallListener {

    public abstract void onInit(@Nullable Context context);

    public void onComplete() {
    }

    public void onError(@Nullable Throwable ex) {
    }

    public void onVellezoError(@Nullable VellezoError ex) {
    }

    public void onMessage(@Nullable String message) {
    }
}
