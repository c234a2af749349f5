/*
 * Declares the suspending operations on saved products: shop lists, paged product lists by filter
 * or by shop, recommendations, reordering, saving and removing, moving between folders,
 * invalid-product handling, and dropped-price lists and flags. Save and remove take a
 * LogNavigation plus optional extras and a link object alongside the products. Two static helpers
 * let callers omit those trailing optional arguments through a bitmask, which sets them to null.
 * SavedProductRepositoryDefaults forwards to these helpers under their $default names.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.RemoveSavedInvalidProductRequest;
import com.dordedor.zigzag.domain.model.SavedInvalidProductStatus;
import com.dordedor.zigzag.domain.model.SavedProduct;
import com.dordedor.zigzag.domain.model.SavedProductList;
import com.dordedor.zigzag.domain.model.SavedProductRecommendList;
import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct;
import com.dordedor.zigzag.domain.model.UxPageRange;
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList;
import com.dordedor.zigzag.domain.model.UxSavedProductListFilter;
import com.dordedor.zigzag.domain.exception.NoDataException;
import com.dordedor.zigzag.domain.model.ProductIdentifiable;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogNavigation;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedProductRepository {
    /**
     * Takes no argument besides the continuation.
     */
    Object fetchShopListOnSavedProduct(
            @NotNull Continuation<? super ShopListOnSavedProduct> continuation
    );

    /**
     * Both the filter and the page range are required; the same SavedProductList type comes back
     * from fetchSavedProductListByShop, which pages by shop id instead of a filter.
     */
    Object fetchSavedProductList(
            @NotNull UxSavedProductListFilter filter,
            @NotNull UxPageRange pageRange,
            @NotNull Continuation<? super SavedProductList> continuation
    );

    /**
     * Keyed by a single saved product id string.
     */
    Object getSavedProductRecommendList(
            @NotNull String savedProductId,
            @NotNull Continuation<? super SavedProductRecommendList> continuation
    );

    /**
     * Takes whole SavedProduct objects rather than ids and yields Unit on success.
     */
    Object moveToTopSavedProduct(
            @NotNull List<SavedProduct> savedProductList,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * folderId may be null while folderName is required; extras and linkObject are optional, but
     * only linkObject gets a default in saveProductWithDefaults.
     */
    Object saveProduct(
            @NotNull LogNavigation logNavigation,
            @NotNull ProductIdentifiable productIdentifiable,
            @Nullable String folderId,
            @NotNull String folderName,
            @Nullable HashMap<LogExtraKey, Object> extras,
            @Nullable LogObject linkObject,
            @NotNull Continuation<? super SavedProduct> continuation
    );

    /**
     * The wildcard accepts a list of any ProductIdentifiable subtype, so differing product types
     * can be removed in one call.
     */
    Object removeSavedProduct(
            @NotNull LogNavigation logNavigation,
            @NotNull List<? extends ProductIdentifiable> productIdentifiableList,
            @Nullable HashMap<LogExtraKey, Object> extras,
            @Nullable LogObject linkObject,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * A null folderId is accepted; folderName must always be given.
     */
    Object moveSavedProductFolder(
            @NotNull List<SavedProduct> savedProductList,
            @Nullable String folderId,
            @NotNull String folderName,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Takes a list of remove-request id strings and yields a list of SavedInvalidProductStatus.
     */
    Object getInvalidProductStatus(
            @NotNull List<String> removeRequestIdList,
            @NotNull Continuation<? super List<SavedInvalidProductStatus>> continuation
    );

    /**
     * folderId may be null, and the result is a RemoveSavedInvalidProductRequest rather than Unit.
     */
    Object removeInvalidProduct(
            @Nullable String folderId,
            @NotNull Continuation<? super RemoveSavedInvalidProductRequest> continuation
    );

    /**
     * shopId and pageRange are both required.
     */
    Object fetchSavedProductListByShop(
            @NotNull String shopId,
            @NotNull UxPageRange pageRange,
            @NotNull Continuation<? super SavedProductList> continuation
    );

    /**
     * The only method in this interface whose signature declares an exception, NoDataException.
     */
    Object getUxSavedProductDroppedPriceList(
            @NotNull Continuation<? super UxSavedProductDroppedPriceList> continuation
    ) throws NoDataException;

    /**
     * Both this and sawSavedProductDroppedPrice take only the continuation and yield a boxed
     * Boolean.
     */
    Object getUxSavedProductHasNewDroppedPrice(
            @NotNull Continuation<? super Boolean> continuation
    );

    Object sawSavedProductDroppedPrice(
            @NotNull Continuation<? super Boolean> continuation
    );

    // Fills in the Kotlin default arguments for the parameters flagged in defaultMask.
    static Object saveProductWithDefaults(SavedProductRepository savedProductRepository, LogNavigation logNavigation, ProductIdentifiable productIdentifiable, String folderId, String folderName, HashMap extras, LogObject linkObject, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null superMarker aborts the call before any default is applied.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveProduct");
        }
        // Bits run logNavigation 1, productIdentifiable 2, folderId 4, folderName 8, extras 16,
        // linkObject 32. extras has no default here, so bit 16 is ignored, and a mask of 48 nulls
        // only linkObject.
        if ((defaultMask & 32) != 0) {
            linkObject = null;
        }
        return savedProductRepository.saveProduct(logNavigation, productIdentifiable, folderId, folderName, extras, linkObject, continuation);
    }

    static Object removeSavedProductWithDefaults(SavedProductRepository savedProductRepository, LogNavigation logNavigation, List productIdentifiableList, HashMap extras, LogObject linkObject, Continuation continuation, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeSavedProduct");
        }
        // In removeSavedProduct extras is the third parameter, so its bit is 4.
        if ((defaultMask & 4) != 0) {
            extras = null;
        }
        // linkObject is the fourth parameter, bit 8; a mask of 12 nulls both extras and
        // linkObject.
        if ((defaultMask & 8) != 0) {
            linkObject = null;
        }
        return savedProductRepository.removeSavedProduct(logNavigation, productIdentifiableList, extras, linkObject, continuation);
    }

    // Delegates to the interface's default-argument helpers.
    final class SavedProductRepositoryDefaults {
        /**
         * Forwards unchanged, so the bit values in saveProductWithDefaults apply to its callers as
         * well.
         */
        public static Object saveProduct$default(SavedProductRepository savedProductRepository, LogNavigation logNavigation, ProductIdentifiable productIdentifiable, String folderId, String folderName, HashMap extras, LogObject linkObject, Continuation continuation, int defaultMask, Object superMarker) {
            return SavedProductRepository.saveProductWithDefaults(savedProductRepository, logNavigation, productIdentifiable, folderId, folderName, extras, linkObject, continuation, defaultMask, superMarker);
        }

        public static Object removeSavedProduct$default(SavedProductRepository savedProductRepository, LogNavigation logNavigation, List productIdentifiableList, HashMap extras, LogObject linkObject, Continuation continuation, int defaultMask, Object superMarker) {
            return SavedProductRepository.removeSavedProductWithDefaults(savedProductRepository, logNavigation, productIdentifiableList, extras, linkObject, continuation, defaultMask, superMarker);
        }
    }
}
