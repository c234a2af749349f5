/*
 * Binds the metadata and thumbnail components of a product card from the product_card layout. bind
 * requires product_metadata and then product_thumbnail under the given view, and throws with the
 * resource name of the first missing id. inflate adds the layout to a parent and then binds the
 * parent, so the parent becomes root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;
import com.pelribex.design.z_components.product.base.ZProductCardMetadata;
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail;

public final class ProductCardBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ZProductCardMetadata metadata;

  @NonNull
  public final ZProductCardThumbnail thumbnail;

  private ProductCardBinding(@NonNull View root, @NonNull ZProductCardMetadata metadata,
      @NonNull ZProductCardThumbnail thumbnail) {
    this.root = root;
    this.metadata = metadata;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View view) {
    int id;
    id = DesignResources.id.product_metadata;
    ZProductCardMetadata metadata = ViewFinder.findDescendantById(view, id);
    if (metadata != null) {
      id = DesignResources.id.product_thumbnail;
      // Reached only after metadata was found. When this lookup returns null, id already equals
      // product_thumbnail, which is the id the exception names.
      ZProductCardThumbnail thumbnail = ViewFinder.findDescendantById(view, id);
      if (thumbnail != null) {
        return new ProductCardBinding(view, metadata, thumbnail);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.product_card, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent rather than a card view.
    return root;
  }
}
