/*
 * Binds five required views of the dual_image_text layout: two images, two texts and a plain
 * divider view. bind checks them in the order image_first, image_second, text, label, line,
 * nesting each lookup inside the previous success so that one missing view stops the rest. inflate
 * attaches the layout to a parent and binds that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;

public final class DualImageTextBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final View divider;

  /**
   * Parameters follow lookup order: firstImage from image_first becomes ivImage, secondImage from
   * image_second becomes ivAction, firstText from text becomes tvText, secondText from label
   * becomes tvSubText, and the view from line becomes divider.
   */
  private DualImageTextBinding(@NonNull View root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull View divider) {
    this.root = root;
    this.ivImage = firstImage;
    this.ivAction = secondImage;
    this.tvText = firstText;
    this.tvSubText = secondText;
    this.divider = divider;
  }

  @NonNull
  public static DualImageTextBinding bind(@NonNull View view) {
    int id;
    id = DesignResources.id.image_first;
    ImageView firstImage = ViewFinder.findDescendantById(view, id);
    if (firstImage != null) {
      id = DesignResources.id.image_second;
      ImageView secondImage = ViewFinder.findDescendantById(view, id);
      if (secondImage != null) {
        id = DesignResources.id.text;
        TextView firstText = ViewFinder.findDescendantById(view, id);
        if (firstText != null) {
          id = DesignResources.id.label;
          TextView secondText = ViewFinder.findDescendantById(view, id);
          if (secondText != null) {
            id = DesignResources.id.line;
            View divider = ViewFinder.findDescendantById(view, id);
            if (divider != null) {
              return new DualImageTextBinding(view, firstImage, secondImage, firstText, secondText, divider);
            }
          }
        }
      }
    }
    // Reached whenever any lookup returns null, and id still holds that lookup's id. If
    // image_second is missing, the message names image_second even though text, label and line
    // were never checked.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DualImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.dual_image_text, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
