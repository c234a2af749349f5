/*
 * Collects the daily deal item's seven views by id together with the root. inflate puts the
 * layout's views into the given parent and binds that parent. bind checks the views one after
 * another and stops with an exception at the first one that cannot be found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of catalog_carousel_daily_deal_item: the product image, the sold-out label, brand, product
 * name, origin price, price and discount rate. The layout is a merge, so the parent it is
 * inflated into is the root.
 */
public final class CatalogCarouselDailyDealItemBinding implements ViewBinding {
    /**
     * The view given to bind; after inflate it is the caller's parent, not a view from this
     * layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvSoldOut;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvDiscountRate;
    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind creates instances, and only once all seven views are found, so every field holds a
     * view.
     */
    private CatalogCarouselDailyDealItemBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView tvSoldOut, @NonNull TextView tvBrand, @NonNull TextView tvProductName, @NonNull TextView tvOriginPrice, @NonNull TextView tvDiscountRate, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvSoldOut = tvSoldOut;
        this.tvBrand = tvBrand;
        this.tvProductName = tvProductName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvDiscountRate = tvDiscountRate;
        this.tvPrice = tvPrice;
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
    public static CatalogCarouselDailyDealItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Stops a null parent from a Java caller, for whom @NonNull is not enforced, before
        // inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent is required for a merge layout; the call's return value is dropped
        // and parent is bound instead.
        inflater.inflate(R.layout.catalog_carousel_daily_deal_item, parent);
        return bind(parent);
    }

    @NonNull
    public static CatalogCarouselDailyDealItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) break missingId;
            id = R.id.tvSoldOut;
            TextView tvSoldOut = rootView.findViewById(id);
            if (tvSoldOut == null) break missingId;
            id = R.id.tvBrand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) break missingId;
            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) break missingId;
            id = R.id.tvOriginPrice;
            TextView tvOriginPrice = rootView.findViewById(id);
            if (tvOriginPrice == null) break missingId;
            // For example, if tvDiscountRate is missing, the five lookups before it have passed,
            // id is left at R.id.tvDiscountRate, and tvPrice is never looked up.
            id = R.id.tvDiscountRate;
            TextView tvDiscountRate = rootView.findViewById(id);
            if (tvDiscountRate == null) break missingId;
            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) break missingId;
            return new CatalogCarouselDailyDealItemBinding(rootView, ivImage, tvSoldOut, tvBrand, tvProductName, tvOriginPrice, tvDiscountRate, tvPrice);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names a single view, the first missing one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
