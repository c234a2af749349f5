package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.BOOKMARK
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.STORY
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.AsyncState

class StoryAddCouponViewModel(
    private val shopId: String,
    private val initialCouponId: String?,
    private val couponInfoItemMapper: StoryCouponUIModelMapper,
    private val getBookmarkStoryCouponList: StoryUseCases.GetBookmarkStoryCouponList,
) : ViewModel() {
    private val bookmarkStoryCouponList = MutableStateFlow<BookmarkStoryCouponList?>(null)

    private val couponListEvent = StateLiveData {
        fetchBookmarkStoryCouponList()
    }

    private val couponList: LiveData<AsyncState<List<CouponInfoItemUIModel>>> = couponListEvent

    private val selectedCouponId = MutableStateFlow<String?>(null)
    private val selectedCouponIdState: StateFlow<String?> = selectedCouponId.asStateFlow()

    init {
        // Loads as soon as the model is built, so the list and the default selection are fetched
        // without the screen asking.
        refreshCouponList()
    }

    // Prefers the current selection, then the initial coupon, then the first story coupon, then the
    // first bookmark coupon.
    private fun selectDefaultCouponId(list: List<BookmarkStoryCoupon>) {
        // This runs on every refresh and keeps a selection that is still listed. initialCouponId
        // wins even when no listed coupon has that id.
        selectedCouponId.value =
            selectedCouponId.value?.takeIf { id -> list.any { it.id == id } }
            ?: initialCouponId
            ?: list.find { it.registrationType == STORY }?.id
            ?: list.find { it.registrationType == BOOKMARK }?.id
    }

    private suspend fun fetchBookmarkStoryCouponList(): List<CouponInfoItemUIModel> {
        val storyCouponList = getBookmarkStoryCouponList(shopId)
        // Stored before mapping, so findCouponById sees every coupon, including ones the mapper
        // drops.
        bookmarkStoryCouponList.value = storyCouponList
        val couponList = storyCouponList.itemList
        selectDefaultCouponId(couponList)
        // Coupons the mapper turns into null are left out of the displayed list.
        return couponList.mapNotNull {
            couponInfoItemMapper.map(
                ShopStories.Story.StoryCouponInfo.default(it)
            )
        }
    }

    fun findCouponById(couponId: String): BookmarkStoryCoupon? {
        // Returns null until the first load has finished.
        return bookmarkStoryCouponList.value?.itemList?.find {
            it.id == couponId
        }
    }

    fun getCouponList() = couponList

    fun getSelectedCouponRegistrationType(): BookmarkStoryCoupon.CouponRegistrationType? {
        // Reports the current selection's type. It is null when there is no selection, the list is
        // not loaded yet, or the id is not in the list.
        return selectedCouponId.value?.let { id -> findCouponById(id)?.registrationType }
    }

    fun getSelectedCouponIdState() = selectedCouponIdState

    fun selectCouponId(couponID: String) {
        selectedCouponId.value = couponID
    }

    fun refreshCouponList() {
        couponListEvent.load()
    }

    /**
     * The error view has no retry button: once it is shown, the failed list counts as not fetched,
     * so when the screen observes the list again (back in the foreground) it loads by itself.
     * Nothing loads while the screen stays visible, so the error view does not start a retry loop.
     */
    fun onErrorViewShown() {
        couponListEvent.setFetchStarted(false)
    }
}
