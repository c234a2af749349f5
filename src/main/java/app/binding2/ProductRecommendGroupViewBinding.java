package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendPagerRecyclerView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;
import com.pelribex.design.z_components.button.normal.ZButton;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of product_recommend_group_view: the header, the pager of product grids, its page
 * indicator and the reload (next page) button. The layout is a merge, so the parent it is
 * inflated into is the root.
 */
public final class ProductRecommendGroupViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZContentHeader vHeader;
    @NonNull
    public final ProductRecommendPagerRecyclerView pagerRecyclerView;
    @NonNull
    public final CirclePaginationView vPagination;
    @NonNull
    public final ZButton btnReload;

    private ProductRecommendGroupViewBinding(@NonNull View rootView, @NonNull ZContentHeader vHeader, @NonNull ProductRecommendPagerRecyclerView pagerRecyclerView, @NonNull CirclePaginationView vPagination, @NonNull ZButton btnReload) {
        this.rootView = rootView;
        this.vHeader = vHeader;
        this.pagerRecyclerView = pagerRecyclerView;
        this.vPagination = vPagination;
        this.btnReload = btnReload;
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
    public static ProductRecommendGroupViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.product_recommend_group_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ProductRecommendGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.vHeader;
            ZContentHeader vHeader = rootView.findViewById(id);
            if (vHeader == null) break missingId;
            id = R.id.pagerRecyclerView;
            ProductRecommendPagerRecyclerView pagerRecyclerView = rootView.findViewById(id);
            if (pagerRecyclerView == null) break missingId;
            id = R.id.vPagination;
            CirclePaginationView vPagination = rootView.findViewById(id);
            if (vPagination == null) break missingId;
            id = R.id.btnReload;
            ZButton btnReload = rootView.findViewById(id);
            if (btnReload == null) break missingId;
            return new ProductRecommendGroupViewBinding(rootView, vHeader, pagerRecyclerView, vPagination, btnReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
