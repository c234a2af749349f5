package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

/**
 * Holds the chip_container views (a merge layout): the leading icon, the chip list and the divider
 * under it. All three are required.
 */
public final class ChipContainerBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivIcon;
    @NonNull public final RecyclerView rvContainer;
    @NonNull public final View dvContainer;

    private ChipContainerBinding(@NonNull View rootView,
                                 @NonNull ImageView ivIcon,
                                 @NonNull RecyclerView rvContainer,
                                 @NonNull View dvContainer) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rvContainer = rvContainer;
        this.dvContainer = dvContainer;
    }

    @NonNull
    public static ChipContainerBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewFinder.findDescendantById(rootView, id);
            if (ivIcon == null) break missingId;

            id = R.id.rv_container;
            RecyclerView rvContainer = ViewFinder.findDescendantById(rootView, id);
            if (rvContainer == null) break missingId;

            id = R.id.dv_container;
            View dvContainer = ViewFinder.findDescendantById(rootView, id);
            if (dvContainer == null) break missingId;

            return new ChipContainerBinding(rootView, ivIcon, rvContainer, dvContainer);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChipContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A merge layout: its views are attached to parent, which is then bound as the root.
        inflater.inflate(R.layout.chip_container, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
