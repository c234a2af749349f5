/*
 * Declares asynchronous lookups of install-referrer details from four stores and of advertising-ID
 * info from three sources. Each method has the Java shape of a Kotlin suspend function: it takes a
 * Continuation and returns Object. That Object is either the result itself or the coroutine
 * suspension marker, in which case the result is later delivered to the continuation.
 */
package co.ab180.airbridge.internal.device;

import co.ab180.airbridge.AdvertisingIdInfo;
import co.ab180.airbridge.ReferrerDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceIdentifierProvider {

    @Nullable
    Object fetchSamsungReferrer(@NotNull Continuation<? super ReferrerDetails> $completion);

    @Nullable
    Object fetchPlayReferrer(@NotNull Continuation<? super ReferrerDetails> $completion);

    @Nullable
    Object fetchHuaweiReferrer(@NotNull Continuation<? super ReferrerDetails> $completion);

    @Nullable
    Object fetchXiaomiReferrer(@NotNull Continuation<? super ReferrerDetails> $completion);

    @Nullable
    Object fetchAmazonAdvertisingId(@NotNull Continuation<? super AdvertisingIdInfo> $completion);

    @Nullable
    Object fetchHuaweiAdvertisingId(@NotNull Continuation<? super AdvertisingIdInfo> $completion);

    @Nullable
    Object fetchGoogleAdvertisingId(@NotNull Continuation<? super AdvertisingIdInfo> $completion);

}
