/*
 * Binds a sale quick-menu row to a QuickMenuItem model, a click logger, an impression logger and a
 * state object, feeding them into a SalePageRecyclerView and toggling a divider. Each setter ORs
 * its own bit (0x1 click logger, 0x2 state, 0x4 model, 0x8 impression logger) and requests a
 * rebind, while invalidateAll sets 0x10. executeBindings reads the model's selection, group id and
 * filters. It shows the divider only when the model is not selected and hands everything to
 * bindSaleFilterItems in a single call.
 */
package com.dordedor.zigzag.databinding;

public class SalePageBindingImpl extends SaleQuickMenuViewHolderBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are no includes and no id table. The root at slot 0, the recycler at 1 and the
        // divider at 2 make up the array of 3 that mapBindings builds.
        includes = null;
        viewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @androidx.annotation.NonNull
    private final com.pelribex.design.z_components.divider.ZDividerHorizontal1 dividerView;
    private long dirtyFlags = -1L;

    public SalePageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SalePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false and only the
        // setters or invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView) bindings[1]
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerView = (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[2];
        this.dividerView.setTag(null);
        this.menuRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 falls inside both masks used by executeBindings,
                // 0x1f and 0x14.
                dirtyFlags = 0x10L;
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
        // Four ids are accepted; any other returns false and changes nothing.
        if (67 == variableId) {
            setClickLogger((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuItem) variable);
        }
        else if (84 == variableId) {
            setImpressionLogger((com.dordedor.zigzag.atf.TrackingStore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickLogger(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback ClickLogger) {
        this.clickLogger = ClickLogger;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setState(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler State) {
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuItem Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setImpressionLogger(@androidx.annotation.Nullable com.dordedor.zigzag.atf.TrackingStore ImpressionLogger) {
        this.impressionLogger = ImpressionLogger;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dordedor.zigzag.atf.ResultCallback clickLogger = this.clickLogger;
        com.dordedor.zigzag.databinding.ItemClickHandler state = this.state;
        boolean modelIsSelected = false;
        boolean modelIsSelectedNot = false;
        com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuItem model = this.model;
        com.dordedor.zigzag.atf.TrackingStore impressionLogger = this.impressionLogger;
        java.lang.String modelGroupId = null;
        java.util.List<com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuFilterItem> modelFilters = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1f covers every bit, so any setter re-reads the model. A null model leaves selection
        // false and both the group id and the filters null.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (model != null) {
                    // read model.getSelected()
                    modelIsSelected = model.getSelected();
                    // read model.getGroupId()
                    modelGroupId = model.getGroupId();
                    // read model.getFilters()
                    modelFilters = model.getFilters();
                }
            // Example: setting only the click logger gives 0x1. Since 0x1 & 0x14 is zero, the
            // negation is skipped and the divider keeps its previous visibility, while the list
            // below is still rebound.
            if((dirtyFlags & 0x14L) != 0) {
                // read !model.getSelected()
                modelIsSelectedNot = !modelIsSelected;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Re-evaluated only on model changes and full invalidation. A null model counts as not
            // selected, so setVisible gets true.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.dividerView, modelIsSelectedNot);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // All six values are passed together, so the list always gets current values for each
            // one, even when only one changed.
            // The adapter takes a non-null list and mediator, so nothing is bound until both are set.
            if (modelFilters != null && state instanceof actions.ActionMediator) {
                // Reached only when state is also an ActionMediator; a non-null state of any other
                // type skips binding just as a null one does.
                com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView.bindSaleFilterItems(this.menuRecyclerView, modelFilters, (actions.ActionMediator) state, modelIsSelected, clickLogger, impressionLogger, modelGroupId);
            }
        }
    }
}
