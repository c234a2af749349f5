/*
 * Counts a text view from one integer to another by driving a ValueAnimator and writing each
 * animated value as the view's text, through an optional DecimalFormat. The animator is built once
 * in the constructor. One listener sets the text on each frame, and another tracks a running flag
 * and notifies an optional callback at start and end. Setters return the view so duration,
 * listener, formatter and interpolator can be chained before animateValue. Detaching from the
 * window cancels the animator.
 */
package co.vellezo.offerwall.utils;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

public class CountAnimationTextView extends AppCompatTextView {
  /**
   * One second, used until setDuration replaces it.
   */
  private static final long DEFAULT_DURATION = 1000L;

  private ValueAnimator animator;

  private CountAnimationTextView.AnimationCallback listener;

  private DecimalFormat formatter;
  /**
   * True from the start callback until the end callback; animateValue reads it to ignore new
   * requests while a count is running.
   */
  private boolean animating = false;

  public CountAnimationTextView(Context context) {
    this(context, null);
  }

  public CountAnimationTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setupAnimator();
  }

  /**
   * Called only from the constructor, so the animator is never null when the public setters or
   * animateValue use it.
   */
  private void setupAnimator() {
    animator = new ValueAnimator();

    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Without a formatter, the boxed Integer shows as plain digits, such as 1234. A
        // DecimalFormat with grouping would show 1,234 instead.
        String text = formatter == null
            ? String.valueOf(animation.getAnimatedValue())
            : formatter.format(animation.getAnimatedValue());

        // Calls AppCompatTextView's setText directly, so any setText override in a subclass is
        // skipped for animated updates.
        CountAnimationTextView.super.setText(text);
      }
    });

    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        animating = true;
        if (listener == null) {
          return;
        }

        // Passes the animator's current boxed value, read when the animation starts.
        listener.onAnimationStart2(animator.getAnimatedValue());
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Cleared before the listener runs, so a listener may start a new count from inside
        // onAnimationEnd2.
        animating = false;
        if (listener == null) {
          return;
        }

        listener.onAnimationEnd2(animator.getAnimatedValue());
      }

      // Left empty because a cancelled ValueAnimator also calls onAnimationEnd, which clears the
      // running flag and notifies the listener.
      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animator.setDuration(DEFAULT_DURATION);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stops a running count from updating a view that is off screen; through the cancel path, the
    // end callback still fires.
    if (animator != null) {
      animator.cancel();
    }
  }

  /**
   * Returns later updates to plain String.valueOf output.
   */
  public void resetFormatter() {
    this.formatter = null;
  }

  public void animateValue(int from, int to) {
    // A running animation is not restarted
    if (animating) {
      return;
    }
    // Both ends are ints, so animated values are Integers. For example, 0 to 500 moves through
    // whole numbers over the default second.
    animator.setIntValues(from, to);

    animator.start();
  }

  public CountAnimationTextView setDuration(long duration) {
    animator.setDuration(duration);
    return this;
  }

  /**
   * The listener may be null; both lifecycle callbacks check for null before notifying it.
   */
  public CountAnimationTextView setListener(AnimationCallback listener) {
    this.listener = listener;
    return this;
  }

  public CountAnimationTextView setFormatter(DecimalFormat formatter) {
    this.formatter = formatter;
    return this;
  }

  public CountAnimationTextView setInterpolator(@NonNull TimeInterpolator value) {
    animator.setInterpolator(value);
    return this;
  }

  /**
   * Receives the animated value as an Object. When the count is started by animateValue, it is an
   * Integer that implementations must cast.
   */
  public interface AnimationCallback {
    void onAnimationStart2(Object met);
    void onAnimationEnd2(Object met);
  }
}
