/*
 * Binds the five required views of the quane_tec_view merge layout. inflate attaches the layout to
 * the caller's parent and calls bind on that parent. bind resolves each view through
 * ViewFinder.findDescendantById in a fixed order and returns a binding only when all five are
 * found; otherwise it throws, naming the first id that came back null. Unlike the other bindings
 * here, it exposes its root through RootViewProvider rather than ViewBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.dordedor.zigzag.R;

/**
 * Holds the quane_tec_view views (a merge layout): the banner image, its gradient and the three
 * copy lines. All five are required.
 */
public final class QuaneTecViewBinding implements RootViewProvider {
    /**
     * The view bind searched; after inflate it is the caller's parent, shared with any other views
     * the caller placed in it.
     */
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBanner;
    @NonNull public final ImageView ivGradient;
    @NonNull public final TextView tvMainCopy;
    @NonNull public final TextView tvMainCopy2;
    @NonNull public final TextView tvSubCopy;

    private QuaneTecViewBinding(@NonNull View rootView, @NonNull ImageView ivBanner,
                                @NonNull ImageView ivGradient, @NonNull TextView tvMainCopy,
                                @NonNull TextView tvMainCopy2, @NonNull TextView tvSubCopy) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.ivGradient = ivGradient;
        this.tvMainCopy = tvMainCopy;
        this.tvMainCopy2 = tvMainCopy2;
        this.tvSubCopy = tvSubCopy;
    }

    @NonNull
    public static QuaneTecViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            // These lookups use the snake_case resource ids such as iv_banner, not the camelCase
            // field names.
            id = R.id.iv_banner;
            // The same helper's result is assigned without a cast to both ImageView and TextView
            // variables, so its return type is generic. A view of the wrong type under an id
            // therefore fails with ClassCastException here, not with the missing-view error.
            ImageView ivBanner = ViewFinder.findDescendantById(rootView, id);
            if (ivBanner == null) break missingId;

            id = R.id.iv_gradient;
            ImageView ivGradient = ViewFinder.findDescendantById(rootView, id);
            if (ivGradient == null) break missingId;

            id = R.id.tv_main_copy;
            TextView tvMainCopy = ViewFinder.findDescendantById(rootView, id);
            if (tvMainCopy == null) break missingId;

            id = R.id.tv_main_copy2;
            TextView tvMainCopy2 = ViewFinder.findDescendantById(rootView, id);
            if (tvMainCopy2 == null) break missingId;

            id = R.id.tv_sub_copy;
            TextView tvSubCopy = ViewFinder.findDescendantById(rootView, id);
            if (tvSubCopy == null) break missingId;

            return new QuaneTecViewBinding(rootView, ivBanner, ivGradient, tvMainCopy, tvMainCopy2,
                tvSubCopy);
        }

        // Example: if iv_banner and iv_gradient are found but tv_main_copy is not, id is
        // R.id.tv_main_copy here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuaneTecViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A merge layout: its views are attached to parent, which is then bound as the root.
        inflater.inflate(R.layout.quane_tec_view, parent);
        return bind(parent);
    }

    /**
     * Satisfies RootViewProvider by returning the view that was searched, not a view inflated from
     * quane_tec_view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
