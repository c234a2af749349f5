/*
 * Defines the two sides of an ad list screen. The view side holds the list state: ads, tags,
 * banners, sort type, keyword, title and page number. The presenter side loads ads and hands the
 * results back through onDataLoaded, after which the view's setters apply them. The presenter is
 * typed as a content holder of this list view. The view can also point to a pager presenter, which
 * links a single list page to the tabbed pager contract.
 */
package co.vellezo.offerwall.ui.base.list;

import co.vellezo.offerwall.data.Ad;
import co.vellezo.offerwall.data.BannerEntity;
import co.vellezo.offerwall.data.BrandBannerEntity;
import co.vellezo.offerwall.data.Tag;
import co.vellezo.offerwall.ui.base.BaseView;
import co.vellezo.offerwall.ui.base.ContentHolder;
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface AdListContract {
  interface ListView extends BaseView {
    @Nullable
    AbstractPagerPresenter getPager();
    void setPager(@Nullable final AbstractPagerPresenter pager);
    @Nullable
    List<Tag> getTagList();
    void setTagList(@Nullable final List<Tag> tagList);
    void setSortType(@NotNull final Ad.SortType sortType);
    @NotNull
    Ad.SortType getSortType();
    @NotNull
    String getKeyword();
    void setKeyword(@NotNull final String keyword);
    @NotNull
    String getTitle();
    void setTitle(@NotNull final String title);
    int getPageNumber();
    void setPage(final int pageNumber);
    /**
     * Takes any subtype of BannerEntity, but getBanners below returns the plain BannerEntity list
     * type.
     */
    void setBanners(@Nullable final List<? extends BannerEntity> banners);
    @Nullable
    List<BannerEntity> getBanners();
    @Nullable
    List<Ad> getCachedAds();
    @Nullable
    List<Ad> getAds();
    void setAds(@Nullable final List<? extends Ad> ads);
    void appendAds(@Nullable final List<? extends Ad> ads);
    /**
     * Declares JSONException, so every caller adding a single ad must handle or rethrow it.
     */
    void addAd(@NotNull final Ad ad) throws JSONException;
    void showProgress();
    void reload();
    void clear();
    void setSort(@NotNull final Ad.SortType sortType);
    /**
     * Filter, sort and keyword are all non-null, so callers clear them with a value rather than
     * null.
     */
    void setFilter(@NotNull final String filter);
    void hideError();
    void setLoading(final boolean loading);
    boolean isEmpty();
  }
  interface ListPresenter extends ContentHolder<ListView> {
    void loadAds();
    void showLoading(final boolean showLoading);
    /**
     * Ads, tags and the brand banner may each be null, but the banner list must not be;
     * implementations should treat a null ads list separately from an empty one.
     */
    void onDataLoaded(@Nullable final List<? extends Ad> ads, @Nullable final List<Tag> tags,
                      @NotNull final List<? extends BannerEntity> banners, @Nullable final BrandBannerEntity entity);
    void onRetry();
    void refresh();
    void release();
  }
}
