/*
 * Holds an image view and a horizontal product card view from a layout whose views are inflated
 * directly into the caller's parent. inflate attaches them to parent and then binds parent, so the
 * parent doubles as the binding's root. bind looks up card_image, then product_card, and throws on
 * the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public final class ProductCardHorizontalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ZProductCardHorizontal productCard;

    private ProductCardHorizontalBinding(@NonNull View rootView, @NonNull ImageView image,
            @NonNull ZProductCardHorizontal productCard) {
        this.rootView = rootView;
        this.image = image;
        this.productCard = productCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCardHorizontalBinding bind(@NonNull View rootView) {
        int id;
        id = R2.Id.card_image;
        // findChildViewById returns null when no child carries the id. That null drops through to
        // the exception instead of returning a partial binding.
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R2.Id.product_card;
            ZProductCardHorizontal productCard = ViewBindings.findChildViewById(rootView, id);
            if (productCard != null) {
                return new ProductCardHorizontalBinding(rootView, image, productCard);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, so its return value is not
        // needed and bind receives parent.
        inflater.inflate(R2.Layout2.product_card_horizontal, parent);
        return bind(parent);
    }
}
