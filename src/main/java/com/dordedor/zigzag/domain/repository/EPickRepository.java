/*
 * Declares the data API for creating, updating and reading EPick posts and the product and tag
 * lookups used while writing them. Most calls are suspend-style: they take a Kotlin Continuation
 * and return Object, which is either the value or the suspension marker. A separate group of plain
 * synchronous calls (initSelectedProduct, getSelectedProduct, clearSelectedProduct,
 * updateSelectedProduct, updateLimitCount) works on an EpickSelectedProduct set that the
 * implementation holds between calls. Product lists page in two ways: keyword and zzim-folder
 * lists take a nullable cursor with a limit, while ordered products take skip and limit.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.domain.model.CreateEPickPostInfo;
import com.dordedor.zigzag.domain.model.CreateEPickPostInput;
import com.dordedor.zigzag.domain.model.EPickEditingInfo;
import com.dordedor.zigzag.domain.model.EPickPost;
import com.dordedor.zigzag.domain.model.EPickSearched;
import com.dordedor.zigzag.domain.model.EpickProductList;
import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.domain.model.PresignedUrlInfo;
import com.dordedor.zigzag.domain.model.ProductCard;
import com.dordedor.zigzag.domain.model.UpdateEPickPostInput;
import com.dordedor.zigzag.domain.model.ZzimFolder;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EPickRepository {
    Object getEPickEditingInfo(@NotNull Continuation<? super EPickEditingInfo> continuation);

    Object createEPickPost(@NotNull CreateEPickPostInput createEPickPostInput, @NotNull Continuation<? super CreateEPickPostInfo> continuation);

    /**
     * The selection is held as a Set, so products that are equal under their equals method count
     * once. This call seeds that set from the one given.
     */
    void initSelectedProduct(@NotNull Set<EpickSelectedProduct> selectedProducts);

    @NotNull
    Set<EpickSelectedProduct> getSelectedProduct();

    void clearSelectedProduct();

    /**
     * Unlike the other selection calls, which return void, this one returns a boolean that callers
     * can check.
     */
    boolean updateSelectedProduct(@NotNull EpickSelectedProduct epickSelectedProduct);

    void updateLimitCount(int limitCount);

    Object getEPickPresignedImageUrlList(@NotNull List<String> fileNames, @NotNull Continuation<? super List<PresignedUrlInfo>> continuation);

    /**
     * It declares the checked ServerException, so Java callers must catch or rethrow it, whereas
     * createEPickPost declares none.
     */
    Object updateEPickPost(@NotNull UpdateEPickPostInput updateEPickPostInput, @NotNull Continuation<? super Unit> continuation) throws ServerException;

    Object getEPickPost(@NotNull String postId, @NotNull Continuation<? super EPickPost> continuation);

    Object getRecentViewedProductListForPost(@NotNull Continuation<? super List<ProductCard>> continuation);

    Object getProductListByKeywordForPost(@NotNull String keyword, @Nullable String cursor, int limit, @NotNull Continuation<? super EpickProductList> continuation);

    Object getProductListByZzimFolderForPost(@Nullable String folderId, @Nullable String cursor, int limit, @NotNull Continuation<? super EpickProductList> continuation);

    Object getOrderedProductListForPost(int skip, int limit, @NotNull Continuation<? super List<ProductCard>> continuation);

    Object getZzimFolderListForPost(@NotNull Continuation<? super List<ZzimFolder>> continuation);

    Object getEPickRecentSearchHashtags(@NotNull Continuation<? super Set<String>> continuation);

    Object getEPickSearchedTagList(@NotNull String keyword, int limit, @NotNull Continuation<? super List<EPickSearched>> continuation);

    Object getEPickRecommendTagList(@NotNull Continuation<? super List<String>> continuation);

    Object saveEPickRecentSearchHashtags(@NotNull Set<String> hashtags, @NotNull Continuation<? super Unit> continuation);

    /**
     * Guide dates are passed as long values: the getters deliver a boxed Long through the
     * continuation, and the skip calls take a primitive long.
     */
    Object getDateShowEPickUploadPhotoGuide(@NotNull Continuation<? super Long> continuation);

    Object skipEPickUploadPhotoGuideDate(long date, @NotNull Continuation<? super Unit> continuation);

    Object getDateShowEPickUploadProductGuide(@NotNull Continuation<? super Long> continuation);

    Object skipEPickUploadProductGuide(long date, @NotNull Continuation<? super Unit> continuation);
}
