/*
 * Binds the server-setting screen to a ServerSettingViewModel, with two-way text for the server
 * name and web domain. executeBindings reads the model's LiveData values and info text into the
 * edit texts, the info view and the dev section. It registers each LiveData in its own slot, so a
 * later change comes back through onFieldChange as a dirty bit. The two inverse listeners copy
 * user edits back into the matching MutableLiveData, which in turn rebinds only that field.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingViewModel;

public class ServerSettingBinding extends ServerSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Shows the model's info text; this view is not exposed by the base class.
     */
    @NonNull
    private final TextView tvInfo;
    /**
     * Its visibility follows the model's dev flag.
     */
    @NonNull
    private final LinearLayout devLayout;
    /**
     * Attached as a text watcher on the first edit text. On each edit it writes the current text
     * into the server-name LiveData, and does nothing when no model or no LiveData is bound.
     */
    private InverseBindingListener etServerNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etServerNameTextString = TextViewBindingAdapter.getTextString(ServerSettingBinding.this.firstEditText);
            ServerSettingViewModel vm = ServerSettingBinding.this.item;
            if (vm != null) {
                MutableLiveData<String> serverName = vm.getServerNameLive();
                if (serverName != null) {
                    serverName.setValue(etServerNameTextString);
                }
            }
        }
    };
    /**
     * Works like the server-name listener, but for the second edit text and the web-domain
     * LiveData.
     */
    private InverseBindingListener etWebDomainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etWebDomainTextString = TextViewBindingAdapter.getTextString(ServerSettingBinding.this.secondEditText);
            ServerSettingViewModel vm = ServerSettingBinding.this.item;
            if (vm != null) {
                MutableLiveData<String> webDomain = vm.getWebDomainLive();
                if (webDomain != null) {
                    webDomain.setValue(etWebDomainTextString);
                }
            }
        }
    };
    // bit 0: web domain, bit 1: server name, bit 2: view model, bit 3: full rebind
    private long mDirtyFlags;

    public ServerSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: 0 to 4 come from layout tags and 5 to 9 from the id table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ServerSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base to track two observable slots, used for the web-domain and
        // server-name LiveData.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[9], (ComposeView) bindings[7], (ComposeView) bindings[8], (EditText) bindings[2], (EditText) bindings[4], (NestedScrollView) bindings[6], (Toolbar) bindings[5]);
        this.mDirtyFlags = -1;
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo = (TextView) bindings[1];
        this.tvInfo.setTag(null);
        this.devLayout = (LinearLayout) bindings[3];
        this.devLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 8, so the first pass reads everything and attaches both
        // text watchers.
        invalidateAll();
    }

    static {
        SparseIntArray indices = new SparseIntArray();
        sViewsWithIds = indices;
        indices.put(R.id.toolbar, 5);
        indices.put(R.id.scroll_view, 6);
        indices.put(R.id.cvNewEnvSwitch, 7);
        indices.put(R.id.cvServerEnv, 8);
        indices.put(R.id.btSave, 9);
    }

    @Override
    protected void executeBindings() {
        LiveData<String> webDomainLive;
        boolean dev;
        String secondValue2;
        LiveData<String> firstValue;
        String firstValue2;
        long dirtyFlags;
        String infoText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change that arrives mid-pass
            // as a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        ServerSettingViewModel vm = this.item;
        long dirtyFlags2 = dirtyFlags & 15;
        if (dirtyFlags2 != 0) {
            // Mask 13 covers web domain, view model and full rebind. A server-name change alone
            // sets flags to 2, and 2 & 13 = 0, so the web-domain field is neither reread nor
            // reset.
            if ((dirtyFlags & 13) != 0) {
                if (vm != null) {
                    webDomainLive = vm.getWebDomainLive();
                } else {
                    webDomainLive = null;
                }
                // Slot 0 now observes this LiveData in place of any earlier one, and a null clears
                // the slot. LiveData only delivers changes once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, webDomainLive);
                if (webDomainLive != null) {
                    secondValue2 = (String) webDomainLive.getValue();
                } else {
                    secondValue2 = null;
                }
            } else {
                secondValue2 = null;
            }
            // Mask 12 covers only the model bit and the full rebind, since dev and info text are
            // plain getters with nothing observed.
            if ((dirtyFlags & 12) != 0) {
                if (vm != null) {
                    dev = vm.isDev();
                    infoText = vm.getInfoText();
                } else {
                    infoText = null;
                    dev = false;
                }
            } else {
                dev = false;
                infoText = null;
            }
            // Mask 14 covers server name, view model and full rebind. For example, a server-name
            // change sets 2, so this block rereads the value while the two blocks above stay
            // skipped.
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    firstValue = vm.getServerNameLive();
                } else {
                    firstValue = null;
                }
                // Slot 1 observes the server-name LiveData.
                updateLiveDataRegistration(1, firstValue);
                if (firstValue != null) {
                    firstValue2 = (String) firstValue.getValue();
                } else {
                    firstValue2 = null;
                }
            } else {
                firstValue2 = null;
                firstValue = null;
            }
        } else {
            firstValue2 = null;
            secondValue2 = null;
            infoText = null;
            dev = false;
        }
        if ((dirtyFlags & 14) != 0) {
            // The adapter leaves the field alone when the text is unchanged, so the value the
            // inverse listener just wrote back does not reset the edit.
            TextViewBindingAdapter.setText(this.firstEditText, firstValue2);
        }
        if ((dirtyFlags & 8) != 0) {
            // The watchers are set only on a full rebind, not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, this.etServerNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.etWebDomainTextAttrChanged);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, secondValue2);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, infoText);
            BindingAdapterFunctions.setVisibleFlag(this.devLayout, dev);
        }
    }

    /**
     * Reached for slot 1, the server-name LiveData, and sets bit value 2. A nonzero change id is
     * ignored and returns false.
     */
    private boolean onSecondValueChanged(MutableLiveData<String> newValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for slot 0, the web-domain LiveData, and sets bit value 1.
     */
    private boolean onFirstValueChanged(MutableLiveData<String> newValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ServerSettingViewModel vm) {
        // The field is set before the flag so the requested rebind sees the new model. Bit value 4
        // rereads everything that depends on the model and re-registers both LiveData slots.
        this.item = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 alone satisfies every mask in executeBindings, so all views refresh and
            // both watchers are attached.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        if (localFieldId == 0) {
            return onFirstValueChanged((MutableLiveData) object, i);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onSecondValueChanged((MutableLiveData) object, i);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 88, the one setItem notifies, is accepted; any other id returns false.
        if (88 != variableId) {
            return false;
        }
        setItem((ServerSettingViewModel) variable);
        return true;
    }
}
