/*
 * Holds three immutable URL strings: a login URL and the desktop and mobile order detail URLs.
 * They are fixed at construction and returned as given by the getters.
 */
package com.dordedor.zigzag.service.models;

public class Solution {

    private final String mLoginUrl;
    private final String mOrderDetailUrl;
    private final String mMobileOrderDetailUrl;

    public Solution(String loginUrl, String orderDetailUrl, String mobileOrderDetailUrl) {
        this.mLoginUrl = loginUrl;
        this.mOrderDetailUrl = orderDetailUrl;
        this.mMobileOrderDetailUrl = mobileOrderDetailUrl;
    }

    public String getLoginUrl() {
        return mLoginUrl;
    }
    public String getMobileOrderDetailUrl() { return mMobileOrderDetailUrl; }
    public String getOrderDetailUrl() { return mOrderDetailUrl; }

}
