package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of catalog_carousel_image_view: the banner image with its title lines and subtitle laid
 * over its lower part, and the product carousel below it. The layout is a merge, so the parent it
 * is inflated into is the root.
 */
public final class CatalogCarouselImageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView tvTitleUpper;
    @NonNull
    public final TextView tvTitleLower;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ProductCarouselView productCarousel;

    private CatalogCarouselImageViewBinding(@NonNull View rootView, @NonNull ImageView ivBanner, @NonNull TextView tvTitleUpper, @NonNull TextView tvTitleLower, @NonNull TextView tvSubtitle, @NonNull ProductCarouselView productCarousel) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvTitleUpper = tvTitleUpper;
        this.tvTitleLower = tvTitleLower;
        this.tvSubtitle = tvSubtitle;
        this.productCarousel = productCarousel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge: its views are added to parent, and parent becomes the root.
     */
    @NonNull
    public static CatalogCarouselImageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.catalog_carousel_image_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CatalogCarouselImageViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.ivBanner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) break missingId;
            id = R.id.tvTitleUpper;
            TextView tvTitleUpper = rootView.findViewById(id);
            if (tvTitleUpper == null) break missingId;
            id = R.id.tvTitleLower;
            TextView tvTitleLower = rootView.findViewById(id);
            if (tvTitleLower == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) break missingId;
            id = R.id.productCarousel;
            ProductCarouselView productCarousel = rootView.findViewById(id);
            if (productCarousel == null) break missingId;
            return new CatalogCarouselImageViewBinding(rootView, ivBanner, tvTitleUpper, tvTitleLower, tvSubtitle, productCarousel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
