package com.dordedor.zigzag.presentation.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dordedor.zigzag.atf.ResultCallback;

/**
 * Loads a banner image and reports the banner as rendered to its ATF tracker once the load ends,
 * whether the image arrived or failed, the way the UX banner adapters report renderedListener.
 * Behind BindingAdapterFunctions.loadBannerImage / bindTrackableImage.
 */
public final class TrackedImageLoader {

  private TrackedImageLoader() {
  }

  /**
   * An empty url shows the placeholder and reports the item at once; a null tracker or a null
   * trackItem reports nothing. fade cross-fades the loaded image in.
   */
  public static void load(@NonNull ImageView view, @Nullable String url, @Nullable Drawable placeholder,
      @Nullable Object trackItem, @Nullable ResultCallback tracker, boolean fade) {
    if (url == null || url.isEmpty()) {
      Glide.with(view).clear(view);
      view.setImageDrawable(placeholder);
      report(trackItem, tracker);
      return;
    }
    RequestBuilder<Drawable> request = Glide.with(view).load(url);
    if (placeholder != null) {
      request = request.placeholder(placeholder);
    }
    if (fade) {
      request = request.transition(DrawableTransitionOptions.withCrossFade());
    }
    request.listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
          @NonNull Target<Drawable> target, boolean isFirstResource) {
        report(trackItem, tracker);
        return false;
      }

      @Override
      public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
          Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        report(trackItem, tracker);
        return false;
      }
    }).into(view);
  }

  private static void report(@Nullable Object trackItem, @Nullable ResultCallback tracker) {
    if (tracker != null && trackItem != null) {
      tracker.onResult(trackItem);
    }
  }
}
