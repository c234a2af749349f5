/*
 * Leaf fragment for CnvProductCardUiPolicy with six plain fields, among them column_count,
 * image_ratio and title_line_number. CnvProductCardFragment spreads it under ui_policy.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvProductCardUiPolicyFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardUiPolicyFragment INSTANCE = new CnvProductCardUiPolicyFragment();

    private CnvProductCardUiPolicyFragment() {
        // All six fields are selected directly, so there is nothing to list as a dependency.
        super("fragment CnvProductCardUiPolicy on CnvProductCardUiPolicy { card_item_style column_count image_ratio is_enabled_not_my_tasty title_line_number }");
    }
}
