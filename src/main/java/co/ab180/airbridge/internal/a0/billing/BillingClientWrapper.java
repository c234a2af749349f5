/*
 * Drives the com.android.billingclient BillingClient entirely through reflection, so this code has
 * no compile-time dependency on that library and reports a missing class or method as
 * ReflectionException at runtime. A client is obtained by chaining newBuilder(context),
 * setListener, enablePendingPurchases and build. After that, startConnection, isReady and
 * endConnection act on the built object. Listener interfaces are satisfied with
 * java.lang.reflect.Proxy instances whose calls go to the caller's handler. The pending-purchases
 * step can fall back to an overload that takes a params object built by the nested
 * PendingPurchasesParams wrapper.
 */
package co.ab180.airbridge.internal.a0.billing;

import android.content.Context;

import co.ab180.airbridge.core.thirdparty.common.reflection.ReflectionException;
import co.ab180.airbridge.core.thirdparty.common.reflection.ReflectionObject;

import java.lang.reflect.Proxy;

/**
 * Holds one BillingClient instance under CLASS_NAME; the constructor is private, so instances come
 * only from BillingClientBuilder.build().
 */
public class BillingClientWrapper extends ReflectionObject {
    private static final String CLASS_NAME = "com.android.billingclient.api.BillingClient";
    private static final String NEW_BUILDER_METHOD = "newBuilder";
    private static final String START_CONNECTION_METHOD = "startConnection";
    private static final String IS_READY_METHOD = "isReady";
    private static final String END_CONNECTION_METHOD = "endConnection";

    private BillingClientWrapper(Object billingClient) throws ReflectionException {
        super(CLASS_NAME, billingClient);
    }

    /**
     * Calls the static BillingClient.newBuilder(Context) by reflection, naming the Context
     * parameter type for the method lookup, and wraps the returned builder object.
     */
    public static BillingClientBuilder newBuilder(Context context) throws ReflectionException {
        Object builder = ReflectionObject.invokeStatic(CLASS_NAME, NEW_BUILDER_METHOD,
                new Class[]{Context.class}, new Object[]{context});
        return new BillingClientBuilder(builder);
    }

    public boolean isReady() throws ReflectionException {
        // The reflected call returns a boxed Boolean, which is cast and unboxed here.
        return (Boolean) invoke(IS_READY_METHOD);
    }

    public void endConnection() throws ReflectionException {
        invoke(END_CONNECTION_METHOD);
    }

    public void startConnection(BillingClientStateHandler stateListener) throws ReflectionException {
        try {
            // The listener interface is loaded by name at call time; a ClassNotFoundException is
            // rethrown as ReflectionException, so callers handle one exception type.
            Class<?> listenerClass = Class.forName("com.android.billingclient.api.BillingClientStateListener");
            // The proxy implements the listener interface using that interface's own class loader
            // and routes every call on it to stateListener, which serves as the InvocationHandler.
            invoke(START_CONNECTION_METHOD,
                    new Class[]{listenerClass},
                    new Object[]{Proxy.newProxyInstance(
                            listenerClass.getClassLoader(),
                            new Class[]{listenerClass},
                            stateListener
                    )});
        } catch (ClassNotFoundException e) {
            throw new ReflectionException(e);
        }
    }


    public static class BillingClientBuilder extends ReflectionObject {
        private static final String CLASS_NAME = "com.android.billingclient.api.BillingClient$Builder";
        private static final String SET_LISTENER_METHOD = "setListener";
        private static final String ENABLE_PENDING_PURCHASES_METHOD = "enablePendingPurchases";
        private static final String BUILD_METHOD = "build";

        private BillingClientBuilder(Object billingClientBuilder) throws ReflectionException {
            super(CLASS_NAME, billingClientBuilder);
        }

