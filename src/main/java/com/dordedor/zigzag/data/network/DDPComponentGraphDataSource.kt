/*
 * Declares the GraphQL operations that fetch DDP display components. Each one posts a
 * GraphRequestBody to a path named after the operation and decodes the reply straight into its
 * component model. The interface overrides DDPGraphDataSourceBase, so callers can hold the base
 * type while Retrofit builds the implementation here. Factory.create runs on a caller-supplied
 * OkHttp client and assembles one Gson instance, with custom deserializers for component types,
 * components and CrJson, which both converter factories share. Results are bodies rather than
 * Response wrappers, so a non-2xx status surfaces as Retrofit's HttpException.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBrandTimeDeal
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIcon
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImage
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImageVerticalGroup
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselProductItemList
import com.dordedor.zigzag.component.domain.model.DDPCatalogStoreCollectionCarousel
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarousel
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarouselItem
import com.dordedor.zigzag.component.domain.model.DDPProductRecommendGroup
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore
import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList
import com.dordedor.zigzag.component.domain.model.DDPZigzinRecommendProduct
import com.dordedor.zigzag.component.domain.model.HighlightBanner
import com.dordedor.zigzag.data.adapter.CrJsonDeserializer
import com.dordedor.zigzag.data.adapter.DDPComponentDeserializer
import com.dordedor.zigzag.data.adapter.DDPComponentTypeDeserializer
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.service.log.ComponentUsageService
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.pelribex.network.core.graphql.GraphRequestBody
import ddp.DDPGraphDataSourceBase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import app.config.impact.SchemaImpactTracker

interface DDPComponentGraphDataSource : DDPGraphDataSourceBase {

    @POST("GetDDPBrandTimeDeal")
    override suspend fun fetchBrandTimeDeal(@Body body: GraphRequestBody): DDPCatalogCarouselBrandTimeDeal

    @POST("GetDDPIconCatalogCarousel")
    override suspend fun getCatalogCarouselIcon(@Body body: GraphRequestBody): DDPCatalogCarouselIcon

    @POST("GetDDPIconCatalogCarouselItem")
    override suspend fun getCatalogCarouselIconItem(@Body body: GraphRequestBody): DDPCatalogCarouselProductItemList

    @POST("GetCatalogStoreCollectionCarousel")
    override suspend fun getCatalogStoreCollectionCarousel(@Body body: GraphRequestBody): DDPCatalogStoreCollectionCarousel

    @POST("GetDDPBeautyProductRecommendGroup")
    override suspend fun getDDPBeautyProductRecommendGroup(@Body body: GraphRequestBody): DDPProductRecommendGroup

    @POST("GetDDPPelsaRioGroup")
    override suspend fun getDDPPelsaRioGroup(@Body body: GraphRequestBody): DDPPelsaRioGroup

    /**
     * The basic operation carousel and the daily deal carousel both decode into
     * DDPCatalogCarouselBasic, so that model must fit both replies.
     */
    @POST("GetDDPCatalogCarouselBasicOperation")
    override suspend fun getDDPCatalogCarouselBasicOperation(@Body body: GraphRequestBody): DDPCatalogCarouselBasic

    @POST("GetDDPCatalogCarouselDailyDeal")
    override suspend fun getDDPCatalogCarouselDailyDeal(@Body body: GraphRequestBody): DDPCatalogCarouselBasic

    /**
     * The plain and the home image vertical group operations both return
     * DDPCatalogCarouselImageVerticalGroup.
     */
    @POST("GetDDPCatalogCarouselImageVerticalGroup")
    override suspend fun getDDPCatalogCarouselImageVerticalGroup(@Body body: GraphRequestBody): DDPCatalogCarouselImageVerticalGroup

    @POST("GetDDPChipButtonProductList")
    override suspend fun getDDPChipButtonProductList(@Body body: GraphRequestBody): DDPChipButtonCarousel

    @POST("GetDDPHomeCatalogCarouselImageVerticalGroup")
    override suspend fun getDDPHomeCatalogCarouselImageVerticalGroup(@Body body: GraphRequestBody): DDPCatalogCarouselImageVerticalGroup

    @POST("GetDDPHomeCatalogCarouselTimeDeal")
    override suspend fun getDDPHomeCatalogCarouselTimeDeal(@Body body: GraphRequestBody): DDPCatalogCarouselBrandTimeDeal

    @POST("GetDDPHomeQuickMenu")
    override suspend fun getDDPHomeQuickMenu(@Body body: GraphRequestBody): DDPHomeQuickMenu

    @POST("GetDDPImageCatalogCarousel")
    override suspend fun getDDPImageCatalogCarousel(@Body body: GraphRequestBody): DDPCatalogCarouselImage

    @POST("GetDDPImageCatalogCarouselVertical")
    override suspend fun getDDPImageCatalogCarouselVertical(@Body body: GraphRequestBody): DDPImageCatalogCarouselVertical

    @POST("GetDDPMainHomeRecommendStoreGroup")
    override suspend fun getDDPMainHomeRecommendStoreGroup(@Body body: GraphRequestBody): DDPRecommendStore

    @POST("GetDDPProductRecommendGroup")
    override suspend fun getDDPProductRecommendGroup(@Body body: GraphRequestBody): DDPProductRecommendGroup

    @POST("GetDDPRankingCatalogCarousel")
    override suspend fun getDDPRankingCatalogCarousel(@Body body: GraphRequestBody): DDPMultilineCarousel

    @POST("GetDDPRankingCatalogCarousel")
    override suspend fun getDDPRankingCatalogCarouselItems(@Body body: GraphRequestBody): DDPMultilineCarouselItem

    @POST("GetDDPSpecialExhibitionList")
    override suspend fun getDDPSpecialExhibitionList(@Body body: GraphRequestBody): DDPSpecialExhibitionList

    @POST("GetDDPZigzinRecommendProductCarousel")
    override suspend fun getDDPZigzinRecommendProductCarousel(@Body body: GraphRequestBody): DDPZigzinRecommendProduct

    @POST("GetDDPPromotionFloatingBanner")
    override suspend fun getPromotionFloatingBanner(@Body body: GraphRequestBody): HighlightBanner

    companion object Factory {
        fun create(
            okHttpClient: OkHttpClient,
            componentUsageService: ComponentUsageService,
            schemaImpactTracker: SchemaImpactTracker,
        ): DDPComponentGraphDataSource {

            // registerTypeAdapter binds each deserializer to that exact class, not its subclasses.
            // The DDPComponentType deserializer is built with componentUsageService and
            // schemaImpactTracker, so every DDPComponentType that Gson reads in any of these
            // replies goes through it.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(
                    DDPComponentType::class.java,
                    DDPComponentTypeDeserializer(componentUsageService, schemaImpactTracker)
                )
                .registerTypeAdapter(DDPComponent::class.java, DDPComponentDeserializer())
                .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
                .create()

            // The base URL comes from AppConfig.graphBaseUrl, so each operation path, such as
            // GetDDPHomeQuickMenu, resolves beneath it.
            val retrofitBuilder = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.graphBaseUrl)

            return retrofitBuilder
                .addConverterFactory(GraphResponseConverterFactory(gson, unwrapResult = true))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DDPComponentGraphDataSource::class.java)
        }
    }
}
