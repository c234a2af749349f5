/*
 * Wraps another Drawable callback so that an animation's redraw, schedule and unschedule requests
 * still reach it. It also watches for the animation's final frame. On each invalidate it compares
 * the drawable's current frame with the last frame taken at construction and calls onLastFrame the
 * first time they match. Subclasses supply that hook, and the lower callback may be null.
 */
package co.vellezo.offerwall.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public abstract class AnimationFrameCallback implements Drawable.Callback {
  private Drawable.Callback lowerCallback;
  private boolean lastFrameShown = false;
  private Drawable lastFrame;

  public AnimationFrameCallback(AnimationDrawable drawable, Drawable.Callback lowerCallback) {
    // Taken once up front. The drawable needs at least one frame here, because a count of zero
    // asks for index -1.
    lastFrame = drawable.getFrame(drawable.getNumberOfFrames() - 1);
    this.lowerCallback = lowerCallback;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // Forwarded first, so the wrapped callback still redraws, even on the invalidate that triggers
    // onLastFrame.
    if (lowerCallback != null) {
      lowerCallback.invalidateDrawable(who);
    }

    // Notifies only once, when the last frame becomes current
    if (!lastFrameShown && lastFrame != null && lastFrame.equals(who.getCurrent())) {
      // Set before the hook runs, so an invalidate caused inside onLastFrame cannot fire it a
      // second time.
      lastFrameShown = true;
      onLastFrame();
    }
  }

  public abstract void onLastFrame();

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    if (lowerCallback != null) {
      lowerCallback.scheduleDrawable(who, what, when);
    }
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    if (lowerCallback != null) {
      lowerCallback.unscheduleDrawable(who, what);
    }
  }
}
