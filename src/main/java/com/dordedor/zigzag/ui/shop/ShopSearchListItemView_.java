/*
 * Wires the shop list item's child views and data migrator through the AndroidAnnotations
 * notifier. Each constructor runs initialize, which temporarily makes this instance's notifier
 * current, registers the view as a listener, fetches the migrator and restores the previous
 * notifier. The build factories construct the view and call onFinishInflate directly. The first
 * call of onFinishInflate notifies the listener, so onViewChanged can assign the trait view,
 * bookmark box and two text views and call bindViews before the superclass method runs.
 */
package com.dordedor.zigzag.ui.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.DataMigrator_;
import com.dordedor.zigzag.widget.TraitView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopSearchListItemView_ extends ShopSearchListItemBase
    implements HasViews, OnViewChangedListener {

  /**
   * Ensures the notify step runs only on the first onFinishInflate call.
   */
  private boolean inflated = false;
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public ShopSearchListItemView_(Context context) {
    super(context);
    initialize();
  }

  public ShopSearchListItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public static ShopSearchListItemBase build(Context context) {
    ShopSearchListItemView_ instance = new ShopSearchListItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initialize() {
    // The listener registers with the current notifier, so this instance's own notifier must be
    // installed first and the previous one restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.dataMigrator = DataMigrator_.getInstance_(getContext());
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public static ShopSearchListItemBase build(Context context, AttributeSet attrs) {
    ShopSearchListItemView_ instance = new ShopSearchListItemView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A missing id yields null, and the casts assume each id's view has the named type.
    this.traitView = (TraitView) hasViews.findViewById(R.id.trait_view);
    this.bookmarkCheckBox = (CheckBox) hasViews.findViewById(R.id.bookmark_check_box);
    this.nameText = (TextView) hasViews.findViewById(R.id.name_text);
    this.forbiddenLabel = (TextView) hasViews.findViewById(R.id.forbidden_label);
    bindViews();
  }
}
