/*
 * Exposes one shared instance whose constructor hands a string resource id to GraphResFragment and
 * whose getDependencies names five other fragment singletons. These come from this package, the
 * shared model package, the component package and the fragment package. Callers use INSTANCE,
 * since the constructor is private.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPageItemFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxPageItemFragment INSTANCE = new UxPageItemFragment();

    private UxPageItemFragment() {
        super(R.string.fragment_ux_page_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Every element must be assignable to GraphFragment for this to compile, so a new
        // dependency of a wider type needs a wider declared return type. Iteration follows
        // argument order, and listing the same instance twice adds nothing.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, UxStateColorFragment.INSTANCE, UxCommonLottieFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxOneOffNotificationInfoFragment.INSTANCE);
    }
}
