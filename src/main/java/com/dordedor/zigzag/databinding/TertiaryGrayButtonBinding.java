/*
 * Binds a single tertiary gray button to an icon button child. Setting the child sets a dirty bit
 * and requests a rebind. executeBindings takes the icon drawable and corner radius from the
 * child's style, and subscribes to the child's button StateFlow, whose current element supplies
 * the text and decides whether the button is gone. A new value from that flow reaches
 * onFieldChange, sets bit 1 and triggers another pass that refreshes only the text and visibility.
 * Clicks go through a ClickCallback to onClickAt, which hands the flow's current element to the
 * child's onClick function.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.IconButtonChild;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class TertiaryGrayButtonBinding extends DdpChildActionIconButtonBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty bits: 1 = button flow, 2 = child, 4 = invalidateAll
    private long dirtyFlags = -1;
    @NonNull
    private final ZButtonTertiaryGrayMedium button;
    @Nullable
    private final View.OnClickListener clickListener;

    public TertiaryGrayButtonBinding(@androidx.annotation.Nullable DataBindingComponent namespace, @NonNull View root) {
        this(namespace, root, ViewDataBinding.mapBindings(namespace, root, 1, includes, viewsWithIds));
    }

    private TertiaryGrayButtonBinding(DataBindingComponent namespace, View root, Object[] objects) {
        // The 1 reserves one observable slot, which holds the button StateFlow at id 0.
        super(namespace, root, 1);
        this.button = (ZButtonTertiaryGrayMedium) objects[0];
        this.button.setTag((Object) null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconButtonChild iconButtonChild = this.child;
        int cornerRadius = 0;
        Drawable drawable = null;
        boolean isButtonMissing;
        String buttonText;
        if ((dirtyFlags & 7) != 0) {
            // The style depends only on the child, so a change from the flow alone (bit 1) skips
            // this block and keeps the last icon and corner radius.
            if ((dirtyFlags & 6) != 0) {
                IconButtonChild.IconButtonStyle style = iconButtonChild != null ? iconButtonChild.getStyle() : null;
                int iconRes;
                if (style != null) {
                    iconRes = style.getIcon();
                    cornerRadius = style.getCornerRadius();
                } else {
                    cornerRadius = 0;
                    iconRes = 0;
                }
                // A resource id of 0 means no icon: the drawable stays null and is passed to
                // setIcon as null.
                drawable = iconRes != 0 ? getRoot().getContext().getDrawable(iconRes) : null;
            }
            StateFlow<ButtonElement> buttons = iconButtonChild != null ? iconButtonChild.getButton() : null;
            // Each pass registers slot 0 with the current child's flow, replacing the earlier
            // registration, so later emissions come back through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttons);
            ButtonElement buttonElement = buttons != null ? buttons.getValue() : null;
            // Example: a null flow or a null flow value makes the button gone with null text; an
            // element whose text has a value shows that value.
            isButtonMissing = buttonElement == null;
            TextElement textElement = buttonElement != null ? buttonElement.getText() : null;
            StringFoundation text = textElement != null ? textElement.getText() : null;
            buttonText = text != null ? text.getValue() : null;
        } else {
            isButtonMissing = false;
            buttonText = null;
        }
        if ((4 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // The corner radius is 0 when the child or its style is null.
            button.setCornerRadius(cornerRadius);
            button.setIcon(drawable);
        }
        if ((dirtyFlags & 7) != 0) {
            this.button.setText(buttonText);
            BindingAdapterFunctions.setGoneState(this.button, isButtonMissing);
        }
    }

    @Override
    public void setChild(@Nullable IconButtonChild iconButtonChild) {
        this.child = iconButtonChild;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i, View view) {
        IconButtonChild iconButtonChild = this.child;
        if (iconButtonChild != null) {
            Function1<ButtonElement, Unit> onClick = iconButtonChild.getOnClick();
            if (onClick != null) {
                StateFlow buttons = iconButtonChild.getButton();
                if (buttons != null) {
                    // Passes whatever element the flow holds at click time, which may be null;
                    // nothing happens when the child, its onClick or its flow is null.
                    Unit result = onClick.invoke((ButtonElement) buttons.getValue());
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // This layout has only the variable with id 49, the child.
        if (49 != i) {
            return false;
        }
        setChild((IconButtonChild) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Slot 0 is the button flow; only property id 0 sets bit 1, which refreshes the text and
        // visibility (mask 7) but leaves the style (mask 6) alone.
        return onButtonElementChanged((StateFlow) obj, i2);
    }

    private boolean onButtonElementChanged(StateFlow<ButtonElement> buttons, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
