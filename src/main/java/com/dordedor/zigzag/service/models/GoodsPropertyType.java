/*
 * Lists the property kinds, each with a Korean display name; getIdentifier lowercases the constant
 * name, so SLEEVE_LENGTH gives sleeve_length.
 */
package com.dordedor.zigzag.service.models;

/**
 * GoodsPropertyType
 * 프로퍼티 아이템 타입
 */
public enum GoodsPropertyType {

  LENGTH("기장"),
  FIT("핏"),
  MATERIAL("소재"),
  PATTERN("패턴"),
  DETAIL("디테일"),
  SLEEVE_LENGTH("소매기장");

  private final String mName;

  GoodsPropertyType(final String type) {
    mName = type;
  }

  String getIdentifier() {
    return name().toLowerCase();
  }

  String getName() {
    return mName;
  }
}
