/*
 * Binds a social-account section: it reads five connection booleans from item, marks each
 * ImageButton selected and sets each status label's text and color from them, and routes clicks
 * through numbered ClickCallbacks into onClickAt, which passes one of item's tap values to
 * handler. Setters record a bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits under the lock and updates only the views the set bits cover.
 * Bit 0x1 (item) and bit 0x4 (invalidateAll) refresh labels and selection. Only 0x4 installs click
 * listeners, so they are attached whenever invalidateAll runs, as the constructor does. handler is
 * read only at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

/**
 * Shows five account-link buttons, each with a status label, from item. A click forwards that
 * account's tap action to handler. naverButton follows facebookConnected, and
 * facebookButton follows isTossConnected.
 */
public class AccountIntegrationBinding extends MyPageSocialIntegrationBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id: tvDescription goes into slot 11 of
        // the 12-entry bindings array, which the constructor hands to the superclass as a
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four status labels: mboundView2 shows appleConnected, mboundView4 facebookConnected,
     * mboundView6 googleConnected and mboundView8 kakaoConnected, as executeBindings computes
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each of these five listeners is a ClickCallback carrying the source id that onClickAt
     * switches on. The field suffix equals that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array (indices 0 to 11) from the
     * views' binding tags and from sViewsWithIds. The private constructor then casts each slot to
     * the view type it expects.
     */
    public AccountIntegrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountIntegrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no observable fields or LiveData, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Views found through their binding tags have the tag cleared once mapped. tvDescription,
        // found by id instead, gets no such call.
        this.kakaoButton.setTag(null);
        this.naverButton.setTag(null);
        this.googleButton.setTag(null);
        this.appleButton.setTag(null);
        this.facebookButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 5);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        // executeBindings passes the callback fields to setSingleClickListener under bit 0x4, so
        // calling this last means they are assigned before any binding pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them: pending item or handler
                // bits are dropped. Still, 0x4 alone passes the 0x5 mask, so labels, selection and
                // listeners are all redone from the current item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 maps to item and id 1 to handler. Any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.MyPageItem.AccountIntegrationItem) variable);
        }
        else if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.AccountIntegrationItem Item) {
        // The field is written before the dirty bit is set, so the pass triggered by bit 0x1 reads
        // the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding receive id 49 after item is replaced.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new handler changes no view. Clicks read
            // handler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item is read once into a local so the whole pass uses one snapshot, even if setItem runs
        // meanwhile.
        com.dordedor.zigzag.presentation.model.MyPageItem.AccountIntegrationItem item = this.item;
        // All booleans default to false, so a null item renders every account as not connected.
        boolean itemIsTossConnected = false;
        boolean itemIsAppleConnected = false;
        boolean itemIsKakaoConnected = false;
        boolean itemFacebookConnected = false;
        boolean itemIsGoogleConnected = false;
        java.lang.String tvAccountIntegrationTitleText = null;
        int tvAccountIntegrationTitleTextColor = 0;
        java.lang.String mboundView2Text = null;
        int mboundView2TextColor = 0;
        java.lang.String mboundView4Text = null;
        int mboundView4TextColor = 0;
        java.lang.String mboundView6Text = null;
        int mboundView6TextColor = 0;
        java.lang.String mboundView8Text = null;
        int mboundView8TextColor = 0;

        // 0x5 is item (0x1) or invalidateAll (0x4). A handler-only change (0x2) skips this block
        // and the view updates below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.tossConnected
                    itemIsTossConnected = item.getTossConnected();
                    // read item.appleConnected
                    itemIsAppleConnected = item.getAppleConnected();
                    // read item.kakaoConnected
                    itemIsKakaoConnected = item.getKakaoConnected();
                    // read item.facebookConnected
                    itemFacebookConnected = item.getFacebookConnected();
                    // read item.googleConnected
                    itemIsGoogleConnected = item.getGoogleConnected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsTossConnected) {
                        dirtyFlags |= 0x44000L;
                }
                else {
                        dirtyFlags |= 0x22000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsAppleConnected) {
                        dirtyFlags |= 0x101000L;
                }
                else {
                        dirtyFlags |= 0x80800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsKakaoConnected) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFacebookConnected) {
                        dirtyFlags |= 0x410000L;
                }
                else {
                        dirtyFlags |= 0x208000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsGoogleConnected) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // The title follows tossConnected. Example: with tossConnected true the title
                // shows account_integration_completed in gray_700. When it is false, or item is
                // null, the title shows account_integration_required in gray_300. Each label below
                // uses the same completed/required and gray_700/gray_300 pair with its own
                // boolean.
                tvAccountIntegrationTitleText = ((itemIsTossConnected) ? (titleText.getResources().getString(R.string.account_integration_completed)) : (titleText.getResources().getString(R.string.account_integration_required)));
                tvAccountIntegrationTitleTextColor = ((itemIsTossConnected) ? (getColorFromResource(titleText, R.color.gray_700)) : (getColorFromResource(titleText, R.color.gray_300)));
                mboundView2TextColor = ((itemIsAppleConnected) ? (getColorFromResource(mboundView2, R.color.gray_700)) : (getColorFromResource(mboundView2, R.color.gray_300)));
                mboundView2Text = ((itemIsAppleConnected) ? (mboundView2.getResources().getString(R.string.account_integration_completed)) : (mboundView2.getResources().getString(R.string.account_integration_required)));
                mboundView8Text = ((itemIsKakaoConnected) ? (mboundView8.getResources().getString(R.string.account_integration_completed)) : (mboundView8.getResources().getString(R.string.account_integration_required)));
                mboundView8TextColor = ((itemIsKakaoConnected) ? (getColorFromResource(mboundView8, R.color.gray_700)) : (getColorFromResource(mboundView8, R.color.gray_300)));
                mboundView4TextColor = ((itemFacebookConnected) ? (getColorFromResource(mboundView4, R.color.gray_700)) : (getColorFromResource(mboundView4, R.color.gray_300)));
                mboundView4Text = ((itemFacebookConnected) ? (mboundView4.getResources().getString(R.string.account_integration_completed)) : (mboundView4.getResources().getString(R.string.account_integration_required)));
                mboundView6Text = ((itemIsGoogleConnected) ? (mboundView6.getResources().getString(R.string.account_integration_completed)) : (mboundView6.getResources().getString(R.string.account_integration_required)));
                mboundView6TextColor = ((itemIsGoogleConnected) ? (getColorFromResource(mboundView6, R.color.gray_700)) : (getColorFromResource(mboundView6, R.color.gray_300)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.kakaoButton.setSelected(itemIsKakaoConnected);
            this.naverButton.setSelected(itemFacebookConnected);
            this.googleButton.setSelected(itemIsGoogleConnected);
            this.appleButton.setSelected(itemIsAppleConnected);
            this.facebookButton.setSelected(itemIsTossConnected);
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, and
            // treats null as matching an empty label, so repeated passes with the same item do not
            // reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.mboundView2.setTextColor(mboundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.mboundView6.setTextColor(mboundView6TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            this.mboundView8.setTextColor(mboundView8TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tvAccountIntegrationTitleText);
            this.titleText.setTextColor(tvAccountIntegrationTitleTextColor);
        }
        // 0x4 is set only by invalidateAll, so setItem and setHandler never re-run this block.
        // Pairing: kakaoButton gets id 4, naverButton 2, googleButton 3, appleButton 1 and
        // facebookButton 5.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.kakaoButton, mCallback4);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.naverButton, mCallback2);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.googleButton, mCallback3);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.appleButton, mCallback1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.facebookButton, mCallback5);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        actions.ActionMediator handler = this.handler;
        // item
        com.dordedor.zigzag.presentation.model.MyPageItem.AccountIntegrationItem item = this.item;



        // Trace: a naverButton click goes through mCallback2, lands in case 2 and sends
        // item.getFacebookTap(). A facebookButton click uses mCallback5 and sends getTossTap(). A
        // null handler or item makes any click a no-op, and an unknown id matches no case.
        switch(sourceId) {
            case 4: {
                if (handler != null) {
                    if (item != null) {
                        handler.handle(callbackArg_0, (item.getKakaoTap()));
                    }
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    if (item != null) {
                        handler.handle(callbackArg_0, (item.getTossTap()));
                    }
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    if (item != null) {
                        handler.handle(callbackArg_0, (item.getAppleTap()));
                    }
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    if (item != null) {
                        handler.handle(callbackArg_0, (item.getFacebookTap()));
                    }
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    if (item != null) {
                        handler.handle(callbackArg_0, (item.getGoogleTap()));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
