/*
 * Fragment for CnvProductCardMeta that selects shop and state through two leaf fragments with no
 * spreads of their own. It is one of the ten sections that CnvProductCardFragment pulls in.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardMetaFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardMetaFragment INSTANCE = new CnvProductCardMetaFragment();

    private CnvProductCardMetaFragment() {
        super("fragment CnvProductCardMeta on CnvProductCardMeta { shop { ...CnvProductCardMetaShop } state { ...CnvProductCardState } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists CnvProductCardMetaShop and CnvProductCardState, matching the shop and state
        // spreads in the text.
        return SetsKt.setOf(new GraphFragment[]{CnvProductCardMetaShopFragment.INSTANCE, CnvProductCardStateFragment.INSTANCE});
    }
}
