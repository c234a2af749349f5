/*
 * Builds the app's Koin module that registers repositories, data sources and social account
 * services as singletons. Each single lambda runs with the resolving Scope as receiver and the
 * caller's ParametersHolder as it, and usually hands both to a provide function that constructs
 * the implementation. Constructor arguments come back from the same container through scope.get(),
 * whose lookup type Kotlin infers from the constructor parameter it fills. A few definitions build
 * their own Gson and Retrofit stacks against AppConfig.BASE_URL over the scope's OkHttpClient, or
 * create query and mapper objects inline instead of resolving them. Lookups happen when an
 * instance is first built, not when it is registered, so the order of definitions does not matter,
 * but every requested type must be registered in some loaded module.
 */
package com.dordedor.zigzag.di

import com.dordedor.zigzag.data.network.MetadataRemoteDataSource
import datasource.MetadataDataSource
import android.content.Context
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.repository.DdpRepositoryImpl as DdpRepositoryImpl2
import com.dordedor.zigzag.data.adapter.CrJsonDeserializer
import com.dordedor.zigzag.data.network.DDPComponentGraphDataSource
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.network.GraphResponseConverterFactory
import com.dordedor.zigzag.data.repository.AccountRepositoryImpl
import com.dordedor.zigzag.data.repository.AdPopcornRepositoryImpl
import com.dordedor.zigzag.data.repository.AppExitPopupRepositoryImpl
import com.dordedor.zigzag.data.repository.BrowserGoodsRepositoryImpl
import com.dordedor.zigzag.data.repository.CouponRepositoryImpl
import com.dordedor.zigzag.data.repository.DdpRepositoryImpl
import com.dordedor.zigzag.data.repository.EpickRepositoryImpl
import com.dordedor.zigzag.data.repository.FcmRepositoryImpl
import com.dordedor.zigzag.data.repository.FileCacheRepositoryImpl
import com.dordedor.zigzag.data.repository.FileDownloadRepositoryImpl
import com.dordedor.zigzag.data.repository.FileUploadRepositoryImpl
import com.dordedor.zigzag.data.repository.GNPRepositoryImpl
import com.dordedor.zigzag.data.repository.GaugeBarRepositoryImpl
import com.dordedor.zigzag.data.repository.LensRepositoryImpl
import com.dordedor.zigzag.data.repository.LiveCommerceRepositoryImpl
import com.dordedor.zigzag.data.repository.LogSendRepositoryImpl
import com.dordedor.zigzag.data.repository.MarketingRepositoryImpl
import com.dordedor.zigzag.data.repository.MetaOrderRepositoryImpl
import com.dordedor.zigzag.data.repository.MetadataRepositoryImpl
import com.dordedor.zigzag.data.repository.CartRepositoryImpl
import com.dordedor.zigzag.data.repository.MigrationRepositoryImpl
import com.dordedor.zigzag.core.repository.MigrationRepository
import com.dordedor.zigzag.data.repository.MyPageRepositoryImpl
import com.dordedor.zigzag.data.repository.NotificationRepositoryImpl
import com.dordedor.zigzag.data.repository.OnBoardingRepositoryImpl
import com.dordedor.zigzag.data.repository.PDPRepositoryImpl
import com.dordedor.zigzag.data.repository.PageNavigationRepositoryImpl
import com.dordedor.zigzag.data.repository.ProductCardRepositoryImpl
import com.dordedor.zigzag.data.repository.ProductDetailRepositoryImpl
import com.dordedor.zigzag.data.repository.RecentBrowsedRepositoryImpl
import com.dordedor.zigzag.data.repository.RecommendsRepositoryImpl
import com.dordedor.zigzag.data.repository.RelatedItemListRepositoryImpl
import com.dordedor.zigzag.data.repository.ReviewRepositoryImpl
import com.dordedor.zigzag.data.repository.RewardRepositoryImpl
import com.dordedor.zigzag.data.repository.SaleRepositoryImpl
import com.dordedor.zigzag.data.repository.SavedProductCategoryRepositoryImpl
import com.dordedor.zigzag.data.repository.SavedProductFolderRepositoryImpl
import com.dordedor.zigzag.data.repository.SavedProductRepositoryImpl
import com.dordedor.zigzag.data.repository.SavedShopRepositoryImpl
import com.dordedor.zigzag.data.repository.DalmeLinRepositoryImpl
import com.dordedor.zigzag.data.repository.SearchRepositoryImpl
import com.dordedor.zigzag.data.repository.ShareLinkRepositoryImpl
import com.dordedor.zigzag.data.repository.ShopBookmarkCollectionRepositoryImpl
import com.dordedor.zigzag.data.repository.ShopRankingRepositoryImpl
import com.dordedor.zigzag.data.repository.ShopRepositoryImpl
import com.dordedor.zigzag.data.repository.ShortSlideRepositoryImpl
import com.dordedor.zigzag.data.repository.SimilarSearchResultRepositoryImpl
import com.dordedor.zigzag.data.repository.SimilarShopRepositoryImpl
import com.dordedor.zigzag.data.repository.SlackMessageRepositoryImpl
import com.dordedor.zigzag.data.repository.SplashRepositoryImpl
import com.dordedor.zigzag.data.repository.StoreHomeRepositoryImpl
import com.dordedor.zigzag.data.repository.StoryRepositoryImpl
import com.dordedor.zigzag.data.repository.TalkLoungeRepositoryImpl
import com.dordedor.zigzag.data.repository.WebBrowserPageRepositoryImpl
import com.dordedor.zigzag.data.repository.ZigzinCategorizedItemsRepositoryImpl
import com.dordedor.zigzag.data.repository.ZigzinSavedShopItemsRepositoryImpl
import com.dordedor.zigzag.data.repository.ZigzinTooltipRepositoryImpl
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.domain.repository.AdPopcornRepository
import com.dordedor.zigzag.domain.repository.AffiliateRepository
import com.dordedor.zigzag.domain.repository.AppExitPopupRepository
import com.dordedor.zigzag.domain.repository.AppStateRepository
import com.dordedor.zigzag.domain.repository.BrowserGoodsRepository
import com.dordedor.zigzag.domain.repository.CachedProductCardRepository
import com.dordedor.zigzag.domain.repository.CategorizedItemsRepository
import com.dordedor.zigzag.domain.repository.CouponRepository
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.domain.repository.FileDownloadRepository
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository
import com.dordedor.zigzag.domain.repository.LensSearchRepository
import com.dordedor.zigzag.domain.repository.LiveCommerceRepository
import com.dordedor.zigzag.domain.repository.LogRepository
import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository
import com.dordedor.zigzag.domain.repository.MetadataRepository
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.domain.repository.NavigationTitleImageRepository
import com.dordedor.zigzag.domain.repository.NewProductCollectionRepository
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.repository.ObjectStorage
import com.dordedor.zigzag.domain.repository.OnboardingRewardRepository
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.domain.repository.RecentBrowseRepository
import com.dordedor.zigzag.domain.repository.RelatedItemRepository
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.repository.SaleRepository
import com.dordedor.zigzag.domain.repository.SavedProductCategoryRepository
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.repository.SavedShopRepository
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.repository.ShareLinkRepository
import com.dordedor.zigzag.domain.repository.ShopListRepository
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.domain.repository.SimilarSearchRepository
import com.dordedor.zigzag.domain.repository.SlackRepository
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository
import com.dordedor.zigzag.domain.repository.TalkLoungeRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.domain.repository.WebBrowserPageRepository
import com.dordedor.zigzag.domain.repository.WebPageInfoRepository
import com.dordedor.zigzag.feature.cnv.data.adapter.registerCnvTypeAdapter
import com.dordedor.zigzag.feature.cnv.data.datasource.CnvDataSource
import com.dordedor.zigzag.feature.cnv.data.repository.CnvRepositoryImpl
import com.dordedor.zigzag.feature.login.data.datasource.AppleAuthDatasource
import com.dordedor.zigzag.feature.login.data.datasource.FacebookAuthDatasource
import com.dordedor.zigzag.feature.login.data.datasource.GoogleAuthDatasource
import com.dordedor.zigzag.feature.login.data.datasource.KakaoAuthDatasource
import com.dordedor.zigzag.feature.login.data.datasource.TossAuthDatasource
import com.dordedor.zigzag.feature.login.data.repository.AppleAuthRepositoryImpl
import com.dordedor.zigzag.feature.login.data.repository.FacebookAuthRepositoryImpl
import com.dordedor.zigzag.feature.login.data.repository.GoogleAuthRepositoryImpl
import com.dordedor.zigzag.feature.login.data.repository.KakaoAuthRepositoryImpl
import com.dordedor.zigzag.feature.login.data.repository.TossAuthRepositoryImpl
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.service.OrderInfoManager
import com.dordedor.zigzag.service.shop.repository.ShopListDataTimeRepository
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import app.bookmark.SavedShopDataSource
import app.component.remote.DdpComponentApi
import app.login.social.AppleAccountService
import app.login.social.FacebookAccountService
import app.login.social.GoogleAccountService
import app.login.social.KakaoAccountService
import app.login.social.TossAccountService
import app.dalmelin.DalmeLinRepository
import gaugebar.GaugeBarRepository
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.dordedor.zigzag.data.graphql.GoodsInfoQuery
import com.dordedor.zigzag.data.graphql.TpoListQuery
import com.dordedor.zigzag.data.repository.ZonlyRepositoryImpl
import com.dordedor.zigzag.domain.model.mapper.TpoMapper
import com.dordedor.zigzag.domain.model.mapper.TpoStyleMapper
import com.dordedor.zigzag.domain.repository.ZonlyRepository
import repository.CnvRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The definitions take effect only once this Module is passed to a Koin application, for example
 * through startKoin or loadKoinModules. Delegating to a plain function keeps the Module receiver
 * explicit in the body below.
 */
