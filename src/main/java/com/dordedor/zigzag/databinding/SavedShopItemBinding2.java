/*
 * Binds the saved_shop_item layout, which shows one saved shop row with bookmark button,
 * thumbnail, badge, check icon, logo, name and price text. It carries five bindable values: an
 * ActionMediator, a BookmarkListType, a ShopUiModel and two Boolean flags. Callers set them
 * through abstract setters implemented by a concrete subclass, and the getters return the last
 * value set or null. Instances come from inflate or bind with R.layout.saved_shop_item, not a
 * layout named after the class.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedShopListItem.ShopUiModel;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopItemView;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType;
import com.dordedor.zigzag.widget.StoryShopLogoView;

public abstract class SavedShopItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton bookmarkButton;

  @NonNull
  public final View overlay;

  /**
   * A ConstraintLayout Barrier is exposed as a field, though it lays out siblings and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final Space spacer;

  /**
   * The row's custom SavedShopItemView is exposed as a typed field, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final SavedShopItemView savedShopItemView;

  @NonNull
  public final StoryShopLogoView logoView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  /**
   * Despite the field name, this holds an ActionMediator, not an image; it stays null until
   * setShopImage runs.
   */
  @Bindable
  protected ActionMediator shopImage;

  /**
   * List type the row belongs to; null until setShopListDetail is called.
   */
  @Bindable
  protected BookmarkListType shopListDetail;

  /**
   * Boxed Boolean, so null (never set) is distinct from false; unboxing it without a check throws
   * a NullPointerException.
   */
  @Bindable
  protected Boolean bookmarked;

  @Bindable
  protected ShopUiModel shopInfo;

  /**
   * Like bookmarked, this is boxed, so it has three states: null, true and false.
   */
  @Bindable
  protected Boolean selected;

  /**
   * Stores thirteen view references after the superclass constructor; each assignment matches its
   * parameter by name, so adding a view means adding both a parameter and a field.
   */
  protected SavedShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookmarkButton, View overlay, Barrier barrier, ImageView thumbnail,
      ImageView badge, ImageView checkIcon, LinearLayout infoContainer, Space spacer,
      SavedShopItemView savedShopItemView, StoryShopLogoView logoView, TextView nameText,
      TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.overlay = overlay;
    this.barrier = barrier;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.checkIcon = checkIcon;
    this.infoContainer = infoContainer;
    this.spacer = spacer;
    this.savedShopItemView = savedShopItemView;
    this.logoView = logoView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.divider = divider;
  }

  public abstract void setShopImage(@Nullable ActionMediator shopImage);

  @Nullable
  public ActionMediator getShopImage() {
    return shopImage;
  }

  public abstract void setShopListDetail(@Nullable BookmarkListType shopListDetail);

  @Nullable
  public BookmarkListType getShopListDetail() {
    return shopListDetail;
  }

  /**
   * Accepts null, which a concrete subclass must handle separately from false.
   */
  public abstract void setBookmarked(@Nullable Boolean bookmarked);

  @Nullable
  public Boolean getBookmarked() {
    return bookmarked;
  }

  public abstract void setShopInfo(@Nullable ShopUiModel shopInfo);

  @Nullable
  public ShopUiModel getShopInfo() {
    return shopInfo;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @NonNull
  public static SavedShopItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, returning a root with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedShopItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedShopItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.saved_shop_item, so code that looks up the layout by this class name will not
    // find it.
    return ViewDataBinding.<SavedShopItemBinding2>inflateInternal(inflater, R.layout.saved_shop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedShopItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedShopItemBinding2>inflateInternal(inflater, R.layout.saved_shop_item, null, false, component);
  }

  public static SavedShopItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedShopItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from saved_shop_item.
    return (SavedShopItemBinding2)bind(component, view, R.layout.saved_shop_item);
  }
}
