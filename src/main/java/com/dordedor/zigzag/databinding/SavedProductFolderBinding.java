/*
 * Binds a saved-product folder dialog to a SavedProductFolderViewModel. setFolder stores the
 * model, and executeBindings subscribes to six of its LiveData values and to the included toolbar
 * binding. From these it sets the visibility of the back, edit and delete buttons and the loader,
 * the title text resource, and the toolbar's checked source and change callback. Each observed
 * source has a field index (0 for the toolbar, 1–6 for LiveData) and its own dirty bit, so a pass
 * touches only the affected views. Clicks return through onClickAt with ids 1–3 and call the
 * model's back, folder-setting and add-tag actions.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderViewModel;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.AddTagLayout;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SavedProductFolderBinding extends SavedProductFolderDialogBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized to the 13 binding slots. setIncludes records that the view in slot 5, the frame,
        // holds an included saved_product_folder_setting_view layout whose binding goes into slot
        // 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(5, new String[]{"saved_product_folder_setting_view"}, new int[]{7}, new int[]{R.layout.saved_product_folder_setting_view});
        // Slots 8–12 are views reached only by id. They are passed to the superclass, and
        // executeBindings never writes them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llContainer, 8);
        VIEWS_WITH_IDS.put(R.id.glToolbar, 9);
        VIEWS_WITH_IDS.put(R.id.ivDialogHandle, 10);
        VIEWS_WITH_IDS.put(R.id.rvSavedProductFolderList, 11);
        VIEWS_WITH_IDS.put(R.id.viewAddSavedProductFolder, 12);
    }

    /**
     * Dirty bits: 1 toolbar, 2 to 64 LiveData fields 1 to 6, 128 new folder, 256 full rebind.
     * Starting at -1 keeps the binding pending until invalidateAll sets it to 256.
     */
    private long dirtyFlags = -1;

    /**
     * Created on the first pass that has a non-null folder, then reused. Later passes only rebind
     * it to the current model.
     */
    private FolderToggleListener folderListener;

    @NonNull
    
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    @Nullable
    private final View.OnClickListener thirdClickListener;

    public SavedProductFolderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 slots: the root at 0, tagged views at 1–6, the included toolbar binding at 7, and the
        // id-mapped views at 8–12.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private SavedProductFolderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of observable fields, matching indices 0–6 in onFieldChange.
        super(dataBindingComponent, view, 7, (FrameLayout) objArr[5], (Guideline) objArr[9], (ImageButton) objArr[1], (ImageButton) objArr[2], (ImageButton) objArr[4], (ImageView) objArr[10], (LinearLayout) objArr[8], (RecyclerView) objArr[11], (TextView) objArr[3], (PinkMiniLoaderView) objArr[6], (AddTagLayout) objArr[12], (SavedProductFolderSettingViewBinding) objArr[7]);
        this.frame.setTag(null);
        this.backButton.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.title.setTag(null);
        this.loader.setTag(null);
        // Links the included toolbar binding to this one, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Click ids match onClickAt: 1 is back, 2 is edit and 3 is delete. The listener field
        // names do not follow that order, so firstClickListener carries id 2.
        this.firstClickListener = new ClickCallback(this, 2);
        this.secondClickListener = new ClickCallback(this, 1);
        this.thirdClickListener = new ClickCallback(this, 3);
        invalidateAll();
    }

    

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its LiveData observers are tied to the
        // same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onIncludedChanged(SavedProductFolderSettingViewBinding savedProductFolderSettingViewBinding, int i11) {
        // Only a change reported with id 0 counts. Any other id returns false and leaves the flags
        // untouched. The five LiveData handlers below follow the same rule.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 1 is registered to getProductOrMoveState (edit button visibility), so this sets bit 2, which rebinds the edit
     * button.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 2 is getStateChanged (back button visibility); bit 4 rebinds the back button.
     */
    private boolean onAddEnabledChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 3 is getDialogState; bit 8 re-reads the title resource.
     */
    private boolean onFolderCountChanged(LiveData<SavedProductFolderItem.SavedProductFolderDialog> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 4 is getProductOrMoveStateFlag (delete button visibility); bit 16 rebinds the delete button.
     */
    private boolean onSelectAllChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field 5 is getCacheEnabled (the direct-save popup setting); bit 32 passes it to the toolbar again.
     */
    private boolean onEnabledChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field 6 is getLoading; bit 64 rebinds the loader.
     */
    private boolean onDeleteEnabledChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        switch (i11) {
            case 0:
                return onIncludedChanged((SavedProductFolderSettingViewBinding) obj, i12);
            case 1:
                return onLoadingChanged((LiveData) obj, i12);
            case 2:
                return onAddEnabledChanged((LiveData) obj, i12);
            case 3:
                return onFolderCountChanged((LiveData) obj, i12);
            case 4:
                return onSelectAllChanged((LiveData) obj, i12);
            case 5:
                return onEnabledChanged((LiveData) obj, i12);
            case 6:
                return onDeleteEnabledChanged((LiveData) obj, i12);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j11;
        synchronized (this) {
            j11 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once per pass. A folder set during the pass sets bit 128 and is picked
        // up by the following pass.
        SavedProductFolderViewModel savedProductFolder2 = this.mFolder;
        Boolean bool3 = null;
        int i11 = 0;
        Boolean bool;
        Boolean bool4;
        FolderToggleListener folderToggleListener;
        Boolean bool6;
        LiveData<Boolean> c52;
        // 510 covers every bit except 1. A pass triggered only by a toolbar change skips all model
        // reads, and reaches only executeBindingsOn at the end.
        if ((j11 & 510) != 0) {
            // Each mask is 384 (full rebind or new folder) plus one field bit. Example: 386 = 256
            // + 128 + 2, so edit-button visibility is re-read on a full rebind, a new folder, or a
            // change in field 1.
            if ((j11 & 386) != 0) {
                LiveData<Boolean> v52 = savedProductFolder2 != null ? savedProductFolder2.getProductOrMoveState() : null;
                // Registering into slot 1 replaces the earlier source. Passing null, when there is
                // no folder, drops the old registration, so a discarded model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, v52);
                if (v52 != null) {
                    bool = v52.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((j11 & 388) != 0) {
                LiveData<Boolean> q52 = savedProductFolder2 != null ? savedProductFolder2.getStateChanged() : null;
                updateLiveDataRegistration(2, q52);
                if (q52 != null) {
                    bool4 = q52.getValue();
                } else {
                    bool4 = null;
                }
            } else {
                bool4 = null;
            }
            if ((j11 & 392) != 0) {
                LiveData<SavedProductFolderItem.SavedProductFolderDialog> b52 = savedProductFolder2 != null ? savedProductFolder2.getDialogState() : null;
                updateLiveDataRegistration(3, b52);
                SavedProductFolderItem.SavedProductFolderDialog value = b52 != null ? b52.getValue() : null;
                if (value != null) {
                    // i11 keeps its default of 0 when the folder, its dialog-state LiveData, or
                    // that LiveData's value is null.
                    i11 = value.getTitleRes();
                }
            }
            // The callback is refreshed only on a full rebind or a new folder, since nothing
            // observed changes it. With no folder it is null.
            if ((j11 & 384) == 0 || savedProductFolder2 == null) {
                folderToggleListener = null;
            } else {
                FolderToggleListener folderToggleListener2 = this.folderListener;
                if (folderToggleListener2 == null) {
                    folderToggleListener2 = new FolderToggleListener();
                    this.folderListener = folderToggleListener2;
                }
                // The folder is non-null here, so bindViewModel returns the cached listener
                // itself.
                folderToggleListener = folderToggleListener2.bindViewModel(savedProductFolder2);
            }
            if ((j11 & 400) != 0) {
                LiveData<Boolean> s52 = savedProductFolder2 != null ? savedProductFolder2.getProductOrMoveStateFlag() : null;
                updateLiveDataRegistration(4, s52);
                if (s52 != null) {
                    bool6 = s52.getValue();
                } else {
                    bool6 = null;
                }
            } else {
                bool6 = null;
            }
            if ((j11 & 416) != 0) {
                // The LiveData itself, not its value, is passed to toolbar.setChecked, so the
                // included binding works from the source directly.
                c52 = savedProductFolder2 != null ? savedProductFolder2.getCacheEnabled() : null;
                updateLiveDataRegistration(5, c52);
                if (c52 != null) {
                    Boolean bool2 = c52.getValue();
                }
            } else {
                c52 = null;
            }
            if ((j11 & 448) != 0) {
                LiveData<Boolean> u52 = savedProductFolder2 != null ? savedProductFolder2.getLoading() : null;
                updateLiveDataRegistration(6, u52);
                if (u52 != null) {
                    bool3 = u52.getValue();
                }
            }
        } else {
            // Reached only when bit 1 alone is set, so every value stays null. No view below is
            // written except through executeBindingsOn.
            bool3 = null;
            bool = null;
            bool4 = null;
            folderToggleListener = null;
            bool6 = null;
            c52 = null;
        }
        // Click listeners are attached only on a full rebind. They never change because onClickAt
        // reads mFolder at click time.
        if ((j11 & 256) != 0) {
            this.backButton.setOnClickListener(this.secondClickListener);
            this.editButton.setOnClickListener(this.firstClickListener);
            this.deleteButton.setOnClickListener(this.thirdClickListener);
        }
        if ((j11 & 388) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.backButton, bool4);
        }
        if ((j11 & 386) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.editButton, bool);
        }
        if ((j11 & 400) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.deleteButton, bool6);
        }
        if ((j11 & 392) != 0) {
            // i11 is a string resource id taken from the dialog state.
            this.title.setText(i11);
        }
        if ((j11 & 448) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loader, bool3);
        }
        if ((j11 & 384) != 0) {
            this.toolbar.setOnChanged(folderToggleListener);
        }
        if ((j11 & 416) != 0) {
            this.toolbar.setChecked(c52);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this pass has passed in
        // its callback and checked source.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the included toolbar still has work.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone marks a full rebind. The toolbar is invalidated too, so both redraw on
            // the next pass.
            this.dirtyFlags = 256;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Only id 90, the id setFolder notifies with, is accepted. Any other id returns false.
        if (90 != i11) {
            return false;
        }
        setFolder((SavedProductFolderViewModel) obj);
        return true;
    }

    @Override
    public void setFolder(@Nullable SavedProductFolderViewModel savedProductFolder2) {
        // The field is assigned before bit 128 is set, so the pass that sees the bit reads the new
        // folder.
        this.mFolder = savedProductFolder2;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i11, View view) {
        // Id 1 calls onBack, 2 calls showFolderSettingDialog and 3 calls showAddTagDialog. Any
        // other id is ignored, and so is a click while no folder is set.
        if (i11 != 1) {
            if (i11 != 2) {
                if (i11 == 3) {
                    SavedProductFolderViewModel savedProductFolder2 = this.mFolder;
                    if (savedProductFolder2 != null) {
                        savedProductFolder2.showAddTagDialog();
                        return;
                    }
                    return;
                }
                return;
            }
            SavedProductFolderViewModel savedProductFolder22 = this.mFolder;
            if (savedProductFolder22 != null) {
                savedProductFolder22.showFolderSettingDialog();
                return;
            }
            return;
        }
        SavedProductFolderViewModel savedProductFolder23 = this.mFolder;
        if (savedProductFolder23 != null) {
            savedProductFolder23.onBack();
        }
    }

    /**
     * Adapts the toolbar's Boolean toggle callback onto SavedProductFolderViewModel.onDirectSavedFolderPopupChanged.
     */
    public static class FolderToggleListener implements Function1<Boolean, Unit> {
        
        /**
         * Set by bindViewModel on each pass that has a folder. invoke reads it without a null
         * check, so it must be bound to a non-null model first.
         */
        private SavedProductFolderViewModel viewModel;

        public FolderToggleListener bindViewModel(SavedProductFolderViewModel savedProductFolder2) {
            this.viewModel = savedProductFolder2;
            // The model is stored even when it is null, but the caller gets null back in that
            // case, so no callback reaches the toolbar.
            if (savedProductFolder2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke(Boolean bool) {
            // Forwards the toggle state unchanged and returns null in place of Unit.
            this.viewModel.onDirectSavedFolderPopupChanged(bool);
            return null;
        }
    }
}
