/*
 * Carries goods search parameters as public mutable fields with no logic: order, an after string,
 * a limit count, a title query, category, price, color, filter id and age choices, properties, and
 * three flags. Boxed types let each field stay null, which keeps an unset value apart from zero or
 * false.
 */
package com.dordedor.zigzag.service.models;

import com.dordedor.zigzag.graphql.api.type.SearchedGoodsOrderType;
import com.dordedor.zigzag.domain.model.SearchedGoodsPropertiesInput;

import java.util.List;

public class SearchGoodsQuery {
  public SearchedGoodsOrderType order;
  public String after;
  public Integer limitCount;
  public String titleQuery;
  public List<String> categoryIdList;
  public List<String> categoryNameList;
  public Integer minPrice;
  public Integer maxPrice;
  public List<String> colorList;
  public List<String> filterIdList;
  public List<String> purchaseAgeList;
  public SearchedGoodsPropertiesInput properties;
  public Boolean onlyFreeShipping;
  public Boolean onlyZpay;
  public Boolean isBrand;
}
