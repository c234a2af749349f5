/*
 * Declares the SDK's device-level queries and alias changes. Each query comes in two overloads.
 * One takes an AirbridgeCallback and returns nothing. The other takes a kotlin Continuation and
 * returns Object, which is how a Kotlin suspend function appears from Java. Queries cover a
 * generated UUID, the attribution result as a string map, install-referrer details for four
 * sources and advertising-ID info for two. The last three methods change device aliases.
 */
package co.ab180.airbridge;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface AirbridgeDeviceInfo {

    //////////////////////////////////////////////
    // getters                                  //
    //////////////////////////////////////////////

    @NotNull
    String getAirbridgeGeneratedUUID();

    void getUUID(@NotNull AirbridgeCallback<String> callback);

    @Nullable
    Object getUUID(@NotNull Continuation<? super String> $completion);


    ///////////////////////////////////////////////////////
    // getAttributionResult                              //
    ///////////////////////////////////////////////////////

    void getAttributionResult(@NotNull AirbridgeCallback<Map<String, String>> callback);

    @Nullable
    Object getAttributionResult(@NotNull Continuation<? super Map<String, String>> $completion);


    ///////////////////////////////////////////////////////
    // getGoogleInstallReferrerDetails                   //
    ///////////////////////////////////////////////////////

    void getGoogleInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback);

    /**
     * Each referrer query repeats this callback/suspend pair, with ReferrerDetails as the result
     * type.
     */
    @Nullable
    Object getGoogleInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion);


    ///////////////////////////////////////////////////////
    // getHuaweiInstallReferrerDetails                   //
    ///////////////////////////////////////////////////////

    void getHuaweiInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback);

    @Nullable
    Object getHuaweiInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion);


    ///////////////////////////////////////////////////////
    // getOneStoreInstallReferrerDetails                 //
    ///////////////////////////////////////////////////////

    void getOneStoreInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback);

    @Nullable
    Object getOneStoreInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion);


    ///////////////////////////////////////////////////////
    // getGalaxyStoreInstallReferrerDetails              //
    ///////////////////////////////////////////////////////

    void getGalaxyStoreInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback);

    @Nullable
    Object getGalaxyStoreInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion);


    ///////////////////////////////////////////////////////
    // getGoogleAdvertisingIdInfo                        //
    ///////////////////////////////////////////////////////

    void getGoogleAdvertisingIdInfo(@NotNull AirbridgeCallback<AdvertisingIdInfo> callback);

    /**
     * The advertising-ID queries follow the same pair shape and yield AdvertisingIdInfo.
     */
    @Nullable
    Object getGoogleAdvertisingIdInfo(@NotNull Continuation<? super AdvertisingIdInfo> $completion);


    ///////////////////////////////////////////////////////
    // getHuaweiAdvertisingIdInfo                        //
    ///////////////////////////////////////////////////////

    void getHuaweiAdvertisingIdInfo(@NotNull AirbridgeCallback<AdvertisingIdInfo> callback);

    @Nullable
    Object getHuaweiAdvertisingIdInfo(@NotNull Continuation<? super AdvertisingIdInfo> $completion);


    //////////////////////////////////////////////
    // methods                                  //
    //////////////////////////////////////////////

    void setDeviceAlias(@NotNull String alias, @NotNull String value);

    /**
     * Takes only the alias key, unlike setDeviceAlias, which also takes a value.
     */
    void removeDeviceAlias(@NotNull String alias);

    void clearDeviceAlias();

}
