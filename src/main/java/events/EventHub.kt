package events

import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.service.LoginStatus
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide singleton, so every subject outlives any screen and subscribers must dispose their
 * own subscriptions. Never call onComplete or onError on these: a terminated subject stays
 * terminated for every later subscriber. Rx requires the onNext calls on each subject to be
 * serialized, not made from several threads at once.
 */
object EventHub {
    /**
     * Value in milliseconds; const, so it is inlined at each use site.
     */
    const val DEBOUNCE_MS = 300L
    /**
     * A PublishSubject delivers only values emitted after subscribing, so anything sent before a
     * subscriber attaches is lost. The Any-typed subjects have no fixed payload type, so any value
     * can be pushed.
     */
    val signalA: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalB: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalC: PublishSubject<AppResumedEvent> = PublishSubject.create<AppResumedEvent>()
    val signalD: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalE: PublishSubject<BookmarkEvent> = PublishSubject.create<BookmarkEvent>()
    @JvmStatic
    val signalF: PublishSubject<BookmarkCountChanged> = PublishSubject.create<BookmarkCountChanged>()
    val savedAdded: PublishSubject<SavedShopEvent.Add> = PublishSubject.create<SavedShopEvent.Add>()
    val savedRemoved: PublishSubject<SavedShopEvent.Remove> = PublishSubject.create<SavedShopEvent.Remove>()
    val signalG: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalH: PublishSubject<NewItemsCheckedEvent> = PublishSubject.create<NewItemsCheckedEvent>()
    @JvmStatic
    val addSavedProductEvent: PublishSubject<AddSavedProductEvent> = PublishSubject.create<AddSavedProductEvent>()
    @JvmStatic
    val removeSavedProductEvent: PublishSubject<RemoveSavedProductEvent> = PublishSubject.create<RemoveSavedProductEvent>()
    val moveSavedProductEvent: PublishSubject<MoveSavedProductEvent> = PublishSubject.create<MoveSavedProductEvent>()
    val changeFolderEvent: PublishSubject<ChangeFolderEvent> = PublishSubject.create<ChangeFolderEvent>()
    val flagA: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val savedProductAddCartEvent: PublishSubject<SavedProductAddCartEvent> = PublishSubject.create<SavedProductAddCartEvent>()
    val removeSavedInvalidProductEvent: PublishSubject<RemoveSavedInvalidProductEvent> = PublishSubject.create<RemoveSavedInvalidProductEvent>()
    val addFolder: PublishSubject<AddFolder> = PublishSubject.create<AddFolder>()
    val removeFolder: PublishSubject<RemoveFolder> = PublishSubject.create<RemoveFolder>()
    val renameFolder: PublishSubject<RenameFolder> = PublishSubject.create<RenameFolder>()
    val moveFolder: PublishSubject<MoveFolder> = PublishSubject.create<MoveFolder>()
    val browsedEvent: PublishSubject<BrowsedEvent> = PublishSubject.create<BrowsedEvent>()
    val emptyBrowseEvent: PublishSubject<EmptyBrowseEvent> = PublishSubject.create<EmptyBrowseEvent>()
    val bridgeMessageA: PublishSubject<BridgeMessage> = PublishSubject.create<BridgeMessage>()
    val zpayBrowserReloadRequestEvent: PublishSubject<ZpayBrowserReloadRequestEvent> = PublishSubject.create<ZpayBrowserReloadRequestEvent>()
    val signalI: PublishSubject<Any> = PublishSubject.create<Any>()
    val changeType: PublishSubject<ChangeType> = PublishSubject.create<ChangeType>()
    /**
     * Starts at false. Unlike the PublishSubjects, a new subscriber immediately receives false or
     * the last value set.
     */
    val flagD: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val textE: PublishSubject<String> = PublishSubject.create<String>()
    val reviewLikeEvent: PublishSubject<ReviewLikeEvent> = PublishSubject.create<ReviewLikeEvent>()
    val reviewReplyCountChangedEvent: PublishSubject<ReviewReplyCountChangedEvent> = PublishSubject.create<ReviewReplyCountChangedEvent>()
    val topicNotificationChangedEvent: PublishSubject<TopicNotificationChangedEvent> = PublishSubject.create<TopicNotificationChangedEvent>()
    val userNotificationChangedEvent: PublishSubject<UserNotificationChangedEvent> = PublishSubject.create<UserNotificationChangedEvent>()
    val storeNotificationEvent: PublishSubject<StoreNotificationEvent> = PublishSubject.create<StoreNotificationEvent>()
    val allStoreNotificationEvent: PublishSubject<AllStoreNotificationEvent> = PublishSubject.create<AllStoreNotificationEvent>()
    val signalL: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalM: PublishSubject<Any> = PublishSubject.create<Any>()
    val flagB: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val flagC: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val flagE: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val signalN: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalO: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalP: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalQ: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalR: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalS: PublishSubject<Any> = PublishSubject.create<Any>()
    /**
     * No default value: a subscriber receives nothing until the first Opened or Closed, then
     * always the latest one on subscribing.
     */
    val sheetA: BehaviorSubject<SheetEvent> = BehaviorSubject.create<SheetEvent>()
    val sheetB: BehaviorSubject<SheetEvent> = BehaviorSubject.create<SheetEvent>()
    val loginStatus: PublishSubject<LoginStatus> = PublishSubject.create<LoginStatus>()
    val textZ: PublishSubject<String> = PublishSubject.create<String>()
    val textA: PublishSubject<String> = PublishSubject.create<String>()
    val textB: PublishSubject<String> = PublishSubject.create<String>()
    val textC: PublishSubject<String> = PublishSubject.create<String>()
    val textD: PublishSubject<String> = PublishSubject.create<String>()
    val textF: PublishSubject<String> = PublishSubject.create<String>()
    val flagF: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val signalJ: PublishSubject<Any> = PublishSubject.create<Any>()
    val popcornData: PublishSubject<AdPopcornFrontCallbackData> = PublishSubject.create<AdPopcornFrontCallbackData>()
    val signalK: PublishSubject<Any> = PublishSubject.create<Any>()
    val bridgeMessageB: PublishSubject<BridgeMessage> = PublishSubject.create<BridgeMessage>()
}