        public BillingClientBuilder setListener(PurchasesUpdatedHandler listener) throws ReflectionException {
            try {
                // Uses the same proxy bridging as startConnection, here for
                // PurchasesUpdatedListener; returning this lets the chain continue into
                // enablePendingPurchases and build.
                Class<?> listenerClass = Class.forName("com.android.billingclient.api.PurchasesUpdatedListener");
                invoke(SET_LISTENER_METHOD,
                        new Class[]{listenerClass},
                        new Object[]{Proxy.newProxyInstance(
                                listenerClass.getClassLoader(),
                                new Class[]{listenerClass},
                                listener
                        )});
            } catch (ClassNotFoundException e) {
                throw new ReflectionException(e);
            }
            return this;
        }

        public BillingClientBuilder enablePendingPurchases() throws ReflectionException {
            try {
                // The no-argument overload is tried first; any ReflectionException from it
                // switches to the overload that takes a params object.
                invoke(ENABLE_PENDING_PURCHASES_METHOD);
            } catch (ReflectionException e) {
                // Newer billing libraries only accept PendingPurchasesParams
                try {
                    // Enables both prepaid plans and one-time products; build() yields the raw
                    // params object rather than a wrapper, so it can be passed straight to the
                    // call below.
                    Object pendingPurchasesParams = PendingPurchasesParamsWrapper.newBuilder()
                            .enablePrepaidPlans()
                            .enableOneTimeProducts()
                            .build();
                    // The explicit parameter type selects the params overload; a
                    // ReflectionException from this second attempt is not caught and reaches the
                    // caller.
                    invoke(ENABLE_PENDING_PURCHASES_METHOD,
                            new Class[]{Class.forName("com.android.billingclient.api.PendingPurchasesParams")},
                            new Object[]{pendingPurchasesParams});
                } catch (ClassNotFoundException ex) {
                    throw new ReflectionException(ex);
                }
            }
            return this;
        }

        public BillingClientWrapper build() throws ReflectionException {
            Object billingClient = invoke(BUILD_METHOD);
            // Wrapping the built client here is the only way callers obtain a
            // BillingClientWrapper.
            return new BillingClientWrapper(billingClient);
        }
    }

    /**
     * Plain int constants whose names spell their values: -3 through 8, plus 12.
     */
    public interface ResponseCodes {

        int CODE_NEG_3 = -3;

        int CODE_NEG_2 = -2;

        int CODE_NEG_1 = -1;

        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_5 = 5;

        int CODE_6 = 6;

        int CODE_7 = 7;

        int CODE_8 = 8;

        int CODE_12 = 12;
    }

    public static class PendingPurchasesParamsWrapper extends ReflectionObject {
        private static final String CLASS_NAME = "com.android.billingclient.api.PendingPurchasesParams";
        private static final String NEW_BUILDER_METHOD = "newBuilder";

        private PendingPurchasesParamsWrapper(Object pendingPurchasesParams) throws ReflectionException {
            super(CLASS_NAME, pendingPurchasesParams);
        }

        public static PendingPurchasesParamsBuilder newBuilder() throws ReflectionException {
            // Calls the static PendingPurchasesParams.newBuilder() with no arguments and wraps the
            // returned builder so the enable calls can be chained.
            Object builder = ReflectionObject.invokeStatic(CLASS_NAME, NEW_BUILDER_METHOD);
            return new PendingPurchasesParamsBuilder(builder);
        }

        public static class PendingPurchasesParamsBuilder extends ReflectionObject {
            private static final String CLASS_NAME = "com.android.billingclient.api.PendingPurchasesParams$Builder";
            private static final String ENABLE_PREPAID_PLANS_METHOD = "enablePrepaidPlans";
            private static final String ENABLE_ONE_TIME_PRODUCTS_METHOD = "enableOneTimeProducts";
            private static final String BUILD_METHOD = "build";

            private PendingPurchasesParamsBuilder(Object obj) throws ReflectionException {
                super(CLASS_NAME, obj);
            }

            public PendingPurchasesParamsBuilder enablePrepaidPlans() throws ReflectionException {
                invoke(ENABLE_PREPAID_PLANS_METHOD);
                return this;
            }

            public PendingPurchasesParamsBuilder enableOneTimeProducts() throws ReflectionException {
                invoke(ENABLE_ONE_TIME_PRODUCTS_METHOD);
                return this;
            }

            public Object build() throws ReflectionException {
                return invoke(BUILD_METHOD);
            }
        }
    }
}
