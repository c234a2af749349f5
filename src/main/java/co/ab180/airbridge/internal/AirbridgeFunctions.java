/*
 * Declares the public operations of the tracking SDK behind one interface: start-up from an
 * Application and an AirbridgeOption, switches for the SDK and for tracking, user and device
 * identity setters, event tracking, deep link and tracking-link handling, web view bridging, and
 * fetches of advertising IDs and install referrers from several stores. Asynchronous lookups hand
 * their result to an OnSuccess callback and their error to an optional OnFailure, and also return
 * a boolean. DefaultImpls offers static entry points for the seven fetch methods that fill in the
 * failure callback when a caller leaves it out.
 */
package co.ab180.airbridge.internal;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import co.ab180.airbridge.AirbridgeOption;
import co.ab180.airbridge.AdvertisingIdInfo;
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.common.AirbridgeTrackingLink;
import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;
import co.ab180.airbridge.ReferrerDetails;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AirbridgeFunctions {
   /**
    * This is the only operation here that receives the Application; every other method takes no
    * context argument.
    */
   void initializeSDK(@NotNull Application application, @NotNull AirbridgeOption airbridgeOption);

   /**
    * The advertising ID info arrives through action, not through the return value. fail may be
    * null, and the overload further down that omits it serves callers with no failure handler.
    */
   boolean fetchGoogleAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> action, @Nullable OnFailure fail);

   /**
    * Builds a script string from two function names; callbackOfflineFunctionName is also a
    * parameter of setWebInterface.
    */
   @NotNull
   String createWebInterfaceScript(@NotNull String nativeFunctionName, @NotNull String callbackOfflineFunctionName);

   boolean isSDKEnabled();

   /**
    * ReferrerDetails here is the type imported from co.ab180.airbridge, not the deprecated
    * OneStore class with the same simple name.
    */
   boolean fetchGalaxyStoreInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess, @Nullable OnFailure fail);

   void enableSDK();

   /**
    * The Intent is the input and the Uri result arrives through onSuccess; the overload further
    * down without fail takes the same intent and success callback.
    */
   boolean handleDeeplink(@NotNull Intent intent, @NotNull OnSuccess<Uri> onSuccess, @Nullable OnFailure fail);

   /**
    * Device aliases are string key and value pairs: setDeviceAlias takes both, removeDeviceAlias
    * takes only the key, and clearDeviceAlias takes nothing and applies to all of them.
    */
   void removeDeviceAlias(@NotNull String aliasKey);

   void clearDeviceAlias();

   void clearUser();

   void disableSDK();

   boolean fetchAmazonAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> onSuccess, @Nullable OnFailure fail);

   void stopInAppPurchaseTracking();

   /**
    * Takes a Firebase Cloud Messaging RemoteMessage and answers with a boolean, so a messaging
    * service can test each incoming push against it.
    */
   boolean isUninstallTrackingNotification(@NotNull RemoteMessage remoteMessage);

   void clearUserPhone();

   void setDeviceAlias(@NotNull String aliasKey, @NotNull String aliasValue);

   void setUserPhone(@NotNull String phoneNumber);

   boolean fetchHuaweiInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess, @Nullable OnFailure fail);

   void clearUserID();

   /**
    * trackEvent comes in three arities: the category alone, the category with one option map, or
    * the category with separate semantic and custom attribute maps. Each map parameter is nullable
    * and accepts values of any type.
    */
   void trackEvent(@NotNull String eventCategory);

   void setUserID(@NotNull String userId);

   void registerPushToken(@NotNull String pushToken);

   void setWebInterface(@NotNull WebView webView, @NotNull String callbackOfflineFunctionName);

   void setUserEmail(@NotNull String email);

   void removeUserAlias(@NotNull String aliasKey);

   boolean fetchHuaweiAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> onSuccess, @Nullable OnFailure fail);

   void clearUserAlias();

   void clearUserEmail();

   boolean fetchMetaInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess, @Nullable OnFailure fail);

   /**
    * User aliases mirror the device alias trio, with setUserAlias, removeUserAlias and
    * clearUserAlias taking a key and value, a key, or nothing.
    */
   void setUserAlias(@NotNull String aliasKey, @NotNull String aliasValue);

   /**
    * impression has four overloads, from a Uri alone up to a Uri with success and failure
    * callbacks. Both callbacks may be null here, and OnSuccess carries Unit because there is no
    * payload to deliver.
    */
   boolean impression(@NotNull Uri uri, @Nullable OnSuccess<Unit> onSuccess, @Nullable OnFailure fail);

   boolean handleDeeplink(@NotNull Intent intent, @NotNull OnSuccess<Uri> onSuccess);

   void trackEvent(@NotNull String eventCategory, @Nullable Map<String, ? extends Object> option);

   /**
    * Unlike the fetch methods, createTrackingLink returns void, so the link reaches the caller
    * only through onSuccess as an AirbridgeTrackingLink.
    */
   void createTrackingLink(@NotNull String channel, @NotNull Map<String, ? extends Object> parameters, @NotNull OnSuccess<AirbridgeTrackingLink> onSuccess);

   void createTrackingLink(@NotNull String channel, @NotNull Map<String, ? extends Object> parameters, @NotNull OnSuccess<AirbridgeTrackingLink> onSuccess, @Nullable OnFailure fail);

   /**
    * click follows the same overload ladder as impression: a Uri alone, then an optional success
    * callback, then an optional failure callback.
    */
   boolean click(@NotNull Uri uri);

   boolean fetchDeviceUUID(@NotNull OnSuccess<String> onSuccess, @Nullable OnFailure fail);

   boolean fetchDeviceUUID(@NotNull OnSuccess<String> onSuccess);

   boolean isTrackingEnabled();

   void startInAppPurchaseTracking();

   boolean handleDeferredDeeplink(@NotNull OnSuccess<Uri> onSuccess, @Nullable OnFailure fail);

   boolean handleDeferredDeeplink(@NotNull OnSuccess<Uri> onSuccess);

   /**
    * allowTrackingItem and blockTrackingItem take the same AirbridgeTrackingBlocklist type, one
    * for each direction.
    */
   void allowTrackingItem(@NotNull AirbridgeTrackingBlocklist trackingBlocklist);

   boolean fetchAirbridgeGeneratedUUID(@NotNull OnSuccess<String> onSuccess, @Nullable OnFailure fail);

   boolean fetchAirbridgeGeneratedUUID(@NotNull OnSuccess<String> onSuccess);

   void handleWebInterfaceCommand(@NotNull String message);

   boolean click(@NotNull Uri uri, @Nullable OnSuccess<Unit> onSuccess, @Nullable OnFailure fail);

   /**
    * setUserAttribute is overloaded for String, boolean, long, int, float and double values under
    * a string key. removeUserAttribute takes just the key, and clearUserAttributes takes nothing.
    */
   void setUserAttribute(@NotNull String attributeKey, @NotNull String attributeValue);

   boolean fetchGalaxyStoreInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess);

   void trackEvent(@NotNull String eventCategory, @Nullable Map<String, ? extends Object> semanticAttributes, @Nullable Map<String, ? extends Object> customAttributes);

   boolean fetchGoogleInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess, @Nullable OnFailure fail);

   void removeUserAttribute(@NotNull String attributeKey);

   void setUserAttribute(@NotNull String attributeKey, boolean attributeValue);

   boolean isInAppPurchaseTrackingEnabled();

   void blockTrackingItem(@NotNull AirbridgeTrackingBlocklist trackingBlocklist);

   void stopTracking();

   boolean fetchGoogleAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> onSuccess);

   void setUserAttribute(@NotNull String attributeKey, long attributeValue);

   void startTracking();

   void setUserAttribute(@NotNull String attributeKey, int attributeValue);

   boolean impression(@NotNull Uri uri, @Nullable OnSuccess<Unit> onSuccess);

   boolean fetchHuaweiAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> onSuccess);

   void clearUserAttributes();

   void setUserAttribute(@NotNull String attributeKey, float attributeValue);

   boolean fetchGoogleInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess);

   boolean impression(@NotNull Uri uri);

   void setUserAttribute(@NotNull String attributeKey, double attributeValue);

   boolean fetchAmazonAdvertisingIdInfo(@NotNull OnSuccess<AdvertisingIdInfo> onSuccess);

   boolean fetchHuaweiInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess);

   boolean fetchMetaInstallReferrerDetails(@NotNull OnSuccess<ReferrerDetails> onSuccess);

   boolean click(@NotNull Uri uri, @Nullable OnSuccess<Unit> onSuccess);

   // Default-argument bridges: bit 2 of the mask means the failure callback was omitted.
   public static final class DefaultImpls {
      /**
       * A non-null handler throws UnsupportedOperationException before any call is made. Otherwise
       * the mask decides the failure argument: with mask 2 or 3 the call passes null, and with
       * mask 0 it passes the given failure through. success is always forwarded unchanged.
       */
      public static boolean fetchAmazonAdvertisingIdInfo$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAmazonAdvertisingIdInfo");
         }
         return functions.fetchAmazonAdvertisingIdInfo(success, (mask & 2) != 0 ? null : failure);
      }

      /**
       * This bridge has the same shape as the Amazon bridge, and only the target method differs,
       * so a change to the mask rule has to be repeated in all seven bridges.
       */
      public static boolean fetchGalaxyStoreInstallReferrerDetails$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchGalaxyStoreInstallReferrerDetails");
         }
         return functions.fetchGalaxyStoreInstallReferrerDetails(success, (mask & 2) != 0 ? null : failure);
      }

      public static boolean fetchGoogleAdvertisingIdInfo$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchGoogleAdvertisingIdInfo");
         }
         return functions.fetchGoogleAdvertisingIdInfo(success, (mask & 2) != 0 ? null : failure);
      }

      public static boolean fetchGoogleInstallReferrerDetails$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchGoogleInstallReferrerDetails");
         }
         return functions.fetchGoogleInstallReferrerDetails(success, (mask & 2) != 0 ? null : failure);
      }

      public static boolean fetchHuaweiAdvertisingIdInfo$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchHuaweiAdvertisingIdInfo");
         }
         return functions.fetchHuaweiAdvertisingIdInfo(success, (mask & 2) != 0 ? null : failure);
      }

      public static boolean fetchHuaweiInstallReferrerDetails$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchHuaweiInstallReferrerDetails");
         }
         return functions.fetchHuaweiInstallReferrerDetails(success, (mask & 2) != 0 ? null : failure);
      }

      public static boolean fetchMetaInstallReferrerDetails$default(AirbridgeFunctions functions, OnSuccess success, OnFailure failure, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchMetaInstallReferrerDetails");
         }
         return functions.fetchMetaInstallReferrerDetails(success, (mask & 2) != 0 ? null : failure);
      }
   }
}
