/*
 * Declares a closeable billing connection: a caller starts it with optional success and failure
 * callbacks, checks whether it is ready, queries purchases asynchronously into a callback that
 * receives a result and a purchase list, and ends it. The nested helper fills in omitted callbacks
 * for callers that use the default-argument form.
 */
package co.ab180.airbridge.internal.billing;

import co.ab180.airbridge.AirbridgeInAppPurchase;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BillingClient extends Closeable {
    // Default-argument bridge: mask bits 1 and 2 replace the callbacks with null.
    public static final class BillingClientDefaults {
        /**
         * For example, mask 3 calls startConnection(null, null) and mask 0 passes both callbacks
         * through unchanged; a non-null last argument always throws instead of delegating.
         */
        public static void startConnection(BillingClient billingClient, Function1<? super BillingResult, Unit> function1, Function0 function0, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startConnection");
            } else {
                if ((i & 1) != 0) {
                    function1 = null;
                }
                if ((i & 2) != 0) {
                    function0 = null;
                }
                billingClient.startConnection(function1, function0);
            }
        }
    }

    void endConnection();

    boolean isReady();

    void queryPurchases(@NotNull Function2<? super BillingResult, ? super List<AirbridgeInAppPurchase>, Unit> onCompleted);

    void startConnection(@Nullable Function1<? super BillingResult, Unit> onConnectionEstablished, @Nullable Function0<Unit> onConnectionFailure);
}
