/*
 * Picks the concrete CnvBlockSpec subclass for a JSON block object. It first reads only the type
 * field into a private holder, then deserializes the whole object again as the class mapped to
 * that CnvBlockType. registerCnvTypeAdapter binds this deserializer only to CnvBlockSpec and
 * CnvHeaderBlockSpec, and Gson matches registered adapters by exact type, so the concrete classes
 * are parsed by Gson's own rules instead of re-entering here. A null result or a
 * JsonParseException from any branch yields an empty CnvUnknownBlockSpec, so one malformed block
 * is replaced instead of throwing out of this method.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvAdBannerCardBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBadgeBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBasicItemCarouselItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandShowcaseItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandTimeDealBrandBannerBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvCatalogCarouselImageVerticalGroupBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipBlock
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipQuickMenuBlock
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvDoubleLinedContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvIconBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvImageBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvLineMarginBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvPromotionTcBannerBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvRecommendStoreBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvShortformItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvQuaneTecBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvSohoShowCaseItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvSohoShowCaseShopBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvTitleBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvUnknownBlockSpec
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class CnvBlockSpecDeserializer : JsonDeserializer<CnvBlockSpec> {
    /**
     * Null or non-object input and a null context throw JsonParseException before any routing.
     * These checks sit outside the try, so they reach the caller instead of turning into
     * CnvUnknownBlockSpec.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): CnvBlockSpec {
        if (element == null || !element.isJsonObject) {
            throw JsonParseException("CnvBlockSpec requires JsonObject")
        }
        val ctx = context ?: throw JsonParseException("JsonDeserializationContext is null")

        // The type lookup below also runs outside the try, so an exception thrown while reading
        // the type field propagates to the caller. A null result is treated as UNKNOWN. Under
        // registerCnvTypeAdapter, CnvBlockType values are read by UnknownEnumDeserializer, which
        // is given CnvBlockType.UNKNOWN.
        val jsonObject = element.asJsonObject
        // type 필드만 먼저 읽어서 구체 타입으로 라우팅
        val bodyType = ctx.deserialize<CnvBlockBodyType>(jsonObject, CnvBlockBodyType::class.java)?.type
            ?: CnvBlockType.UNKNOWN

        // The when is an expression over CnvBlockType with no else branch, so it must list every
        // entry. Adding an entry to CnvBlockType will not compile until a branch for it is added
        // here. Each branch passes the same full jsonObject, type field included, to the concrete
        // class.
        return try {
            when (bodyType) {
                // Every branch follows one shape: deserialize as the mapped class, then turn a
                // null result into a JsonParseException so that the catch below converts it into
                // CnvUnknownBlockSpec. Exceptions of other kinds are not caught and propagate.
                CnvBlockType.PRODUCT_CARD -> {
                    ctx.deserialize<CnvProductCardBlockSpec>(jsonObject, CnvProductCardBlockSpec::class.java)
                        ?: throw JsonParseException("CnvProductCardBlockSpec parse failed")
                }

                CnvBlockType.AD_BANNER_CARD -> {
                    ctx.deserialize<CnvAdBannerCardBlockSpec>(jsonObject, CnvAdBannerCardBlockSpec::class.java)
                        ?: throw JsonParseException("CnvAdBannerCardBlockSpec parse failed")
                }

                // The mapping is by this table, not by matching names: SINGLE_BANNER is read as
                // CnvQuaneTecBlockSpec.
                CnvBlockType.SINGLE_BANNER -> {
                    ctx.deserialize<CnvQuaneTecBlockSpec>(jsonObject, CnvQuaneTecBlockSpec::class.java)
                        ?: throw JsonParseException("CnvQuaneTecBlockSpec parse failed")
                }

                CnvBlockType.BUTTON -> {
                    ctx.deserialize<CnvButtonBlockSpec>(jsonObject, CnvButtonBlockSpec::class.java)
                        ?: throw JsonParseException("CnvButtonBlockSpec parse failed")
                }

                // HEADER maps to CnvContentHeaderBlockSpec. A field declared as CnvHeaderBlockSpec
                // also comes through this deserializer, so its class is chosen by this same switch
                // on the type field.
                CnvBlockType.HEADER -> {
                    ctx.deserialize<CnvContentHeaderBlockSpec>(jsonObject, CnvContentHeaderBlockSpec::class.java)
                        ?: throw JsonParseException("CnvContentHeaderBlockSpec parse failed")
                }

                CnvBlockType.DOUBLE_LINE_HEADER -> {
                    ctx.deserialize<CnvDoubleLinedContentHeaderBlockSpec>(
                        jsonObject,
                        CnvDoubleLinedContentHeaderBlockSpec::class.java
                    ) ?: throw JsonParseException("CnvDoubleLinedContentHeaderBlockSpec parse failed")
                }

                CnvBlockType.ICON -> {
                    ctx.deserialize<CnvIconBlockSpec>(jsonObject, CnvIconBlockSpec::class.java)
                        ?: throw JsonParseException("CnvIconBlockSpec parse failed")
                }

                // Example: a block {"type":"IMAGE", ...} that carries a string where a number is
                // expected makes Gson throw JsonSyntaxException. That is a subclass of
                // JsonParseException, so the block becomes CnvUnknownBlockSpec.
                CnvBlockType.IMAGE -> {
                    ctx.deserialize<CnvImageBlockSpec>(jsonObject, CnvImageBlockSpec::class.java)
                        ?: throw JsonParseException("CnvImageBlockSpec parse failed")
                }

                CnvBlockType.TITLE -> {
                    ctx.deserialize<CnvTitleBlockSpec>(jsonObject, CnvTitleBlockSpec::class.java)
                        ?: throw JsonParseException("CnvTitleBlockSpec parse failed")
                }

                CnvBlockType.LINE_MARGIN -> {
                    ctx.deserialize<CnvLineMarginBlockSpec>(jsonObject, CnvLineMarginBlockSpec::class.java)
                        ?: throw JsonParseException("CnvLineMarginBlockSpec parse failed")
                }

                CnvBlockType.BRAND_TIME_DEAL_BRAND_BANNER -> {
                    ctx.deserialize<CnvBrandTimeDealBrandBannerBlockSpec>(
                        jsonObject,
                        CnvBrandTimeDealBrandBannerBlockSpec::class.java
                    )
                        ?: throw JsonParseException("CnvBrandTimeDealBrandBannerBlockSpec parse failed")
                }

                // CHIP_QUICK_MENU here and CHIP below map to classes named with a Block suffix
                // instead of BlockSpec. They are routed exactly like the other branches.
                CnvBlockType.CHIP_QUICK_MENU -> {
                    ctx.deserialize<CnvChipQuickMenuBlock>(
                        jsonObject,
                        CnvChipQuickMenuBlock::class.java
                    )
                        ?: throw JsonParseException("CnvChipQuickMenuBlock parse failed")
                }

                CnvBlockType.RECOMMEND_STORE -> {
                    ctx.deserialize<CnvRecommendStoreBlockSpec>(
                        jsonObject,
                        CnvRecommendStoreBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvRecommendStoreBlockSpec parse failed")
                }

                CnvBlockType.SOHO_SHOWCASE_ITEM -> {
                    ctx.deserialize<CnvSohoShowCaseItemBlockSpec>(
                        jsonObject,
                        CnvSohoShowCaseItemBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvSohoShowCaseItemBlockSpec parse failed")
                }

                CnvBlockType.SOHO_SHOWCASE_SHOP -> {
                    ctx.deserialize<CnvSohoShowCaseShopBlockSpec>(
                        jsonObject,
                        CnvSohoShowCaseShopBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvSohoShowCaseShopBlockSpec parse failed")
                }

                CnvBlockType.BASIC_ITEM_CAROUSEL_ITEM -> {
                    ctx.deserialize<CnvBasicItemCarouselItemBlockSpec>(
                        jsonObject,
                        CnvBasicItemCarouselItemBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvBasicItemCarouselItemBlockSpec parse failed")
                }

                CnvBlockType.BRAND_SHOWCASE_ITEM -> {
                    ctx.deserialize<CnvBrandShowcaseItemBlockSpec>(
                        jsonObject,
                        CnvBrandShowcaseItemBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvBrandShowcaseItemBlockSpec parse failed")
                }

                CnvBlockType.SHORTFORM_ITEM -> {
                    ctx.deserialize<CnvShortformItemBlockSpec>(
                        jsonObject,
                        CnvShortformItemBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvShortformItemBlockSpec parse failed")
                }

                CnvBlockType.CHIP -> {
                    ctx.deserialize<CnvChipBlock>(
                        jsonObject,
                        CnvChipBlock::class.java,
                    )
                        ?: throw JsonParseException("CnvChipBlock parse failed")
                }

                CnvBlockType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP -> {
                    ctx.deserialize<CnvCatalogCarouselImageVerticalGroupBlockSpec>(
                        jsonObject,
                        CnvCatalogCarouselImageVerticalGroupBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvCatalogCarouselImageVerticalGroupBlockSpec parse failed")
                }

                CnvBlockType.BADGE -> {
                    ctx.deserialize<CnvBadgeBlockSpec>(
                        jsonObject,
                        CnvBadgeBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvBadgeBlockSpec parse failed")
                }

                CnvBlockType.MAIN_BANNER -> {
                    ctx.deserialize<CnvMainBannerBlockSpec>(
                        jsonObject,
                        CnvMainBannerBlockSpec::class.java,
                    )
                        ?: throw JsonParseException("CnvMainBannerBlockSpec parse failed")
                }

                CnvBlockType.PROMOTION_TC -> {
                    ctx.deserialize<CnvPromotionTcBannerBlockSpec>(
                        jsonObject,
                        CnvPromotionTcBannerBlockSpec::class.java,
                    ) ?: throw JsonParseException("CnvPromotionTcBannerBlockSpec parse failed")
                }

                // UNKNOWN covers both a type sent or read as UNKNOWN and a null lookup result
                // replaced by the elvis above. It builds an empty spec without reading any other
                // field of the block.
                CnvBlockType.UNKNOWN -> {
                    CnvUnknownBlockSpec()
                }
            }
        } catch (pe: JsonParseException) {
            // 파싱에 실패하면 UNKNOWN으로 fallback
            CnvUnknownBlockSpec()
        }
    }

    /**
     * Holder with only the type field, used solely for routing. Gson's reflective parse ignores
     * every other key in the block object. Gson does not enforce the non-null Kotlin type, so a
     * missing key can leave type null; the safe call and elvis above then turn that into UNKNOWN.
     */
    private data class CnvBlockBodyType(
        val type: CnvBlockType,
    )
}
