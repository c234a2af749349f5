/*
 * Binds a layout that has no data variables: it only locates the root and nineteen id-listed child
 * views and hands the children to the base class. Its rebind cycle just sets and clears one dirty
 * bit. The constructor maps the views through the static id table, then invalidateAll marks the
 * binding dirty and schedules a rebind. executeBindings later zeroes the flags, so
 * hasPendingBindings turns false.
 */
package com.dordedor.zigzag.databinding;

public class CardGridBindingImpl extends DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take 1 through 19, and the 20 passed to mapBindings is the array size covering
        // slots 0–19.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.vTitle, 1);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vBanner1, 2);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vBanner2, 3);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vCard1, 4);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vCard2, 5);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vCard3, 6);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vCard4, 7);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle11, 8);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle12, 9);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle13, 10);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle21, 11);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle22, 12);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle23, 13);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle31, 14);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle32, 15);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle33, 16);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle41, 17);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle42, 18);
        viewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle43, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;

    public CardGridBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private CardGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 2–19 go in order and slot 1 (vTitle) goes last, because argument order must follow
        // the base constructor's parameter list, not the slot numbers. The 0 means no observable
        // local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate views.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound variables, so only the dirty state is cleared
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
