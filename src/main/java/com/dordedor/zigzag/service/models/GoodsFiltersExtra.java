/*
 * Holds the chosen goods filters as nullable fields, where null means the filter is not set. It
 * can be built from explicit values or from a URI whose query parameters carry JSON values keyed
 * by the field names in snake case. Equality and hashing cover every field, so two extras match
 * only when all prices, lists and flags are equal.
 */
package com.dordedor.zigzag.service.models;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class GoodsFiltersExtra implements Serializable {

  @SerializedName("min_price") public Integer minPrice;
  @SerializedName("max_price") public Integer maxPrice;

  @SerializedName("category_list") public ArrayList<String> categoryList;
  @SerializedName("detail_list") public ArrayList<String> detailList;
  @SerializedName("length_list") public ArrayList<String> lengthList;
  @SerializedName("fit_list") public ArrayList<String> fitList;
  @SerializedName("material_list") public ArrayList<String> materialList;
  @SerializedName("pattern_list") public ArrayList<String> patternList;
  @SerializedName("sleeve_length_list") public ArrayList<String> sleeveLengthList;

  @SerializedName("purchase_age_list") public ArrayList<String> purchaseAgeList;

  @SerializedName("color_list") public ArrayList<String> colorList;

  @SerializedName("filter_id_list") public ArrayList<String> filterIdList;

  @SerializedName("free_shipping") public Boolean freeShipping;
  @SerializedName("only_brand") public Boolean onlyBrand;

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // Exact class comparison, rather than instanceof, keeps a subclass instance from equaling a
    // base instance.
    if (o == null || GoodsFiltersExtra.class != o.getClass()) return false;
    final GoodsFiltersExtra that = (GoodsFiltersExtra) o;
    return Objects.equals(minPrice, that.minPrice) &&
        Objects.equals(maxPrice, that.maxPrice) &&
        Objects.equals(categoryList, that.categoryList) &&
        Objects.equals(purchaseAgeList, that.purchaseAgeList) &&
        Objects.equals(colorList, that.colorList) &&
        Objects.equals(detailList, that.detailList) &&
        Objects.equals(lengthList, that.lengthList) &&
        Objects.equals(fitList, that.fitList) &&
        Objects.equals(materialList, that.materialList) &&
        Objects.equals(patternList, that.patternList) &&
        Objects.equals(sleeveLengthList, that.sleeveLengthList) &&
        Objects.equals(freeShipping, that.freeShipping) &&
        Objects.equals(onlyBrand, that.onlyBrand) &&
        Objects.equals(filterIdList, that.filterIdList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(minPrice, maxPrice, categoryList, purchaseAgeList, colorList, detailList, lengthList, fitList, materialList, patternList, sleeveLengthList, freeShipping, onlyBrand, filterIdList);
  }

  /**
   * Sets only the price range, the brand flag, and the age, color and filter id lists; every other
   * field stays null. The lists are stored by reference, so later changes made by the caller show
   * through.
   */
  public static GoodsFiltersExtra valueOf(final Integer minPrice, final Integer maxPrice, final Boolean onlyBrand, final ArrayList<String> purchaseAge, final ArrayList<String> colorList, final ArrayList<String> filterIdList) {
    GoodsFiltersExtra extra = new GoodsFiltersExtra();
    extra.minPrice = minPrice;
    extra.maxPrice = maxPrice;
    extra.onlyBrand = onlyBrand;
    extra.purchaseAgeList = purchaseAge;
    extra.colorList = colorList;
    extra.filterIdList = filterIdList;

    return extra;
  }

  /**
   * Walks every declared field, converts its name to snake case, and parses the matching query
   * parameter as JSON into that field's generic type. For example, min_price=1000 sets minPrice to
   * 1000, and color_list=["a","b"] sets a two-item list. Missing or empty parameters are skipped.
   * A single unparsable value makes the whole result null, and so does a URI with no matching
   * parameter at all.
   */
  public static GoodsFiltersExtra valueOf(final Uri uri) {
    final GoodsFiltersExtra filtersExtra = new GoodsFiltersExtra();
    final Gson gson = new Gson();
    boolean validJson = false;

    for (Field field : GoodsFiltersExtra.class.getDeclaredFields()) {
      final String param = uri.getQueryParameter(camelToSnake(field.getName()));
      if (!TextUtils.isEmpty(param)) {
        try {
          field.set(filtersExtra, gson.fromJson(param, field.getGenericType()));
          validJson = true;
        } catch (Exception e) {
          return null;
        }
      }
    }

    if (!validJson) return null;

    return filtersExtra;
  }

  /**
   * Puts an underscore before each capital letter and lowercases the result, so sleeveLengthList
   * becomes sleeve_length_list, which matches the SerializedName key of that field.
   */
  private static String camelToSnake(String camel) {
    return camel.replaceAll("([A-Z])", "_$1").toLowerCase();
  }
}
