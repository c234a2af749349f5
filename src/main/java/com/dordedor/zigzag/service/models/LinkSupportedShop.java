/*
 * Holds an immutable pairing of a shop's main domain with a solution id, both fixed in the
 * constructor and exposed only through getters.
 */
package com.dordedor.zigzag.service.models;

public class LinkSupportedShop {
    private final String mShopMainDomain;
    private final String mSolutionId;

    public LinkSupportedShop(String shopMainDomain, String solutionId) {
        this.mShopMainDomain = shopMainDomain;
        this.mSolutionId = solutionId;
    }

    public String getShopMainDomain() {
        return mShopMainDomain;
    }

    public String getSolutionId() {
        return mSolutionId;
    }
}
