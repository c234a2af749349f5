/*
 * Holds three CLP type string constants. CUSTOMED_CLP is marked deprecated through an annotated
 * empty companion method, and that method's Korean message tells users to use the expandable type
 * instead.
 */
package com.dordedor.zigzag.presentation.model;

import app.annotation.deprecation.DeprecatedApi;

import org.jetbrains.annotations.NotNull;

public final class ClpType {

    @NotNull
    public final static String CUSTOMED_CLP = "customed_clp";
    @NotNull
    public final static String LOWEST_PRICE_CLP = "lowest_price_clp";
    @NotNull
    public final static String EXPANDABLE = "expandable";

    // Holds the deprecation annotation of CUSTOMED_CLP.
    @DeprecatedApi(message = "CLP_TYPE_EXPANDABLE 을 사용해야 합니다.")
    public static void getCUSTOMED_CLP$annotations() {
    }

}
