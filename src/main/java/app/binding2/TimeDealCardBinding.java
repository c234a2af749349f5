/*
 * Binds a time deal card: an image button, four nested image frame bindings, a title, a price, a
 * ConstraintLayout content area and a timer view. inflate puts the layout's views straight into
 * the given parent and binds parent, which becomes getRoot. bind looks up each id in a fixed order
 * and passes each frame view it finds straight to ImageFrameBinding.bind. The card therefore binds
 * only when every frame is a FrameLayout that holds its own frame_image.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.dordedor.zigzag.component.presentation.view.time_deal_card.TimeDealCardTimerView;

public final class TimeDealCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton button;

    /**
     * A nested binding, not a view: its getRoot is the FrameLayout found by the first_frame id,
     * and its image lies inside that frame.
     */
    @NonNull
    public final ImageFrameBinding firstFrame;

    @NonNull
    public final ImageFrameBinding secondFrame;

    @NonNull
    public final ImageFrameBinding thirdFrame;

    @NonNull
    public final ImageFrameBinding fourthFrame;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TimeDealCardTimerView timer;

    private TimeDealCardBinding(@NonNull View rootView, @NonNull ImageButton button,
            @NonNull ImageFrameBinding firstFrame, @NonNull ImageFrameBinding secondFrame,
            @NonNull ImageFrameBinding thirdFrame, @NonNull ImageFrameBinding fourthFrame,
            @NonNull TextView title, @NonNull TextView price,
            @NonNull ConstraintLayout contentLayout, @NonNull TimeDealCardTimerView timer) {
        this.rootView = rootView;
        this.button = button;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.title = title;
        this.price = price;
        this.contentLayout = contentLayout;
        this.timer = timer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeDealCardBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress for the final message. It does not cover failures inside
        // the nested frame binds, which throw their own exception.
        int id;
        id = R2.Id.action_button;
        ImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R2.Id.first_frame;
            // Found as a plain View because ImageFrameBinding.bind does its own cast and child
            // lookup.
            View first = ViewBindings.findChildViewById(rootView, id);
            if (first != null) {
                // Binds the frame right away, so a frame lacking its image throws from
                // ImageFrameBinding, naming frame_image, before second_frame and the later ids are
                // searched.
                ImageFrameBinding firstFrame = ImageFrameBinding.bind(first);
                id = R2.Id.second_frame;
                View second = ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    ImageFrameBinding secondFrame = ImageFrameBinding.bind(second);
                    id = R2.Id.third_frame;
                    View third = ViewBindings.findChildViewById(rootView, id);
                    if (third != null) {
                        ImageFrameBinding thirdFrame = ImageFrameBinding.bind(third);
                        id = R2.Id.fourth_frame;
                        // If the first three frames bind but fourth_frame is missing, id is
                        // fourth_frame and the exception below names it.
                        View fourth = ViewBindings.findChildViewById(rootView, id);
                        if (fourth != null) {
                            ImageFrameBinding fourthFrame = ImageFrameBinding.bind(fourth);
                            id = R2.Id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R2.Id.price;
                                TextView price = ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    id = R2.Id.content_layout;
                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (contentLayout != null) {
                                        id = R2.Id.timer;
                                        TimeDealCardTimerView timer = ViewBindings.findChildViewById(rootView, id);
                                        if (timer != null) {
                                            // Reached only when all nine lookups and all four
                                            // frame binds have succeeded.
                                            return new TimeDealCardBinding(rootView, button, firstFrame, secondFrame, thirdFrame, fourthFrame, title, price, contentLayout, timer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TimeDealCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the views are attached to it, so bind receives parent and
        // searches for the frames and other views among its children.
        inflater.inflate(R2.Layout2.time_deal_card, parent);
        return bind(parent);
    }
}
