/*
 * Binds a leading image and a text view into final fields, either from an existing tree through
 * bind or by inflating the image text layout into a parent and binding that parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

public final class ImageTextBinding2 implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ImageTextBinding2(@NonNull View root, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View root) {
    int id = R2.Id.leading_image;
    ImageView imageView = (ImageView) ViewFinder.findDescendantById(root, id);
    if (imageView != null) {
      id = R2.Id.text;
      TextView textView = (TextView) ViewFinder.findDescendantById(root, id);
      if (textView != null) {
        return new ImageTextBinding2(root, imageView, textView);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so bind runs against parent and getRoot later returns parent.
    inflater.inflate(R2.Layout2.image_text, parent);
    return bind(parent);
  }
}
