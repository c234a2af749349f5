/*
 * Splits the tabbed ad pager into a view and a presenter. The view owns tabs, ads, keyword,
 * subtitle and the loading, refreshing and empty states, and supplies the fragment shown at each
 * position. The presenter loads tabs, reacts to tab selection and refresh, and pages through ads
 * with loadNextPage and hasMore. Results come back through onTabsLoaded, onAdsLoaded, onNoAds and
 * onPopupsLoaded.
 */
package co.vellezo.offerwall.ui.base.listpager;

import androidx.fragment.app.Fragment;

import co.vellezo.offerwall.data.Ad;
import co.vellezo.offerwall.data.PopupEntity;
import co.vellezo.offerwall.data.Tab;
import co.vellezo.offerwall.ui.base.BaseView;
import co.vellezo.offerwall.ui.base.ContentHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface PagerContract {
  interface PagerView extends BaseView {
    @Nullable
    List<Tab> getTabs();
    void setTabs(@Nullable final List<Tab> tabs);
    @Nullable
    List<Ad> getAds();
    void setAds(@Nullable final List<? extends Ad> ads);
    /**
     * Needs a tab id and a title along with the ad, and may throw JSONException, which the caller
     * must handle.
     */
    void openAd(@NotNull final Ad ad, @NotNull final String tabId, @NotNull final String adTitle) throws JSONException;
    void setKeyword(@Nullable final String keyword);
    void showEmpty();
    void hideLoading();
    void showLoading();
    /**
     * Must return a fragment for any valid position; it never returns null.
     */
    @NotNull
    Fragment getFragment(final int position);
    boolean isTabSelected();
    @Nullable
    String getSearchKeyword();
    void setTabId(@NotNull final String tabId);
    void setRefreshing(final boolean refreshing);
    @NotNull
    String getSubtitle();
    void setSubtitle(@NotNull final String subtitle);
  }

  interface PagerPresenter extends ContentHolder<PagerView> {
    /**
     * loadTabs and onTabSelected2 declare the four reflection exceptions, so callers of either
     * must catch or propagate all of them.
     */
    void loadTabs() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    void onTabSelected2(final int position) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    void onRefreshing(boolean refreshing);
    /**
     * The tab list may be null, but an offerwall id is always required.
     */
    void onTabsLoaded(@Nullable final List<Tab> tabs, @NotNull String offerwallId);
    void onAdsLoaded(@Nullable final List<? extends Ad> ads);
    void loadNextPage();
    void onRetry();
    boolean hasMore();
    void showLoading(boolean loading);
    void release();
    void onNoAds();
    void onPopupsLoaded(@NotNull final List<? extends PopupEntity> popups);
  }
}
