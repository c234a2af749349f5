// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.a0.billing.
// BillingClientStateHandler; the SDK is not served): answers the Play Billing BillingClientStateListener
// calls, which BillingClientWrapper routes to it through a dynamic proxy.
package co.ab180.airbridge.internal.a0.billing;

import java.lang.reflect.InvocationHandler;

public interface BillingClientStateHandler extends InvocationHandler {
}
