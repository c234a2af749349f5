/*
 * Declares one asynchronous call that turns a request body into the cart item count response,
 * shown from Java as a Kotlin suspend function.
 */
package cart;

import com.dordedor.zigzag.service.cart.data.model.CartItemsCountResponse;
import com.pelribex.network.core.graphql.GraphRequestBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartItemsCountService {
    // Suspend function: the response is delivered through the continuation.
    @Nullable
    Object getCartItemsCount(@NotNull GraphRequestBody graphRequestBody, @NotNull Continuation<? super CartItemsCountResponse> continuation);
}
