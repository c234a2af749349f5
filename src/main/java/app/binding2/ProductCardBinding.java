/*
 * Binds a layout holding a ZProductCardHorizontal and a label TextView, so callers reach both
 * through typed, non-null fields. inflate attaches the layout to a caller's parent and binds from
 * that parent. bind looks up the card first and the label second, and throws if either is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public final class ProductCardBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ZProductCardHorizontal productCard;

    @androidx.annotation.NonNull
    public final TextView label;

    /**
     * Private, so bind is the only caller, and it passes only views it has already found.
     */
    private ProductCardBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull ZProductCardHorizontal productCard,
        @androidx.annotation.NonNull TextView label) {
      this.rootView = rootView;
      this.productCard = productCard;
      this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static ProductCardBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // On a null lookup the break skips the return; if the card is found but the label is not, id
      // is R2.Id.label and the message names label.
      missingId: {
        id = R2.Id.product_card;
        ZProductCardHorizontal productCard = ViewFinder.findDescendantById(rootView, id);
        if (productCard == null) {
          break missingId;
        }

        id = R2.Id.label;
        TextView label = ViewFinder.findDescendantById(rootView, id);
        if (label == null) {
          break missingId;
        }

        return new ProductCardBinding(rootView, productCard, label);
      }
      // getResourceName turns the numeric id into its resource name for the message; if id is not
      // a known resource, that call throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ProductCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // After attaching, bind(parent) makes the parent the binding's root, and the card and label
      // are looked up under it.
      inflater.inflate(R2.Layout2.product_card, parent);
      return bind(parent);
    }
}
