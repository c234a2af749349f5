/*
 * Declares the callbacks a player host calls on its implementer. They cover commands sent as a
 * method name plus a JSONObject, playback control and state queries, layout and orientation
 * changes, navigation, sound and vibration requests, and error reports. An implementer must supply
 * every method, and the annotations mark which arguments may be null.
 */
package cloud.ixmerio.sdk;

import android.content.Context;
import android.net.Uri;


import cloud.ixmerio.sdk.common.IxmeRioCommonError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface IxmeRioAppInterfaceListener {
    /**
     * All four sizes are plain ints with no unit or range set here.
     */
    void setVideoPosition(int position, int posterSize, int playerSize, int visibility, boolean isFirst);
    /**
     * The url may be null, so implementations must handle that case.
     */
    void setLiveStreamUrl(@Nullable String url);
    /**
     * Parsing is left to the implementer, since the command name and its parameters arrive as a
     * String and a JSONObject.
     */
    void onReceivedCommand(@NotNull Context context, @NotNull String method, @NotNull JSONObject params);
    void setIsPlayingVideo(boolean status);
    boolean isPlaying();
    boolean isMuted();
    void play();
    void pause();
    void seekTo(float value);
    void setPlaybackSpeed(float speed);
    void close();
    void setSwipeDown(boolean possible);
    void onChangedActivityType(@NotNull String type);
    void onPIPClicked();
    @NotNull
    Function1<String, Unit> getWebLogCallback();
    void customAction(@NotNull JSONObject params);
    void playVideoByWeb();
    void reloadVideo();
    void videoInitialized();
    void error(@NotNull IxmeRioCommonError error);
    /**
     * navigation, posterImageDownload and downloadCoupon all accept null, while openDeeplink
     * requires a non-null Uri.
     */
    void navigation(@Nullable String url);
    void openDeeplink(@NotNull Uri uri);
    void posterImageDownload(@Nullable String url);
    void downloadCoupon(@Nullable String coupon);
    void setUserName(@NotNull String name);
    void vibrate(@NotNull String pattern);
    void willRedirectCampaign(@NotNull String campaign);
    void written(int type);
    void playSound(@NotNull String type, @NotNull String sound);
    void stopSound(@NotNull String type);
    void setScreenOrientation(@NotNull String orientation);
    void onSuccessCampaignJoin();
    void onCampaignStatusChanged(@NotNull String campaign);
    void onClickShareButton(@NotNull IxmeRioPlayerShareData data);
    void setConfiguration(@NotNull String config);
    void setVideoMute(boolean mute);
    void onConfigReceived(@NotNull String config);
    void onChatClicked();
    @NotNull
    String getLibraryVersionName();
    void onChangedVideoExpanded(boolean isExpanded);
}