val repositoryModule =
    module {
        defineRepositoryModule(this)
    }

/**
 * Each single<T> binds its definition to T alone, so consumers must ask for the interface type,
 * such as ObjectStorage. A get<FileCacheRepositoryImpl>() finds nothing unless that class is bound
 * somewhere else. Each instance is built on its first request and then reused for every later
 * request in the container.
 */
private fun defineRepositoryModule(module: Module) {
    // The remote source is bound to the MetadataDataSource interface. Its one argument is looked
    // up by the type of MetadataRemoteDataSource's constructor parameter.
    module.single<MetadataDataSource> { MetadataRemoteDataSource(get()) }
    module.single<MetadataRepository> { provideMetadataRepository(this, it) }
    module.single<ReviewRepository> { provideReviewRepository(this, it) }
    // Several interfaces are served by implementations with unrelated names: ObjectStorage by
    // FileCacheRepositoryImpl, UxRepository by RecommendsRepositoryImpl, ShopListRepository by
    // SimilarShopRepositoryImpl. To trace a binding, follow the provide function named in its
    // lambda rather than the interface name.
    module.single<ObjectStorage> { provideFileCacheRepository(this, it) }
    module.single<UploadRepository> { provideFileUploadRepository(this, it) }
    module.single<SlackRepository> { provideSlackMessageRepository(this, it) }
    module.single<RecentBrowseRepository> { provideRecentBrowsedRepository(this, it) }
    module.single<FileDownloadRepository> { provideFileDownloadRepository(this, it) }
    module.single<SearchRepository> { provideSearchRepository(this, it) }
    module.single<LensSearchRepository> { provideLensRepository(this, it) }
    module.single<UxRepository> { provideRecommendsRepository(this, it) }
    // SavedShopRepository is served by ZigzinSavedShopItemsRepositoryImpl. The SavedShopDataSource
    // bound further down is served by SavedShopRepositoryImpl. These are two different types, so
    // the two lookups return different objects.
    module.single<SavedShopRepository> { provideZigzinSavedShopItemsRepository(this, it) }
    module.single<CategorizedItemsRepository> { provideZigzinCategorizedItemsRepository(this, it) }
    module.single<MyPageRepository> { provideMyPageRepository(this, it) }
    module.single<SimilarSearchRepository> { provideSimilarSearchResultRepository(this, it) }
    module.single<ShopRankingRepository> { provideShopRankingRepository(this, it) }
    module.single<RelatedItemRepository> { provideRelatedItemListRepository(this, it) }
    module.single<CouponRepository> { provideCouponRepository(this, it) }
    module.single<LiveCommerceRepository> { provideLiveCommerceRepository(this, it) }
    module.single<ShareLinkRepository> { provideShareLinkRepository(this, it) }
    module.single<SavedShopDataSource> { provideSavedShopRepository(this, it) }
    module.single<StoreHomeRepository> { provideStoreHomeRepository(this, it) }
    module.single<BrowserGoodsRepository> { provideBrowserGoodsRepository(this, it) }
    module.single<SavedProductRepository> { provideSavedProductRepository(this, it) }
    module.single<SavedProductFolderRepository> { provideSavedProductFolderRepository(this, it) }
    module.single<SavedProductCategoryRepository> { provideSavedProductCategoryRepository(this, it) }
    // Each of the five social account services gets its own Retrofit from createRetrofit. They
    // share only the OkHttpClient that the scope resolves.
    module.single<KakaoAccountService> { provideKakaoAuthRepository(this, it) }
    module.single<AppleAccountService> { provideAppleAuthRepository(this, it) }
    module.single<GoogleAccountService> { provideGoogleAuthRepository(this, it) }
    module.single<FacebookAccountService> { provideFacebookAuthRepository(this, it) }
    module.single<TossAccountService> { provideTossAuthRepository(this, it) }
    module.single<AccountRepository> { provideAccountRepository(this, it) }
    module.single<NotificationRepository> { provideNotificationRepository(this, it) }
    module.single<ShopListRepository> { provideSimilarShopRepository(this, it) }
    module.single<MarketingTrackingRepository> { provideMarketingRepository(this, it) }
    module.single<NewProductCollectionRepository> { provideShopBookmarkCollectionRepository(this, it) }
    module.single<LogRepository> { provideLogSendRepository(this, it) }
    // There are two Ddp bindings. DdpRepository uses the data.repository DdpRepositoryImpl.
    // DdpComponentApi uses the component package's class, which is imported as DdpRepositoryImpl2
    // because both classes have the same simple name.
    module.single<DdpRepository> { provideDdpRepository(this, it) }
    module.single<DdpComponentApi> { provideComponentRepository(this, it) }
    module.single<GlobalNavigationRepository> { provideGNPRepository(this, it) }
    // The home brand ranking's shop cards and category chips (HomeBrandRankingViewModel).
    module.single<repository.HomeBrandRankingRepository> {
        // Each of the three arguments is resolved by its constructor parameter type when the
        // repository is first requested.
        com.dordedor.zigzag.data.repository.HomeBrandRankingRepositoryImpl(get(), get(), get())
    }
    module.single<EPickRepository> { provideEpickRepository(this, it) }
    module.single<TalkLoungeRepository> { provideTalkLoungeRepository(this, it) }
    module.single<OnboardingRewardRepository> { provideOnBoardingRepository(this, it) }
    module.single<StoryRepository> { provideStoryRepository(this, it) }
    module.single<SaleRepository> { provideSaleRepository(this, it) }
    module.single<AffiliateRepository> { provideRewardRepository(this, it) }
    module.single<WebBrowserPageRepository> { provideWebBrowserPageRepository(this, it) }
    module.single<WebPageInfoRepository> { provideProductDetailRepository(this, it) }
    module.single<PdpRepository> { providePDPRepository(this, it) }
    module.single<DynamicSplashRepository> { provideSplashRepository(this, it) }
    module.single<SubscriptionTopicRepository> { provideFcmRepository(this, it) }
    module.single<ShortSlideRepository> { provideShortSlideRepository(this, it) }
    module.single<GaugeBarRepository> { provideGaugeBarRepository(this, it) }
    module.single<OrderRepository> { provideMetaOrderRepository(this, it) }
    module.single<DalmeLinRepository> { provideDalmeLinRepository(this, it) }
    module.single<ShopListDataTimeRepository> { provideShopRepository(this, it) }
    module.single<AppExitPopupRepository> { provideAppExitPopupRepository(this, it) }
    module.single<CachedProductCardRepository> { provideProductCardRepository(this, it) }
    module.single<AdPopcornRepository> { provideAdPopcornRepository(this, it) }
    module.single<NavigationTitleImageRepository> { providePageNavigationRepository(this, it) }
    module.single<AppStateRepository> { provideZigzinTooltipRepository(this, it) }
    module.single<CnvRepository> { provideCnvRepository(this, it) }
    // From here on, implementations are constructed inline instead of through provide functions.
    // Their arguments are still resolved with get() and inferred from constructor parameter types.
    module.single<w9.UserRepository> { com.dordedor.zigzag.data.repository.UserRepositoryImpl(get()) }
    module.single<repository.CartRepository> { CartRepositoryImpl(get()) }
    module.single<MigrationRepository> { MigrationRepositoryImpl(get(), get(), get()) }
    // Only the first argument comes from the container. The two queries and two mappers are fresh
    // objects owned by this one repository, so replacing them means editing this line, not adding
    // definitions.
    module.single<ZonlyRepository> { ZonlyRepositoryImpl(get(), TpoListQuery(), GoodsInfoQuery(), TpoStyleMapper(), TpoMapper()) }
    // The shop accounts the user stored for linked shops (in the app's database and, as a second
    // copy, in a file), and the linked-shop service over them.
    module.single { preference.ShopPreference(get()) }
    // FirebaseAnalytics.getInstance takes a Context, so the get() inside it resolves Context. The
    // file source points at shop_account.json under Context.filesDir, the app's internal storage.
    // Building the java.io.File only names that path; it does not create the file.
    module.single<repository.ShopAccountRepository> {
        com.dordedor.zigzag.data.repository.ShopAccountRepositoryImpl(
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(get()),
            get(),
            datasource.RealmShopAccountDataSource(get()),
            datasource.FileShopAccountDataSource(java.io.File(get<android.content.Context>().filesDir, "shop_account.json")),
        )
    }
    // Both arguments are resolved by ShopLinkServiceImpl's constructor parameter types when the
    // service is first requested.
    module.single<services.ShopLinkService> { services.ShopLinkServiceImpl(get(), get()) }
    // The order login screen's shop pages and the calls to a shop's customer center it counts.
    module.single<services.ShopLinkRepository> { com.dordedor.zigzag.data.repository.ShopLinkRepositoryImpl(get()) }
    // The preference-backed implementation is bound to the CalledCustomerCenterService interface.
    // Any get() of that type, including a constructor parameter of that type, receives this single
    // instance.
    module.single<datasource.CalledCustomerCenterService> { datasource.PreferenceCalledCustomerCenterService(get()) }
    module.single<repository.CalledCustomerCenterRepository> {
        com.dordedor.zigzag.data.repository.CalledCustomerCenterRepositoryImpl(get())
    }
    // The similar goods of a product (SimilarGoodsActivity).
    module.single<com.dordedor.zigzag.domain.repository.SimilarGoodsRepository> {
        com.dordedor.zigzag.data.repository.SimilarGoodsRepositoryImpl(get())
    }
    // A shop's goods of one category (ShopCategoryGoodsListActivity).
    module.single<com.dordedor.zigzag.core.repository.ShopCategoryGoodsListRepository> {
        // The first argument comes from the container. The query and the mapper are created here
        // and are not shared with other definitions.
        com.dordedor.zigzag.data.repository.ShopCategoryGoodsListRepositoryImpl(
            get(),
            com.dordedor.zigzag.data.graphql.ShopCategoryGoodsQuery(),
            com.dordedor.zigzag.data.response.mapper.SearchedGoodsMapper(),
        )
    }
    // The picker and album repositories each take one argument, resolved by its parameter type.
    module.single<repository.PhotoPickerRepository> { com.dordedor.zigzag.data.repository.PhotoPickerRepositoryImpl(get()) }
    module.single<repository.PhotoAlbumRepository> { com.dordedor.zigzag.data.repository.PhotoAlbumRepositoryImpl(get()) }
    // The user's shop tags: on the device until the user metadata migration is done, then on the server.
    module.single { com.dordedor.zigzag.data.network.ShopTagLocalDataSource(get(), get()) }
    // Each of the three arguments is resolved by type. Because the local source above is bound by
    // its concrete class, a parameter declared as ShopTagLocalDataSource receives that singleton.
    module.single<com.dordedor.zigzag.core.repository.ShopTagRepository> {
        com.dordedor.zigzag.data.repository.ShopTagRepositoryImpl(get(), get(), get())
    }
}

