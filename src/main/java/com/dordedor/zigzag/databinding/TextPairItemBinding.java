/*
 * Binds a user-info item to two text views inside a constraint layout. setUserInfo stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags. If
 * either that bit or the full-rebind bit 0x2 is set, it writes the item's email into nameText and
 * its name into gradeText.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.presentation.model.MyPageItem;

public class TextPairItemBinding extends MyPageUserInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TextPairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tag slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so the texts change only through
        // setUserInfo or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.gradeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the constructor's call fills both texts on the
                // first pass.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is taken; the cast throws ClassCastException if the value is not a
        // UserInfoItem.
        if (49 == variableId) {
            setUserInfo((MyPageItem.UserInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable MyPageItem.UserInfoItem UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a concurrent setUserInfo set a new bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoGetEmailValue = null;
        MyPageItem.UserInfoItem userInfo = this.userInfo;
        String userInfoGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both texts are bound with null.
                if (userInfo != null) {
                    // read userInfo.email
                    userInfoGetEmailValue = userInfo.getEmail();
                    // read userInfo.name
                    userInfoGetName = userInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives the email and gradeText the name, as the getters show.
            TextViewBindingAdapter.setText(this.nameText, userInfoGetEmailValue);
            TextViewBindingAdapter.setText(this.gradeText, userInfoGetName);
        }
    }
}
