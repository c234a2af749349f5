/*
 * Binds a thumbnail, an icon and a title from image_text_item. bind checks image, icon and title
 * in that order and throws for the first one not found. inflate attaches the layout to a parent
 * and then binds the parent, so the parent is what getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;

public final class ImageTextItemBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ImageTextItemBinding(@NonNull View root, @NonNull ImageView thumbnail, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View view) {
    int id;
    // The thumbnail field comes from the image id and the icon field from the icon id. With image
    // and icon present but title absent, id ends as title and the message names it.
    id = DesignResources.id.image;
    ImageView thumbnail = ViewFinder.findDescendantById(view, id);
    if (thumbnail != null) {
      id = DesignResources.id.icon;
      AppCompatImageView icon = ViewFinder.findDescendantById(view, id);
      if (icon != null) {
        id = DesignResources.id.title;
        TextView title = ViewFinder.findDescendantById(view, id);
        if (title != null) {
          return new ImageTextItemBinding(view, thumbnail, icon, title);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the layout's views under parent, which is
    // why bind then searches from parent.
    inflater.inflate(DesignResources.layout.image_text_item, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
