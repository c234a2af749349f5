/*
 * Defines one shared GraphQL fragment that selects the normal and dark fields of CnvHtmlText. The
 * selection has no nested objects or spreads, so this class leaves getDependencies as inherited.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvHtmlTextFragment extends GraphFragment {
    @NotNull
    public static final CnvHtmlTextFragment INSTANCE;
    public static final int $stable;

    static {
        // Created once here, and the private constructor blocks any other instance.
        CnvHtmlTextFragment cnvHtmlTextFragment = new CnvHtmlTextFragment();
        INSTANCE = cnvHtmlTextFragment;
        $stable = 8;
    }

    private CnvHtmlTextFragment() {
        super("fragment CnvHtmlText on CnvHtmlText { normal dark }");
    }
}
