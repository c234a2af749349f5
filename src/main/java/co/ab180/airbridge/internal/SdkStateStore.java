/*
 * Declares the SDK's stored state: the first-open flag, backgrounded and event-transmit
 * timestamps, session and instance IDs, advertising ID info, device info, tracking-link creation
 * and resolution, the tracking blocklist, and user and device identity fields. Methods that take a
 * Continuation follow the Kotlin coroutine convention: they return Object so that a call can
 * either hand back its value directly or suspend and later resume the continuation with the typed
 * result.
 */
package co.ab180.airbridge.internal;

import app.function.Function1;

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.common.AirbridgeTrackingLink;
import co.ab180.airbridge.internal.network.response.TrackingLinkResult;
import co.ab180.airbridge.internal.request.ApiRequest;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkStateStore {
   /**
    * required is a nullable Boolean, and DefaultImpls passes null when it is left out, so
    * implementations have to treat null as a third case alongside true and false.
    */
   boolean firstOpen(@Nullable Boolean required);

   /**
    * Both timestamp updaters take and return a long. Through DefaultImpls an omitted value becomes
    * System.currentTimeMillis(), so callers using the bridge record milliseconds since the epoch.
    */
   long updateBackgroundedTimestamp(long timestamp);

   @Nullable
   Object fetchStoredValue(@Nullable String key, @NotNull Continuation<? super String> continuation);

   @Nullable
   Object createTrackingLink(@NotNull String channel, @NotNull Map<String, ? extends Object> parameters, @NotNull Continuation<? super AirbridgeTrackingLink> continuation);

   @Nullable
   Object readDeviceInfo(@NotNull ApiRequest action, @NotNull Continuation<? super String> continuation);

   boolean isEventTransmitIntervalElapsed(long threshold);

   @Nullable
   Object collectDeviceInfo(@NotNull Function1<? super Map<String, String>, Unit> listener, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object resolveTrackingLink(@NotNull String trackingLinkHost, @NotNull String path, @NotNull Continuation<? super TrackingLinkResult> continuation);

   @Nullable
   Object loadAdIdInfo(@NotNull Continuation<? super Unit> continuation);

   boolean hasValue(@Nullable String value);

   @NotNull
   String getSessionId();

   void refreshAdIdInfo();

   void putValue(@NotNull String key, @Nullable Object value);

   void blockTrackingItem(@NotNull AirbridgeTrackingBlocklist trackingBlocklist);

   @Nullable
   Object fetchStoredSessionId(@NotNull Continuation<? super String> continuation);

   void allowTrackingItem(@NotNull AirbridgeTrackingBlocklist trackingBlocklist);

   long updateEventTransmitIntervalTimestamp(long timestamp);

   void setDeviceAlias(@NotNull String attributeKey, @NotNull String attributeValue);

   void removeDeviceAlias(@NotNull String aliasKey);

   void setUserID(@Nullable String userId);

   void clearUserAttributes();

   void setUserPhone(@Nullable String phoneNumber);

   void clearDeviceAlias();

   @Nullable
   Object fetchInstanceId(@NotNull Continuation<? super String> continuation);

   void clearUser();

   /**
    * Unlike setDeviceAlias, the value here is nullable, and setUserID, setUserPhone and
    * setUserEmail also accept null.
    */
   void setUserAlias(@NotNull String key, @Nullable String value);

   void setUserEmail(@Nullable String email);

   void clearUserAlias();

   // Default-argument bridges: bit 1 of the mask means the first argument was omitted.
   public static final class DefaultImpls {
      /**
       * With mask 1 the timestamp argument is discarded and the current clock reading in
       * milliseconds is used instead; with mask 0 the given timestamp is forwarded unchanged. A
       * non-null handler throws before the store is called.
       */
      public static long updateBackgroundedTimestamp$default(SdkStateStore store, long timestamp, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBackgroundedTimestamp");
         }
         return store.updateBackgroundedTimestamp((mask & 1) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public static long updateEventTransmitIntervalTimestamp$default(SdkStateStore store, long timestamp, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateEventTransmitIntervalTimestamp");
         }
         return store.updateEventTransmitIntervalTimestamp((mask & 1) != 0 ? System.currentTimeMillis() : timestamp);
      }

      /**
       * mask 1 turns required into null. Only bit 1 is checked, so other bits leave the argument
       * as it was passed.
       */
      public static boolean firstOpen$default(SdkStateStore store, Boolean required, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: firstOpen");
         }
         return store.firstOpen((mask & 1) != 0 ? null : required);
      }
   }
}
