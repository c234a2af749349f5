/*
 * Builds text context menu items and hands each one to a BenefitAllocation through its dispatch
 * method. One path wraps a key, a label, a drawable icon ID and a click callback. The other wraps
 * a key, a TextClassification and a menu item resource ID.
 */
package app.dispatch;

import android.view.textclassifier.TextClassification;

import androidx.annotation.DrawableRes;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import text.contextmenu.TextContextMenuItem;
import text.contextmenu.TextContextMenuItem2;

public final class ActionDispatcher {
    public static void dispatchAction(@NotNull BenefitAllocation benefitAllocation, @NotNull Object key, @NotNull String label,
                                      @DrawableRes int iconResourceId, @NotNull Function1<? super TextContextMenuSession, Unit> onClickListener) {
        benefitAllocation.dispatch(new TextContextMenuItem(key, label, iconResourceId, onClickListener));
    }

    // Default-argument variant: bit 4 of the mask means no icon was passed.
    public static void dispatchAction$default(BenefitAllocation benefitAllocation, Object key, String label, int iconResourceId, Function1 onClickListener, int defaultMask, Object marker) {
        // A mask of 4 or 5 resets whatever icon ID was passed to 0, while a mask of 0 keeps it; no
        // other mask bit and not the marker argument is read.
        if ((defaultMask & 4) != 0) {
            iconResourceId = 0;
        }
        dispatchAction(benefitAllocation, key, label, iconResourceId, onClickListener);
    }

    public static void dispatchTextClassification(@NotNull BenefitAllocation benefitAllocation, @NotNull Object key,
                                                  @NotNull TextClassification textClassification, int menuItemResourceId) {
        benefitAllocation.dispatch(new TextContextMenuItem2(key, textClassification, menuItemResourceId));
    }
}
