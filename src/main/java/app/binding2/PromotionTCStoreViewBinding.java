/*
 * Binds the six required views of promotion_tc_store_view to public final fields, the same way the
 * event view binding does. inflate attaches the merge layout to the caller's parent and passes
 * that parent to bind. bind looks the views up one by one and builds the binding only when all of
 * them are found. Any view that is not found ends in a NullPointerException naming its resource
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of promotion_tc_store_view: the store image with its logo, three store title lines and the
 * subtitle. The layout is a merge, so the parent it is inflated into is the root.
 */
public final class PromotionTCStoreViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvStoreTitle;

    @NonNull
    public final TextView tvStoreTitle1;

    @NonNull
    public final TextView tvStoreTitle2;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Only bind calls this, after every lookup has returned a view, so no field is ever null.
     */
    private PromotionTCStoreViewBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull ImageView ivLogo,
        @NonNull TextView tvStoreTitle, @NonNull TextView tvStoreTitle1, @NonNull TextView tvStoreTitle2,
        @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.tvStoreTitle = tvStoreTitle;
        this.tvStoreTitle1 = tvStoreTitle1;
        this.tvStoreTitle2 = tvStoreTitle2;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionTCStoreViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null. A merge layout has no root of its own, so bind has to search parent.
        inflater.inflate(R.layout.promotion_tc_store_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PromotionTCStoreViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The event view binding looks up the same ids, ivImage and tvSubTitle. If both
            // layouts are inflated into one parent, these searches return whichever matching view
            // comes first in the tree.
            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tvStoreTitle;
            TextView tvStoreTitle = rootView.findViewById(id);
            if (tvStoreTitle == null) {
                break missingId;
            }
            id = R.id.tvStoreTitle1;
            TextView tvStoreTitle1 = rootView.findViewById(id);
            if (tvStoreTitle1 == null) {
                break missingId;
            }
            id = R.id.tvStoreTitle2;
            TextView tvStoreTitle2 = rootView.findViewById(id);
            if (tvStoreTitle2 == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the arguments follow the constructor's
            // order, with the two images before the four text views.
            return new PromotionTCStoreViewBinding(rootView, ivImage, ivLogo, tvStoreTitle, tvStoreTitle1, tvStoreTitle2,
                tvSubTitle);
        }
        // getResourceName gives the full package:type/entry name, so a tvStoreTitle2 that is not
        // found yields a message ending in id/tvStoreTitle2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
