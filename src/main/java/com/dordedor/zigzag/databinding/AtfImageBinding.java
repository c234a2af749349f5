package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.shared_model.ux.UxCommonColor;
import com.dordedor.zigzag.shared_model.ux.UxCommonImage;

/**
 * Binds a notice image. The item's image and color, the item itself and the ResultCallback mHandler
 * all go to one loadUxImage call.
 */
public class AtfImageBinding extends SaleComponentNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1L;
    public AtfImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the notice image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtfImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.noticeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is the mHandler, 0x2 is the notice model and 0x4 is a full rebind.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 67 is the mHandler and id 49 is the notice model. Other ids return false.
        if (67 == variableId) {
            setHandler((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setNoticeModel((SaleListItem.NoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeModel(@Nullable SaleListItem.NoticeItem NoticeModel) {
        this.mNoticeModel = NoticeModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ResultCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultCallback mHandler = this.mHandler;
        SaleListItem.NoticeItem mNoticeModel = this.mNoticeModel;
        UxCommonColor noticeModelColor = null;
        UxCommonImage noticeModelImage = null;

        // Mask 0x7 includes the mHandler bit, so a new mHandler alone also reloads the image. A null
        // notice model passes null for the image, the color and the model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mNoticeModel != null) {
                    noticeModelColor = mNoticeModel.getBackgroundColor();
                    noticeModelImage = mNoticeModel.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The mHandler is read when the binding runs, so a new one takes effect only on the
            // next rebind.
            BindingAdapterFunctions.loadUxImage(this.noticeImage, noticeModelImage, noticeModelColor, mNoticeModel, mHandler);
        }
    }
}
