/*
 * Turns one module JSON object, holding a meta and a body, into a typed CnvModule for Gson. The
 * deserializer checks the envelope's shape, parses meta, then reads only the body's type field to
 * choose which body class to parse the whole body as. Each recognised type yields CnvModule(meta,
 * body) and reports its enum name to the injected tracker. A body that fails to parse, or an
 * UNKNOWN or BUSINESS_INFORMATION type, yields CnvUnknownModule with the same meta instead. The
 * deserializeOrThrow helper turns a null parse result into the JsonParseException that drives this
 * fallback.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import app.config.impact.SchemaImpactTracker
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleSpecMeta
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvAdBannerCardModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBasicItemCarouselModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandShowcaseModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandTimeDealModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCarouselBannerModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogCarouselImageVerticalGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogImageModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCategoryChipTabModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvChipQuickMenuModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvContentHeaderModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvDrProductCarouselGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvLineWithMarginModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvLoadMoreModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvMainBannerModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvProductCardModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvProductCarouselGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvPromotionTcModuleSpecBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvRecommendStoreGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSearchResultFilterModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvShortFormModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvQuaneTecModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSkeletonModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSohoShowcaseModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvUnknownModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvUnknownModuleBody
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Holds no state besides the tracker, which gets one trackComponent call for each module whose
 * typed body parsed.
 */
