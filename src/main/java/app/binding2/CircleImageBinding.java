/*
 * Holds an avatar, a name text and a badge from a layout that is inflated directly into a parent
 * the caller supplies. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns that parent rather than a separate root. bind searches rootView's children for
 * the three ids in order and fails on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.pelribex.design.ks_components.image.KSCircleImageView;

public final class CircleImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final KSCircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final KSCircleImageView badge;

    private CircleImageBinding(@NonNull View rootView, @NonNull KSCircleImageView avatar,
            @NonNull TextView nameText, @NonNull KSCircleImageView badge) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleImageBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup attempted. When avatar and nameText exist but badge does
        // not, it still holds the badge id for the message below.
        int id;
        id = R2.Id.avatar;
        KSCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R2.Id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R2.Id.badge;
                KSCircleImageView badge = ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    return new CircleImageBinding(rootView, avatar, nameText, badge);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, inflate attaches the layout's views to
        // parent, so bind runs on parent.
        inflater.inflate(R2.Layout2.circle_image, parent);
        return bind(parent);
    }
}