/**
 * ShopRepositoryImpl is exposed only as ShopListDataTimeRepository, so consumers must request it
 * under that interface.
 */
private fun provideShopRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ShopListDataTimeRepository = ShopRepositoryImpl(scope.get())

private fun provideMetadataRepository(
    scope: Scope,
    parameters: ParametersHolder,
): MetadataRepository = MetadataRepositoryImpl(scope.get())

private fun provideAppExitPopupRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AppExitPopupRepository = AppExitPopupRepositoryImpl(scope.get())

/**
 * The second argument is fetched with parametersOf(true), which hands true as the injected
 * parameter to the definition of that parameter's type. The other three arguments are resolved
 * without parameters. If the second dependency is defined as a single, only the parameters from
 * its first creation take effect.
 */
private fun provideReviewRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ReviewRepository =
    ReviewRepositoryImpl(
        scope.get(),
        scope.get { parametersOf(true) },
        scope.get(),
        scope.get(),
    )

/**
 * The file cache implementation is reachable only as ObjectStorage.
 */
private fun provideFileCacheRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ObjectStorage = FileCacheRepositoryImpl(scope.get())

private fun provideProductCardRepository(
    scope: Scope,
    parameters: ParametersHolder,
): CachedProductCardRepository = ProductCardRepositoryImpl(scope.get())

