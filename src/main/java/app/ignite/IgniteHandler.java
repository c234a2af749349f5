/*
 * Adapts the delegate passed to the superclass constructor to the IgniteConnectionBase contract,
 * forwarding the version, service-name and availability queries to it unchanged, with nothing
 * cached between calls.
 */
package app.ignite;

import com.fyber.inneractive.sdk.ignite.h_2;

public final class IgniteHandler extends IgniteConnectionBase {
    public IgniteHandler(IgniteConfig igniteConfig, h_2 delegate) {
        super(igniteConfig, delegate);
    }

    @Override // app.ignite.IgniteConnectionBase
    public final String getVersion() {
        return delegate.d();
    }

    @Override // app.ignite.IgniteConnectionBase
    public final String getServiceName() {
        return delegate.i();
    }

    @Override // app.ignite.IgniteConnectionBase
    public final boolean isAvailable() {
        return delegate.j();
    }
}
