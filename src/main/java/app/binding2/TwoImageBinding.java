/*
 * Binds two image views under one root, either by searching an existing tree with bind or by
 * inflating the two image layout into a parent and binding that parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

public final class TwoImageBinding implements RootViewProvider {
  @NonNull
  private final View root;

  /**
   * Found under first_image.
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Found under image_view rather than an id named for its position.
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Private, so both fields are set only after both lookups succeed.
   */
  private TwoImageBinding(@NonNull View root, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView) {
    this.root = root;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TwoImageBinding bind(@NonNull View root) {
    int id = R2.Id.first_image;
    ImageView firstImageView = (ImageView) ViewFinder.findDescendantById(root, id);
    if (firstImageView != null) {
      id = R2.Id.image_view;
      ImageView secondImageView = (ImageView) ViewFinder.findDescendantById(root, id);
      if (secondImageView != null) {
        return new TwoImageBinding(root, firstImageView, secondImageView);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so bind searches parent, and getRoot later returns it.
    inflater.inflate(R2.Layout2.two_image, parent);
    return bind(parent);
  }
}
