/*
 * Binds one circle-thumbnail UI model to an item that shows a framed avatar, a caption and a
 * selection state, and routes taps on the root back to the model. The model's selected flag
 * chooses both the caption color and the frame's foreground drawable. The logo URL, name and
 * caption style go straight to their views. Bit 0x1 tracks the model and 0x2 a full rebind. The
 * click listener and the avatar stroke width depend on 0x2 only, so they are applied on the
 * constructor's invalidateAll pass and not on later model changes.
 */
package com.dordedor.zigzag.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list.CircleThumbnailListView;
import com.dordedor.zigzag.domain.model.ShopIdentifiable;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.appcompat.content.res.AppCompatResources;

public class CircleThumbnailItemBinding extends DefaultCircleThumbnailListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ZAvatarView avatarView;
    @NonNull
    private final TextView nameTextView;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    public CircleThumbnailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, each found through its layout tag: 0 root, 1 thumbnail container, 2 avatar,
        // 3 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find the view, now that the view is held in a field.
        this.thumbnailContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ZAvatarView) bindings[2];
        this.avatarView.setTag(null);
        this.nameTextView = (TextView) bindings[3];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Built once with this binding as its handler and reused on every rebind. onClickAt
        // ignores the id it receives.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setCircleThumbnail((CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleThumbnail(@Nullable CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel CircleThumbnail) {
        this.circleThumbnail = CircleThumbnail;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setCircleThumbnail runs
        // meanwhile.
        CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel circleThumbnail = this.circleThumbnail;
        long thumbnailFlags = dirtyFlags & 0x3L;
        String logoImageUrl = null;
        Drawable foreground = null;
        int captionStyle = 0;
        int textColor;
        String name;
        if (thumbnailFlags != 0) {
            // A null model counts as unselected, which gives gray_400 text, a transparent
            // foreground, a null name and URL, and caption style 0.
            boolean selected = false;
            if (circleThumbnail != null) {
                selected = circleThumbnail.isSelected();
                logoImageUrl = circleThumbnail.getLogoUrl();
                name = circleThumbnail.getName();
                captionStyle = circleThumbnail.getCaptionStyle();
            } else {
                name = null;
            }
            if (thumbnailFlags != 0) {
                // marks which branch of the selected-state expressions was taken
                dirtyFlags |= selected ? 0x28L : 0x14L;
            }
            // Example: selected true yields gray_900 here and the double-stroke foreground below.
            // False yields gray_400 and the transparent drawable.
            textColor = getColorFromResource(this.nameTextView, selected ? R.color.gray_900 : R.color.gray_400);
            Context context;
            int drawableRes;
            if (selected) {
                context = this.thumbnailContainer.getContext();
                drawableRes = R.drawable.fg_double_stroke_2_gray_900_white_circle;
            } else {
                context = this.thumbnailContainer.getContext();
                drawableRes = R.drawable.transparent;
            }
            foreground = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            // Reached only when neither 0x1 nor 0x2 is set. The 0x3 test below then skips every
            // view write, so these values are not applied.
            name = null;
            logoImageUrl = null;
            textColor = 0;
        }
        // The bits added from the selected state (0x28 or 0x14) lie outside 0x3 and 0x2, so views
        // are written exactly when the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.thumbnailContainer.setForeground(foreground);
            // Only the view and the logo URL are passed. The remaining optional image arguments
            // are left null.
            BindingAdapterFunctions.loadImage(this.avatarView, logoImageUrl, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameTextView, name);
            this.nameTextView.setTextColor(textColor);
            BindingAdapterFunctions.setTextAppearanceRes(this.nameTextView, captionStyle);
        }
        // Runs only on a full rebind. Later setCircleThumbnail calls set bit 0x1 alone and leave
        // the listener and stroke width as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            ZAvatarView view = this.avatarView;
            view.setStrokeWidth(Float.valueOf(view.getResources().getDimension(R.dimen.spacing_0)));
        }
    }

    @Override
    public final void onClickAt(int id, View view) {
        // Reads the model at tap time, so a tap after a rebind sends the current model's
        // identifiable. A null model or a null callback makes the tap a no-op.
        CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel circleThumbnail = this.circleThumbnail;
        if (circleThumbnail != null) {
            Function1<ShopIdentifiable, Unit> onClickThumbnailAction = circleThumbnail.getOnClickThumbnail();
            if (onClickThumbnailAction != null) {
                onClickThumbnailAction.invoke(circleThumbnail.getIdentifiable());
            }
        }
    }
}
