/*
 * Singleton GraphQL fragment for the sale template, bound to the fragment_sale_template resource
 * id; it does not override getDependencies, so it names none here.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleTemplateFragment extends GraphResFragment {

    @NotNull
    public static final SaleTemplateFragment INSTANCE = new SaleTemplateFragment();
    public static final int $stable = 8;

    private SaleTemplateFragment() {
        super(R.string.fragment_sale_template, null, 2, null);
    }
}
