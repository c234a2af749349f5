/*
 * Binds a layout holding a circle image, a plain image and a title, so callers reach those three
 * views through typed final fields. bind looks each child up by id and throws a
 * NullPointerException naming the first id it cannot find. inflate adds the layout to a parent and
 * then binds that parent, so the parent becomes the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.pelribex.design.ks_components.image.KSCircleImageView;

public final class CircleImageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KSCircleImageView circleImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private CircleImageItemBinding(@NonNull View rootView, @NonNull KSCircleImageView circleImage,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the absent view; if circle_image and
    // image are found but title is not, id ends as R2.Id.title and the message ends with that id's
    // resource name.
    missingId: {
      id = R2.Id.circle_image;
      KSCircleImageView circleImage = (KSCircleImageView) ViewBindings.findChildViewById(rootView, R2.Id.circle_image);
      if (circleImage == null) {
        break missingId;
      }

      id = R2.Id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.image);
      if (image == null) {
        break missingId;
      }

      id = R2.Id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.title);
      if (title == null) {
        break missingId;
      }

      return new CircleImageItemBinding(rootView, circleImage, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot returns parent rather than a separate inflated view.
    inflater.inflate(R2.Layout2.circle_image_item, parent);
    return bind(parent);
  }
}
