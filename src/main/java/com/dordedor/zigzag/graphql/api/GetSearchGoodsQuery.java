/*
 * Builds one GraphQL search request from up to thirteen optional filter values and turns the JSON
 * response into immutable value objects. A Builder collects each filter as an Input wrapper, and
 * build() hands all thirteen to the query constructor, which null-checks the wrappers and packs
 * them into Variables. Variables exposes both a name-to-value map and a marshaller, and both
 * include only the inputs marked defined. On the response side, Data.Mapper reads
 * searched_goods_list, its Mapper reads the paging fields and each item_list entry, and each entry
 * reads an optional discount_info. Every response class keeps a $responseFields array whose
 * indices must line up with its marshaller and its Mapper, and each caches its toString and
 * hashCode after first use.
 */
package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.BrowsingType2;
import com.dordedor.zigzag.graphql.api.type.CustomType;
import com.dordedor.zigzag.graphql.api.type.SearchedGoodsOrderType;
import com.dordedor.zigzag.domain.model.SearchedGoodsPropertiesInput;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Query with Data as both the raw and the wrapped data type, so wrapData can hand back
 * its argument unchanged and responseFieldMapper produces the final result directly.
 */
@SuppressWarnings("ALL")
public final class GetSearchGoodsQuery implements Query<GetSearchGoodsQuery.Data, GetSearchGoodsQuery.Data, GetSearchGoodsQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is stored next to QUERY_DOCUMENT but is not derived
   * from it at run time, so editing the document text leaves this string as it was.
   */
  public static final String OPERATION_ID = "574e075ee3b550cb4095114e86a5ae07a5acba14070abd78c0f2b6199c90d633";

  /**
   * Every variable is declared without a trailing !, so each may be omitted or sent as null; the
   * list variables are [String!], meaning the list itself may be null but its elements may not.
   * The selection order here matches the $responseFields arrays of Searched_goods_list, Item_list
   * and Discount_info, and the variable titleQuery feeds the argument title_query.
   */
  public static final String QUERY_DOCUMENT = "query GetSearchGoods($titleQuery: String, $limit_count: Int, $after: String, $order: SearchedGoodsOrderType, $min_price: Int, $max_price: Int, $display_category_id_list: [String!], $purchase_age_list: [String!], $color_list: [String!], $properties: SearchedGoodsPropertiesInput, $only_zpay: Boolean, $only_free_shipping: Boolean, $type: String) {\n"
      + "  searched_goods_list(title_query: $titleQuery, limit_count: $limit_count, after: $after, order: $order, min_price: $min_price, max_price: $max_price, display_category_id_list: $display_category_id_list, purchase_age_list: $purchase_age_list, color_list: $color_list, properties: $properties, only_zpay: $only_zpay, only_free_shipping: $only_free_shipping, type: $type) {\n"
      + "    __typename\n"
      + "    end_cursor\n"
      + "    has_next_page\n"
      + "    total_count\n"
      + "    item_list {\n"
      + "      __typename\n"
      + "      browsing_type\n"
      + "      shop_id\n"
      + "      shop_product_no\n"
      + "      catalog_product_id\n"
      + "      title\n"
      + "      product_url\n"
      + "      price\n"
      + "      final_price\n"
      + "      max_price\n"
      + "      discount_rate\n"
      + "      has_coupon\n"
      + "      is_zpay_discount\n"
      + "      is_zonly\n"
      + "      is_brand\n"
      + "      free_shipping\n"
      + "      zpay\n"
      + "      log\n"
      + "      aid\n"
      + "      image_url\n"
      + "      webp_image_url\n"
      + "      image_width\n"
      + "      image_height\n"
      + "      shop_main_domain\n"
      + "      similar_search\n"
      + "      discount_info {\n"
      + "        __typename\n"
      + "        image_url\n"
      + "        title\n"
      + "        color\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Shared instance returned by name(); its string matches the operation name written after the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSearchGoods";
    }
  };

  /**
   * Built once in the constructor and returned as the same instance on every variables() call.
   */
  private final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper. A variable that should not be sent is passed
   * as Input.absent(), not as null. A null wrapper makes checkNotNull throw a NullPointerException
   * whose message names the parameter, for example "after == null".
   */
  public GetSearchGoodsQuery(Input<String> titleQuery,
      Input<Integer> limit_count, Input<String> after,
      Input<SearchedGoodsOrderType> order, Input<Integer> min_price,
      Input<Integer> max_price, Input<List<String>> display_category_id_list,
      Input<List<String>> purchase_age_list, Input<List<String>> color_list,
      Input<SearchedGoodsPropertiesInput> properties,
      Input<Boolean> only_zpay, Input<Boolean> only_free_shipping,
      Input<String> type) {
    Utils.checkNotNull(titleQuery, "titleQuery == null");
    Utils.checkNotNull(limit_count, "limit_count == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(min_price, "min_price == null");
    Utils.checkNotNull(max_price, "max_price == null");
    Utils.checkNotNull(display_category_id_list, "display_category_id_list == null");
    Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
    Utils.checkNotNull(color_list, "color_list == null");
    Utils.checkNotNull(properties, "properties == null");
    Utils.checkNotNull(only_zpay, "only_zpay == null");
    Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
    Utils.checkNotNull(type, "type == null");
    // Runs only after all thirteen checks have passed, so the Variables constructor can read
    // .defined on each wrapper without a null test of its own.
    this.variables = new Variables(titleQuery, limit_count, after, order, min_price, max_price, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
  }

  /**
   * Each call returns a new Builder with every input absent, so builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Mapper on each call. Within one Mapper the nested mappers are fields, so one
   * instance is reused for every list item in a response.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Since the data and wrapped-data types are both Data, no conversion takes place.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds the thirteen Inputs and a map derived from them. valueMap and the marshaller test
   * defined in the same order, so both agree on which variables are sent and in what order.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so keys come out in the order the constructor adds
     * them. It is transient, so Java serialization skips it. Keys use the variable names from
     * QUERY_DOCUMENT, not the argument names.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> titleQuery;

    private final Input<Integer> limit_count;

    private final Input<String> after;

    private final Input<SearchedGoodsOrderType> order;

    private final Input<Integer> min_price;

    private final Input<Integer> max_price;

    private final Input<List<String>> display_category_id_list;

    private final Input<List<String>> purchase_age_list;

    private final Input<List<String>> color_list;

    private final Input<SearchedGoodsPropertiesInput> properties;

    private final Input<Boolean> only_zpay;

    private final Input<Boolean> only_free_shipping;

    private final Input<String> type;

    /**
     * Package-private, and reached only through the query constructor after its null checks; a
     * null Input here would throw a NullPointerException at the first .defined read.
     */
    Variables(Input<String> titleQuery, Input<Integer> limit_count,
        Input<String> after, Input<SearchedGoodsOrderType> order,
        Input<Integer> min_price, Input<Integer> max_price,
        Input<List<String>> display_category_id_list,
        Input<List<String>> purchase_age_list, Input<List<String>> color_list,
        Input<SearchedGoodsPropertiesInput> properties,
        Input<Boolean> only_zpay, Input<Boolean> only_free_shipping,
        Input<String> type) {
      this.titleQuery = titleQuery;
      this.limit_count = limit_count;
      this.after = after;
      this.order = order;
      this.min_price = min_price;
      this.max_price = max_price;
      this.display_category_id_list = display_category_id_list;
      this.purchase_age_list = purchase_age_list;
      this.color_list = color_list;
      this.properties = properties;
      this.only_zpay = only_zpay;
      this.only_free_shipping = only_free_shipping;
      this.type = type;
      // Only defined inputs become map entries. An input defined with a null value still adds its
      // key: Builder.after(null) yields the entry after=null, while never calling after() leaves
      // the key out entirely.
      if (titleQuery.defined) {
        this.valueMap.put("titleQuery", titleQuery.value);
      }
      if (limit_count.defined) {
        this.valueMap.put("limit_count", limit_count.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (order.defined) {
        this.valueMap.put("order", order.value);
      }
      if (min_price.defined) {
        this.valueMap.put("min_price", min_price.value);
      }
      if (max_price.defined) {
        this.valueMap.put("max_price", max_price.value);
      }
      if (display_category_id_list.defined) {
        this.valueMap.put("display_category_id_list", display_category_id_list.value);
      }
      if (purchase_age_list.defined) {
        this.valueMap.put("purchase_age_list", purchase_age_list.value);
      }
      if (color_list.defined) {
        this.valueMap.put("color_list", color_list.value);
      }
      if (properties.defined) {
        this.valueMap.put("properties", properties.value);
      }
      if (only_zpay.defined) {
        this.valueMap.put("only_zpay", only_zpay.value);
      }
      if (only_free_shipping.defined) {
        this.valueMap.put("only_free_shipping", only_free_shipping.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
    }

    public Input<String> titleQuery() {
      return titleQuery;
    }

    public Input<Integer> limit_count() {
      return limit_count;
    }

    public Input<String> after() {
      return after;
    }

    public Input<SearchedGoodsOrderType> order() {
      return order;
    }

    public Input<Integer> min_price() {
      return min_price;
    }

    public Input<Integer> max_price() {
      return max_price;
    }

    public Input<List<String>> display_category_id_list() {
      return display_category_id_list;
    }

    public Input<List<String>> purchase_age_list() {
      return purchase_age_list;
    }

    public Input<List<String>> color_list() {
      return color_list;
    }

    public Input<SearchedGoodsPropertiesInput> properties() {
      return properties;
    }

    public Input<Boolean> only_zpay() {
      return only_zpay;
    }

    public Input<Boolean> only_free_shipping() {
      return only_free_shipping;
    }

    public Input<String> type() {
      return type;
    }

    /**
     * Returns a read-only view of the backing map, so callers can read but not change which
     * variables are sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Creates a new marshaller on each call. It reads only final fields, so repeated calls write
     * the same variables.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The cast passes a null value through, so an input defined as null is written as an
          // explicit null.
          if (titleQuery.defined) {
            writer.writeString("titleQuery", (String) titleQuery.value);
          }
          if (limit_count.defined) {
            writer.writeInt("limit_count", (Integer) limit_count.value);
          }
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
          // The enum is written by its raw string. The null test is needed because calling
          // rawValue() on an explicit null order would throw.
          if (order.defined) {
            writer.writeString("order", order.value != null ? order.value.rawValue() : null);
          }
          if (min_price.defined) {
            writer.writeInt("min_price", (Integer) min_price.value);
          }
          if (max_price.defined) {
            writer.writeInt("max_price", (Integer) max_price.value);
          }
          // A non-null list is written through a ListWriter that emits each element as a string in
          // list order; an empty list produces an empty JSON list because the loop never runs. A
          // null list passes a null ListWriter, which is written as an explicit null.
          if (display_category_id_list.defined) {
            writer.writeList("display_category_id_list", display_category_id_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) display_category_id_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Same scheme as display_category_id_list, applied to purchase_age_list.
          if (purchase_age_list.defined) {
            writer.writeList("purchase_age_list", purchase_age_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) purchase_age_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Same scheme again, applied to color_list.
          if (color_list.defined) {
            writer.writeList("color_list", color_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) color_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // The nested input object writes its own fields through its own marshaller; the null
          // test keeps an explicit null from reaching marshaller().
          if (properties.defined) {
            writer.writeObject("properties", properties.value != null ? properties.value.marshaller() : null);
          }
          // Boolean values are written as they are, including an explicit null.
          if (only_zpay.defined) {
            writer.writeBoolean("only_zpay", (Boolean) only_zpay.value);
          }
          if (only_free_shipping.defined) {
            writer.writeBoolean("only_free_shipping", (Boolean) only_free_shipping.value);
          }
          if (type.defined) {
            writer.writeString("type", (String) type.value);
          }
        }
      };

    }
  }

  /**
   * Every field starts as Input.absent(), so a variable whose setter is never called is left out
   * of both valueMap and the marshaller. Each variable has two setters: one that takes a plain
   * value and one that takes a ready-made Input.
   */
  public static final class Builder {
    private Input<String> titleQuery = Input.absent();

    private Input<Integer> limit_count = Input.absent();

    private Input<String> after = Input.absent();

    private Input<SearchedGoodsOrderType> order = Input.absent();

    private Input<Integer> min_price = Input.absent();

    private Input<Integer> max_price = Input.absent();

    private Input<List<String>> display_category_id_list = Input.absent();

    private Input<List<String>> purchase_age_list = Input.absent();

    private Input<List<String>> color_list = Input.absent();

    private Input<SearchedGoodsPropertiesInput> properties = Input.absent();

    private Input<Boolean> only_zpay = Input.absent();

    private Input<Boolean> only_free_shipping = Input.absent();

    private Input<String> type = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when the value is null. Calling
     * titleQuery(null) therefore sends an explicit null rather than omitting the variable.
     */
    public Builder titleQuery(String titleQuery) {
      this.titleQuery = Input.fromNullable(titleQuery);
      return this;
    }

    /**
     * Takes a prepared wrapper, so a caller can pass Input.absent() to undo an earlier setter
     * call. A null wrapper is rejected right away instead of failing later in build().
     */
    public Builder titleQueryInput(Input<String> titleQuery) {
      this.titleQuery = Utils.checkNotNull(titleQuery, "titleQuery == null");
      return this;
    }

    /**
     * Stores the value as given, with no range check; zero or negative counts are passed on
     * unchanged.
     */
    public Builder limit_count(Integer limit_count) {
      this.limit_count = Input.fromNullable(limit_count);
      return this;
    }

    public Builder limit_countInput(Input<Integer> limit_count) {
      this.limit_count = Utils.checkNotNull(limit_count, "limit_count == null");
      return this;
    }

    /**
     * Like the other plain setters, a null argument here sends after=null instead of leaving the
     * variable out.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * The enum is kept as an enum here and turned into its raw string only when the marshaller
     * writes it.
     */
    public Builder order(SearchedGoodsOrderType order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder orderInput(Input<SearchedGoodsOrderType> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    /**
     * min_price and max_price are stored independently; nothing here checks that min_price is at
     * most max_price.
     */
    public Builder min_price(Integer min_price) {
      this.min_price = Input.fromNullable(min_price);
      return this;
    }

    public Builder min_priceInput(Input<Integer> min_price) {
      this.min_price = Utils.checkNotNull(min_price, "min_price == null");
      return this;
    }

    public Builder max_price(Integer max_price) {
      this.max_price = Input.fromNullable(max_price);
      return this;
    }

    public Builder max_priceInput(Input<Integer> max_price) {
      this.max_price = Utils.checkNotNull(max_price, "max_price == null");
      return this;
    }

    /**
     * The list is stored as given. Whether its elements are non-null, as [String!] requires, is
     * not checked at this point.
     */
    public Builder display_category_id_list(List<String> display_category_id_list) {
      this.display_category_id_list = Input.fromNullable(display_category_id_list);
      return this;
    }

    public Builder display_category_id_listInput(Input<List<String>> display_category_id_list) {
      this.display_category_id_list = Utils.checkNotNull(display_category_id_list, "display_category_id_list == null");
      return this;
    }

    public Builder purchase_age_list(List<String> purchase_age_list) {
      this.purchase_age_list = Input.fromNullable(purchase_age_list);
      return this;
    }

    public Builder purchase_age_listInput(Input<List<String>> purchase_age_list) {
      this.purchase_age_list = Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
      return this;
    }

    public Builder color_list(List<String> color_list) {
      this.color_list = Input.fromNullable(color_list);
      return this;
    }

    public Builder color_listInput(Input<List<String>> color_list) {
      this.color_list = Utils.checkNotNull(color_list, "color_list == null");
      return this;
    }

    /**
     * The nested input object is kept whole and later written through its own marshaller.
     */
    public Builder properties(SearchedGoodsPropertiesInput properties) {
      this.properties = Input.fromNullable(properties);
      return this;
    }

    public Builder propertiesInput(Input<SearchedGoodsPropertiesInput> properties) {
      this.properties = Utils.checkNotNull(properties, "properties == null");
      return this;
    }

    /**
     * Passing false marks the variable as defined with value false, which differs from leaving it
     * absent.
     */
    public Builder only_zpay(Boolean only_zpay) {
      this.only_zpay = Input.fromNullable(only_zpay);
      return this;
    }

    public Builder only_zpayInput(Input<Boolean> only_zpay) {
      this.only_zpay = Utils.checkNotNull(only_zpay, "only_zpay == null");
      return this;
    }

    public Builder only_free_shipping(Boolean only_free_shipping) {
      this.only_free_shipping = Input.fromNullable(only_free_shipping);
      return this;
    }

    public Builder only_free_shippingInput(Input<Boolean> only_free_shipping) {
      this.only_free_shipping = Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
      return this;
    }

    /**
     * Same pattern as titleQuery(String): null is sent as an explicit null.
     */
    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Same pattern as titleQueryInput: a null wrapper throws right away.
     */
    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Can be called repeatedly, and each call returns a new query that holds the builder's current
     * wrappers. The query constructor's null checks always pass here, because every field is
     * either Input.absent() or was set through a setter that never stores null.
     */
    public GetSearchGoodsQuery build() {
      return new GetSearchGoodsQuery(titleQuery, limit_count, after, order, min_price, max_price, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
    }
  }

  /**
   * Root of the response. It holds the single non-null searched_goods_list object.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry. Each argument maps to a small map in which kind Variable tells the Apollo runtime
     * to fill the argument from the named operation variable. The builder is sized for all
     * thirteen arguments, and only title_query takes its value from a variable with a different
     * name, titleQuery.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searched_goods_list", "searched_goods_list", new UnmodifiableMapBuilder<String, Object>(13)
        .put("title_query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "titleQuery")
        .build())
        .put("limit_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit_count")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("order", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
        .build())
        .put("min_price", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "min_price")
        .build())
        .put("max_price", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "max_price")
        .build())
        .put("display_category_id_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "display_category_id_list")
        .build())
        .put("purchase_age_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "purchase_age_list")
        .build())
        .put("color_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "color_list")
        .build())
        .put("properties", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "properties")
        .build())
        .put("only_zpay", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "only_zpay")
        .build())
        .put("only_free_shipping", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "only_free_shipping")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null once constructed, because the constructor rejects null.
     */
    final Searched_goods_list searched_goods_list;

    /**
     * The caches are volatile so that a value written by one thread is seen by others. If two
     * threads race, both compute the same string or hash from final fields, so the outcome is
     * identical.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null child throws a NullPointerException here, so a Data always carries a result object.
     */
    public Data(Searched_goods_list searched_goods_list) {
      this.searched_goods_list = Utils.checkNotNull(searched_goods_list, "searched_goods_list == null");
    }

    public Searched_goods_list searched_goods_list() {
      return this.searched_goods_list;
    }

    /**
     * Writes through the same $responseFields[0] that the Mapper reads from, so marshalled output
     * has the shape the Mapper expects.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], searched_goods_list.marshaller());
        }
      };
    }

    /**
     * Built on first call and reused afterwards. It embeds the nested object's own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searched_goods_list=" + searched_goods_list
          + "}";
      }
      return $toString;
    }

    /**
     * Equality rests only on the nested object, whose own equals compares all of its fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.searched_goods_list.equals(that.searched_goods_list);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003, then XORs in the child hash. For example, a child hash
     * of 5 gives 1000003 ^ 5 = 1000006. The result is stored along with a flag, so later calls
     * skip the work.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= searched_goods_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the nested mapper once per Mapper rather than once per read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Searched_goods_list.Mapper searched_goods_listFieldMapper = new Searched_goods_list.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader, already placed on the searched_goods_list
        // object, to the child mapper.
        final Searched_goods_list searched_goods_list = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Searched_goods_list>() {
          @Override
          public Searched_goods_list read(ResponseReader reader) {
            return searched_goods_listFieldMapper.map(reader);
          }
        });
        // If the object came back null, the Data constructor throws a NullPointerException at the
        // latest.
        return new Data(searched_goods_list);
      }
    }
  }

  /**
   * One page of search hits together with the paging fields returned alongside it.
   */
  public static class Searched_goods_list {
    /**
     * Indices 0 to 4 are shared by the marshaller and the Mapper. end_cursor is the only field
     * flagged optional; the other four are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("end_cursor", "end_cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("item_list", "item_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String end_cursor;

    final boolean has_next_page;

    final int total_count;

    final List<Item_list> item_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two reference fields marked required are null-checked. end_cursor may be null, and
     * has_next_page and total_count are primitives, so they cannot be null.
     */
    public Searched_goods_list(String __typename, String end_cursor,
        boolean has_next_page, int total_count, List<Item_list> item_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.end_cursor = end_cursor;
      this.has_next_page = has_next_page;
      this.total_count = total_count;
      this.item_list = Utils.checkNotNull(item_list, "item_list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String end_cursor() {
      return this.end_cursor;
    }

    public boolean has_next_page() {
      return this.has_next_page;
    }

    public int total_count() {
      return this.total_count;
    }

    public List<Item_list> item_list() {
      return this.item_list;
    }

    /**
     * Writes the scalar fields by index, then writes item_list by asking each entry for its own
     * marshaller in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], end_cursor);
          writer.writeBoolean($responseFields[2], has_next_page);
          writer.writeInt($responseFields[3], total_count);
          writer.writeList($responseFields[4], item_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item_list $item : (List<Item_list>)items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Searched_goods_list{"
          + "__typename=" + __typename + ", "
          + "end_cursor=" + end_cursor + ", "
          + "has_next_page=" + has_next_page + ", "
          + "total_count=" + total_count + ", "
          + "item_list=" + item_list
          + "}";
      }
      return $toString;
    }

    /**
     * Only end_cursor needs a null-safe comparison, because the constructor guarantees the other
     * reference fields are non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Searched_goods_list) {
        Searched_goods_list that = (Searched_goods_list) o;
        return this.__typename.equals(that.__typename)
         && ((this.end_cursor == null) ? (that.end_cursor == null) : this.end_cursor.equals(that.end_cursor))
         && this.has_next_page == that.has_next_page
         && this.total_count == that.total_count
         && this.item_list.equals(that.item_list);
      }
      return false;
    }

    /**
     * Mixes the fields in the same order that equals compares them. A null end_cursor adds 0, a
     * boolean adds Boolean.hashCode (1231 for true, 1237 for false), and total_count is XORed in
     * as is.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (end_cursor == null) ? 0 : end_cursor.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_next_page).hashCode();
        h *= 1000003;
        h ^= total_count;
        h *= 1000003;
        h ^= item_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Item_list.Mapper that is reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Searched_goods_list> {
      final Item_list.Mapper item_listFieldMapper = new Item_list.Mapper();

      @Override
      public Searched_goods_list map(ResponseReader reader) {
        // Read in index order. The values are collected into locals first because the constructor
        // needs all of them at once.
        final String __typename = reader.readString($responseFields[0]);
        final String end_cursor = reader.readString($responseFields[1]);
        // readBoolean and readInt return boxed values, so a null here would throw a
        // NullPointerException when unboxed into the primitive local.
        final boolean has_next_page = reader.readBoolean($responseFields[2]);
        final int total_count = reader.readInt($responseFields[3]);
        // Each list element is read as an object and handed to the shared item mapper; the
        // resulting list keeps the response order.
        final List<Item_list> item_list = reader.readList($responseFields[4], new ResponseReader.ListReader<Item_list>() {
          @Override
          public Item_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item_list>() {
              @Override
              public Item_list read(ResponseReader reader) {
                return item_listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Searched_goods_list(__typename, end_cursor, has_next_page, total_count, item_list);
      }
    }
  }

  /**
   * One search hit. Its fields mirror the item_list selection in QUERY_DOCUMENT one to one.
   */
  public static class Item_list {
    /**
     * Twenty-six entries, indices 0 to 25, matched by position in the marshaller, the Mapper, and
     * the Mapper's constructor call. Entries flagged true may be null: browsing_type,
     * shop_product_no, catalog_product_id, log, aid, webp_image_url and discount_info.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("browsing_type", "browsing_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("shop_id", "shop_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("shop_product_no", "shop_product_no", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("catalog_product_id", "catalog_product_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("product_url", "product_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("final_price", "final_price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max_price", "max_price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("discount_rate", "discount_rate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_coupon", "has_coupon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_zpay_discount", "is_zpay_discount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_zonly", "is_zonly", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_brand", "is_brand", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("free_shipping", "free_shipping", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("zpay", "zpay", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("log", "log", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aid", "aid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webp_image_url", "webp_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("image_width", "image_width", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("image_height", "image_height", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shop_main_domain", "shop_main_domain", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("similar_search", "similar_search", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("discount_info", "discount_info", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BrowsingType2 browsing_type;

    final String shop_id;

    final String shop_product_no;

    final String catalog_product_id;

    final String title;

    final String product_url;

    final int price;

    final int final_price;

    final int max_price;

    final int discount_rate;

    final boolean has_coupon;

    final boolean is_zpay_discount;

    final boolean is_zonly;

    final boolean is_brand;

    final boolean free_shipping;

    final boolean zpay;

    final String log;

    final String aid;

    final String image_url;

    final String webp_image_url;

    final int image_width;

    final int image_height;

    final String shop_main_domain;

    final boolean similar_search;

    final Discount_info discount_info;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The null checks cover exactly the six reference fields the array marks as required. The
     * seven optional ones are stored without checks, and the primitive fields cannot be null.
     */
    public Item_list(String __typename, BrowsingType2 browsing_type,
        String shop_id, String shop_product_no,
        String catalog_product_id, String title, String product_url,
        int price, int final_price, int max_price, int discount_rate, boolean has_coupon,
        boolean is_zpay_discount, boolean is_zonly, boolean is_brand, boolean free_shipping,
        boolean zpay, String log, String aid, String image_url,
        String webp_image_url, int image_width, int image_height,
        String shop_main_domain, boolean similar_search,
        Discount_info discount_info) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.browsing_type = browsing_type;
      this.shop_id = Utils.checkNotNull(shop_id, "shop_id == null");
      this.shop_product_no = shop_product_no;
      this.catalog_product_id = catalog_product_id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.product_url = Utils.checkNotNull(product_url, "product_url == null");
      this.price = price;
      this.final_price = final_price;
      this.max_price = max_price;
      this.discount_rate = discount_rate;
      this.has_coupon = has_coupon;
      this.is_zpay_discount = is_zpay_discount;
      this.is_zonly = is_zonly;
      this.is_brand = is_brand;
      this.free_shipping = free_shipping;
      this.zpay = zpay;
      this.log = log;
      this.aid = aid;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.webp_image_url = webp_image_url;
      this.image_width = image_width;
      this.image_height = image_height;
      this.shop_main_domain = Utils.checkNotNull(shop_main_domain, "shop_main_domain == null");
      this.similar_search = similar_search;
      this.discount_info = discount_info;
    }

    public String __typename() {
      return this.__typename;
    }

    public BrowsingType2 browsing_type() {
      return this.browsing_type;
    }

    public String shop_id() {
      return this.shop_id;
    }

    public String shop_product_no() {
      return this.shop_product_no;
    }

    public String catalog_product_id() {
      return this.catalog_product_id;
    }

    public String title() {
      return this.title;
    }

    public String product_url() {
      return this.product_url;
    }

    public int price() {
      return this.price;
    }

    public int final_price() {
      return this.final_price;
    }

    public int max_price() {
      return this.max_price;
    }

    public int discount_rate() {
      return this.discount_rate;
    }

    public boolean has_coupon() {
      return this.has_coupon;
    }

    public boolean is_zpay_discount() {
      return this.is_zpay_discount;
    }

    public boolean is_zonly() {
      return this.is_zonly;
    }

    public boolean is_brand() {
      return this.is_brand;
    }

    public boolean free_shipping() {
      return this.free_shipping;
    }

    public boolean zpay() {
      return this.zpay;
    }

    public String log() {
      return this.log;
    }

    public String aid() {
      return this.aid;
    }

    public String image_url() {
      return this.image_url;
    }

    public String webp_image_url() {
      return this.webp_image_url;
    }

    public int image_width() {
      return this.image_width;
    }

    public int image_height() {
      return this.image_height;
    }

    public String shop_main_domain() {
      return this.shop_main_domain;
    }

    public boolean similar_search() {
      return this.similar_search;
    }

    public Discount_info discount_info() {
      return this.discount_info;
    }

    /**
     * browsing_type goes back out as its raw string, the three ID fields go through writeCustom,
     * and a null discount_info is written as null instead of calling marshaller() on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], browsing_type != null ? browsing_type.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], shop_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], shop_product_no);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], catalog_product_id);
          writer.writeString($responseFields[5], title);
          writer.writeString($responseFields[6], product_url);
          writer.writeInt($responseFields[7], price);
          writer.writeInt($responseFields[8], final_price);
          writer.writeInt($responseFields[9], max_price);
          writer.writeInt($responseFields[10], discount_rate);
          writer.writeBoolean($responseFields[11], has_coupon);
          writer.writeBoolean($responseFields[12], is_zpay_discount);
          writer.writeBoolean($responseFields[13], is_zonly);
          writer.writeBoolean($responseFields[14], is_brand);
          writer.writeBoolean($responseFields[15], free_shipping);
          writer.writeBoolean($responseFields[16], zpay);
          writer.writeString($responseFields[17], log);
          writer.writeString($responseFields[18], aid);
          writer.writeString($responseFields[19], image_url);
          writer.writeString($responseFields[20], webp_image_url);
          writer.writeInt($responseFields[21], image_width);
          writer.writeInt($responseFields[22], image_height);
          writer.writeString($responseFields[23], shop_main_domain);
          writer.writeBoolean($responseFields[24], similar_search);
          writer.writeObject($responseFields[25], discount_info != null ? discount_info.marshaller() : null);
        }
      };
    }

    /**
     * Built on first call. It embeds discount_info's own toString, or the text null when
     * discount_info is absent.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item_list{"
          + "__typename=" + __typename + ", "
          + "browsing_type=" + browsing_type + ", "
          + "shop_id=" + shop_id + ", "
          + "shop_product_no=" + shop_product_no + ", "
          + "catalog_product_id=" + catalog_product_id + ", "
          + "title=" + title + ", "
          + "product_url=" + product_url + ", "
          + "price=" + price + ", "
          + "final_price=" + final_price + ", "
          + "max_price=" + max_price + ", "
          + "discount_rate=" + discount_rate + ", "
          + "has_coupon=" + has_coupon + ", "
          + "is_zpay_discount=" + is_zpay_discount + ", "
          + "is_zonly=" + is_zonly + ", "
          + "is_brand=" + is_brand + ", "
          + "free_shipping=" + free_shipping + ", "
          + "zpay=" + zpay + ", "
          + "log=" + log + ", "
          + "aid=" + aid + ", "
          + "image_url=" + image_url + ", "
          + "webp_image_url=" + webp_image_url + ", "
          + "image_width=" + image_width + ", "
          + "image_height=" + image_height + ", "
          + "shop_main_domain=" + shop_main_domain + ", "
          + "similar_search=" + similar_search + ", "
          + "discount_info=" + discount_info
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all twenty-six fields. Null-safe comparisons appear only for the seven optional
     * fields; required references use equals directly, and primitives use ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item_list) {
        Item_list that = (Item_list) o;
        return this.__typename.equals(that.__typename)
         && ((this.browsing_type == null) ? (that.browsing_type == null) : this.browsing_type.equals(that.browsing_type))
         && this.shop_id.equals(that.shop_id)
         && ((this.shop_product_no == null) ? (that.shop_product_no == null) : this.shop_product_no.equals(that.shop_product_no))
         && ((this.catalog_product_id == null) ? (that.catalog_product_id == null) : this.catalog_product_id.equals(that.catalog_product_id))
         && this.title.equals(that.title)
         && this.product_url.equals(that.product_url)
         && this.price == that.price
         && this.final_price == that.final_price
         && this.max_price == that.max_price
         && this.discount_rate == that.discount_rate
         && this.has_coupon == that.has_coupon
         && this.is_zpay_discount == that.is_zpay_discount
         && this.is_zonly == that.is_zonly
         && this.is_brand == that.is_brand
         && this.free_shipping == that.free_shipping
         && this.zpay == that.zpay
         && ((this.log == null) ? (that.log == null) : this.log.equals(that.log))
         && ((this.aid == null) ? (that.aid == null) : this.aid.equals(that.aid))
         && this.image_url.equals(that.image_url)
         && ((this.webp_image_url == null) ? (that.webp_image_url == null) : this.webp_image_url.equals(that.webp_image_url))
         && this.image_width == that.image_width
         && this.image_height == that.image_height
         && this.shop_main_domain.equals(that.shop_main_domain)
         && this.similar_search == that.similar_search
         && ((this.discount_info == null) ? (that.discount_info == null) : this.discount_info.equals(that.discount_info));
      }
      return false;
    }

    /**
     * Mixes fields in the same order as equals. Optional fields that are null add 0, booleans add
     * 1231 or 1237, and int fields are XORed in directly.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (browsing_type == null) ? 0 : browsing_type.hashCode();
        h *= 1000003;
        h ^= shop_id.hashCode();
        h *= 1000003;
        h ^= (shop_product_no == null) ? 0 : shop_product_no.hashCode();
        h *= 1000003;
        h ^= (catalog_product_id == null) ? 0 : catalog_product_id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= product_url.hashCode();
        h *= 1000003;
        h ^= price;
        h *= 1000003;
        h ^= final_price;
        h *= 1000003;
        h ^= max_price;
        h *= 1000003;
        h ^= discount_rate;
        h *= 1000003;
        h ^= Boolean.valueOf(has_coupon).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_zpay_discount).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_zonly).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_brand).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(free_shipping).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(zpay).hashCode();
        h *= 1000003;
        h ^= (log == null) ? 0 : log.hashCode();
        h *= 1000003;
        h ^= (aid == null) ? 0 : aid.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= (webp_image_url == null) ? 0 : webp_image_url.hashCode();
        h *= 1000003;
        h ^= image_width;
        h *= 1000003;
        h ^= image_height;
        h *= 1000003;
        h ^= shop_main_domain.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(similar_search).hashCode();
        h *= 1000003;
        h ^= (discount_info == null) ? 0 : discount_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item_list> {
      /**
       * The nested mapper is created once per Item_list.Mapper and reused for every item.
       */
      final Discount_info.Mapper discount_infoFieldMapper = new Discount_info.Mapper();

      @Override
      public Item_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // browsing_type arrives as a plain string. It is converted only when non-null, so a
        // missing value stays null instead of being passed to safeValueOf.
        final String browsing_typeStr = reader.readString($responseFields[1]);
        final BrowsingType2 browsing_type = browsing_typeStr != null ? BrowsingType2.safeValueOf(browsing_typeStr) : null;
        // readCustomType returns Object. The cast to String throws a ClassCastException if the
        // adapter registered for the ID type yields anything other than a String.
        final String shop_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String shop_product_no = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String catalog_product_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String product_url = reader.readString($responseFields[6]);
        // These reads unbox into primitives, so a null in any of these required int or boolean
        // fields would throw a NullPointerException here.
        final int price = reader.readInt($responseFields[7]);
        final int final_price = reader.readInt($responseFields[8]);
        final int max_price = reader.readInt($responseFields[9]);
        final int discount_rate = reader.readInt($responseFields[10]);
        final boolean has_coupon = reader.readBoolean($responseFields[11]);
        final boolean is_zpay_discount = reader.readBoolean($responseFields[12]);
        final boolean is_zonly = reader.readBoolean($responseFields[13]);
        final boolean is_brand = reader.readBoolean($responseFields[14]);
        final boolean free_shipping = reader.readBoolean($responseFields[15]);
        final boolean zpay = reader.readBoolean($responseFields[16]);
        final String log = reader.readString($responseFields[17]);
        final String aid = reader.readString($responseFields[18]);
        final String image_url = reader.readString($responseFields[19]);
        final String webp_image_url = reader.readString($responseFields[20]);
        final int image_width = reader.readInt($responseFields[21]);
        final int image_height = reader.readInt($responseFields[22]);
        final String shop_main_domain = reader.readString($responseFields[23]);
        final boolean similar_search = reader.readBoolean($responseFields[24]);
        // The ObjectReader hands the nested reader for discount_info to the shared Discount_info
        // mapper.
        final Discount_info discount_info = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Discount_info>() {
          @Override
          public Discount_info read(ResponseReader reader) {
            return discount_infoFieldMapper.map(reader);
          }
        });
        // Arguments must follow the constructor's parameter order. Many neighbouring parameters
        // share a type, such as the four price ints and the six booleans, so swapping two would
        // still compile and would quietly mix the values.
        return new Item_list(__typename, browsing_type, shop_id, shop_product_no, catalog_product_id, title, product_url, price, final_price, max_price, discount_rate, has_coupon, is_zpay_discount, is_zonly, is_brand, free_shipping, zpay, log, aid, image_url, webp_image_url, image_width, image_height, shop_main_domain, similar_search, discount_info);
      }
    }
  }

  /**
   * Optional nested object of an item. Only __typename is required; the other three strings may
   * each be null.
   */
  public static class Discount_info {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    final String title;

    final String color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects only a null __typename; image_url, title and color are stored as given.
     */
    public Discount_info(String __typename, String image_url,
        String title, String color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = image_url;
      this.title = title;
      this.color = color;
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    public String title() {
      return this.title;
    }

    public String color() {
      return this.color;
    }

    /**
     * Writes the four strings in index order. Null values are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], color);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Discount_info{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url + ", "
          + "title=" + title + ", "
          + "color=" + color
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because it is never null; the other three use null-safe
     * comparisons.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Discount_info) {
        Discount_info that = (Discount_info) o;
        return this.__typename.equals(that.__typename)
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

    /**
     * When image_url, title and color are all null, each adds 0, so the result depends only on
     * __typename and the repeated multiplications by 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects to read, so it holds no child mapper and reads the four strings
     * directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Discount_info> {
      @Override
      public Discount_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String color = reader.readString($responseFields[3]);
        return new Discount_info(__typename, image_url, title, color);
      }
    }
  }
}
