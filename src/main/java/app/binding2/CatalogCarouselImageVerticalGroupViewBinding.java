package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of catalog_carousel_image_vertical_group_view: the content header over the horizontal
 * carousel of image columns. The layout is a merge, so the parent it is inflated into is the root.
 */
public final class CatalogCarouselImageVerticalGroupViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZContentHeader zContentHeader;
    @NonNull
    public final RecyclerView rvCarousel;

    private CatalogCarouselImageVerticalGroupViewBinding(@NonNull View rootView, @NonNull ZContentHeader zContentHeader, @NonNull RecyclerView rvCarousel) {
        this.rootView = rootView;
        this.zContentHeader = zContentHeader;
        this.rvCarousel = rvCarousel;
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
    public static CatalogCarouselImageVerticalGroupViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.catalog_carousel_image_vertical_group_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CatalogCarouselImageVerticalGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.zContentHeader;
            ZContentHeader zContentHeader = rootView.findViewById(id);
            if (zContentHeader == null) break missingId;
            id = R.id.rvCarousel;
            RecyclerView rvCarousel = rootView.findViewById(id);
            if (rvCarousel == null) break missingId;
            return new CatalogCarouselImageVerticalGroupViewBinding(rootView, zContentHeader, rvCarousel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
