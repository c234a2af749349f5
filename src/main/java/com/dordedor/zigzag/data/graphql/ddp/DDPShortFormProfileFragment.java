/*
 * Singleton descriptor for the short form profile, used by DDPShortFormItemV2Fragment. Its text
 * comes from a string resource, and it depends on the shared image URL fragment and on
 * DefaultGraphFragment.title.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPShortFormProfileFragment extends GraphResFragment {
    @NotNull public static final DDPShortFormProfileFragment INSTANCE = new DDPShortFormProfileFragment();
    public static final int $stable = 8;

    private DDPShortFormProfileFragment() {
        super(R.string.fragment_ddp_short_form_profile, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // DefaultGraphFragment.title is a static field of a class outside this package. The image
        // URL entry is a shared model singleton reached through INSTANCE.
        return SetsKt.setOf(
            UxCommonImageUrlFragment.INSTANCE,
            DefaultGraphFragment.title
        );
    }
}