private fun provideAdPopcornRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AdPopcornRepository = AdPopcornRepositoryImpl(scope.get())

/**
 * Both arguments are inferred from ZigzinSavedShopItemsRepositoryImpl's constructor parameter
 * types.
 */
private fun provideZigzinSavedShopItemsRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SavedShopRepository =
    ZigzinSavedShopItemsRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun providePageNavigationRepository(
    scope: Scope,
    parameters: ParametersHolder,
): NavigationTitleImageRepository = PageNavigationRepositoryImpl(scope.get())

private fun provideZigzinCategorizedItemsRepository(
    scope: Scope,
    parameters: ParametersHolder,
): CategorizedItemsRepository =
    ZigzinCategorizedItemsRepositoryImpl(
        scope.get(),
        scope.get(),
    )

/**
 * The tooltip implementation serves the broader AppStateRepository interface, so every consumer of
 * AppStateRepository shares this one instance.
 */
private fun provideZigzinTooltipRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AppStateRepository =
    ZigzinTooltipRepositoryImpl(
        scope.get(),
        scope.get(),
    )

/**
 * Each of the seven arguments is resolved by its parameter's declared type, in constructor order.
 * Adding a constructor parameter needs one more scope.get() here and a registered definition for
 * its type.
 */
private fun provideMyPageRepository(
    scope: Scope,
    parameters: ParametersHolder,
): MyPageRepository =
    MyPageRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun provideFileDownloadRepository(
    scope: Scope,
    parameters: ParametersHolder,
): FileDownloadRepository = FileDownloadRepositoryImpl(scope.get())

