/*
 * Wraps a frame_layout whose top view is itself a FrameLayout and exposes it both as root and as
 * frame, with no child lookups. inflate builds it detached, inflateAttached can also add it to a
 * parent, and both go through bind, which only casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view2.RootViewProvider;
import com.pelribex.design.DesignResources;

public final class FrameLayoutBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frame;

  private FrameLayoutBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @NonNull
  public static FrameLayoutBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // root and frame are the same object, and a view that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout frame = (FrameLayout) view;
    return new FrameLayoutBinding((FrameLayout) view, frame);
  }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static FrameLayoutBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. attachToParent true then needs
    // a non-null parent for addView.
    View view = inflater.inflate(DesignResources.layout.frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
