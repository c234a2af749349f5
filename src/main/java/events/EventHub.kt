package events

import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.service.LoginStatus
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import eventhub.ConnectionState
import event.ProductSavedEvent
import events.BrowseEvents.Browsed as BrowsedEvent
import events.BrowseEvents.EmptyBrowseEvent
import events.FolderAction.AddFolder
import events.FolderAction.MoveFolder
import events.FolderAction.RemoveFolder
import events.FolderAction.RenameFolder
import events.FolderAction.SelectFolder
import events.SavedProductEvents.AddSavedProductEvent
import events.SavedProductEvents.ChangeFolderEvent
import events.SavedProductEvents.MoveSavedProductEvent
import events.SavedProductEvents.RemoveSavedProductEvent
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
    val loginEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [loginEvent]. */
    val loginSignal: PublishSubject<Any> get() = loginEvent
    /** Same subject as [loginEvent]. */
    val loggedIn: PublishSubject<Any> get() = loginEvent
    /** Same subject as [loginEvent]. */
    fun events(): PublishSubject<Any> = loginEvent
    /** Same subject as [loginEvent]. */
    val loginStateChanged: PublishSubject<Any> get() = loginEvent
    /** Same subject as [loginEvent]. */
    fun observeLoginChange(): PublishSubject<Any> = loginEvent
    /** Same subject as [loginEvent]. */
    val userStateChanged: PublishSubject<Any> get() = loginEvent
    val signalB: PublishSubject<Any> = PublishSubject.create<Any>()
    val appResumed: PublishSubject<AppResumedEvent> = PublishSubject.create<AppResumedEvent>()
    val signUpEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [signUpEvent]. */
    val signupSignal: PublishSubject<Any> get() = signUpEvent
    val signalE: PublishSubject<BookmarkEvent> = PublishSubject.create<BookmarkEvent>()
    @JvmStatic
    val bookmarkCountChanged: PublishSubject<BookmarkCountChanged> = PublishSubject.create<BookmarkCountChanged>()
    /** Same subject as [bookmarkCountChanged]. */
    fun observeBookmarkCountChanged(): PublishSubject<BookmarkCountChanged> = bookmarkCountChanged
    val savedAdded: PublishSubject<SavedShopEvent.Add> = PublishSubject.create<SavedShopEvent.Add>()
    /** Same subject as [savedAdded]. */
    val savedShopAdded: PublishSubject<SavedShopEvent.Add> get() = savedAdded
    /** Same subject as [savedAdded]. */
    val savedShopEvent: PublishSubject<SavedShopEvent.Add> get() = savedAdded
    /** Same subject as [savedAdded]. */
    fun observeSavedShopAdd(): PublishSubject<SavedShopEvent.Add> = savedAdded
    /** Same subject as [savedAdded]. */
    fun getAddEvents(): PublishSubject<SavedShopEvent.Add> = savedAdded
    /** Same subject as [savedAdded]. */
    fun addEvents(): PublishSubject<SavedShopEvent.Add> = savedAdded
    val savedRemoved: PublishSubject<SavedShopEvent.Remove> = PublishSubject.create<SavedShopEvent.Remove>()
    /** Same subject as [savedRemoved]. */
    val savedShopRemoved: PublishSubject<SavedShopEvent.Remove> get() = savedRemoved
    /** Same subject as [savedRemoved]. */
    fun observeSavedShopRemove(): PublishSubject<SavedShopEvent.Remove> = savedRemoved
    /** Same subject as [savedRemoved]. */
    fun getRemoveEvents(): PublishSubject<SavedShopEvent.Remove> = savedRemoved
    /** Same subject as [savedRemoved]. */
    fun removeEvents(): PublishSubject<SavedShopEvent.Remove> = savedRemoved
    val logoutSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    val newItemsChecked: PublishSubject<NewItemsCheckedEvent> = PublishSubject.create<NewItemsCheckedEvent>()
    @JvmStatic
    val savedProductAdded: PublishSubject<AddSavedProductEvent> = PublishSubject.create<AddSavedProductEvent>()
    /** Same subject as [savedProductAdded]. */
    val popcornA: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    val productSaved: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    val productSavedEvents: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    val addedSavedProducts: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    val savedProductEvents: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    val productAdded: PublishSubject<AddSavedProductEvent> get() = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun observeProductSaved(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun savedProductAddedEvents(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun savedProductAddedSubject(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun savedChanges(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun getLikeProductSubject(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    /** Same subject as [savedProductAdded]. */
    fun observeSavedProductAdded(): PublishSubject<AddSavedProductEvent> = savedProductAdded
    @JvmStatic
    val savedProductRemoved: PublishSubject<RemoveSavedProductEvent> = PublishSubject.create<RemoveSavedProductEvent>()
    /** Same subject as [savedProductRemoved]. */
    val productsUnsaved: PublishSubject<RemoveSavedProductEvent> get() = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    val productRemovedEvents: PublishSubject<RemoveSavedProductEvent> get() = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    val removedSavedProducts: PublishSubject<RemoveSavedProductEvent> get() = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    val savedProductsRemoved: PublishSubject<RemoveSavedProductEvent> get() = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    val productRemoved: PublishSubject<RemoveSavedProductEvent> get() = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    fun observeProductsUnsaved(): PublishSubject<RemoveSavedProductEvent> = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    fun savedProductRemovedEvents(): PublishSubject<RemoveSavedProductEvent> = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    fun productRemovedSubject(): PublishSubject<RemoveSavedProductEvent> = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    fun removedChanges(): PublishSubject<RemoveSavedProductEvent> = savedProductRemoved
    /** Same subject as [savedProductRemoved]. */
    fun observeSavedProductRemoved(): PublishSubject<RemoveSavedProductEvent> = savedProductRemoved
    val popcornC: PublishSubject<MoveSavedProductEvent> = PublishSubject.create<MoveSavedProductEvent>()
    /** Same subject as [popcornC]. */
    fun updatedChanges(): PublishSubject<MoveSavedProductEvent> = popcornC
    /** Same subject as [popcornC]. */
    fun observeSavedProductUpdated(): PublishSubject<MoveSavedProductEvent> = popcornC
    val popcornB: PublishSubject<ChangeFolderEvent> = PublishSubject.create<ChangeFolderEvent>()
    /** Same subject as [popcornB]. */
    fun observeFolderChanged(): PublishSubject<ChangeFolderEvent> = popcornB
    val loading: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /** Same subject as [loading]. */
    fun observeLoading(): PublishSubject<Boolean> = loading
    val zpayOptionEvents: PublishSubject<SavedProductAddCartEvent> = PublishSubject.create<SavedProductAddCartEvent>()
    val stateN: PublishSubject<RemoveSavedInvalidProductEvent> = PublishSubject.create<RemoveSavedInvalidProductEvent>()
    /** Same subject as [stateN]. */
    fun folderActionEvents(): PublishSubject<RemoveSavedInvalidProductEvent> = stateN
    val savedProductFolderAdded: PublishSubject<AddFolder> = PublishSubject.create<AddFolder>()
    /** Same subject as [savedProductFolderAdded]. */
    fun addFolderEvents(): PublishSubject<AddFolder> = savedProductFolderAdded
    /** Same subject as [savedProductFolderAdded]. */
    fun observeFolderListChanged(): PublishSubject<AddFolder> = savedProductFolderAdded
    val savedProductFolderRemoved: PublishSubject<RemoveFolder> = PublishSubject.create<RemoveFolder>()
    /** Same subject as [savedProductFolderRemoved]. */
    fun removeFolderEvents(): PublishSubject<RemoveFolder> = savedProductFolderRemoved
    /** Same subject as [savedProductFolderRemoved]. */
    fun observeFolderDeleted(): PublishSubject<RemoveFolder> = savedProductFolderRemoved
    val savedProductFolderRenamed: PublishSubject<RenameFolder> = PublishSubject.create<RenameFolder>()
    /** Same subject as [savedProductFolderRenamed]. */
    fun renameFolderEvents(): PublishSubject<RenameFolder> = savedProductFolderRenamed
    /** Same subject as [savedProductFolderRenamed]. */
    fun observeFolderRenamed(): PublishSubject<RenameFolder> = savedProductFolderRenamed
    val savedProductFolderMoved: PublishSubject<MoveFolder> = PublishSubject.create<MoveFolder>()
    /** Same subject as [savedProductFolderMoved]. */
    fun moveFolderEvents(): PublishSubject<MoveFolder> = savedProductFolderMoved
    /** Same subject as [savedProductFolderMoved]. */
    fun observeFolderReordered(): PublishSubject<MoveFolder> = savedProductFolderMoved
    val browseEvents: PublishSubject<BrowsedEvent> = PublishSubject.create<BrowsedEvent>()
    val browseEventSubject: PublishSubject<EmptyBrowseEvent> = PublishSubject.create<EmptyBrowseEvent>()
    val bridgeMessageSubject: PublishSubject<BridgeMessage> = PublishSubject.create<BridgeMessage>()
    /** Same subject as [bridgeMessageSubject]. */
    val messageSubject: PublishSubject<BridgeMessage> get() = bridgeMessageSubject
    val zpayBrowserReloadRequests: PublishSubject<ZpayBrowserReloadRequestEvent> = PublishSubject.create<ZpayBrowserReloadRequestEvent>()
    val userSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [userSignal]. */
    fun userInfoChanged(): PublishSubject<Any> = userSignal
    val cartChanges: PublishSubject<ChangeType> = PublishSubject.create<ChangeType>()
    /**
     * Starts at false. Unlike the PublishSubjects, a new subscriber immediately receives false or
     * the last value set.
     */
    val hasUpdateOrder: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val shopStoriesAllRead: PublishSubject<String> = PublishSubject.create<String>()
    /** Same subject as [shopStoriesAllRead]. */
    fun observeShopId(): PublishSubject<String> = shopStoriesAllRead
    /** Same subject as [shopStoriesAllRead]. */
    fun shopIdChanges(): PublishSubject<String> = shopStoriesAllRead
    val reviewLike: PublishSubject<ReviewLikeEvent> = PublishSubject.create<ReviewLikeEvent>()
    /** Same subject as [reviewLike]. */
    val reviewLikeChanged: PublishSubject<ReviewLikeEvent> get() = reviewLike
    /** Same subject as [reviewLike]. */
    val reviewLikeSubject: PublishSubject<ReviewLikeEvent> get() = reviewLike
    /** Same subject as [reviewLike]. */
    fun observeReviewLike(): PublishSubject<ReviewLikeEvent> = reviewLike
    /** A reviewer's profile was edited (its nickname, image, visibility or reply notification). */
    val reviewProfileChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    val reviewReplyCount: PublishSubject<ReviewReplyCountChangedEvent> = PublishSubject.create<ReviewReplyCountChangedEvent>()
    /** Same subject as [reviewReplyCount]. */
    val reviewReplyCountChanged: PublishSubject<ReviewReplyCountChangedEvent> get() = reviewReplyCount
    /** Same subject as [reviewReplyCount]. */
    fun observeReviewReplyCountChanged(): PublishSubject<ReviewReplyCountChangedEvent> = reviewReplyCount
    val topicNotificationChanged: PublishSubject<TopicNotificationChangedEvent> = PublishSubject.create<TopicNotificationChangedEvent>()
    /** Same subject as [topicNotificationChanged]. */
    val topicNotificationChangedEvent: PublishSubject<TopicNotificationChangedEvent> get() = topicNotificationChanged
    /** Same subject as [topicNotificationChanged]. */
    fun topicNotificationChangedSubject(): PublishSubject<TopicNotificationChangedEvent> = topicNotificationChanged
    val userNotificationChanged: PublishSubject<UserNotificationChangedEvent> = PublishSubject.create<UserNotificationChangedEvent>()
    /** Same subject as [userNotificationChanged]. */
    val stateS: PublishSubject<UserNotificationChangedEvent> get() = userNotificationChanged
    /** Same subject as [userNotificationChanged]. */
    fun userNotificationChangedSubject(): PublishSubject<UserNotificationChangedEvent> = userNotificationChanged
    val storeNotificationEvent: PublishSubject<StoreNotificationEvent> = PublishSubject.create<StoreNotificationEvent>()
    /** Same subject as [storeNotificationEvent]. */
    val storeNotificationChanged: PublishSubject<StoreNotificationEvent> get() = storeNotificationEvent
    /** Same subject as [storeNotificationEvent]. */
    val stateQ: PublishSubject<StoreNotificationEvent> get() = storeNotificationEvent
    /** Same subject as [storeNotificationEvent]. */
    fun getStoreNotificationEvents(): PublishSubject<StoreNotificationEvent> = storeNotificationEvent
    val allStoreNotification: PublishSubject<AllStoreNotificationEvent> = PublishSubject.create<AllStoreNotificationEvent>()
    /** Same subject as [allStoreNotification]. */
    val allStoreNotificationChanged: PublishSubject<AllStoreNotificationEvent> get() = allStoreNotification
    /** Same subject as [allStoreNotification]. */
    fun getAllStoreNotificationEvents(): PublishSubject<AllStoreNotificationEvent> = allStoreNotification
    val signalL: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalM: PublishSubject<Any> = PublishSubject.create<Any>()
    val membershipExists: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val hasNewCoupon: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val hasNewExtraMenu: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val signalN: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalO: PublishSubject<Any> = PublishSubject.create<Any>()
    val accountSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [accountSignal]. */
    fun accountChanged(): PublishSubject<Any> = accountSignal
    val signalQ: PublishSubject<Any> = PublishSubject.create<Any>()
    val signalR: PublishSubject<Any> = PublishSubject.create<Any>()
    val accountUpdated: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [accountUpdated]. */
    val userProfileChanged: PublishSubject<Any> get() = accountUpdated
    /** Same subject as [accountUpdated]. */
    fun accountEventSubject(): PublishSubject<Any> = accountUpdated
    /**
     * No default value: a subscriber receives nothing until the first Opened or Closed, then
     * always the latest one on subscribing.
     */
    val sheetA: BehaviorSubject<SheetEvent> = BehaviorSubject.create<SheetEvent>()
    val sheetB: BehaviorSubject<SheetEvent> = BehaviorSubject.create<SheetEvent>()
    /** Same subject as [sheetB]. */
    fun observeSheetBEvent(): BehaviorSubject<SheetEvent> = sheetB
    val loginStatusEvents: PublishSubject<LoginStatus> = PublishSubject.create<LoginStatus>()
    /** Same subject as [loginStatusEvents]. */
    val siteC: PublishSubject<LoginStatus> get() = loginStatusEvents
    /** Same subject as [loginStatusEvents]. */
    val loginStatusSubject: PublishSubject<LoginStatus> get() = loginStatusEvents
    val storyUploaded: PublishSubject<String> = PublishSubject.create<String>()
    /** Same subject as [storyUploaded]. */
    fun storyTypeUploadedSignal(): PublishSubject<String> = storyUploaded
    val storyReported: PublishSubject<String> = PublishSubject.create<String>()
    val storyDeleted: PublishSubject<String> = PublishSubject.create<String>()
    /** Same subject as [storyDeleted]. */
    val deletedStoryIds: PublishSubject<String> get() = storyDeleted
    val storyCouponsUpdated: PublishSubject<String> = PublishSubject.create<String>()
    /** Same subject as [storyCouponsUpdated]. */
    fun shopIdEvents(): PublishSubject<String> = storyCouponsUpdated
    val shopStoriesEmptied: PublishSubject<String> = PublishSubject.create<String>()
    /** Same subject as [shopStoriesEmptied]. */
    fun shopIdUpdates(): PublishSubject<String> = shopStoriesEmptied
    val textF: PublishSubject<String> = PublishSubject.create<String>()
    val inquiryResponseSignal: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val signalJ: PublishSubject<Any> = PublishSubject.create<Any>()
    val popcornData: PublishSubject<AdPopcornFrontCallbackData> = PublishSubject.create<AdPopcornFrontCallbackData>()
    val cookieChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [cookieChanged]. */
    val cookieSyncSignal: PublishSubject<Any> get() = cookieChanged
    /** Same subject as [cookieChanged]. */
    val cookieSyncRequested: PublishSubject<Any> get() = cookieChanged
    /** Same subject as [cookieChanged]. */
    fun cookieChanges(): PublishSubject<Any> = cookieChanged
    val bridgeMessages: PublishSubject<BridgeMessage> = PublishSubject.create<BridgeMessage>()
    /** Same subject as [bridgeMessages]. */
    val stateJ: PublishSubject<BridgeMessage> get() = bridgeMessages

    /** Connectivity changes of Wi-Fi or cellular networks, from the application's network callback. */
    val networkStateEvent: PublishSubject<ConnectionState> = PublishSubject.create<ConnectionState>()
    /** Same subject as [networkStateEvent]. */
    fun shortFormSignal(): PublishSubject<ConnectionState> = networkStateEvent
    /** Wi-Fi switched on or off. */
    val wifiStateEvent: PublishSubject<ConnectionState> = PublishSubject.create<ConnectionState>()
    /** An activity of the app paused. */
    val pauseEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    /** A tab's screen was shown again. */
    val stateEvents: PublishSubject<StateEvent> = PublishSubject.create<StateEvent>()
    /** An activity of the app resumed. */
    val resumeEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /** The user's session changed. */
    val sessionChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [sessionChanged]. */
    val stateChanged: PublishSubject<Any> get() = sessionChanged
    /** An order was placed, changed or deleted in the pay web pages. */
    val orderChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [orderChanged]. */
    fun orderChanges(): PublishSubject<Any> = orderChanged
    /** Asks the shown lists to refresh. */
    val refreshEvents: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [refreshEvents]. */
    val refreshSignal: PublishSubject<Any> get() = refreshEvents
    /** Same subject as [refreshEvents]. */
    fun observeRefresh(): PublishSubject<Any> = refreshEvents
    /** Asks the shown screens to reload their content. */
    val reloadSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [reloadSignal]. */
    val reloadRequested: PublishSubject<Any> get() = reloadSignal
    /** Asks the shown screens to reset their lists. */
    val resetSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Asks the holders of user data to clear it. */
    val clearSignal: PublishSubject<Any> = PublishSubject.create<Any>()
    /** A web page changed its segment. */
    val segmentChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [segmentChanged]. */
    val segmentChangedSubject: PublishSubject<Any> get() = segmentChanged
    /** Same subject as [segmentChanged]. */
    fun pageSyncUpdateSubject(): PublishSubject<Any> = segmentChanged
    /** A browser page finished with a result. */
    val finishWithResultSubject: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [finishWithResultSubject]. */
    fun pageSyncRequestSubject(): PublishSubject<Any> = finishWithResultSubject
    /** The notices changed. */
    val noticeChanged: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Asks my page to refresh its menu. */
    val myPageRefreshRequested: PublishSubject<Any> = PublishSubject.create<Any>()
    /** My page's data changed. */
    val myPageUpdated: PublishSubject<Any> = PublishSubject.create<Any>()
    /** The saved shops screen started. */
    val started: PublishSubject<Any> = PublishSubject.create<Any>()
    /** The user's coupons changed. */
    val couponUpdates: PublishSubject<Any> = PublishSubject.create<Any>()
    /** A catalog product was updated. */
    val catalogUpdated: PublishSubject<Any> = PublishSubject.create<Any>()
    /** The saved shop list changed, e.g. reordered. */
    val savedShopListRefresh: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [savedShopListRefresh]. */
    val savedShopReordered: PublishSubject<Any> get() = savedShopListRefresh
    /** The list feature settings changed. */
    val uxListChanges: PublishSubject<Any> = PublishSubject.create<Any>()
    /** A tab was reselected or asks its list to scroll to the top ([TabReselectedEvent], [ScrollToTopEvent]). */
    val eventSubject: PublishSubject<Any> = PublishSubject.create<Any>()
    /** Same subject as [eventSubject]. */
    fun observeScrollToTop(): PublishSubject<Any> = eventSubject
    /** My page's tab was reselected. */
    val scrollToTopEvents: PublishSubject<PageEvent> = PublishSubject.create<PageEvent>()
    /** The home content asks the bottom navigation bar to update its visibility. */
    val bottomNavVisibilitySignal: PublishSubject<BottomNavVisibilityEvent> = PublishSubject.create<BottomNavVisibilityEvent>()
    /** Edit mode of the saved-items screens changed. */
    val stateK: PublishSubject<EditModeEvent> = PublishSubject.create<EditModeEvent>()
    /** Asks the main screen to reload its tabs. */
    val reloadMainTabsEvent: PublishSubject<ReloadMainTabsEvent> = PublishSubject.create<ReloadMainTabsEvent>()
    /** A saved product's save toggle was tapped. */
    val productSaveSubject: PublishSubject<ProductSavedEvent> = PublishSubject.create<ProductSavedEvent>()
    /** Events for the product detail screen's browser pages. */
    val browserEvents: PublishSubject<BrowserEvent> = PublishSubject.create<BrowserEvent>()
    /** A saved-products folder was selected. */
    val folderSelected: PublishSubject<SelectFolder> = PublishSubject.create<SelectFolder>()
    /** Same subject as [folderSelected]. */
    fun observeFolderSelected(): PublishSubject<SelectFolder> = folderSelected
    /** A product was saved to, or taken out of, a folder. */
    val productSavedToFolder: PublishSubject<FolderSaveEvent> = PublishSubject.create<FolderSaveEvent>()
    /** Same subject as [productSavedToFolder]. */
    fun observeProductSavedToFolder(): PublishSubject<FolderSaveEvent> = productSavedToFolder
    /** A shop's item count changed. */
    val lastGoodsDateUpdates: PublishSubject<ShopCountUpdate> = PublishSubject.create<ShopCountUpdate>()
    /** Closes every open similar goods screen at once (their close-all menu item). */
    val bus: PublishSubject<Any> = PublishSubject.create<Any>()
}
