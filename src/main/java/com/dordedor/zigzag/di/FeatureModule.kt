/*
 * Registers in one Koin module the app's preferences, network clients, data sources, services,
 * managers and two view models. Most entries are singletons, so every injection gets the same
 * instance, which is built on first request. The singleOf and factoryOf entries let Koin fill each
 * constructor parameter by type from any loaded module, so the order of definitions here does not
 * matter, but each parameter type needs a definition somewhere. The lambda entries wire in what
 * type lookup cannot supply: the Android context, string resources, CrashLogger callbacks,
 * AccountManager, the resumed activity, server time, deep links and positional view-model
 * parameters. factory and viewModel entries build a new instance for each request.
 */
package com.dordedor.zigzag.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import app.config.impact.SchemaImpactTracker
import app.review.input.CharacterCounter
import app.review.input.DefaultCharacterCounter
import app.service.icon.AlternativeIconManager
import app.toast.ToastHelper
import com.dordedor.zigzag.BuildConfig2
import com.dordedor.zigzag.data.cache.SavedProductFolderCacheDataSource
import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.data.network.CartGraphDataSource
import com.dordedor.zigzag.data.network.FileRemoteDataSource
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.network.HeaderInterceptor
import com.dordedor.zigzag.data.network.MockState
import com.dordedor.zigzag.data.network.SlackRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.manager.SessionManager
import com.dordedor.zigzag.domain.model.SimilarShopListScene
import com.dordedor.zigzag.domain.usecase.GetDDPBrandTimeDealUseCase
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.preference.blocking.GoodsPreference
import com.dordedor.zigzag.presentation.ui.home.PageViewLogger
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import com.dordedor.zigzag.presentation.ui.splash.DynamicSplashManager
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.Config
import com.dordedor.zigzag.domain.repository.FileDownloadRepository
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.shop.model.ShopServiceConfig
import com.dordedor.zigzag.service.shop.repository.ShopFileManager
import com.dordedor.zigzag.util.SingleToast
import java.io.File
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.AppExitPopupService
import com.dordedor.zigzag.service.AppUsageTracker
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.service.MyGoodsTagService
import com.dordedor.zigzag.service.ShopTagService
import com.dordedor.zigzag.local.preference.UserMetadataPreference
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.OrderCountTracker
import com.dordedor.zigzag.service.SavedProductClearOutService
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.WorkScheduler
import com.dordedor.zigzag.service.log.UserActivityLogger
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.log.ComponentUsageService
import com.dordedor.zigzag.service.log.FirebaseEventLogger
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.AdpopcornOfferwallManager
import com.dordedor.zigzag.util.KakaoLinkGoodsSender
import com.dordedor.zigzag.util.MemoryInfo
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.OfferwallManager
import com.dordedor.zigzag.util.SlackMessageSender
import com.dordedor.zigzag.util.ZigzagUtil
import com.dordedor.zigzag.util.oneoff.MemoryOneOffCache
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.service.InjectScriptService
import search.filter.SearchFilterService
import timer.ForegroundTimer
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import com.dordedor.zigzag.presentation.util.DialogChecker
import com.dordedor.zigzag.service.BadgeService
import com.dordedor.zigzag.service.FcmRegistrationTokenToTopicService
import com.dordedor.zigzag.service.FcmTopicSubscriptionService
import com.dordedor.zigzag.service.FirstLaunchService
import com.dordedor.zigzag.service.MyNotificationService
import com.dordedor.zigzag.service.PushService
import com.dordedor.zigzag.service.ServerTimeService
import com.dordedor.zigzag.service.UserAccountService
import com.dordedor.zigzag.service.SyncService
import com.dordedor.zigzag.service.marketing.MarketingService
import org.koin.core.parameter.parametersOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.QueryResources
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.dalmelin.DalmeLinExpiredBottomSheetFragment
import com.dordedor.zigzag.service.scrollmision.DalmeLinService
import com.dordedor.zigzag.service.banner.PromotionBannerService
import strategy.ErrorComponentStrategy
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.pelribex.logger.ks_log.LogNavigation
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity

