/*
 * Binds a layout with a frame, a placeholder view, three images and two texts to typed final
 * fields. bind checks all seven ids in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing. inflate attaches the layout to the given parent and then
 * binds that parent, which becomes the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The parameters come in a different order from the fields, with placeholder ahead of frame.
   * image1 to image3, and also text1 and text2, share a type, so swapping any of those arguments
   * compiles and binds the wrong views.
   */
  private FrameImageBinding(@NonNull View rootView, @NonNull View placeholder,
      @NonNull FrameLayout frame, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.placeholder = placeholder;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent; with frame_image2 and
    // frame_text1 both missing, only frame_image2 appears in the message.
    missingId: {
      id = R2.Id.frame_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, R2.Id.frame_placeholder);
      if (placeholder == null) {
        break missingId;
      }

      id = R2.Id.frame;
      // A view found under this id that is not a FrameLayout fails the cast with a
      // ClassCastException, not the missing-id message.
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, R2.Id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R2.Id.frame_image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.frame_image1);
      if (image1 == null) {
        break missingId;
      }

      id = R2.Id.frame_image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.frame_image2);
      if (image2 == null) {
        break missingId;
      }

      id = R2.Id.frame_image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.frame_image3);
      if (image3 == null) {
        break missingId;
      }

      id = R2.Id.frame_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.frame_text1);
      if (text1 == null) {
        break missingId;
      }

      id = R2.Id.frame_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.frame_text2);
      if (text2 == null) {
        break missingId;
      }

      return new FrameImageBinding(rootView, placeholder, frame, image1, image2, image3, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R2.Layout2.frame_image, parent);
    return bind(parent);
  }
}