class CnvModuleDeserializer(
    private val tracker: SchemaImpactTracker
) : JsonDeserializer<CnvModule<*>> {

    /**
     * Minimal view of the body used only to read its type field; Gson's reflective parsing skips
     * every other body key, so this peek works whatever the concrete body shape is.
     */
    private data class CnvModuleBodyType(
        val type: CnvModuleType
    )

    /**
     * Gson passes nullable arguments, so each is checked before use. A broken envelope escapes as
     * JsonParseException: a non-object element, a null context, a missing meta or body, a
     * non-object body, or an unparseable meta. Failures inside the typed body parse are absorbed
     * into an unknown module instead.
     */
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): CnvModule<*> {
        /**
         * An array, primitive or null here cannot hold meta and body, so it is rejected outright
         * rather than mapped to an unknown module.
         */
        if (element == null || !element.isJsonObject) {
            throw JsonParseException("CnvModule requires JsonObject")
        }

        /**
         * Every nested parse below goes through this context.
         */
        if (context == null) {
            throw JsonParseException("JsonDeserializationContext is null")
        }

        val jsonObject = element.asJsonObject
        /**
         * A missing key throws here, but a key present with JSON null yields a JsonNull element
         * and passes this check. A null body is then rejected by the isJsonObject test, and a null
         * meta by deserializeOrThrow.
         */
        val metaElement = jsonObject["meta"] ?: throw JsonParseException("CnvModule.meta is required")
        val bodyElement = jsonObject["body"] ?: throw JsonParseException("CnvModule.body is required")
        if (!bodyElement.isJsonObject) {
            throw JsonParseException("CnvModule.body must be JsonObject")
        }
        val bodyJsonObject = bodyElement.asJsonObject

        /**
         * Meta is parsed before and outside the try because the fallback CnvUnknownModule needs it
         * too; if meta fails, the whole module fails instead of degrading.
         */
        val meta = context.deserializeOrThrow<CnvModuleSpecMeta>(
            metaElement,
            "CnvModuleMeta parse failed"
        )
        /**
         * Peeks at body.type only. If Gson yields no object, or leaves the type field unset
         * because the key is absent, the safe call and elvis on the next line make the module
         * UNKNOWN. This call sits outside the try, so any exception it raises propagates.
         */
        val moduleBodyType = context.deserializeOrNull<CnvModuleBodyType>(bodyJsonObject)
        val bodyModuleType = moduleBodyType?.type ?: CnvModuleType.UNKNOWN

        /**
         * JsonParseException also covers Gson's JsonSyntaxException subclass, so either one thrown
         * by a typed body parse lands in the catch below. The tracking call is then skipped.
         */
        return try {
            // The when is an expression over the enum with no else branch, so adding a
            // CnvModuleType constant fails compilation until it gets a branch here. For example, a
            // body whose type resolves to PRODUCT_CARD is parsed again in full as
            // CnvProductCardModuleBody and paired with the already parsed meta.
            val module = when (bodyModuleType) {
                CnvModuleType.PRODUCT_CARD -> {
                    val body = context.deserializeOrThrow<CnvProductCardModuleBody>(
                        bodyJsonObject,
                        "CnvProductCardModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.PRODUCT_CAROUSEL_GROUP -> {
                    val body = context.deserializeOrThrow<CnvProductCarouselGroupModuleBody>(
                        bodyJsonObject,
                        "CnvProductCarouselGroupModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.AD_BANNER_CARD -> {
                    val body = context.deserializeOrThrow<CnvAdBannerCardModuleBody>(
                        bodyJsonObject,
                        "CnvAdBannerCardModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CAROUSEL_BANNER -> {
                    val body = context.deserializeOrThrow<CnvCarouselBannerModuleBody>(
                        bodyJsonObject,
                        "CnvCarouselBannerModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                // SINGLE_BANNER is parsed as CnvQuaneTecModuleBody, not as a class named after the
                // type.
                CnvModuleType.SINGLE_BANNER -> {
                    val body = context.deserializeOrThrow<CnvQuaneTecModuleBody>(
                        bodyJsonObject,
                        "CnvQuaneTecModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                // No body fields are read here. Whatever else the body holds is ignored and a
                // fresh empty body is used, so this branch cannot throw.
                CnvModuleType.LOAD_MORE -> {
                    CnvModule(meta, CnvLoadMoreModuleBody())
                }

                CnvModuleType.DR_PRODUCT_CAROUSEL_GROUP -> {
                    val body = context.deserializeOrThrow<CnvDrProductCarouselGroupModuleBody>(
                        bodyJsonObject,
                        "CnvDrProductCarouselGroupModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.LINE_WITH_MARGIN -> {
                    val body = context.deserializeOrThrow<CnvLineWithMarginModuleBody>(
                        bodyJsonObject,
                        "CnvLineWithMarginModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.BRAND_TIME_DEAL -> {
                    val body = context.deserializeOrThrow<CnvBrandTimeDealModuleBody>(
                        bodyJsonObject,
                        "CnvBrandTimeDealModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP -> {
                    val body = context.deserializeOrThrow<CnvCatalogCarouselImageVerticalGroupModuleBody>(
                        bodyJsonObject,
                        "CnvCatalogCarouselImageVerticalGroupModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CATALOG_IMAGE -> {
                    val body = context.deserializeOrThrow<CnvCatalogImageModuleBody>(
                        bodyJsonObject,
                        "CnvCatalogImageModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.RECOMMEND_STORE_GROUP -> {
                    val body = context.deserializeOrThrow<CnvRecommendStoreGroupModuleBody>(
                        bodyJsonObject,
                        "CnvRecommendStoreGroupModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                // As with LOAD_MORE, the body's other keys are ignored and an empty body is
                // created.
                CnvModuleType.SEARCH_RESULT_FILTER -> {
                    CnvModule(meta, CnvSearchResultFilterModuleBody())
                }

                CnvModuleType.BRAND_SHOWCASE -> {
                    val body = context.deserializeOrThrow<CnvBrandShowcaseModuleBody>(
                        bodyJsonObject,
                        "CnvBrandShowcaseModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.BASIC_ITEM_CAROUSEL -> {
                    val body = context.deserializeOrThrow<CnvBasicItemCarouselModuleBody>(
                        bodyJsonObject,
                        "CnvBasicItemCarouselModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.SOHO_SHOWCASE -> {
                    val body = context.deserializeOrThrow<CnvSohoShowcaseModuleBody>(
                        bodyJsonObject,
                        "CnvSohoShowcaseModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CATEGORY_CHIP_TAB -> {
                    val body = context.deserializeOrThrow<CnvCategoryChipTabModuleBody>(
                        bodyJsonObject,
                        "CnvCategoryChipTabModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CHIP_QUICK_MENU -> {
                    val body = context.deserializeOrThrow<CnvChipQuickMenuModuleBody>(
                        bodyJsonObject,
                        "CnvChipQuickMenuModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.MAIN_BANNER -> {
                    val body = context.deserializeOrThrow<CnvMainBannerModuleBody>(
                        bodyJsonObject,
                        "CnvMainBannerModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.CONTENT_HEADER -> {
                    val body = context.deserializeOrThrow<CnvContentHeaderModuleBody>(
                        bodyJsonObject,
                        "CnvContentHeaderModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.PROMOTION_TC -> {
                    val body = context.deserializeOrThrow<CnvPromotionTcModuleSpecBody>(
                        bodyJsonObject,
                        "CnvPromotionTcModuleSpecBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.SHORT_FORM -> {
                    val body = context.deserializeOrThrow<CnvShortFormModuleBody>(
                        bodyJsonObject,
                        "CnvShortFormModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                CnvModuleType.SKELETON -> {
                    val body = context.deserializeOrThrow<CnvSkeletonModuleBody>(
                        bodyJsonObject,
                        "CnvSkeletonModuleBody parse failed"
                    )
                    CnvModule(meta, body)
                }

                // Both types share CnvUnknownModuleBody.INSTANCE without reading the body, and
                // they are excluded from tracking below.
                CnvModuleType.UNKNOWN,
                CnvModuleType.BUSINESS_INFORMATION -> {
                    CnvUnknownModule(meta, CnvUnknownModuleBody.INSTANCE)
                }
            }

            // UNKNOWN, BUSINESS_INFORMATION을 제외한 타입만 트래킹
            if (bodyModuleType != CnvModuleType.UNKNOWN && bodyModuleType != CnvModuleType.BUSINESS_INFORMATION) {
                // This is reached only when the chosen branch returned without throwing. The enum
                // constant name, such as PRODUCT_CARD, is used as the component key.
                tracker.trackComponent(bodyModuleType.name)
            }
            module
        } catch (e: JsonParseException) {
            CnvUnknownModule(meta, CnvUnknownModuleBody.INSTANCE)
        }
    }
}