private fun provideSimilarSearchResultRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SimilarSearchRepository =
    SimilarSearchResultRepositoryImpl(
        scope.get(),
        scope.get(),
    )

/**
 * The Cnv repository gets a Retrofit and Gson built here rather than the one from createRetrofit.
 * The two differ in the CrJsonDeserializer argument and in the extra Cnv type adapters.
 */
private fun provideCnvRepository(
    scope: Scope,
    parameters: ParametersHolder,
): CnvRepository {
    // LOWER_CASE_WITH_UNDERSCORES maps a field named goodsId to the JSON key goods_id.
    // registerCnvTypeAdapter takes its argument from the scope, so that dependency must be
    // registered before the first Cnv request.
    val gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer(true))
            .registerCnvTypeAdapter(scope.get())
            .create()
    // Retrofit asks converter factories in the order they were added.
    // GraphResponseConverterFactory therefore gets the first chance at each body type, and
    // GsonConverterFactory, which accepts any type, has to stay last. The same gson also goes to
    // CnvRepositoryImpl, so its own parsing uses the same naming policy and adapters.
    return CnvRepositoryImpl(
        Retrofit
            .Builder()
            .client(scope.get())
            .baseUrl(AppConfig.BASE_URL)
            .addConverterFactory(GraphResponseConverterFactory(gson, true))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CnvDataSource::class.java),
        gson,
    )
}

