/*
 * Binds the saved screen container: a back button, a tab strip, three FrameLayout containers and a
 * ViewPager2 under one ConstraintLayout. Three bindable values feed it independently: a
 * SavedEditInfo state and two boxed Boolean flags. Each value is written through its own abstract
 * setter and read back unchanged by its getter. Construction goes through bind or inflate, which
 * default the binding component and pass R.layout.saved_container_fragment to the base class
 * helpers.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.container.SavedEditView.SavedEditInfo;

public abstract class SavedContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * The three containers share the FrameLayout type, so only the field name tells them apart; the
   * constructor assigns them in parameter order first, second, third.
   */
  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final FrameLayout thirdContainer;

  /**
   * This is androidx ViewPager2, not the older ViewPager; it takes a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected SavedEditInfo savedContainerState;

  /**
   * Boxed, so it has three states: null before any set, TRUE and FALSE. Unboxing a null into a
   * boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean hasSavedItems;

  /**
   * Follows the same three-state rule as hasSavedItems, and the two flags are stored separately.
   */
  @Bindable
  protected Boolean hasCoupons;

  /**
   * Argument order matters: three FrameLayout parameters sit side by side, so swapping two of them
   * compiles yet points the fields at the wrong views.
   */
  protected SavedContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageButton backButton, ConstraintLayout rootLayout,
                                          LinearLayout tabLayout, FrameLayout firstContainer,
                                          FrameLayout secondContainer, FrameLayout thirdContainer,
                                          ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.pager = pager;
  }

  @Nullable
  public SavedEditInfo getSavedContainerState() {
    return savedContainerState;
  }

  public abstract void setSavedContainerState(@Nullable SavedEditInfo savedContainerState);

  @Nullable
  public Boolean getHasSavedItems() {
    // Example: if setHasSavedItems was never called, this returns null, and writing if
    // (getHasSavedItems()) throws instead of reading false.
    return hasSavedItems;
  }

  public abstract void setHasSavedItems(@Nullable Boolean hasSavedItems);

  @Nullable
  public Boolean getHasCoupons() {
    return hasCoupons;
  }

  public abstract void setHasCoupons(@Nullable Boolean hasCoupons);

  public static SavedContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static SavedContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedContainerFragmentBinding)bind(component, view, R.layout.saved_container_fragment);
  }

  @NonNull
  public static SavedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static SavedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    return (SavedContainerFragmentBinding)inflateInternal(inflater, R.layout.saved_container_fragment, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static SavedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // The result is detached, because nothing is added to any parent here.
    return (SavedContainerFragmentBinding)inflateInternal(inflater, R.layout.saved_container_fragment, null, false, component);
  }
}
