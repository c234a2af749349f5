/*
 * Binds a frame, an icon and two texts for the frame_image_text layout, taking three ids from R
 * and image_second from DesignResources. bind fails fast with a NullPointerException when a
 * required view is missing. inflate attaches the layout to the given parent before binding that
 * parent, so the parent, not the layout's top view, is the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.dordedor.zigzag.R;
import com.pelribex.design.DesignResources;

public final class FrameImageTextBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private FrameImageTextBinding(@NonNull View root, @NonNull FrameLayout frame, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.frame = frame;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Lookups run flBtnContainer, image_second, tvTitle, tvMessage (the ids the empty view's callers
   * look up). id only moves forward after a successful find, so the failure message names the
   * first missing view.
   */
  @NonNull
  public static FrameImageTextBinding bind(@NonNull View view) {
    int id;
    id = R.id.flBtnContainer;
    FrameLayout frame = ViewFinder.findDescendantById(view, id);
    if (frame != null) {
      id = DesignResources.id.image_second;
      ImageView icon = ViewFinder.findDescendantById(view, id);
      if (icon != null) {
        id = R.id.tvTitle;
        TextView title = ViewFinder.findDescendantById(view, id);
        if (title != null) {
          id = R.id.tvMessage;
          TextView subtitle = ViewFinder.findDescendantById(view, id);
          if (subtitle != null) {
            return new FrameImageTextBinding(view, frame, icon, title, subtitle);
          }
        }
      }
    }
    // The message is the fixed prefix followed by the full resource name of whichever of the four
    // ids was being looked up when the chain stopped.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FrameImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checking parent first makes a null parent fail with the message parent. Without this check,
    // the inflate call would attach nothing and bind would then be handed null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.frame_image_text, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the parent.
    return root;
  }
}
