/*
 * Singleton descriptor for one quick menu entry, named by DDPQuickMenuFragment. It takes its text
 * from a string resource and depends on DefaultGraphFragment.title plus the image and text
 * fragments from the component query package.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPImageFragment;
import com.dordedor.zigzag.component.data.query.DDPTextFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPQuickMenuItemFragment extends GraphResFragment {
    @NotNull public static final DDPQuickMenuItemFragment INSTANCE = new DDPQuickMenuItemFragment();
    public static final int $stable = 8;

    private DDPQuickMenuItemFragment() {
        // Only the resource id differs between sibling descriptors. The other three arguments are
        // the same in every constructor here.
        super(R.string.fragment_ddp_quick_menu_item, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(
            DefaultGraphFragment.title,
            DDPImageFragment.INSTANCE,
            DDPTextFragment.INSTANCE
        );
    }
}