private fun provideShopRankingRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ShopRankingRepository =
    ShopRankingRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
    )

/**
 * As with the review repository, only the second argument is resolved with parametersOf(true). The
 * remaining four arguments are looked up plainly.
 */
private fun provideSearchRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SearchRepository =
    SearchRepositoryImpl(
        scope.get(),
        scope.get { parametersOf(true) },
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun provideLensRepository(
    scope: Scope,
    parameters: ParametersHolder,
): LensSearchRepository = LensRepositoryImpl(scope.get())

/**
 * Here parametersOf(true) applies to the third argument, not the second.
 */
private fun provideRecommendsRepository(
    scope: Scope,
    parameters: ParametersHolder,
): UxRepository =
    RecommendsRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get { parametersOf(true) },
    )

private fun provideRelatedItemListRepository(
    scope: Scope,
    parameters: ParametersHolder,
): RelatedItemRepository =
    RelatedItemListRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideCouponRepository(
    scope: Scope,
    parameters: ParametersHolder,
): CouponRepository = CouponRepositoryImpl(scope.get())

private fun provideLiveCommerceRepository(
    scope: Scope,
    parameters: ParametersHolder,
): LiveCommerceRepository = LiveCommerceRepositoryImpl(scope.get())

private fun provideShareLinkRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ShareLinkRepository = ShareLinkRepositoryImpl(scope.get())