/**
 * App-wide objects: preferences, account and app services, and the network clients the
 * repositories are built on. Every network client takes its base URL from AppConfig.
 */
val featureModule = module {
    // region preferences
    singleOf(::ZigZagPreference)
    singleOf(::AppPreference)
    singleOf(::GoodsPreference)
    singleOf(::DebugPreference)
    singleOf(::UserMetadataPreference)
    // Each preference class is a singleton, so every service that injects one shares the same
    // instance and sees the same in-memory state.
    singleOf(::AppPreferenceStore)
    // ResourceProvider is in the context module (di.contextModule), which a change of language reloads.
    // endregion

    // region network
    singleOf(::SessionManager)
    // The same HeaderInterceptor instance is added to the shared OkHttpClient below, so its state
    // is shared by every request made through that client.
    singleOf(::HeaderInterceptor)
    singleOf(::MockState)
    // This is the only OkHttpClient definition, so any get<OkHttpClient>() receives this client,
    // and HeaderInterceptor is its only interceptor.
    single {
        OkHttpClient.Builder()
            .addInterceptor(get<HeaderInterceptor>())
            .build()
    }
    // FirebaseAnalytics.getInstance is called with the application context, and the service keeps
    // that analytics instance for its lifetime.
    single { ComponentUsageService(FirebaseAnalytics.getInstance(androidContext())) }
    // No database URL, so usage tracking stays off.
    single {
        // The preference is resolved once, but the lambda reads lastNavigationName at each call,
        // so the tracker gets the current navigation name rather than the one at startup.
        val preference = get<ZigZagPreference>()
        SchemaImpactTracker(null as String?, BuildConfig2.VERSION_CODE, { preference.lastNavigationName }, false)
    }
    single { QueryResources(androidContext()) }
    // Each get() is resolved from the parameter type that create expects, so those three types
    // need definitions in a loaded module.
    single { GraphRemoteDataSource.create(get(), get(), get()) }
    // Resolved only where a ChuckerInterceptor is asked for by type; the shared OkHttpClient above
    // is built without it.
    single { ChuckerInterceptor.Builder(androidContext()).build() }
    single { ApiRemoteDataSource.create(get(), get()) }
    single { CartGraphDataSource.create(get()) }
    single { FileRemoteDataSource.create(get(), get()) }
    // Takes no injected dependencies, unlike the other data sources here.
    single { SlackRemoteDataSource.create() }
    singleOf(::SavedProductFolderCacheDataSource)
    // endregion

    // region account / app services
    single { AccountManager }
    singleOf(::AccountService)
    singleOf(::MetadataService)
    singleOf(::MarketingEvents)
    // A factory, so each injection gets its own MarketingJSInterface; no state is shared between
    // the places that use it.
    factoryOf(::MarketingJSInterface)
    singleOf(::NetworkChecker)
    singleOf(::CartService)
    // The cart count as a stream, for the free shipping zone.
    single { com.dordedor.zigzag.service.ZpayService(get()) }
    singleOf(::UrlService)
    singleOf(::StorySellerService)
    // The shop list comes from the shop CDN (the bundled asset until then); 0 keeps any local list.
    single {
        val context = androidContext()
        // The downloader is resolved once, and the download lambda below captures it.
        val downloader = get<FileDownloadRepository>()
        // Both ShopService and its file manager report messages through
        // CrashLogger.logNonFatalMessage, and ShopService also reports exceptions through
        // CrashLogger.logException.
        ShopService(
            config = ShopServiceConfig(
                webUrl = AppConfig.hostUrl,
                shopLogoPrefixUrl = Config.SHOP_LOGO_URL_PREFIX,
                defaultShopListDataTime = 0L,
                shopListUrl = "${Config.SHOP_DETAIL_URL_PREFIX}shop_list.json",
            ),
            fileManager = ShopFileManager(
                appDataDirectory = context.filesDir,
                downloadFile = { url, file -> downloader.downloadFile(url, file, File(file.path + ".tmp")) },
                assetManager = context.assets,
                sendCrashLog = CrashLogger::logNonFatalMessage,
            ),
            repository = get(),
            sendCrashLog = CrashLogger::logNonFatalMessage,
            logNonFatalException = CrashLogger::logException,
        )
    }
    // true = added, false = removed, failure = error (BookmarkService's showToast contract).
    single {
        // The toast lambda maps the Result passed to showToast to a string resource and shows it
        // through SingleToast.
        BookmarkService(
            savedShopRepository = get(),
            shopService = get(),
            showToast = { result ->
                SingleToast.showToastResId(
                    when (result.getOrNull()) {
                        // The when covers every value of a nullable Boolean, so it needs no else
                        // branch. A failed Result gives null from getOrNull and lands on the
                        // server error message.
                        true -> R.string.bookmark_added
                        false -> R.string.bookmark_removed
                        null -> R.string.server_error
                    },
                    0,
                )
            },
            // Signed out, the login comes first: it adds the shop once signed in, or gives up if left.
            isLoggedIn = { AccountManager.isLoggedIn() },
            requestLogin = { onSuccess, onCancel ->
                val activity = CurrentActivity.resumedActivity?.get()
                if (activity == null) {
                    // With no resumed activity there is nothing to start the login screen from, so
                    // the request is cancelled at once and the caller is not left waiting.
                    onCancel()
                } else {
                    // The activity comes from CurrentActivity.resumedActivity, which is read
                    // through get(). The login screen receives both callbacks, so it decides
                    // whether the bookmark goes ahead.
                    ZigZagAccountLoginActivity.startWithTransition(activity, successCallback = onSuccess, exitCallback = onCancel)
                }
            },
        )
    }
    // The constructor parameters of these singleOf services are filled by type from this and the
    // other loaded modules.
    singleOf(::NotificationManager2)
    singleOf(::MyGoodsService)
    singleOf(::MyGoodsTagService)
    singleOf(::ShopTagService)
    singleOf(::SlackMessageSender)
    singleOf(::AppExitPopupService)
    singleOf(::WorkScheduler)
    // Keeps the logs whose upload UserActivityLogWorker gave up.
    singleOf(::UserActivityLogger)
    singleOf(::MemoryOneOffCache)
    singleOf(::OrderCountTracker)
    singleOf(::AppUsageTracker)
    singleOf(::ForegroundTimer)
    singleOf(::InjectScriptService)
    // Registers the object itself, like AccountManager, so injected and direct uses refer to the
    // same object.
    single { OneOffManager }
    // The one promotion banner service (BannerServiceInjector resolves it).
    single { PromotionBannerService.getInstance() }
    // What a DDP page does with a component that failed to load (DDPViewModel).
    single<ErrorComponentStrategy> { ErrorComponentStrategy.Remove }
    // A DDP page by id (FullScreenDDPActivity): page id, page type (null: read from the page info)
    // and the parameters of the page's component mapper.
    viewModel { params ->
        DDPViewModel(
            pageId = params.get(0),
            _pageType = params.get<String?>(1),
            ddpRepository = get(),
            mapper = DDPUIModelMapper(params.get(2)),
            errorComponentStrategy = get(),
        )
    }
    // The stylings of a DDP list filter item, and saving them (DDPFilteredListActivity): filter
    // type, filter item id and the parameters of the list's component mapper.
    single<x9.StylingRepository> { com.dordedor.zigzag.data.repository.StylingRepositoryImpl(get()) }
    // Both styling repositories are bound to their interface types. DDPFilteredListViewModel asks
    // for them by those types, so another binding of either interface would change what it
    // receives.
    single<repository.SavedStylingRepository> { com.dordedor.zigzag.data.repository.SavedStylingRepositoryImpl(get()) }
    // Callers must pass the parameters positionally in this order. The typed get<String?> lets the
    // second slot be null, and the other two are cast to the constructor's parameter types.
    viewModel { params ->
        viewmodel.DDPFilteredListViewModel(
            type = params.get(0),
            filterItemId = params.get<String?>(1),
            parameters = params.get(2),
            stylingRepository = get(),
            savedStylingRepository = get(),
        )
    }
    // Both offerwall managers are separate singletons, and each is built with its own constructor
    // dependencies.
    singleOf(::OfferwallManager)
    singleOf(::AdpopcornOfferwallManager)
    singleOf(::AlternativeIconManager)
    singleOf(::DynamicSplashManager)
    singleOf(::SavedProductClearOutService)
    singleOf(::FcmRegistrationTokenToTopicService)
    singleOf(::FcmTopicSubscriptionService)
    singleOf(::PushService)
    singleOf(::FirstLaunchService)
    // DalmeLinService below reads the time through ServerTimeService.currentTimeMillis(), called
    // on the type name rather than through this injected instance.
    singleOf(::ServerTimeService)
    singleOf(::UserAccountService)
    singleOf(::SyncService)
    singleOf(::MyNotificationService)
    singleOf(::BadgeService)
    singleOf(::MarketingService)
    singleOf(::DialogChecker)
    singleOf(::ToastHelper)
    // Bound to the CharacterCounter interface, so consumers inject the interface and get
    // DefaultCharacterCounter.
    single<CharacterCounter> { DefaultCharacterCounter() }
    // Built with one dependency, which Koin resolves by the constructor's parameter type.
    single { SearchGoodsSuggestionService(get()) }
    singleOf(::SearchFilterService)
    // The gauge bar is fetched and refreshed as the metadata's call-gauge-bar flag says.
    single {
        // The metadata service is resolved once. The couldFetchGaugeInfo lambda reads
        // isCallGaugeBar at each call, so GaugeBarService sees the current flag rather than its
        // value at creation.
        val metadataService = get<MetadataService>()
        GaugeBarService(
            repository = get(),
            callGaugeBarUpdatedEvent = metadataService.callGaugeBarSubjectValue,
            couldFetchGaugeInfo = { metadataService.isCallGaugeBar },
        )
    }
    single {
        // The two strings are read from the context once, when this singleton is created, and are
        // kept for its lifetime. Current time comes from server time, and landing URLs open as
        // deep links logged with PageName.UNKNOWN.
        DalmeLinService(
            guideMessage = androidContext().getString(R.string.scroll_mission_guide_message),
            remainStrFormat = androidContext().getString(R.string.scroll_mission_remain_format),
            repository = get(),
            getCurrentTime = { ServerTimeService.currentTimeMillis() },
            createBottomSheet = DalmeLinExpiredBottomSheetFragment::create,
            openDeeplink = { activity, landingUrl ->
                DeepLinkManager.openLink(activity, DeepLink(LogNavigation(PageName.UNKNOWN), landingUrl))
            },
        )
    }
    singleOf(::FirebaseEventLogger)
    // Like ComponentUsageService, it gets FirebaseAnalytics from the application context.
    single { MemoryInfo(FirebaseAnalytics.getInstance(androidContext())) }
    singleOf(::KakaoLinkGoodsSender)
    // A factory, so each request builds a new manager. Its first dependency is resolved with
    // SimilarShopListScene.BOTTOM_SHEET as a parameter, so that definition must accept a scene
    // parameter.
    factory { SimilarShopDialogManager(get { parametersOf(SimilarShopListScene.BOTTOM_SHEET) }, get(), get()) }
    // CameraManager and PageViewLogger are factories, so each screen that injects one gets its own
    // instance and nothing is shared.
    factoryOf(::CameraManager)
    factoryOf(::PageViewLogger)
    // Built on the SearchResultInput the search screen passes to its view model.
    factoryOf(::SearchInputManager)
    // Built fresh for each injection, like the use case below.
    factoryOf(::ZigzagUtil)
    factoryOf(::GetDDPBrandTimeDealUseCase)
    // endregion
}
