/*
 * Binds the snack bar's six required views by searching a root's descendants in a fixed order and
 * stopping at the first one that is absent. inflate attaches the layout into the given parent and
 * binds that parent, so getRoot returns the caller's parent rather than a view of this layout. A
 * failed bind throws NullPointerException naming the resource of the first missing view, and views
 * after it are never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

/**
 * Holds the z_snack_bar views: the avatar, the label and the action area with its text button
 * and icon, all inside the content layout.
 */
public final class ZSnackBarBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ZAvatarView ivAvatar;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView btText;
    @NonNull public final ImageView ivAction;
    @NonNull public final LinearLayout llActionArea;
    @NonNull public final ConstraintLayout clContent;

    private ZSnackBarBinding(@NonNull View rootView,
                             @NonNull ZAvatarView ivAvatar,
                             @NonNull TextView tvLabel,
                             @NonNull TextView btText,
                             @NonNull ImageView ivAction,
                             @NonNull LinearLayout llActionArea,
                             @NonNull ConstraintLayout clContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvLabel = tvLabel;
        this.btText = btText;
        this.ivAction = ivAction;
        this.llActionArea = llActionArea;
        this.clContent = clContent;
    }

    @NonNull
    public static ZSnackBarBinding bind(@NonNull View rootView) {
        // Example: if the avatar is found but the label is absent, id is left at
        // R.id.z_snack_bar_label and the later ids are never tried.
        int id;
        // id holds the ID of the failing lookup when break leaves the block.
        missingId: {
            id = R.id.z_snack_bar_avatar;
            ZAvatarView avatar = ViewFinder.findDescendantById(rootView, id);
            if (avatar == null) break missingId;

            id = R.id.z_snack_bar_label;
            TextView label = ViewFinder.findDescendantById(rootView, id);
            if (label == null) break missingId;

            id = R.id.z_snack_bar_button_text;
            TextView buttonText = ViewFinder.findDescendantById(rootView, id);
            if (buttonText == null) break missingId;

            id = R.id.z_snack_bar_action;
            ImageView action = ViewFinder.findDescendantById(rootView, id);
            if (action == null) break missingId;

            id = R.id.z_snack_bar_action_area;
            LinearLayout actionArea = ViewFinder.findDescendantById(rootView, id);
            if (actionArea == null) break missingId;

            id = R.id.z_snack_bar_content;
            ConstraintLayout content = ViewFinder.findDescendantById(rootView, id);
            if (content == null) break missingId;

            // This line is reached only when all six lookups returned non-null. Arguments follow
            // the constructor order, so swapping the two TextViews (label and button text) would
            // still compile but would bind the wrong views.
            return new ZSnackBarBinding(rootView, avatar, label, buttonText, action, actionArea, content);
        }

        // Resources.getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is attached to parent, and parent is then bound and kept as root.
     */
    @NonNull
    public static ZSnackBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check runs despite NonNull because a null parent would leave nothing to attach the
        // views to or to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot flag, LayoutInflater adds the inflated views
        // straight into parent.
        inflater.inflate(R.layout.z_snack_bar, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the parent given to inflate, or the view that was passed to bind.
        return rootView;
    }
}
