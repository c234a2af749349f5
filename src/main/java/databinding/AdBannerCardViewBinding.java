/*
 * Finds the banner card's nine views by id and keeps them with the root view. inflate adds the
 * layout to the given parent and then binds that same parent, so the parent must be the view the
 * card's children belong in. bind looks the views up in a fixed order and throws on the first one
 * missing, naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelribex.design.z_components.button.normal.ZButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of ad_banner_card_view, the inside of AdBannerCardView: the image, and a two-column and a
 * three-column variant of the title, description, sub title and button. The layout is a merge,
 * so the card it is inflated into is the root.
 */
public final class AdBannerCardViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvDescription2;
    @NonNull
    public final TextView tvDescription3;
    @NonNull
    public final TextView tvSubTitle2;
    @NonNull
    public final TextView tvSubTitle3;
    @NonNull
    public final ZButton btIcon;
    @NonNull
    public final ZButton btNormal;

    /**
     * Private, and called only from bind after every lookup has succeeded, so no public field is
     * ever null.
     */
    private AdBannerCardViewBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvDescription2, @NonNull TextView tvDescription3, @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3, @NonNull ZButton btIcon, @NonNull ZButton btNormal) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvDescription2 = tvDescription2;
        this.tvDescription3 = tvDescription3;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle3 = tvSubTitle3;
        this.btIcon = btIcon;
        this.btNormal = btNormal;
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
    public static AdBannerCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null from a Java caller is
        // stopped here, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the views to parent, which a merge layout needs; the view it
        // returns is not used, because parent is bound directly.
        inflater.inflate(R.layout.ad_banner_card_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AdBannerCardViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.ivImage;
            // findViewById returns the view with a matching id from rootView's subtree, or null,
            // and a null ends the lookups.
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) break missingId;
            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) break missingId;
            id = R.id.tvTitle3;
            TextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) break missingId;
            id = R.id.tvDescription2;
            TextView tvDescription2 = rootView.findViewById(id);
            if (tvDescription2 == null) break missingId;
            id = R.id.tvDescription3;
            TextView tvDescription3 = rootView.findViewById(id);
            if (tvDescription3 == null) break missingId;
            id = R.id.tvSubTitle2;
            TextView tvSubTitle2 = rootView.findViewById(id);
            if (tvSubTitle2 == null) break missingId;
            id = R.id.tvSubTitle3;
            TextView tvSubTitle3 = rootView.findViewById(id);
            if (tvSubTitle3 == null) break missingId;
            id = R.id.btIcon;
            ZButton btIcon = rootView.findViewById(id);
            if (btIcon == null) break missingId;
            id = R.id.btNormal;
            ZButton btNormal = rootView.findViewById(id);
            if (btNormal == null) break missingId;
            // Reached only when all nine lookups have found a view.
            return new AdBannerCardViewBinding(rootView, ivImage, tvTitle2, tvTitle3, tvDescription2, tvDescription3, tvSubTitle2, tvSubTitle3, btIcon, btNormal);
        }
        // getResourceName gives the id's full package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named; the lookups after it are not run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
