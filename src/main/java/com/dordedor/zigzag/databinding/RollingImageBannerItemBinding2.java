/*
 * Binds one rolling image banner card from three inputs: a DefaultUIModel, an atfItem callback and
 * a selected flag. Each setter sets its own dirty bit and schedules a rebind, and executeBindings
 * groups the bits. Image loading reacts to the item or atfItem; text, visibility, radius, height
 * ratio and margin react only to the item; clickability reacts only to selected. A click on the
 * content layout goes through a ClickCallback to onClickAt, which passes the parameter's landing
 * URL to its onClick function.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.banner.InteractableCardView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RollingImageBannerItemBinding2 extends RollingImageBannerItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 holds the Space passed to the superclass; mapBindings finds the other views by
        // their binding tags.
        sViewsWithIds.put(R.id.spaceBottom, 7);
    }
    // views
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final InteractableCardView cardView;
    // runtime flags: 0x1 banner item set, 0x2 atf item set, 0x4 selected set, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback;

    public RollingImageBannerItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots are mapped: 0 card, 1 content layout, 2 and 3 image views, 4 to 6 the three
        // texts, and 7 the space.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[2]
            , (Space) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.image.setTag(null);
        this.cardView = (InteractableCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // The listener is created once; executeBindings decides from selected whether the content
        // layout is clickable.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 67 and 35 map to bannerItem, atfItem and selected, the same ids each setter
        // notifies; any other id returns false.
        if (49 == variableId) {
            setBannerItem((RollingImageBannerItem.DefaultUIModel) variable);
        }
        else if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (35 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Bit 0x4 affects only the focus and click state of the content layout.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setBannerItem(@Nullable RollingImageBannerItem.DefaultUIModel BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        RollingImageBannerItem.DefaultUIModel item = this.bannerItem;
        // The model is read once so the checks and the call see the same object; a null model,
        // parameter or onClick makes the click a no-op.
        if (item != null) {
            RollingImageBannerItem.BannerParameter itemContent = item.getParameter();
            if (itemContent != null) {
                Function1<String, Unit> itemClickHandler = itemContent.getOnClick();
                if (itemClickHandler != null) {
                    // The landing URL is passed exactly as read, which may be null.
                    itemClickHandler.invoke(itemContent.getLandingUrl());
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RollingImageBannerItem.DefaultUIModel item = this.bannerItem;
        // Local copies give the whole pass one consistent snapshot of the three variables.
        ResultCallback bindingAtfItem = this.atfItem;
        Boolean bindingSelected = this.selected;
        float cornerRadius = 0.0F;
        boolean clickableDefault = false;
        float itemBottomMargin;
        boolean itemIsImageVisible;
        float itemContentHeightRatio;
        boolean itemContentTitleEmpty;
        boolean itemContentCaptionNull;
        String itemContentImageUrl;
        String itemContentTitle;
        String itemContentCaption;
        boolean itemContentSubtitleNull;
        String itemContentSubtitle;
        // 0xb matches item set, atfItem set or full rebind, so a selected change alone (0x4) skips
        // all item work.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 matches item set or full rebind. An atfItem change alone (0x2) still needs the
            // parameter for the image URL, but not the text and layout values.
            long flag_0 = dirtyFlags & 0x9L;
            if (flag_0 != 0 && item != null) {
                itemBottomMargin = item.getBottomMargin();
                // This flag is read from isDimmed and later sets the visibility of imageView.
                itemIsImageVisible = item.isDimmed();
            } else {
                itemBottomMargin = 0.0F;
                itemIsImageVisible = false;
            }
            RollingImageBannerItem.BannerParameter itemContent;
            if (item != null) {
                itemContent = item.getParameter();
            } else {
                itemContent = null;
            }
            if (flag_0 != 0) {
                boolean itemContentIsRounded;
                if (itemContent != null) {
                    itemContentSubtitle = itemContent.getSecondTitle();
                    itemContentTitle = itemContent.getFirstTitle();
                    itemContentCaption = itemContent.getCaption();
                    itemContentHeightRatio = itemContent.getImageRatio();
                    itemContentIsRounded = itemContent.getHasCornerRadius();
                } else {
                    itemContentHeightRatio = 0.0F;
                    itemContentIsRounded = false;
                    itemContentSubtitle = null;
                    itemContentTitle = null;
                    itemContentCaption = null;
                }
                if (flag_0 != 0) {
                    dirtyFlags |= itemContentIsRounded ? 0x20L : 0x10L;
                }
                itemContentSubtitleNull = itemContentSubtitle == null;
                // The title is gone when it is null or empty, while subtitle and caption are gone
                // only when null, so an empty subtitle still takes up its view.
                itemContentTitleEmpty = TextUtils.isEmpty(itemContentTitle);
                itemContentCaptionNull = itemContentCaption == null;
                // Without the rounded flag, cornerRadius stays 0.0 and that value is what
                // updateCardRadius receives.
                if (itemContentIsRounded) {
                    cornerRadius = cardView.getResources().getDimension(R.dimen.corner_radius_10);
                }
            } else {
                // This branch runs when only atfItem changed; its defaults are never applied,
                // because the text and layout block needs 0x9.
                itemContentHeightRatio = 0.0F;
                itemContentSubtitleNull = false;
                itemContentTitleEmpty = false;
                itemContentCaptionNull = false;
                itemContentSubtitle = null;
                itemContentTitle = null;
                itemContentCaption = null;
            }
            if (itemContent != null) {
                itemContentImageUrl = itemContent.getImageUrl();
            } else {
                itemContentImageUrl = null;
            }
        } else {
            itemBottomMargin = 0.0F;
            itemContentHeightRatio = 0.0F;
            itemContentSubtitleNull = false;
            itemIsImageVisible = false;
            itemContentTitleEmpty = false;
            itemContentCaptionNull = false;
            itemContentImageUrl = null;
            itemContentSubtitle = null;
            itemContentTitle = null;
            itemContentCaption = null;
        }
        long flag_1 = dirtyFlags & 0xcL;
        // the content is clickable and focusable only while the banner is not selected
        boolean notSelected = flag_1 != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(bindingSelected))) : clickableDefault;
        if ((dirtyFlags & 0xbL) != 0) {
            // The image reloads whenever the item or atfItem changes, and the loader receives both
            // of them along with the URL.
            BindingAdapterFunctions.loadImageForDarkMode(this.image, itemContentImageUrl, Boolean.TRUE, null, null, item, bindingAtfItem, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A missing parameter leaves the height ratio at 0.0.
            BindingAdapterFunctions.setHeightRatio(this.image, itemContentHeightRatio, null);

            BindingAdapterFunctions.updateCardRadius(this.cardView, cornerRadius);

            BindingAdapterFunctions.setMarginsFromValues(this.cardView, null, null, itemBottomMargin, null);

            BindingAdapterFunctions.setVisibleFlag(this.imageView, itemIsImageVisible);

            TextViewBindingAdapter.setText(this.title, itemContentTitle);
            BindingAdapterFunctions.setGoneState(this.title, itemContentTitleEmpty);

            TextViewBindingAdapter.setText(this.subtitle, itemContentSubtitle);
            BindingAdapterFunctions.setGoneState(this.subtitle, itemContentSubtitleNull);

            TextViewBindingAdapter.setText(this.caption, itemContentCaption);
            BindingAdapterFunctions.setGoneState(this.caption, itemContentCaptionNull);
        }
        if (flag_1 != 0) {
            this.contentLayout.setFocusable(notSelected);

            // With notSelected false, the listener is set with clickable false, so a selected
            // banner neither takes focus nor accepts clicks.
            ViewBindingAdapter.setOnClick(this.contentLayout, mCallback, notSelected);
        }
    }
}
