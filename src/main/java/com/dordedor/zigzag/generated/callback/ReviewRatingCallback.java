/*
 * Adapts the review rating view's click listener to a shared Handler. Each rating click is passed
 * on with its view, the float rating and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

public final class ReviewRatingCallback implements ReviewRatingView.RatingClickListener {
  final Handler target;

  final int position;

  public ReviewRatingCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onRatingClick(View view, float rating) {
    target.onRatingChangedAt(position, view, rating);
  }

  public interface Handler {
    void onRatingChangedAt(int position, View view, float rating);
  }
}