/**
 * SavedShopRepositoryImpl is bound to the data source type from app.bookmark, not to a repository
 * interface.
 */
private fun provideSavedShopRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SavedShopDataSource = SavedShopRepositoryImpl(scope.get())

private fun provideStoreHomeRepository(
    scope: Scope,
    parameters: ParametersHolder,
): StoreHomeRepository = StoreHomeRepositoryImpl(scope.get())

private fun provideBrowserGoodsRepository(
    scope: Scope,
    parameters: ParametersHolder,
): BrowserGoodsRepository = BrowserGoodsRepositoryImpl(scope.get())

private fun provideSavedProductRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SavedProductRepository =
    SavedProductRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideSavedProductFolderRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SavedProductFolderRepository =
    SavedProductFolderRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideSavedProductCategoryRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SavedProductCategoryRepository = SavedProductCategoryRepositoryImpl(scope.get())

/**
 * The Retrofit created here exists only to generate the KakaoAuthDatasource proxy passed to the
 * repository.
 */
private fun provideKakaoAuthRepository(
    scope: Scope,
    parameters: ParametersHolder,
): KakaoAccountService =
    KakaoAuthRepositoryImpl(
        createRetrofit(scope.get()).create(KakaoAuthDatasource::class.java),
    )

private fun provideAppleAuthRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AppleAccountService =
    AppleAuthRepositoryImpl(
        createRetrofit(scope.get()).create(AppleAuthDatasource::class.java),
    )

private fun provideGoogleAuthRepository(
    scope: Scope,
    parameters: ParametersHolder,
): GoogleAccountService =
    GoogleAuthRepositoryImpl(
        createRetrofit(scope.get()).create(GoogleAuthDatasource::class.java),
    )

private fun provideFacebookAuthRepository(
    scope: Scope,
    parameters: ParametersHolder,
): FacebookAccountService =
    FacebookAuthRepositoryImpl(
        createRetrofit(scope.get()).create(FacebookAuthDatasource::class.java),
    )

private fun provideTossAuthRepository(
    scope: Scope,
    parameters: ParametersHolder,
): TossAccountService {
    val datasource = createRetrofit(scope.get()).create(TossAuthDatasource::class.java)
    return TossAuthRepositoryImpl(
        scope.get<Context>().getString(R.string.toss_scheme) + "://oauth",
        datasource,
    )
}

private fun provideFileUploadRepository(
    scope: Scope,
    parameters: ParametersHolder,
): UploadRepository = FileUploadRepositoryImpl(scope.get())

/**
 * Each of the eight arguments is resolved by type in constructor order, so every type they need
 * must be registered in some loaded module.
 */
private fun provideAccountRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AccountRepository =
    AccountRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun provideNotificationRepository(
    scope: Scope,
    parameters: ParametersHolder,
): NotificationRepository = NotificationRepositoryImpl(scope.get())

private fun provideSimilarShopRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ShopListRepository {
    // The explicit type on source makes scope.get() look up GraphRemoteDataSource. The first
    // argument is still inferred from SimilarShopRepositoryImpl's first parameter.
    val source: GraphRemoteDataSource = scope.get()
    return SimilarShopRepositoryImpl(
        scope.get(),
        source,
    )
}

private fun provideMarketingRepository(
    scope: Scope,
    parameters: ParametersHolder,
): MarketingTrackingRepository =
    MarketingRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideShopBookmarkCollectionRepository(
    scope: Scope,
    parameters: ParametersHolder,
): NewProductCollectionRepository = ShopBookmarkCollectionRepositoryImpl(scope.get())

private fun provideLogSendRepository(
    scope: Scope,
    parameters: ParametersHolder,
): LogRepository = LogSendRepositoryImpl(scope.get())

private fun provideDdpRepository(
    scope: Scope,
    parameters: ParametersHolder,
): DdpRepository =
    DdpRepositoryImpl(
        scope.get(),
        scope.get(),
    )

/**
 * The factory receives three scope-resolved arguments. The data source it builds is not registered
 * itself, so only this wrapper holds it.
 */
private fun provideComponentRepository(
    scope: Scope,
    parameters: ParametersHolder,
): DdpComponentApi =
    DdpRepositoryImpl2(
        DDPComponentGraphDataSource
            .Factory
            .create(
                scope.get(),
                scope.get(),
                scope.get(),
            ),
    )

