package fragment;

import com.dordedor.zigzag.data.graphql.UxUBLFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The shared ...UxUBL entry of a dependency set. It adds no text itself and depends on
 * UxUBLFragment, so a query that also lists UxUBLFragment directly still holds its text once. All
 * fields name the one instance.
 */
public final class DefaultGraphFragment extends GraphFragment {

    @NotNull
    public static final DefaultGraphFragment INSTANCE = new DefaultGraphFragment();

    @NotNull
    public static final DefaultGraphFragment UBL = INSTANCE;

    @NotNull
    public static final DefaultGraphFragment title = INSTANCE;

    @NotNull
    public static final DefaultGraphFragment Title = INSTANCE;

    @NotNull
    public static final DefaultGraphFragment ifToken = INSTANCE;

    private DefaultGraphFragment() {
        super("");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxUBLFragment.INSTANCE);
    }
}
