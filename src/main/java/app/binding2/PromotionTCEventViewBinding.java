/*
 * Binds the five required views of promotion_tc_event_view to public final fields. inflate
 * attaches the layout's views to the caller's parent and hands that parent to bind. bind looks
 * each view up by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. getRoot then returns the parent, not a view of the layout itself.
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
 * Views of promotion_tc_event_view: the event image, two main title lines, the subtitle and the
 * shortcut button. The layout is a merge, so the parent it is inflated into is the root.
 */
public final class PromotionTCEventViewBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate this is the caller's parent, which may also hold views
     * that are not from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMainTitle1;

    @NonNull
    public final TextView tvMainTitle2;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvShortCuts;

    private PromotionTCEventViewBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView tvMainTitle1,
        @NonNull TextView tvMainTitle2, @NonNull TextView tvSubTitle, @NonNull TextView tvShortCuts) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvMainTitle1 = tvMainTitle1;
        this.tvMainTitle2 = tvMainTitle2;
        this.tvSubTitle = tvSubTitle;
        this.tvShortCuts = tvShortCuts;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionTCEventViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parameter is marked non-null, but this check still fails fast with a message naming
        // parent when a caller passes null anyway.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.promotion_tc_event_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PromotionTCEventViewBinding bind(@NonNull View rootView) {
        int id;
        // For example, if ivImage is found but tvMainTitle1 is not, id is R.id.tvMainTitle1 at the
        // break and the message ends in id/tvMainTitle1; the later views are never looked up.
        missingId: {
            id = R.id.ivImage;
            // findViewById returns the first match anywhere under rootView, cast to the target
            // type. A view of another type that uses this id throws ClassCastException here rather
            // than the missing-view error.
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvMainTitle1;
            TextView tvMainTitle1 = rootView.findViewById(id);
            if (tvMainTitle1 == null) {
                break missingId;
            }
            id = R.id.tvMainTitle2;
            TextView tvMainTitle2 = rootView.findViewById(id);
            if (tvMainTitle2 == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvShortCuts;
            TextView tvShortCuts = rootView.findViewById(id);
            if (tvShortCuts == null) {
                break missingId;
            }
            return new PromotionTCEventViewBinding(rootView, ivImage, tvMainTitle1, tvMainTitle2, tvSubTitle, tvShortCuts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
