package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;
import com.dordedor.zigzag.ui.widgets.banner.SimpleNumberPaginationView;
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager;

/**
 * Holder for band_banner: the rolling banner pager and the page counter over it.
 */
public final class BandBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RollingViewPager vpBanner;

    @NonNull
    public final SimpleNumberPaginationView pagination;

    private BandBannerBinding(@NonNull View rootView, @NonNull RollingViewPager vpBanner, @NonNull SimpleNumberPaginationView pagination) {
        this.rootView = rootView;
        this.vpBanner = vpBanner;
        this.pagination = pagination;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BandBannerBinding bind(@NonNull View rootView) {
        // id keeps the last lookup, so the exception names the first missing view.
        int id;
        id = R2.Id.vpBanner;
        RollingViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
        if (vpBanner != null) {
            id = R2.Id.pagination;
            SimpleNumberPaginationView pagination = ViewBindings.findChildViewById(rootView, id);
            if (pagination != null) {
                return new BandBannerBinding(rootView, vpBanner, pagination);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BandBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is a <merge>: its views are attached into parent, and bind searches parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R2.Layout2.band_banner, parent);
        return bind(parent);
    }
}
