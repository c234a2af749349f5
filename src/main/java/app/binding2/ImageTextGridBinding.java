/*
 * Binds a grid layout of two images, seven texts and a divider to typed final fields. bind checks
 * all ten ids in a fixed order and throws a NullPointerException holding the resource name of the
 * first one not found. inflate attaches the layout to parent and binds parent, which then serves
 * as the root.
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

public final class ImageTextGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final View divider;

  /**
   * text1 to text7 share one type and both images share another, so reordering these arguments
   * compiles silently and puts views into the wrong fields; the argument order must match the
   * field each view is meant for.
   */
  private ImageTextGridBinding(@NonNull View rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull View divider) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextGridBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps sets id before its lookup; if grid_text4 is the first one absent, the
    // exception names grid_text4 even when later ids are missing too.
    missingId: {
      id = R2.Id.grid_image_first;
      // A view under this id that is not an ImageView fails the cast with a ClassCastException
      // instead of reaching the missing-id path.
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.grid_image_first);
      if (imageFirst == null) {
        break missingId;
      }

      id = R2.Id.grid_image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, R2.Id.grid_image_second);
      if (imageSecond == null) {
        break missingId;
      }

      id = R2.Id.grid_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text1);
      if (text1 == null) {
        break missingId;
      }

      id = R2.Id.grid_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text2);
      if (text2 == null) {
        break missingId;
      }

      id = R2.Id.grid_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text3);
      if (text3 == null) {
        break missingId;
      }

      id = R2.Id.grid_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text4);
      if (text4 == null) {
        break missingId;
      }

      id = R2.Id.grid_text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text5);
      if (text5 == null) {
        break missingId;
      }

      id = R2.Id.grid_text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text6);
      if (text6 == null) {
        break missingId;
      }

      id = R2.Id.grid_text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.grid_text7);
      if (text7 == null) {
        break missingId;
      }

      id = R2.Id.divider;
      // divider is kept as a plain View with no cast, so any view type under R2.Id.divider is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, R2.Id.divider);
      if (divider == null) {
        break missingId;
      }

      return new ImageTextGridBinding(rootView, imageFirst, imageSecond, text1, text2, text3, text4,
          text5, text6, text7, divider);
    }
    // This is reached only by a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches to parent, so bind searches parent and getRoot returns parent.
    inflater.inflate(R2.Layout2.image_text_grid, parent);
    return bind(parent);
  }
}
