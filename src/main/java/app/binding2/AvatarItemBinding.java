/*
 * inflate adds the layout's views into parent, then passes parent to bind as the root. bind looks
 * up the image, then the text, by id; if either is missing it throws a NullPointerException naming
 * the first missing id, so every binding holds both views.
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

import com.dordedor.zigzag.R;

/**
 * Binds the avatar_item layout: the avatar image and its text. The layout's root is a merge, so
 * the views go straight into the parent, which is kept as root.
 */
public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * Private: bind is the only path that builds a binding.
   */
  private AvatarItemBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup that failed when break leaves the block.
    missingId: {
      id = R.id.avatar_item_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.avatar_item_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new AvatarItemBinding(rootView, ivImage, tvText);
    }
    // The exception message names the resource, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation, which is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.avatar_item, parent);
    return bind(parent);
  }
}
