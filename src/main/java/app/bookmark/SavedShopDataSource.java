/*
 * Declares the operations on a user's saved shops: fetching the saved id list and one shop's saved
 * status, saving one or many shops, removing and reordering shops, and updating a last-item-list
 * date. Each method takes a trailing Continuation and returns Object, the compiled form of a
 * Kotlin suspend function. The returned Object is either the result or the coroutine suspension
 * marker.
 */
package app.bookmark;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.service.bookmark.model.ShopPosition;
import com.dordedor.zigzag.domain.model.ShopIdentifiable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedShopDataSource {
    @NotNull
    Object fetchSavedShopIdList(@NotNull Continuation<? super List<String>> continuation);

    @NotNull
    Object getSavedShopStatus(@NotNull String shopId, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Only this method and saveShopList declare ServerException as a checked exception; callers of
     * the others need no handler for it.
     */
    @Nullable
    Object removeShop(@NotNull String shopId, @NotNull Continuation<? super Unit> continuation) throws ServerException;

    @Nullable
    Object reorderShop(@NotNull ShopPosition shopPosition, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveShop(@NotNull String shopId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveShopList(@NotNull List<String> shopIds, @NotNull Continuation<? super Unit> continuation) throws ServerException;

    @Nullable
    Object updateLastItemListDate(@NotNull ShopIdentifiable shopIdentifiable, @Nullable Boolean flag, @NotNull Continuation<? super Unit> continuation);
}
