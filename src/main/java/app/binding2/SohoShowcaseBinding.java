/*
 * Binds the eight required views of the soho_showcase merge layout, taking the ids and the layout
 * from R2. bind checks the views in a fixed order with nested null checks and builds the binding
 * only in the innermost branch. Any earlier null falls through to a NullPointerException naming
 * the resource whose lookup failed. inflate attaches the layout to the caller's parent and binds
 * that parent, which getRoot then returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

/**
 * Holder for soho_showcase: the main image, the store row (profile image, name) and the titles above the thumbnail list.
 */
public final class SohoShowcaseBinding implements ViewBinding {
    /**
     * Set to the view passed to bind; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flMainImage;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final LinearLayout llStoreInfo;

    @NonNull
    public final ImageView ivStoreProfile;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final RecyclerView rvThumbnail;

    private SohoShowcaseBinding(@NonNull View rootView, @NonNull FrameLayout flMainImage, @NonNull ImageView ivMainImage, @NonNull LinearLayout llStoreInfo, @NonNull ImageView ivStoreProfile, @NonNull TextView tvStoreName, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull RecyclerView rvThumbnail) {
        this.rootView = rootView;
        this.flMainImage = flMainImage;
        this.ivMainImage = ivMainImage;
        this.llStoreInfo = llStoreInfo;
        this.ivStoreProfile = ivStoreProfile;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.rvThumbnail = rvThumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SohoShowcaseBinding bind(@NonNull View rootView) {
        // id keeps the last lookup, so the exception names the first missing view.
        int id;
        id = R2.Id.flMainImage;
        // ViewBindings.findChildViewById searches only the children of rootView and their
        // descendants, and returns null when nothing matches. If rootView is not a ViewGroup,
        // every lookup is null and bind throws naming flMainImage.
        FrameLayout flMainImage = ViewBindings.findChildViewById(rootView, id);
        if (flMainImage != null) {
            id = R2.Id.ivMainImage;
            ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMainImage != null) {
                // Every lookup starts from rootView, so finding llStoreInfo and the store views
                // does not depend on which container holds them in the layout.
                id = R2.Id.llStoreInfo;
                LinearLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
                if (llStoreInfo != null) {
                    id = R2.Id.ivStoreProfile;
                    ImageView ivStoreProfile = ViewBindings.findChildViewById(rootView, id);
                    if (ivStoreProfile != null) {
                        id = R2.Id.tvStoreName;
                        TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
                        if (tvStoreName != null) {
                            id = R2.Id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R2.Id.tvSubtitle;
                                TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubtitle != null) {
                                    id = R2.Id.rvThumbnail;
                                    RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
                                    if (rvThumbnail != null) {
                                        // Reached only when all eight lookups returned a view, so
                                        // every field of the binding is non-null.
                                        return new SohoShowcaseBinding(rootView, flMainImage, ivMainImage, llStoreInfo, ivStoreProfile, tvStoreName, tvTitle, tvSubtitle, rvThumbnail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the first six views present and tvSubtitle absent, id was last set to
        // R2.Id.tvSubtitle. rvThumbnail is never looked up, and the message ends in id/tvSubtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SohoShowcaseBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is a <merge>: its views are attached into parent, and bind searches parent.
        if (parent == null) {
            // Thrown before inflating, since a merge layout needs a parent to attach its views to.
            throw new NullPointerException("parent");
        }
        // R2.Layout2.soho_showcase holds R.layout.soho_showcase, so this inflates that layout
        // resource.
        inflater.inflate(R2.Layout2.soho_showcase, parent);
        return bind(parent);
    }
}
