/*
 * Binds a layout holding a ZDividerHorizontal1 and a RecyclerView. bind requires both under the
 * given root and looks up the divider first. inflate attaches the layout to a parent before
 * binding that parent as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public final class DividerHorizontalBinding implements RootViewProvider {
    @NonNull private final View rootView;

    @NonNull public final ZDividerHorizontal1 divider;
    @NonNull public final RecyclerView recyclerView;

    private DividerHorizontalBinding(@NonNull View rootView,
                                     @NonNull ZDividerHorizontal1 divider,
                                     @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DividerHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id still set to it. If both are absent, only the
        // divider's id is reported, since it is looked up first.
        missingId: {
            id = R.id.divider;
            ZDividerHorizontal1 divider = ViewFinder.findDescendantById(rootView, id);
            if (divider == null) break missingId;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findDescendantById(rootView, id);
            if (recyclerView == null) break missingId;

            return new DividerHorizontalBinding(rootView, divider, recyclerView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent adds the views to parent, so bind then
        // finds them beneath it.
        inflater.inflate(R.layout.divider_horizontal, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
