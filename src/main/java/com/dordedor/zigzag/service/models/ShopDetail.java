/*
 * Holds a shop's goods array read from the goods JSON key and returns it without copying.
 */
package com.dordedor.zigzag.service.models;

import com.google.gson.annotations.SerializedName;

/**
 * ShopDetail
 * 상점 정보
 */
public class ShopDetail {

  @SerializedName("goods") private ShopGoods[] mGoods;

  public ShopGoods[] getGoods() {
    return mGoods;
  }
}
