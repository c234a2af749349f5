/*
 * Declares the operations exposed through the web bridge named by BRIDGE_NAME, covering account,
 * theme, sharing, navigation, pickers, contacts, vibration and popups. Many string arguments are
 * nullable, so implementations must handle null. A few, such as sc, uun, utn, openExternalBrowser,
 * postMessage, goToHome and selectPage, take non-null values. Several methods come in overloads
 * that add a trailing parameter, such as a callback string or a system flag. Members marked
 * DeprecatedApi are still part of the contract and must still be implemented.
 */
package com.dordedor.zigzag.webkit;

import app.annotation.deprecation.DeprecatedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebBridge {
    void getUserAccount();

    void removeCookie(@Nullable String url);

    void setTheme(@Nullable String theme);

    void sc(@NotNull String theme);

    void onboardingCompleted();

    void restartApp();

    void fual();

    void sual(@Nullable String url);

    void subl(@Nullable String topic);

    void share(@Nullable String title, @Nullable String url, @Nullable String thumbnail, @Nullable String content, @Nullable String package_name);

    /**
     * Takes the same five nullable strings as the overload above, plus a boolean system flag.
     */
    void share(@Nullable String title, @Nullable String url, @Nullable String thumbnail, @Nullable String content, @Nullable String package_name, boolean system);

    void uun(@NotNull String userId);

    void gsbh();

    @DeprecatedApi
    void gssl();

    @DeprecatedApi
    void zslo();

    void psc(@Nullable String name);

    void createEPickPost();

    void openExternalBrowser(@NotNull String name);

    void utn(@NotNull String value);

    void can();

    void back();

    void sendSMS(@Nullable String phone_number);

    void se(@Nullable String value);

    void sel(@Nullable String value);

    void checkContactUsage();

    void requestContactList();

    void updateEPickPost(@Nullable String id);

    void checkIsInstalledKakaoBank();

    void rbk(@Nullable String url_str);

    void abk(@Nullable String url_str);

    void ic(@Nullable String name);

    void ciog();

    void goar();

    /**
     * Overload of goar that takes an image URL, which may be null.
     */
    void goar(@Nullable String image_url);

    void productDetailVisible(boolean visible);

    void deleteAccountCompleted();

    /**
     * The duration arrives as a nullable String rather than a number, so it must be parsed and
     * null handled before use.
     */
    void vibrateWithDuration(@Nullable String duration);

    void kakaoBankDigitalSignature();

    /**
     * lengthLimit is passed as a nullable String, not an int.
     */
    void openPhotoPicker(@Nullable String lengthLimit);

    void openProductPicker(@Nullable String lengthLimit);

    void changedSegment();

    void nativeShare(@Nullable String strLink);

    void reVerifyCertification(@Nullable String website, @Nullable String password);

    /**
     * The timestamp arrives as a nullable String rather than a long.
     */
    void activityMoodBridgeHideUntilMs(@Nullable String timestamp);

    void aan();

    void cgcc();

    void cgihr();

    void de();

    void ran();

    void showPopup(@Nullable String value);

    /**
     * Unlike most bridge methods, both name and message must be non-null.
     */
    void postMessage(@NotNull String name, @NotNull String message);

    @DeprecatedApi
    void cbk(@Nullable String cb);

    @DeprecatedApi
    void csp(@NotNull String value);

    /**
     * Same value as the companion's BRIDGE_NAME; DEFAULT gives access to that companion.
     */
    @NotNull String BRIDGE_NAME = "zigzag";

    @NotNull WebBridge.WebBridgeCompanion DEFAULT = WebBridge.WebBridgeCompanion.INSTANCE;

    void goToHome(@NotNull String url);

    /**
     * Takes seven nullable strings, then two ints (navBarRightBtnResId and popupW), then two
     * booleans (popupH and closeBtnType).
     */
    @DeprecatedApi
    void abg(@Nullable String title, @Nullable String url, @Nullable String closeBtnColors, @Nullable String navBarTitle, @Nullable String navBarColor,
            @Nullable String navBarLeftBtnType, @Nullable String navBarLeftBtnUrl, int navBarRightBtnResId, int popupW, boolean popupH, boolean closeBtnType);

    /**
     * Overload of rbk that adds a nullable cb string.
     */
    void rbk(@Nullable String url_str, @Nullable String cb);

    /**
     * Overload of abk that adds a nullable cb string.
     */
    void abk(@Nullable String url_str, @Nullable String cb);

    @DeprecatedApi
    void sp(@Nullable String title, @Nullable String url, @Nullable String closeBtnColors, @Nullable String navBarTitle, @Nullable String navBarColor,
            @Nullable String navBarLeftBtnType, @Nullable String navBarLeftBtnUrl, int navBarRightBtnResId, int popupW, boolean popupH, boolean closeBtnType);

    /**
     * Takes the same eleven parameters as the sp above, then a nullable preventHistory string.
     */
    @DeprecatedApi
    void sp(@Nullable String title, @Nullable String url, @Nullable String closeBtnColors, @Nullable String navBarTitle, @Nullable String navBarColor,
            @Nullable String navBarLeftBtnType, @Nullable String navBarLeftBtnUrl, int navBarRightBtnResId, int popupW, boolean popupH, boolean closeBtnType, @Nullable String preventHistory);

    @DeprecatedApi
    void rsp(@Nullable String title, @Nullable String url, @Nullable String preventHistory);

    /**
     * Adds a nullable hideBottomNav string after the three parameters of the rsp above.
     */
    @DeprecatedApi
    void rsp(@Nullable String title, @Nullable String url, @Nullable String preventHistory, @Nullable String hideBottomNav);

    void r(@Nullable String route);

    void selectPage(@NotNull String route);

    /**
     * Holds BRIDGE_NAME, and its private constructor keeps INSTANCE as the only object.
     */
    public static final class WebBridgeCompanion {
        public static final @NotNull String BRIDGE_NAME = "zigzag";
        static final WebBridgeCompanion INSTANCE = new WebBridgeCompanion();

        private WebBridgeCompanion() {
        }
    }
}
