/*
 * Declares the suspending data calls behind the product detail page. There are page sections (ATF,
 * BTF, tab and extra info), price, reward and lowest-price figures that each take a productId plus
 * a CrJson price input, coupon and membership actions that resume with a Boolean, and component
 * refetches that resume with a list of PDPRefetchedComponent. Each call hands its result to the
 * Continuation argument rather than returning it directly.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.pdp.AffiliateRewardRatePdp;
import com.dordedor.zigzag.domain.model.pdp.PDPAtfPage;
import com.dordedor.zigzag.domain.model.pdp.PDPBtfPage;
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput;
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo;
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo;
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary;
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent;
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo;
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo;
import com.dordedor.zigzag.log.model.CrJson;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PdpRepository {

   /**
    * All inputs travel in one untyped map of non-null String keys; the result is a deeplink
    * String.
    */
   Object getAffiliatePdpPopUpDeeplink(@NotNull Map<String, Object> params, @NotNull kotlin.coroutines.Continuation<? super String> continuation);

   /**
    * shopId is required, productId may be null, so the rate can be asked for a shop alone.
    */
   Object getAffiliateRewardRate(@NotNull String shopId, @Nullable String productId, @NotNull kotlin.coroutines.Continuation<? super AffiliateRewardRatePdp> continuation);

   /**
    * The id is required and the second value may be null; the ATF, BTF, tab and extra-info calls
    * share this shape.
    */
   Object getPDPAtfPage(@NotNull String catalogProductId, @Nullable String utmSource, @NotNull kotlin.coroutines.Continuation<? super PDPAtfPage> continuation);

   Object getPDPBtfPage(@NotNull String catalogProductId, @Nullable String utmSource, @NotNull kotlin.coroutines.Continuation<? super PDPBtfPage> continuation);

   /**
    * The estimated-lowest-price, max-reward and price-benefit calls share this shape: a required
    * productId and a required CrJson price input.
    */
   Object getPDPEstimatedLowestPriceInfo(@NotNull String productId, @NotNull CrJson priceInput, @NotNull kotlin.coroutines.Continuation<? super PdpEstimatedLowestPriceInfo> continuation);

   Object getPDPExtraInfo(@NotNull String productId, @Nullable String source, @NotNull kotlin.coroutines.Continuation<? super PDPExtraInfo> continuation);

   /**
    * Needs all three ids non-null; the Continuation resumes with a Boolean.
    */
   Object getPDPIssueUserAccountShopCouponList(@NotNull String productId, @NotNull String shopId, @NotNull String couponPolicyId, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

   Object getPDPMaxRewardBenefitInfo(@NotNull String productId, @NotNull CrJson priceInput, @NotNull kotlin.coroutines.Continuation<? super PDPMaxRewardBenefitInfo> continuation);

   Object getPDPPriceBenefitComponent(@NotNull String productId, @NotNull CrJson priceInput, @NotNull kotlin.coroutines.Continuation<? super PDPPriceBenefitSummary> continuation);

   /**
    * Takes no arguments at all, so the request carries no product or shop id.
    */
   Object getPDPReceiveMembershipBenefit(@NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

   /**
    * Both source and the component input list may be null; the result is a list of refetched
    * components rather than a single one.
    */
   Object getPDPRefetchComponent(@NotNull String productId, @Nullable String source, @Nullable java.util.List<PDPComponentInput> componentInputList, @NotNull kotlin.coroutines.Continuation<? super java.util.List<PDPRefetchedComponent>> continuation);

   /**
    * after is a nullable cursor, so null asks for the first page of the tab.
    */
   Object getPDPTabInfo(@NotNull String tabId, @Nullable String after, @NotNull kotlin.coroutines.Continuation<? super PDPTabInfo> continuation);

   /**
    * Unlike the refetch call above, this one takes only the productId, with no source and no
    * inputs.
    */
   Object getPDPTopRefetchComponent(@NotNull String productId, @NotNull kotlin.coroutines.Continuation<? super java.util.List<PDPRefetchedComponent>> continuation);
}
