/*
 * Binds a fixed skeleton grid layout that has no variables and no observed data. Its only dirty
 * bit is set by invalidateAll, so executeBindings applies the same styling on the first bind and
 * after any later full invalidation. On those runs it sizes one placeholder view with
 * setColumnLayoutSize and gives the twelve other tagged views the same corner radius.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ItemCardGridBinding extends DdpComponentLiveBenefitGroupSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views carry resource ids rather than binding tags, and they fill slots 14 to
        // 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 14);
        sViewsWithIds.put(R.id.vBanner2, 15);
        sViewsWithIds.put(R.id.vCard1, 16);
        sViewsWithIds.put(R.id.vCard2, 17);
        sViewsWithIds.put(R.id.vCard3, 18);
        sViewsWithIds.put(R.id.vCard4, 19);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemCardGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twenty slots hold the root at 0, the tagged views at 1 to 13 and the id-mapped views
        // at 14 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCardGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields means nothing here can trigger a rebind by changing.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clearing the tag removes the binding marker that mapBindings used to find each of the
        // thirteen tagged views, which are exactly the views styled in executeBindings.
        this.skeletonView1.setTag(null);
        this.skeletonView10.setTag(null);
        this.skeletonView11.setTag(null);
        this.skeletonView12.setTag(null);
        this.skeletonView13.setTag(null);
        this.skeletonView14.setTag(null);
        this.skeletonView15.setTag(null);
        this.skeletonView16.setTag(null);
        this.skeletonView17.setTag(null);
        this.skeletonView18.setTag(null);
        this.skeletonView7.setTag(null);
        this.skeletonView8.setTag(null);
        this.skeletonView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it overwrites the initial -1.
                mDirtyFlags = 0x1L;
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
                // With no declared variables, nothing is stored, and the call reports true for any
                // id.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to map and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so this styling runs on the first bind and again only after
        // an explicit full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The spacing dimension is resolved in pixels from the view's own resources at bind
            // time, so it follows the current configuration.
            BindingAdapterFunctions.setColumnLayoutSize(this.skeletonView1,1.125f,0.0f,this.skeletonView1.getResources().getDimension(R.dimen.spacing_16),this.skeletonView1.getResources().getDimension(R.dimen.spacing_16),false,0.0f);
            // The same pixel corner radius from corner_radius_2 is applied in turn to each of the
            // twelve remaining tagged views, with identical null and false arguments.
            BindingAdapterFunctions.setClipRadius(this.skeletonView10,this.skeletonView10.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView11,this.skeletonView11.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView12,this.skeletonView12.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView13,this.skeletonView13.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView14,this.skeletonView14.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView15,this.skeletonView15.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView16,this.skeletonView16.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView17,this.skeletonView17.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView18,this.skeletonView18.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView7,this.skeletonView7.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView8,this.skeletonView8.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
            BindingAdapterFunctions.setClipRadius(this.skeletonView9,this.skeletonView9.getResources().getDimension(R.dimen.corner_radius_2),null,null,null,null,false);
        }
    }
}
