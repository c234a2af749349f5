package com.dordedor.zigzag.service.bookmark

import app.bookmark.SavedShopDataSource
import com.dordedor.zigzag.local.preference.UserMetadataPreference
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.bookmark.model.ShopId
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import events.EventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * 찜하기 기능의 핵심 서비스 클래스입니다.
 *
 * 스토어 찜하기/해제 기능을 담당하며, 추가/해제/상품 날짜 업데이트 이벤트를
 * SharedFlow로 발행하여 관찰자가 처리할 수 있게 합니다.
 *
 * 코루틴 Job을 반환하는 방식과 결과 콜백을 전달받는 방식을 모두 제공합니다.
 *
 * 사용 예시:
 * ```
 * bookmarkService.remove(shopId, mainDomain, showToast = true)
 * bookmarkService.removeShopWithCallback(shopId, mainDomain) { result ->
 *     // 성공/실패 처리
 * }
 * ```
 */
class BookmarkService(
    private val savedShopRepository: SavedShopDataSource,
    private val shopService: ShopService,
    private val showToast: (Result<Boolean>) -> Unit, // true = added, false = removed, exception = error
    private val isLoggedIn: () -> Boolean = { true }, // 기본값은 true
    private val requestLogin: (onSuccess: () -> Unit, onCancel: () -> Unit) -> Unit = { onSuccess, _ -> onSuccess() } // 기본값은 onSuccess를 직접 실행
) {
    // Observer 패턴을 위한 MutableSharedFlow
    private val _addEvents = MutableSharedFlow<SavedShopEvent.Add>()
    // Neither flow has replay or buffer, so an event reaches only collectors subscribed at that
    // moment. With no collector, emit returns at once and the event is lost.
    val addEvents: SharedFlow<SavedShopEvent.Add> = _addEvents.asSharedFlow()

    private val _removeEvents = MutableSharedFlow<SavedShopEvent.Remove>()
    val removeEvents: SharedFlow<SavedShopEvent.Remove> = _removeEvents.asSharedFlow()

    private val _lastGoodsDateUpdates = MutableSharedFlow<String>()
    val lastGoodsDateUpdates: SharedFlow<String> = _lastGoodsDateUpdates.asSharedFlow()

    /**
     * The saved shops (shop ids) this device keeps for the user apart from the account, in the form
     * the user metadata upload takes ("bm").
     */
    val dataForUserData: List<String>
        get() = KoinJavaComponent.get<UserMetadataPreference>(UserMetadataPreference::class.java).savedShopIdList

    /**
     * 찜 추가 로직을 수행하는 private 헬퍼 메소드입니다.
     *
     * @param shopId 추가할 스토어의 ID
     * @param showToast 토스트 알림을 표시할지 여부
     * @param scope 코루틴을 실행할 스코프
     * @param callback 작업 완료 후 결과를 전달할 콜백
     * @return 비동기 작업을 관리하는 Job
     */
    private fun performAdd(
        shopId: String,
        showToast: Boolean = true,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((Result<Unit>) -> Unit)? = null
    ): Job {
        // The default scope is new on each call, so only the returned Job can cancel this work.
        return scope.launch {
            try {
                // The Add event is only emitted after saveShop returns. If saveShop throws, no
                // event is sent and the failure goes to the toast and callback.
                savedShopRepository.saveShop(shopId)
                // Observer 패턴으로 이벤트 발생
                val shop = shopService.findShop(shopId)
                // emit suspends until every current collector has taken the event, so a slow
                // collector delays the toast and callback below. A null shop from findShop gives
                // an event with a null mainDomain.
                _addEvents.emit(SavedShopEvent.Add(shopId, shop?.mainDomain))
                EventHub.savedAdded.onNext(SavedShopEvent.Add(shopId, shop?.mainDomain))
                if (showToast) this@BookmarkService.showToast.invoke(Result.success(true))
                callback?.invoke(Result.success(Unit))
            } catch (error: Exception) {
                if (showToast) this@BookmarkService.showToast.invoke(Result.failure(error))
                callback?.invoke(Result.failure(error))
            }
        }
    }

    /**
     * 여러 스토어 찜 추가 로직을 수행하는 private 헬퍼 메소드입니다.
     *
     * @param shopIdList 추가할 스토어 ID 리스트
     * @param showToast 토스트 알림을 표시할지 여부
     * @param scope 코루틴을 실행할 스코프
     * @param callback 작업 완료 후 결과를 전달할 콜백
     * @return 비동기 작업을 관리하는 Job
     */
    private fun performAdd(
        shopIdList: List<ShopId>,
        showToast: Boolean = true,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((Result<Unit>) -> Unit)? = null
    ): Job {
        return scope.launch {
            try {
                val shopIds = shopIdList.map { it.shopId }
                // All ids go to the data source in one call before any event. If that call throws,
                // no Add event is sent for any shop.
                savedShopRepository.saveShopList(shopIds)

                // Observer 패턴으로 이벤트 발생
                shopIdList.forEach { shopId ->
                    _addEvents.emit(SavedShopEvent.Add(shopId.shopId, shopId.mainDomain))
                    EventHub.savedAdded.onNext(SavedShopEvent.Add(shopId.shopId, shopId.mainDomain))
                }

                // One toast covers the whole list. An empty list still saves nothing, sends no
                // events and reports success.
                if (showToast) this@BookmarkService.showToast.invoke(Result.success(true))
                callback?.invoke(Result.success(Unit))
            } catch (error: Exception) {
                if (showToast) this@BookmarkService.showToast.invoke(Result.failure(error))
                callback?.invoke(Result.failure(error))
            }
        }
    }

    /**
     * 스토어의 마지막 상품 날짜를 업데이트하는 메소드입니다.
     *
     * @param shopIdentifiable 상품 날짜를 업데이트할 스토어 식별자
     * @param containsDeleted 삭제된 상품 포함 여부
     * @param scope 코루틴을 실행할 스코프
     * @return 비동기 작업을 관리하는 Job
     */
    @JvmOverloads
    fun updateLastGoodsDate(
        shopIdentifiable: ShopIdentifiable,
        containsDeleted: Boolean = false,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    ): Job {
        return scope.launch {
            // runCatching drops any failure. The Job still completes normally, and no update is
            // emitted.
            runCatching {
                savedShopRepository.updateLastItemListDate(shopIdentifiable, containsDeleted)
                // The shop id is only emitted after the date update succeeds.
                _lastGoodsDateUpdates.emit(shopIdentifiable.shopId)
            }
        }
    }

    /**
     * 스토어를 찜 해제하는 메소드입니다.
     *
     * 저장된 스토어를 저장소에서 삭제하고 제거 이벤트를 발생시킵니다.
     *
     * @param shopId 제거할 스토어의 ID
     * @param mainDomain 스토어의 메인 도메인
     * @param showToast 토스트 알림을 표시할지 여부
     * @param scope 코루틴을 실행할 스코프
     * @param callback 작업 완료 후 결과를 전달할 콜백
     * @return 비동기 작업을 관리하는 Job
     */
    @JvmOverloads
    fun remove(
        shopId: String,
        mainDomain: String?,
        showToast: Boolean = true,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((Result<Unit>) -> Unit)? = null
    ): Job {
        return scope.launch {
            try {
                savedShopRepository.removeShop(shopId)
                // Observer 패턴으로 이벤트 발생
                _removeEvents.emit(SavedShopEvent.Remove(shopId, mainDomain))
                EventHub.savedRemoved.onNext(SavedShopEvent.Remove(shopId, mainDomain))
                // success(false) means removed, following the showToast contract on the
                // constructor.
                if (showToast) this@BookmarkService.showToast.invoke(Result.success(false))
                callback?.invoke(Result.success(Unit))
            } catch (error: Exception) {
                if (showToast) this@BookmarkService.showToast.invoke(Result.failure(error))
                callback?.invoke(Result.failure(error))
            }
        }
    }

    /**
     * 결과 콜백과 함께 스토어의 찜을 해제하는 메소드입니다.
     *
     * 찜 해제 시 토스트를 표시하며,
     * 작업 완료 후 결과를 콜백을 통해 전달받을 수 있습니다.
     *
     * @param shopId 찜 해제할 스토어의 ID
     * @param mainDomain 스토어의 메인 도메인
     * @param callback 작업 완료 후 결과를 전달할 콜백
     */
    @JvmOverloads
    fun removeShopWithCallback(
        shopId: String,
        mainDomain: String?,
        callback: ((Result<Unit>) -> Unit)? = null
    ) {
        // The toast is always shown here, and the default scope is used. The Job is discarded, so
        // the caller cannot cancel it.
        remove(shopId, mainDomain, true, callback = callback)
    }


    /**
     * 스토어를 찜 목록에 추가하되 로그인이 필요한 경우 적절히 처리하는 메소드입니다.
     *
     * 플로우:
     * 1. 사용자가 찜하기 클릭
     * 2. 로그인 상태 확인
     * 3-A. 로그인됨 → 찜 추가 로직 직접 실행（추가 확인 없음）
     * 3-B. 미로그인 → 로그인 요청
     * 4. 로그인 성공 → 찜 추가 로직 실행
     * 4B. 로그인 취소 → 콜백에 LoginCancelledException 실패 전달
     *
     * @param shopId 추가할 스토어의 ID
     * @param showToast 토스트 알림을 표시할지 여부
     * @param scope 코루틴을 실행할 스코프
     * @param callback 작업 완료 후 결과를 전달할 콜백
     */
    @JvmOverloads
    fun addShopOrRequestLogin(
        shopId: String,
        showToast: Boolean = true,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((Result<Unit>) -> Unit)? = null
    ) {
        // Login state is read only once, when called. With the default isLoggedIn, this always
        // goes straight to performAdd.
        if (!isLoggedIn()) {
            // Login required - request login and add shop in onSuccess
            requestLogin(
                {
                    // Login success: Add the shop
                    performAdd(shopId, showToast, scope, callback)
                },
                {
                    // Login cancelled: Complete without adding
                    callback?.invoke(Result.failure(LoginCancelledException()))
                }
            )
            // Return here so the add runs only from onSuccess, never twice. On cancel, only the
            // callback hears of it, and no toast is shown even when showToast is true.
            return
        }

        // Already logged in - direct execution without any confirmations
        performAdd(shopId, showToast, scope, callback)
    }

    /**
     * 복수의 스토어를 찜하는 방법입니다.
     *
     * @param shopIdList 추가할 스토어 ID 리스트
     * @param showToast 토스트 표시 여부
     * @param scope 코루틴을 실행할 스코프
     * @param callback 작업 완료 후 결과를 전달할 콜백
     */
    @JvmOverloads
    fun addShopsOrRequestLogin(
        shopIdList: List<ShopId>,
        showToast: Boolean = true,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((Result<Unit>) -> Unit)? = null
    ) {
        if (!isLoggedIn()) {
            requestLogin(
                {
                    // The scope and callback captured at call time are used whenever login
                    // succeeds.
                    performAdd(shopIdList, showToast, scope, callback)
                },
                {
                    callback?.invoke(Result.failure(LoginCancelledException()))
                }
            )
            return
        }

        // 이미 로그인 상태 - 직접 실행
        performAdd(shopIdList, showToast, scope, callback)
    }
}
