/*
 * Turns one JSON object describing a shop UX component into the matching ShopUxComponentResponse
 * subtype. deserialize first reads the object's "type" field as a ShopUxComponentType. It then
 * looks that type up in a fixed table of TypeTokens built once in the constructor. Finally it
 * parses the whole object again as the mapped concrete class with a private Gson instance.
 * Component types absent from the table produce an UnknownResponse instead of an error, while
 * input that is not a JSON object is rejected.
 */
package com.dordedor.zigzag.data.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.component.domain.model.UxItem;
import com.dordedor.zigzag.data.response.model.ShopUxBackgroundEntryBannerResponse;
import com.dordedor.zigzag.data.response.model.ShopUxBestProductCarouselResponse;
import com.dordedor.zigzag.data.response.model.ShopUxChipAndSortingResponse;
import com.dordedor.zigzag.data.response.model.ShopUxChipButtonCarouselResponse;
import com.dordedor.zigzag.data.response.model.ShopUxComponentResponse;
import com.dordedor.zigzag.data.response.model.ShopUxComponentType;
import com.dordedor.zigzag.data.response.model.ShopUxFullLookBookResponse;
import com.dordedor.zigzag.data.response.model.ShopUxImageBannerAndListResponse;
import com.dordedor.zigzag.data.response.model.ShopUxImageCardResponse;
import com.dordedor.zigzag.data.response.model.ShopUxLineWithMarginResponse;
import com.dordedor.zigzag.data.response.model.ShopUxLiveBenefitGroupResponse;
import com.dordedor.zigzag.data.response.model.ShopUxLookBookResponse;
import com.dordedor.zigzag.data.response.model.ShopUxProductCardItemResponse;
import com.dordedor.zigzag.data.response.model.ShopUxProductCarouselResponse;
import com.dordedor.zigzag.data.response.model.ShopUxProductGroupResponse;
import com.dordedor.zigzag.data.response.model.ShopUxShortFormContentListResponse;
import com.dordedor.zigzag.data.response.model.ShopUxTextAndSortingResponse;
import com.dordedor.zigzag.data.response.model.ShopUxTextTitleResponse;
import com.dordedor.zigzag.log.model.CrJson;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ShopUxComponentResponseDeserializer implements JsonDeserializer<ShopUxComponentResponse> {
    public static final int $stable = 8;
    /**
     * Private Gson used for both the type lookup and the concrete parse; no adapter for
     * ShopUxComponentResponse is registered on it, so parsing a subtype does not come back through
     * this deserializer.
     */
    private final com.google.gson.Gson gson;

    /**
     * Fixed lookup from component type to concrete response class; each anonymous TypeToken
     * subclass keeps its full type at runtime for Gson. Adding a new component kind means adding a
     * pair here, because a type with no pair ends up as UnknownResponse.
     */
    @NotNull
    private final Map<ShopUxComponentType, TypeToken<? extends ShopUxComponentResponse>> typeToResponseMap;

    public ShopUxComponentResponseDeserializer() {
        // Example: with LOWER_CASE_WITH_UNDERSCORES, a field named productList is filled from the
        // JSON key product_list. Any CrJson field is read by CrJsonDeserializer instead of the
        // default handling.
        this.gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapter(CrJson.class, new CrJsonDeserializer(false)).create();
        this.typeToResponseMap = MapsKt.mapOf(TuplesKt.to(ShopUxComponentType.CAROUSEL, new TypeToken<ShopUxProductCarouselResponse>() {
        }), TuplesKt.to(ShopUxComponentType.PRODUCT, new TypeToken<ShopUxProductCardItemResponse>() {
        }), TuplesKt.to(ShopUxComponentType.PRODUCT_GROUP, new TypeToken<ShopUxProductGroupResponse>() {
        }), TuplesKt.to(ShopUxComponentType.TEXT_AND_SORT, new TypeToken<ShopUxTextAndSortingResponse>() {
        }), TuplesKt.to(ShopUxComponentType.LOOKBOOK, new TypeToken<ShopUxLookBookResponse>() {
        }), TuplesKt.to(ShopUxComponentType.IMAGE_BANNER_AND_LIST, new TypeToken<ShopUxImageBannerAndListResponse>() {
        }), TuplesKt.to(ShopUxComponentType.CHIP_AND_SORT, new TypeToken<ShopUxChipAndSortingResponse>() {
        }), TuplesKt.to(ShopUxComponentType.LINE_WITH_MARGIN, new TypeToken<ShopUxLineWithMarginResponse>() {
        }), TuplesKt.to(ShopUxComponentType.ENTRY_BANNER, new TypeToken<ShopUxBackgroundEntryBannerResponse>() {
        }), TuplesKt.to(ShopUxComponentType.IMAGE_CARD, new TypeToken<ShopUxImageCardResponse>() {
        }), TuplesKt.to(ShopUxComponentType.FULL_LOOKBOOK, new TypeToken<ShopUxFullLookBookResponse>() {
        }), TuplesKt.to(ShopUxComponentType.SHORT_FORM_CONTENT_LIST, new TypeToken<ShopUxShortFormContentListResponse>() {
        }), TuplesKt.to(ShopUxComponentType.TEXT_TITLE, new TypeToken<ShopUxTextTitleResponse>() {
        }), TuplesKt.to(ShopUxComponentType.IXMERIO_BANNER_GROUP, new TypeToken<ShopUxLiveBenefitGroupResponse>() {
        }), TuplesKt.to(ShopUxComponentType.BEST_PRODUCT_CAROUSEL, new TypeToken<ShopUxBestProductCarouselResponse>() {
        }), TuplesKt.to(ShopUxComponentType.CHIP_BUTTON_CAROUSEL, new TypeToken<ShopUxChipButtonCarouselResponse>() {
        }));
    }

    /**
     * The type and context arguments are not used; the concrete class comes only from the object's
     * own "type" field.
     */
    @Override // com.google.gson.JsonDeserializer
    @Nullable
    public ShopUxComponentResponse deserialize(@Nullable JsonElement jsonElement, @Nullable Type type, @Nullable JsonDeserializationContext jsonDeserializationContext) {
        ShopUxComponentType shopUxComponentType;
        // Arrays, primitives, JSON null and a null element all fail here with JsonParseException,
        // before any field is read.
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            throw new JsonParseException("ShopUxComponentResponse required JsonObject");
        }
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // A missing "type" key gives a null element, which Gson turns into a null value, so the
        // lookup below misses and the result is UnknownResponse.
        shopUxComponentType = this.gson.fromJson(asJsonObject.get("type"), new TypeToken<ShopUxComponentType>() {
        }.getType());
        // Example: if "type" reads as CAROUSEL, the token for ShopUxProductCarouselResponse is
        // found and used below.
        TypeToken<? extends ShopUxComponentResponse> typeToken = this.typeToResponseMap.get(shopUxComponentType);
        if (typeToken != null) {
            // The whole object, including its "type" key, is parsed again as the concrete class,
            // so the subtype's fields are filled from the same JSON.
            return this.gson.fromJson(asJsonObject, typeToken.getType());
        }
        // Types without a mapped response fall back to a placeholder of type UNKNOWN.
        return new UnknownResponse();
    }

    /**
     * Placeholder for component types with no mapped response; callers can recognise it because
     * getType() returns UNKNOWN.
     */
    public static final class UnknownResponse implements ShopUxComponentResponse {
        private final ShopUxComponentType type = ShopUxComponentType.UNKNOWN;

        /**
         * Package-private constructor, so only code in this package, such as deserialize, can
         * create instances.
         */
        UnknownResponse() {
        }

        @Override
        @NotNull
        public ShopUxComponentType getType() {
            return this.type;
        }

        @Override
        public UxItem toDomain() {
            return null;
        }
    }
}
