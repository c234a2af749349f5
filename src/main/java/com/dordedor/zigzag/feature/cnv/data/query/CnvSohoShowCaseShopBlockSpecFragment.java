/*
 * Selects a CnvSohoShowCaseShopBlockSpec's action list, icon, name, type and ubl, with each object
 * field taken from a spread fragment, and returns those fragments as dependencies.
 * CnvSohoShowcaseModuleSpecBodyFragment uses it for store_info.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvSohoShowCaseShopBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvSohoShowCaseShopBlockSpecFragment INSTANCE = new CnvSohoShowCaseShopBlockSpecFragment();
    public static final int $stable = 8;

    private CnvSohoShowCaseShopBlockSpecFragment() {
        super("fragment CnvSohoShowCaseShopBlockSpec on CnvSohoShowCaseShopBlockSpec { action_list { ...CnvAction } icon { ...CnvImage } name { ...CnvText } type ubl { ...CnvUbl } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // icon uses the CnvImage fragment and name uses CnvText; type is a leaf, so four spreads
        // give four entries.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
