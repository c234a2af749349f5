package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

/**
 * Holds the snackbar layout views: the message and the action button, which stays gone until an
 * action is set.
 */
public final class SnackbarBinding implements RootViewProvider {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView message;
    @NonNull public final TextView actionButton;

    private SnackbarBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView message,
                            @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.message = message;
        this.actionButton = actionButton;
    }

    @NonNull
    public static SnackbarBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the failing lookup when break leaves the block.
        missingId: {
            id = R.id.snackbar_message;
            TextView messageView = ViewFinder.findDescendantById(rootView, id);
            if (messageView == null) break missingId;

            id = R.id.snackbar_action_button;
            TextView actionView = ViewFinder.findDescendantById(rootView, id);
            if (actionView == null) break missingId;

            return new SnackbarBinding((LinearLayout) rootView, messageView, actionView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is inflated without a parent; the caller attaches {@link #getRoot()} itself.
     */
    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.snackbar, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