/**
 * Both arguments of GNPRepositoryImpl are resolved by type.
 */
private fun provideGNPRepository(
    scope: Scope,
    parameters: ParametersHolder,
): GlobalNavigationRepository =
    GNPRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideEpickRepository(
    scope: Scope,
    parameters: ParametersHolder,
): EPickRepository =
    EpickRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideSlackMessageRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SlackRepository = SlackMessageRepositoryImpl(scope.get())

private fun provideTalkLoungeRepository(
    scope: Scope,
    parameters: ParametersHolder,
): TalkLoungeRepository =
    TalkLoungeRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideOnBoardingRepository(
    scope: Scope,
    parameters: ParametersHolder,
): OnboardingRewardRepository = OnBoardingRepositoryImpl(scope.get())

/**
 * The explicit get<Context>() names the first lookup type. The other two arguments are inferred
 * from StoryRepositoryImpl's parameters.
 */
private fun provideStoryRepository(
    scope: Scope,
    parameters: ParametersHolder,
): StoryRepository =
    StoryRepositoryImpl(
        scope.get<Context>(),
        scope.get(),
        scope.get(),
    )

private fun provideSaleRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SaleRepository =
    SaleRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideRewardRepository(
    scope: Scope,
    parameters: ParametersHolder,
): AffiliateRepository = RewardRepositoryImpl(scope.get())

private fun provideWebBrowserPageRepository(
    scope: Scope,
    parameters: ParametersHolder,
): WebBrowserPageRepository = WebBrowserPageRepositoryImpl(scope.get())

private fun provideProductDetailRepository(
    scope: Scope,
    parameters: ParametersHolder,
): WebPageInfoRepository = ProductDetailRepositoryImpl(scope.get())

private fun providePDPRepository(
    scope: Scope,
    parameters: ParametersHolder,
): PdpRepository =
    PDPRepositoryImpl(
        scope.get(),
        scope.get(),
    )

private fun provideSplashRepository(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicSplashRepository =
    SplashRepositoryImpl(
        scope.get(),
        scope.get(),
    )

/**
 * Each of the three arguments of FcmRepositoryImpl is resolved by type when the subscription
 * repository is first requested.
 */
private fun provideFcmRepository(
    scope: Scope,
    parameters: ParametersHolder,
): SubscriptionTopicRepository =
    FcmRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun provideRecentBrowsedRepository(
    scope: Scope,
    parameters: ParametersHolder,
): RecentBrowseRepository = RecentBrowsedRepositoryImpl(scope.get())

private fun provideShortSlideRepository(
    scope: Scope,
    parameters: ParametersHolder,
): ShortSlideRepository = ShortSlideRepositoryImpl(scope.get())

private fun provideGaugeBarRepository(
    scope: Scope,
    parameters: ParametersHolder,
): GaugeBarRepository = GaugeBarRepositoryImpl(scope.get())

/**
 * OrderInfoManager is built inside this provider instead of being resolved, so it is not available
 * through get() elsewhere.
 */
private fun provideMetaOrderRepository(
    scope: Scope,
    parameters: ParametersHolder,
): OrderRepository {
    // getDir("data", MODE_PRIVATE) returns the app-private directory that Android names app_data,
    // creating it if it does not exist. OrderInfoManager's second argument is resolved from the
    // scope.
    val orderInfoManager =
        OrderInfoManager(
            scope.get<Context>().getDir("data", Context.MODE_PRIVATE),
            scope.get(),
        )
    return MetaOrderRepositoryImpl(
        orderInfoManager,
        scope.get(),
    )
}

/**
 * Each call builds a new Gson and Retrofit with the same naming policy, base URL and converter
 * order as provideCnvRepository, but without the Cnv type adapters. Callers call create() on the
 * result to get their service interface.
 */
private fun createRetrofit(client: OkHttpClient): Retrofit {
    val gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
            .create()
    return Retrofit.Builder()
        .client(client)
        .baseUrl(AppConfig.BASE_URL)
        .addConverterFactory(GraphResponseConverterFactory(gson, true))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

/**
 * Both constructor arguments are inferred from DalmeLinRepositoryImpl's constructor. If two
 * parameters share a type, both receive the same instance.
 */
private fun provideDalmeLinRepository(
    scope: Scope,
    parameters: ParametersHolder,
): DalmeLinRepository = DalmeLinRepositoryImpl(scope.get(), scope.get())
