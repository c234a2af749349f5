/*
 * Covers story loading, reading, coupons, authoring and moderation through suspending calls that
 * each take a Continuation and return Object. Many calls are addressed by a story id or shop id
 * String. The own-story list and the product search page with a nullable cursor. Deletes, reports
 * and attribute or product changes resume with a Boolean. Authoring also draws on presigned image
 * URLs requested by file name and on a background upload to a caller-supplied remote URL.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.model.AddAttributeToStoryInput;
import com.dordedor.zigzag.data.model.CreateStoryInput;
import com.dordedor.zigzag.data.response.model.CreateStoryResponse;
import com.dordedor.zigzag.data.response.model.DDPMyProductCardListResponse;
import com.dordedor.zigzag.data.response.model.ShopStories;
import com.dordedor.zigzag.data.response.model.StoryPresignedInfoResponse;
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList;
import com.dordedor.zigzag.domain.model.StoryReportType;
import com.dordedor.zigzag.domain.model.StorySellerInfo;
import com.dordedor.zigzag.domain.model.StoryUnit;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoryRepository {

    /**
     * Resumes with Unit; immediately is a required primitive boolean, and this is the only method
     * here taking a StoryUnit model.
     */
    Object preLoadBackground(@NotNull StoryUnit.TextureBrush textureBrush, boolean immediately, @NotNull Continuation<? super Unit> continuation);

    Object readStory(@NotNull List<String> storyIdList, @NotNull Continuation<? super Boolean> continuation);

    Object getStoryList(@NotNull String shopId, @NotNull Continuation<? super ShopStories> continuation);

    /**
     * Both paging arguments are nullable boxed types, unlike searchMyProduct, whose pageSize is a
     * required int.
     */
    Object getMyStoryList(@Nullable String cursor, @Nullable Integer limit, @NotNull Continuation<? super ShopStories> continuation);

    Object getBookmarkStoryCouponList(@NotNull String shopId, @NotNull Continuation<? super BookmarkStoryCouponList> continuation);

    /**
     * storyId and couponId are both Strings in that order, so a swapped call still compiles;
     * withSaveStore is a required primitive boolean.
     */
    Object issueStoryCoupon(@NotNull String storyId, @NotNull String couponId, boolean withSaveStore, @NotNull Continuation<? super Boolean> continuation);

    Object getStorySellerInfo(@NotNull Continuation<? super StorySellerInfo> continuation);

    Object deleteStory(@NotNull String storyId, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Resumes with a boxed Long, not an Integer.
     */
    Object getMyStoryViewCount(@NotNull String storyId, @NotNull Continuation<? super Long> continuation);

    Object getPresignedStoryImageUrlList(@NotNull List<String> fileNames, @NotNull Continuation<? super StoryPresignedInfoResponse.GetPresignedStoryImageUrlList> continuation);

    Object searchMyProduct(@Nullable String keyword, @Nullable String cursor, int pageSize, @NotNull Continuation<? super DDPMyProductCardListResponse.DDPMyProductCardList> continuation);

    Object createStory(@NotNull CreateStoryInput createStoryInput, @NotNull Continuation<? super CreateStoryResponse.CreatedStory> continuation);

    /**
     * remoteUrl is given separately from the file; the call resumes with a String.
     */
    Object uploadStoryBackground(@NotNull File imageFile, @NotNull String remoteUrl, @NotNull Continuation<? super String> continuation);

    Object reportStory(@NotNull String storyId, @NotNull StoryReportType storyReportType, @NotNull Continuation<? super Boolean> continuation);

    Object addAttributeToStory(@NotNull AddAttributeToStoryInput addAttributeToStoryInput, @NotNull Continuation<? super Boolean> continuation);

    /**
     * storyId precedes productId; both are Strings, so swapped arguments compile and target the
     * wrong record.
     */
    Object removeProductFromStory(@NotNull String storyId, @NotNull String productId, @NotNull Continuation<? super Boolean> continuation);
}
