/*
 * Collects the vertical carousel item's nine views by id together with the root, including two
 * guidelines and a group. inflate adds the layout to the given parent and binds that parent, so
 * the parent is what getRoot returns. bind looks up the views in a fixed order and throws at the
 * first one that is absent, naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of catalog_carousel_image_vertical_item: the banner image between two guidelines, its
 * title lines, subtitle and coupon text (with the coupon group), and the item list below. The
 * layout is a merge, so the parent it is inflated into is the root.
 */
public final class CatalogCarouselImageVerticalItemBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Guideline guidelineBegin;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvTitleUpper;
    @NonNull
    public final TextView tvTitleLower;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvBannerCoupon;
    @NonNull
    public final Group groupCoupon;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, and reached only from bind once all nine lookups have succeeded, so none of the
     * public fields can be null.
     */
    private CatalogCarouselImageVerticalItemBinding(@NonNull View rootView,
        @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
        @NonNull ImageView imageView, @NonNull TextView tvTitleUpper, @NonNull TextView tvTitleLower,
        @NonNull TextView tvSubtitle, @NonNull TextView tvBannerCoupon, @NonNull Group groupCoupon,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.imageView = imageView;
        this.tvTitleUpper = tvTitleUpper;
        this.tvTitleLower = tvTitleLower;
        this.tvSubtitle = tvSubtitle;
        this.tvBannerCoupon = tvBannerCoupon;
        this.groupCoupon = groupCoupon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes no attach flag: the views always go into parent, and the binding's root is parent
     * itself.
     */
    @NonNull
    public static CatalogCarouselImageVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent from Java, where @NonNull is not enforced, fails here before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, which a merge layout requires; its return
        // value is not needed because parent is bound next.
        inflater.inflate(R.layout.catalog_carousel_image_vertical_item, parent);
        return bind(parent);
    }

    @NonNull
    public static CatalogCarouselImageVerticalItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.guidelineBegin;
            // Guideline and Group are View subclasses from ConstraintLayout, so they are found
            // like any other view and are just as required.
            Guideline guidelineBegin = rootView.findViewById(id);
            if (guidelineBegin == null) break missingId;
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) break missingId;
            id = R.id.tvTitleUpper;
            TextView tvTitleUpper = rootView.findViewById(id);
            if (tvTitleUpper == null) break missingId;
            id = R.id.tvTitleLower;
            TextView tvTitleLower = rootView.findViewById(id);
            if (tvTitleLower == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) break missingId;
            id = R.id.tvBannerCoupon;
            TextView tvBannerCoupon = rootView.findViewById(id);
            if (tvBannerCoupon == null) break missingId;
            // If groupCoupon is missing, the seven lookups before it have passed, id stays
            // R.id.groupCoupon, and recyclerView is never looked up.
            id = R.id.groupCoupon;
            Group groupCoupon = rootView.findViewById(id);
            if (groupCoupon == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            return new CatalogCarouselImageVerticalItemBinding(rootView, guidelineBegin, guidelineEnd,
                imageView, tvTitleUpper, tvTitleLower, tvSubtitle, tvBannerCoupon, groupCoupon,
                recyclerView);
        }
        // getResourceName gives the id in package:type/entry form and throws
        // Resources.NotFoundException for an id without a name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
