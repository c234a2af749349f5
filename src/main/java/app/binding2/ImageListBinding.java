/*
 * Binds an image and a RecyclerView from the image list layout into final fields. It either
 * searches an existing tree with bind or inflates into a parent with inflate, which attaches the
 * views and then binds the parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

public final class ImageListBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so both view fields are set only after both lookups succeed.
   */
  private ImageListBinding(@NonNull View root, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View root) {
    int id = R2.Id.list_image;
    ImageView imageView = (ImageView) ViewFinder.findDescendantById(root, id);
    if (imageView != null) {
      id = R2.Id.image_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantById(root, id);
      if (recyclerView != null) {
        return new ImageListBinding(root, imageView, recyclerView);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attached to parent, so the following bind finds the new views under it.
    inflater.inflate(R2.Layout2.image_list, parent);
    return bind(parent);
  }
}
