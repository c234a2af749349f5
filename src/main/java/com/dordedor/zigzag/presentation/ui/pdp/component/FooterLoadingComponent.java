/*
 * Singleton component for a loading footer row. Its only behavior is reporting the footer-loading
 * layout resource, which the static block assigns once when the class initialises.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.LayoutMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FooterLoadingComponent extends BaseCoroutineComponent implements LayoutMarker {
    public static final int STABLE_PARAMETERS = 8;
    private static final int layoutRes;
    @NotNull
    public static final FooterLoadingComponent INSTANCE = new FooterLoadingComponent();

    private FooterLoadingComponent() {
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    static {
        layoutRes = R.layout.view_item_footer_loading;
    }
}
