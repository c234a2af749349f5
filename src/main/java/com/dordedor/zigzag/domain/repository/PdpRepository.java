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

/**
 * Every member is a suspending call: the result comes back through the continuation, and the
 * Object return is either that value or the coroutine suspension marker.
 */
public interface PdpRepository {

   /**
    * Takes a free-form map of parameters instead of an id, and resolves to a string.
    */
   Object getAffiliatePdpPopUpDeeplink(@NotNull Map<String, Object> params, @NotNull kotlin.coroutines.Continuation<? super String> continuation);

   Object getAffiliateRewardRate(@NotNull String id, @Nullable String option, @NotNull kotlin.coroutines.Continuation<? super AffiliateRewardRatePdp> continuation);

   /**
    * The id is required and the option may be null; the ATF, BTF, tab and extra-info calls share
    * this shape.
    */
   Object getPDPAtfPage(@NotNull String id, @Nullable String option, @NotNull kotlin.coroutines.Continuation<? super PDPAtfPage> continuation);

   Object getPDPBtfPage(@NotNull String id, @Nullable String option, @NotNull kotlin.coroutines.Continuation<? super PDPBtfPage> continuation);

   Object getPDPEstimatedLowestPriceInfo(@NotNull String id, @NotNull CrJson json, @NotNull kotlin.coroutines.Continuation<? super PdpEstimatedLowestPriceInfo> continuation);

   Object getPDPExtraInfo(@NotNull String id, @Nullable String option, @NotNull kotlin.coroutines.Continuation<? super PDPExtraInfo> continuation);

   /**
    * All three ids are required, and only a Boolean comes back.
    */
   Object getPDPIssueUserAccountShopCouponList(@NotNull String id, @NotNull String secondId, @NotNull String thirdId, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

   Object getPDPMaxRewardBenefitInfo(@NotNull String id, @NotNull CrJson json, @NotNull kotlin.coroutines.Continuation<? super PDPMaxRewardBenefitInfo> continuation);

   Object getPDPPriceBenefitComponent(@NotNull String id, @NotNull CrJson json, @NotNull kotlin.coroutines.Continuation<? super PDPPriceBenefitSummary> continuation);

   /**
    * The only member here with no input besides the continuation.
    */
   Object getPDPReceiveMembershipBenefit(@NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

   /**
    * The component inputs may be null; the result is a list of refetched components.
    */
   Object getPDPRefetchComponent(@NotNull String id, @Nullable String option, @Nullable java.util.List<PDPComponentInput> componentInputs, @NotNull kotlin.coroutines.Continuation<? super java.util.List<PDPRefetchedComponent>> continuation);

   Object getPDPTabInfo(@NotNull String id, @Nullable String option, @NotNull kotlin.coroutines.Continuation<? super PDPTabInfo> continuation);

   /**
    * Unlike the refetch call above, this one takes only the id, with no option and no inputs.
    */
   Object getPDPTopRefetchComponent(@NotNull String id, @NotNull kotlin.coroutines.Continuation<? super java.util.List<PDPRefetchedComponent>> continuation);
}
