package app.cart;

import com.pelribex.network.core.graphql.GraphQueries;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * There is one shared instance, and the private constructor keeps it that way.
 */
public final class GetCartItemsCountQuery extends GraphQueries {

    @NotNull
    public static final GetCartItemsCountQuery INSTANCE = new GetCartItemsCountQuery();

    private GetCartItemsCountQuery() {
        // The query text goes through StringsKt.replace with "\n" and " " before the superclass receives it.
        super(StringsKt.replace("query GetCartItemsCount {\n    cart_items_count\n}", "\n", " ", false));
    }
}
