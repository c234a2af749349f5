/*
 * Singleton GraphQL fragment selecting the normal and dark values of UxCommonHtmlText, with no
 * fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonHtmlTextFragment extends GraphFragment {

    @NotNull
    public static final UxCommonHtmlTextFragment INSTANCE = new UxCommonHtmlTextFragment();

    private UxCommonHtmlTextFragment() {
        super("fragment UxCommonHtmlText on UxCommonHtmlText { normal dark }");
    }
}
