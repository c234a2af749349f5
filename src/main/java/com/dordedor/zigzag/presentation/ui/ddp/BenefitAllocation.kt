package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest

/**
 * An action request that also sends a marketing event when DdpActionDispatcher logs it.
 */
interface BenefitAllocation : ActionRequest
