/*
 * Pairs a detail view with its presenter. DetailView loads and refreshes data, either of which may
 * throw JSONException, shows messages, holds an optional AODelayCpcData and closes itself.
 * DetailPresenter holds a DetailView through ContentHolder and shows loading, errors, messages,
 * custom dialogs, ads, reward amounts, the empty state and claim results, and opens store pages
 * and links.
 */
package co.vellezo.offerwall.ui.base.detail;

import co.vellezo.offerwall.data.Ad;
import co.vellezo.offerwall.data.VellezoError;
import co.vellezo.offerwall.data.CustomDialog;
import co.vellezo.offerwall.ui.base.BaseView;
import co.vellezo.offerwall.ui.base.ContentHolder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface DetailContract {
    interface DetailView extends BaseView {
        void loadData() throws JSONException;
        void refresh() throws JSONException;
        void showMessage(@NotNull String message);

        @Nullable
        AODelayCpcData getDelayCpcData();
        /**
         * Accepts null, matching the nullable getter.
         */
        void setDelayCpcData(@Nullable AODelayCpcData delayCpcData);

        void close();
    }

    interface DetailPresenter extends ContentHolder<DetailView> {
        void showLoading(boolean align);
        void showInstallDialog(@NotNull String message, @NotNull String url);

        void setLoading(boolean loading);
        void hideLoading();

        void showUrl(@NotNull String url);
        void showError(@NotNull VellezoError error);
        void showErrorMessage(@NotNull String message);
        void showTitledMessage(@NotNull String message);
        void showCustomDialog(@NotNull CustomDialog customDialog);
        void openStore(@NotNull String packageName);
        void openLink(@NotNull String url);

        void showAd(@NotNull Ad ad);
        void showRewardAmount(int amount);
        void showEmpty();
        /**
         * The result is one of the four ClaimResult constants below.
         */
        void showClaimResult(@NotNull ClaimResult result);

        boolean isActive();

        /**
         * Claim outcomes passed to showClaimResult.
         */
        enum ClaimResult {
            ALREADY_DONE,
            ALREADY_INSTALLED,
            NOT_FOUND_PLAYSTORE,
            EXCEED_TIME_CAP;

            /**
             * Built once from values(), so getEntries returns the same immutable list in
             * declaration order on every call.
             */
            private static final EnumEntries<ClaimResult> entries = EnumEntriesKt.enumEntries(values());

            @NotNull
            public static EnumEntries<ClaimResult> getEntries() {
                return entries;
            }
        }
    }
}
