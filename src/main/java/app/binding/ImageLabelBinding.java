/*
 * Binds the AppCompat icon and label of the image_label layout. bind looks up image and then label
 * under the given view and returns a binding only if both exist. inflate first attaches the layout
 * to a parent and then binds the parent, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;

public final class ImageLabelBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  private ImageLabelBinding(@NonNull View root, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View view) {
    int id;
    id = DesignResources.id.image;
    AppCompatImageView icon = ViewFinder.findDescendantById(view, id);
    if (icon != null) {
      // id moves to label only after the image lookup succeeded, so a missing image is reported as
      // image and never as label.
      id = DesignResources.id.label;
      AppCompatTextView label = ViewFinder.findDescendantById(view, id);
      if (label != null) {
        return new ImageLabelBinding(view, icon, label);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.image_label, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
