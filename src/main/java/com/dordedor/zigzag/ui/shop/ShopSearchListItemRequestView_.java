/*
 * Wires the request list item's views and presenter through the AndroidAnnotations notifier. Each
 * constructor runs initialize, which makes this instance's notifier current, creates the
 * presenter, registers the view as a listener, calls afterInject, then restores the previous
 * notifier. The build factories construct the view and call onFinishInflate directly. On its first
 * call, onFinishInflate notifies the listener, so onViewChanged looks up the three child views and
 * calls bindViews before the superclass method runs.
 */
package com.dordedor.zigzag.ui.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.util.ActivityPresenter;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopSearchListItemRequestView_ extends ShopSearchListItemRequestBase
    implements HasViews, OnViewChangedListener {

  /**
   * Guards the lookup in onFinishInflate so it runs once, even if both build and layout inflation
   * call that method.
   */
  private boolean inflated = false;
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public ShopSearchListItemRequestView_(Context context) {
    super(context);
    initialize();
  }

  public ShopSearchListItemRequestView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public static ShopSearchListItemRequestBase build(Context context) {
    ShopSearchListItemRequestView_ instance = new ShopSearchListItemRequestView_(context);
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
    // Registration goes to whichever notifier is current, so this instance's notifier is swapped
    // in first. The previous one is put back afterwards so other views' injection is unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    this.presenter = new ActivityPresenter(getContext());
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    afterInject();
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public static ShopSearchListItemRequestBase build(Context context, AttributeSet attrs) {
    ShopSearchListItemRequestView_ instance = new ShopSearchListItemRequestView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // findViewById returns null for an id missing from the inflated layout, so these fields can be
    // null when bindViews runs.
    this.requestDoneView = hasViews.findViewById(R.id.request_done);
    this.requestView = hasViews.findViewById(R.id.request);
    this.messageView = (TextView) hasViews.findViewById(R.id.message);
    bindViews();
  }
}
