/*
 * Declares the event pipeline contract: a referrer and a push token can be fed in, tracking can be
 * started and stopped, deep links are reported through function callbacks, and events are tracked
 * by kind, actor, optional Event and optional default attributes. Because it is Closeable, it also
 * carries a close method.
 */
package co.ab180.airbridge.internal;

import android.net.Uri;

import app.function.Function1;

import co.ab180.airbridge.event.Event;
import co.ab180.airbridge.internal.network.model.EventActor;
import co.ab180.airbridge.internal.network.model.EventKind;

import java.io.Closeable;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventTracker extends Closeable {
   void setReferrer(@NotNull String referrer);

   void startTracking();

   void stopTracking();

   boolean handleDeeplink(@NotNull Function1<? super Uri, Unit> onSuccess, @Nullable Function1<? super Throwable, Unit> onFailure);

   void trackEvent(@NotNull EventKind kind, @NotNull EventActor actor, @Nullable Event event, @Nullable Map<String, ? extends Object> defaultAttributes);

   boolean isEnabled();

   void registerPushToken(@NotNull String pushToken);

   // Default-argument bridge: bit 2 omits the actor (USER), bit 8 omits the attributes.
   public static final class DefaultImpls {
      /**
       * For example, mask 10 sets both bits, so the call goes out with EventActor.USER and a null
       * map. The event argument is always passed as given.
       */
      public static void trackEvent$default(EventTracker tracker, EventKind kind, EventActor actor, Event event, Map map, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
         }
         tracker.trackEvent(kind, (mask & 2) != 0 ? EventActor.USER : actor, event,
               (mask & 8) != 0 ? null : map);
      }
   }
}
