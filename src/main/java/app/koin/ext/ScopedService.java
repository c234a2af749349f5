/*
 * Android Service base class that owns a Koin scope: the scope is held in a Kotlin Lazy, forced
 * into existence in onCreate, and handed to closeScope in onDestroy.
 */
package app.koin.ext;

import android.app.Service;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public abstract class ScopedService extends Service implements ScopeOwner {

    @NotNull
    private final Lazy scope$delegate = ServiceScopeKt.getLazyScope(this);

    @Override // app.koin.ext.ScopeOwner
    public void releaseScope() {
        // Delegates to the shared default, which does nothing.
        ScopeOwner.ScopeOwnerDefaults.releaseScope(this);
    }

    @Override // app.koin.ext.ScopeOwner
    @NotNull
    public Scope getScope() {
        return (Scope) this.scope$delegate.getValue();
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // Accessing the scope here creates it as soon as the service starts.
        if (getScope() == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the scope stays usable during the base class teardown.
        ServiceScopeKt.closeScope(this);
    }
}
