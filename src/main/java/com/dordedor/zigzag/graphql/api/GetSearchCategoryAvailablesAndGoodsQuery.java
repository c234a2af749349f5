/*
 * Sends one GraphQL query that asks for the searched_goods_list field twice, under two aliases,
 * and turns the reply into immutable Java objects. Callers fill optional filter inputs through
 * Builder, and build() passes them to the query constructor, which wraps them in Variables.
 * Variables exposes a name-to-value map and writes each defined input through an
 * InputFieldMarshaller. Replies are read by Data.Mapper, which descends into one nested Mapper for
 * each object type. Each type keeps a static $responseFields array that its Mapper and its
 * marshaller both index by position, so the two must stay in the same order.
 */
package com.dordedor.zigzag.graphql.api;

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
import com.dordedor.zigzag.graphql.api.type.BrowsingType2;
import com.dordedor.zigzag.graphql.api.type.CustomType;
import com.dordedor.zigzag.graphql.api.type.SearchedGoodsOrderType;
import com.dordedor.zigzag.domain.model.SearchedGoodsPropertiesInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable query object: it holds only the Variables built at construction plus constants. The
 * same Data type fills both the data and wrapped-data slots of Query, which is why wrapData can
 * hand its argument back unchanged.
 */
public final class GetSearchCategoryAvailablesAndGoodsQuery implements Query<GetSearchCategoryAvailablesAndGoodsQuery.Data, GetSearchCategoryAvailablesAndGoodsQuery.Data, GetSearchCategoryAvailablesAndGoodsQuery.Variables> {
  /**
   * An identifier for this query.
   */
  public static final String OPERATION_ID =
      "b84c2ebac0191ed91a9ade1c9db8a6e374865a87c46c7298477472487a2eee10";

  /**
   * The first alias, availables, receives only $default_category_list, so its totals, price
   * distribution, category tree, ages, colors and property counts ignore every other filter. The
   * second alias, goods_list, receives all the remaining variables and returns the filtered item
   * page. Every object selection includes __typename, and each response class below reads it as
   * its first field. Any field added here also needs a matching entry in the relevant
   * $responseFields array, field, constructor argument and Mapper read.
   */
  public static final String QUERY_DOCUMENT = "query GetSearchCategoryAvailablesAndGoods($default_category_list: [String!], $limit_count: Int, $after: String, $order: SearchedGoodsOrderType, $min_price: Int, $max_price: Int, $category_list: [String!], $purchase_age_list: [String!], $color_list: [String!], $properties: SearchedGoodsPropertiesInput, $only_zpay: Boolean, $only_free_shipping: Boolean, $type: String) {\n"
      + "  availables: searched_goods_list(category_list: $default_category_list) {\n"
      + "    __typename\n"
      + "    total_count\n"
      + "    price_distribution {\n"
      + "      __typename\n"
      + "      interval\n"
      + "      min\n"
      + "      max\n"
      + "      count_list\n"
      + "    }\n"
      + "    available_display_category_list {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      properties\n"
      + "      sub_category_list {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        multiple\n"
      + "        properties\n"
      + "        sub_category_list {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          multiple\n"
      + "          properties\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    available_age_list\n"
      + "    available_color_list {\n"
      + "      __typename\n"
      + "      name\n"
      + "      image_url\n"
      + "      text_color\n"
      + "    }\n"
      + "    properties_distribution {\n"
      + "      __typename\n"
      + "      length {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "      fit {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "      material {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "      pattern {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "      detail {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "      sleeve_length {\n"
      + "        __typename\n"
      + "        value\n"
      + "        count\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  goods_list: searched_goods_list(limit_count: $limit_count, after: $after, order: $order, min_price: $min_price, max_price: $max_price, category_list: $category_list, purchase_age_list: $purchase_age_list, color_list: $color_list, properties: $properties, only_zpay: $only_zpay, only_free_shipping: $only_free_shipping, type: $type) {\n"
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
   * A single shared anonymous instance whose name matches the operation name written in
   * QUERY_DOCUMENT. Keep the two in step if the query is renamed.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSearchCategoryAvailablesAndGoods";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() returns this same instance on
   * every call.
   */
  private final Variables variables;

  /**
   * Takes every input as an Input wrapper, never as a raw value. A filter the caller did not set
   * must arrive as an absent Input, not as a null reference. Builder's defaults already satisfy
   * this, so direct callers must supply all thirteen wrappers themselves.
   */
  public GetSearchCategoryAvailablesAndGoodsQuery(Input<List<String>> default_category_list,
      Input<Integer> limit_count, Input<String> after, Input<SearchedGoodsOrderType> order,
      Input<Integer> min_price, Input<Integer> max_price, Input<List<String>> category_list,
      Input<List<String>> purchase_age_list, Input<List<String>> color_list,
      Input<SearchedGoodsPropertiesInput> properties, Input<Boolean> only_zpay,
      Input<Boolean> only_free_shipping, Input<String> type) {
    // Each check rejects a null wrapper with a message naming the argument. A null here would
    // otherwise surface later as a NullPointerException inside the Variables constructor, when it
    // reads the defined flag.
    Utils.checkNotNull(default_category_list, "default_category_list == null");
    Utils.checkNotNull(limit_count, "limit_count == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(min_price, "min_price == null");
    Utils.checkNotNull(max_price, "max_price == null");
    Utils.checkNotNull(category_list, "category_list == null");
    Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
    Utils.checkNotNull(color_list, "color_list == null");
    Utils.checkNotNull(properties, "properties == null");
    Utils.checkNotNull(only_zpay, "only_zpay == null");
    Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
    Utils.checkNotNull(type, "type == null");
    // Argument order must match the Variables constructor exactly. Several neighbouring parameters
    // share a type, such as the four List<String> inputs and the two Integer price bounds, so a
    // swap would still compile but would send values under the wrong variable names.
    variables = new Variables(default_category_list, limit_count, after, order, min_price, max_price, category_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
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
   * Identity, because Data serves as both the raw and the wrapped result type of this query.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. A Mapper keeps only its child Mapper instances and
   * no per-read state, so a new one carries no leftovers from earlier reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building the query. Every input starts absent, and only the setters actually
   * called mark an input as given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the thirteen inputs. Each setter returns this for chaining, and a later
   * call to the same setter overwrites the earlier value. The builder is not tied to the query it
   * builds: build() can be called repeatedly, and each call yields an independent query from the
   * current state.
   */
  public static final class Builder {
    /**
     * All fields start as Input.absent(), so any filter never set is skipped by both the Variables
     * value map and the marshaller, and the variable is left out of the request.
     */
    private Input<List<String>> default_category_list = Input.absent();

    private Input<Integer> limit_count = Input.absent();

    private Input<String> after = Input.absent();

    private Input<SearchedGoodsOrderType> order = Input.absent();

    private Input<Integer> min_price = Input.absent();

    private Input<Integer> max_price = Input.absent();

    private Input<List<String>> category_list = Input.absent();

    private Input<List<String>> purchase_age_list = Input.absent();

    private Input<List<String>> color_list = Input.absent();

    private Input<SearchedGoodsPropertiesInput> properties = Input.absent();

    private Input<Boolean> only_zpay = Input.absent();

    private Input<Boolean> only_free_shipping = Input.absent();

    private Input<String> type = Input.absent();

    /**
     * Package-private, so code outside this package obtains a Builder only through the static
     * builder() method.
     */
    Builder() {
    }

    /**
     * Plain-value setter: wraps the list with Input.fromNullable. Pass an Input through the
     * matching ...Input method instead when the caller needs to control defined/absent itself.
     */
    public Builder default_category_list(List<String> default_category_list) {
      this.default_category_list = Input.fromNullable(default_category_list);
      return this;
    }

    /**
     * Wrapper setter: stores the caller's Input as given after rejecting a null wrapper. Passing
     * Input.absent() here clears a value set earlier.
     */
    public Builder default_category_listInput(Input<List<String>> default_category_list) {
      this.default_category_list = Utils.checkNotNull(default_category_list, "default_category_list == null");
      return this;
    }

    /**
     * Page size for the goods_list alias only. The availables alias never receives it.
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
     * Cursor string for the goods_list alias. Goods_list.end_cursor is the cursor field this query
     * reads back, and it is nullable.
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
     * Stored as the enum object here. When the request is written, the marshaller sends its
     * rawValue() string rather than the Java constant.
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
     * Lower price bound for goods_list. The query does not compare it with max_price, so any
     * ordering between the two bounds is left to the server.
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
     * Category filter for goods_list. The separate default_category_list feeds only the availables
     * alias, so the two lists can differ.
     */
    public Builder category_list(List<String> category_list) {
      this.category_list = Input.fromNullable(category_list);
      return this;
    }

    public Builder category_listInput(Input<List<String>> category_list) {
      this.category_list = Utils.checkNotNull(category_list, "category_list == null");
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
     * Nested input object. The marshaller writes it through its own marshaller(), while the value
     * map stores the object itself.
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
     * Boolean filter passed to goods_list as only_zpay. Once given, a value of false is still
     * sent, because only an absent Input leaves the variable out.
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

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Hands the current thirteen wrappers to the public constructor, which runs the null checks
     * again. A wrapper set through an ...Input method has already passed one check, so it cannot
     * fail here.
     */
    public GetSearchCategoryAvailablesAndGoodsQuery build() {
      return new GetSearchCategoryAvailablesAndGoodsQuery(default_category_list, limit_count, after, order, min_price, max_price, category_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
    }
  }

  /**
   * Carries the query's inputs in two forms. valueMap holds the raw values keyed by variable name,
   * while marshaller() writes them in wire form, with enums as raw strings and the nested input
   * through its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> default_category_list;

    private final Input<Integer> limit_count;

    private final Input<String> after;

    private final Input<SearchedGoodsOrderType> order;

    private final Input<Integer> min_price;

    private final Input<Integer> max_price;

    private final Input<List<String>> category_list;

    private final Input<List<String>> purchase_age_list;

    private final Input<List<String>> color_list;

    private final Input<SearchedGoodsPropertiesInput> properties;

    private final Input<Boolean> only_zpay;

    private final Input<Boolean> only_free_shipping;

    private final Input<String> type;

    /**
     * LinkedHashMap keeps keys in insertion order, which is the order of the if-blocks below. The
     * field is transient, so it is not part of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and called only by the query constructor, which has already checked that no
     * wrapper is null. The fields are assigned first, and then each defined input is added to
     * valueMap.
     */
    Variables(Input<List<String>> default_category_list, Input<Integer> limit_count,
        Input<String> after, Input<SearchedGoodsOrderType> order, Input<Integer> min_price,
        Input<Integer> max_price, Input<List<String>> category_list,
        Input<List<String>> purchase_age_list, Input<List<String>> color_list,
        Input<SearchedGoodsPropertiesInput> properties, Input<Boolean> only_zpay,
        Input<Boolean> only_free_shipping, Input<String> type) {
      this.default_category_list = default_category_list;
      this.limit_count = limit_count;
      this.after = after;
      this.order = order;
      this.min_price = min_price;
      this.max_price = max_price;
      this.category_list = category_list;
      this.purchase_age_list = purchase_age_list;
      this.color_list = color_list;
      this.properties = properties;
      this.only_zpay = only_zpay;
      this.only_free_shipping = only_free_shipping;
      this.type = type;
      // Only the defined flag decides inclusion. A defined Input whose value is null still puts
      // the key with a null value, while an absent Input leaves the key out. For example, after a
      // setter call with null the key may be present mapped to null, depending on how
      // Input.fromNullable marks it.
      if (default_category_list.defined) {
        this.valueMap.put("default_category_list", default_category_list.value);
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
      if (category_list.defined) {
        this.valueMap.put("category_list", category_list.value);
      }
      if (purchase_age_list.defined) {
        this.valueMap.put("purchase_age_list", purchase_age_list.value);
      }
      if (color_list.defined) {
        this.valueMap.put("color_list", color_list.value);
      }
      // Stores the SearchedGoodsPropertiesInput object itself, not a map of its fields. Consumers
      // of valueMap() therefore see the Java object, whereas the wire form comes from
      // marshaller().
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

    /**
     * Returns the wrapper, not the value, so a caller can tell absent from defined-but-null
     * through its defined flag.
     */
    public Input<List<String>> default_category_list() {
      return default_category_list;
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

    public Input<List<String>> category_list() {
      return category_list;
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
     * Each call returns a new anonymous marshaller that reads the enclosing Variables fields
     * through Variables.this when marshal runs. Fields are written in declaration order, and
     * undefined inputs produce no write at all.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined list with a null value is written as a null list. A non-null value is
          // wrapped in a ListWriter, whose loop runs only when the writer calls it back.
          if (Variables.this.default_category_list.defined) {
            writer.writeList("default_category_list", Variables.this.default_category_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Iterates the caller's list at write time, so that list should not change between
                // building the query and sending it. The query declares elements as String!, so
                // elements are expected to be non-null.
                for (String $item : Variables.this.default_category_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // The boxed Integer is passed through unchanged, so a defined null reaches the writer as
          // null.
          if (Variables.this.limit_count.defined) {
            writer.writeInt("limit_count", Variables.this.limit_count.value);
          }
          if (Variables.this.after.defined) {
            writer.writeString("after", Variables.this.after.value);
          }
          // The enum is turned into its rawValue() string, and a defined null is sent as null.
          // Adding a constant to SearchedGoodsOrderType changes what can be sent here without any
          // edit to this class.
          if (Variables.this.order.defined) {
            writer.writeString("order", Variables.this.order.value != null ? Variables.this.order.value.rawValue() : null);
          }
          if (Variables.this.min_price.defined) {
            writer.writeInt("min_price", Variables.this.min_price.value);
          }
          if (Variables.this.max_price.defined) {
            writer.writeInt("max_price", Variables.this.max_price.value);
          }
          if (Variables.this.category_list.defined) {
            // Same pattern as the default category list, but bound to the separate $category_list
            // variable, which reaches only the goods_list alias.
            writer.writeList("category_list", Variables.this.category_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : Variables.this.category_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.purchase_age_list.defined) {
            writer.writeList("purchase_age_list", Variables.this.purchase_age_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : Variables.this.purchase_age_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.color_list.defined) {
            writer.writeList("color_list", Variables.this.color_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : Variables.this.color_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.properties.defined) {
            // A defined non-null object delegates to its own marshaller(), which writes its nested
            // fields. A defined null writes a null object.
            writer.writeObject("properties", Variables.this.properties.value != null ? Variables.this.properties.value.marshaller() : null);
          }
          if (Variables.this.only_zpay.defined) {
            writer.writeBoolean("only_zpay", Variables.this.only_zpay.value);
          }
          if (Variables.this.only_free_shipping.defined) {
            writer.writeBoolean("only_free_shipping", Variables.this.only_free_shipping.value);
          }
          // Last input written. Its position only affects the order of keys in the output, not
          // what the server receives as values.
          if (Variables.this.type.defined) {
            writer.writeString("type", Variables.this.type.value);
          }
        }
      };
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or remove variables.
     * The values themselves, such as the caller's lists, are the same objects that were passed in.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply, holding both aliases. The constructor rejects null for either one, so a
   * reply missing an alias fails while it is being mapped instead of producing a partial Data.
   */
  public static class Data implements Operation.Data {
    /**
     * Two entries, both with field name searched_goods_list but distinct response names that match
     * the aliases in QUERY_DOCUMENT. The argument maps mark each argument as kind Variable and
     * name the variable that feeds it, mirroring the query text. Index 0 is availables and index 1
     * is goods_list, and the marshaller and Mapper both rely on that.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("availables", "searched_goods_list", new UnmodifiableMapBuilder<String, Object>(1)
        .put("category_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "default_category_list")
        .build())
      .build(), false, Collections.emptyList()),
      ResponseField.forObject("goods_list", "searched_goods_list", new UnmodifiableMapBuilder<String, Object>(12)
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
        .put("category_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category_list")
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
      .build(), false, Collections.emptyList())
    };

    /**
     * Package-private final fields set once in the constructor. Together with the final fields of
     * the nested types, they keep a Data value fixed after mapping.
     */
    final Availables availables;

    final Goods_list goods_list;

    /**
     * Lazily built cache. Volatile makes a computed string visible to other threads. Two threads
     * may both build it, but they build equal strings.
     */
    private transient volatile String $toString;

    /**
     * Cache for hashCode, valid only while $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that sees true also sees the stored hash. A hash
     * of 0 can still be cached, because this separate flag marks validity instead of a sentinel
     * value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both aliases are required, and a null for either fails with a message naming the missing
     * field.
     */
    public Data(Availables availables, Goods_list goods_list) {
      this.availables = Utils.checkNotNull(availables, "availables == null");
      this.goods_list = Utils.checkNotNull(goods_list, "goods_list == null");
    }

    public Availables availables() {
      return this.availables;
    }

    public Goods_list goods_list() {
      return this.goods_list;
    }

    /**
     * Writes the two aliases back through the same $responseFields entries the Mapper reads,
     * delegating each object to its own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // availables is written before goods_list, matching the array order and the order in the
          // query text.
          writer.writeObject($responseFields[0], availables.marshaller());
          writer.writeObject($responseFields[1], goods_list.marshaller());
        }
      };
    }

    /**
     * Built on first call and then reused. Nested objects contribute their own toString output,
     * which is cached the same way.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "availables=" + availables + ", "
          + "goods_list=" + goods_list
          + "}";
      }
      return $toString;
    }

    /**
     * Compares by value: two Data objects are equal when both aliases are equal, which recursively
     * compares every nested field. instanceof also accepts subclasses, because Data is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.availables.equals(that.availables)
         && this.goods_list.equals(that.goods_list);
      }
      return false;
    }

    /**
     * Folds fields in declaration order. Each step multiplies by 1000003 and then XORs in the next
     * hash, and int overflow simply wraps. For example, h starts at 1 and becomes 1000003 after
     * the first multiply, before availables' hash is XORed in. The result is cached, so it assumes
     * the nested lists are not changed after construction.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= availables.hashCode();
        h *= 1000003;
        h ^= goods_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a Data from the reply by delegating each alias to its own Mapper. It holds one child
     * Mapper per alias and reuses them for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Availables.Mapper availablesFieldMapper = new Availables.Mapper();

      final Goods_list.Mapper goods_listFieldMapper = new Goods_list.Mapper();

      /**
       * Reads availables and then goods_list through readObject with the matching $responseFields
       * entry. Each ObjectReader callback forwards the nested reader to the stored child Mapper.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Availables availables = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Availables>() {
          @Override
          public Availables read(ResponseReader reader) {
            return availablesFieldMapper.map(reader);
          }
        });
        final Goods_list goods_list = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Goods_list>() {
          @Override
          public Goods_list read(ResponseReader reader) {
            return goods_listFieldMapper.map(reader);
          }
        });
        // The constructor's null checks run here, so a null object read for either alias stops
        // mapping with an exception.
        return new Data(availables, goods_list);
      }
    }
  }

  /**
   * Filter options for the default category list: a total count, the price distribution, the
   * category tree, ages, colors and property counts. Every field is required. The constructor
   * rejects null for each reference, and total_count is a primitive int.
   */
  public static class Availables {
    /**
     * Seven entries, none marked optional. Their positions (0 __typename through 6
     * properties_distribution) are used directly by the marshaller and Mapper, so the two must
     * change together with this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList()),
      ResponseField.forObject("price_distribution", "price_distribution", null, false, Collections.emptyList()),
      ResponseField.forList("available_display_category_list", "available_display_category_list", null, false, Collections.emptyList()),
      ResponseField.forList("available_age_list", "available_age_list", null, false, Collections.emptyList()),
      ResponseField.forList("available_color_list", "available_color_list", null, false, Collections.emptyList()),
      ResponseField.forObject("properties_distribution", "properties_distribution", null, false, Collections.emptyList())
    };

    final String __typename;

    final int total_count;

    final Price_distribution price_distribution;

    final List<Available_display_category_list> available_display_category_list;

    final List<String> available_age_list;

    final List<Available_color_list> available_color_list;

    final Properties_distribution properties_distribution;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the lists it receives without copying them. The cached hashCode and toString
     * therefore assume those lists are not modified after construction.
     */
    public Availables(String __typename, int total_count, Price_distribution price_distribution,
        List<Available_display_category_list> available_display_category_list,
        List<String> available_age_list, List<Available_color_list> available_color_list,
        Properties_distribution properties_distribution) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_count = total_count;
      this.price_distribution = Utils.checkNotNull(price_distribution, "price_distribution == null");
      this.available_display_category_list = Utils.checkNotNull(available_display_category_list, "available_display_category_list == null");
      this.available_age_list = Utils.checkNotNull(available_age_list, "available_age_list == null");
      this.available_color_list = Utils.checkNotNull(available_color_list, "available_color_list == null");
      this.properties_distribution = Utils.checkNotNull(properties_distribution, "properties_distribution == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 상품 총 개수
     */
    public int total_count() {
      return this.total_count;
    }

    /**
     * 가격분포 정보
     */
    public Price_distribution price_distribution() {
      return this.price_distribution;
    }

    /**
     * 선택가능한 세부카테고리 정보
     */
    public List<Available_display_category_list> available_display_category_list() {
      return this.available_display_category_list;
    }

    /**
     * 선택가능한 타겟연령 정보
     */
    public List<String> available_age_list() {
      return this.available_age_list;
    }

    /**
     * 선택가능한 색상 정보
     */
    public List<Available_color_list> available_color_list() {
      return this.available_color_list;
    }

    /**
     * 속성분포 정보
     */
    public Properties_distribution properties_distribution() {
      return this.properties_distribution;
    }

    /**
     * Writes fields in $responseFields order. Object fields delegate to nested marshallers, and
     * each list gets a ListWriter that casts its raw items back to the element type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_count);
          writer.writeObject($responseFields[2], price_distribution.marshaller());
          // The ListWriter receives an untyped List, so each item is cast back to
          // Available_display_category_list before its marshaller is used. A list holding another
          // type would fail with ClassCastException.
          writer.writeList($responseFields[3], available_display_category_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Available_display_category_list) item).marshaller());
              }
            }
          });
          // Age values are plain strings, so each item is written directly with no nested
          // marshaller.
          writer.writeList($responseFields[4], available_age_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[5], available_color_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Available_color_list) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], properties_distribution.marshaller());
        }
      };
    }

    /**
     * Includes every field, and nested values contribute their own cached strings, so the text can
     * grow large for long category trees.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Availables{"
          + "__typename=" + __typename + ", "
          + "total_count=" + total_count + ", "
          + "price_distribution=" + price_distribution + ", "
          + "available_display_category_list=" + available_display_category_list + ", "
          + "available_age_list=" + available_age_list + ", "
          + "available_color_list=" + available_color_list + ", "
          + "properties_distribution=" + properties_distribution
          + "}";
      }
      return $toString;
    }

    /**
     * A primitive total_count is compared with ==, and every reference field with equals. Null
     * checks are not needed because the constructor rejects null for all of them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Availables) {
        Availables that = (Availables) o;
        return this.__typename.equals(that.__typename)
         && this.total_count == that.total_count
         && this.price_distribution.equals(that.price_distribution)
         && this.available_display_category_list.equals(that.available_display_category_list)
         && this.available_age_list.equals(that.available_age_list)
         && this.available_color_list.equals(that.available_color_list)
         && this.properties_distribution.equals(that.properties_distribution);
      }
      return false;
    }

    /**
     * Same fold as Data.hashCode, over seven fields. total_count is XORed in directly, so a count
     * of 0 leaves the running product unchanged at that step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_count;
        h *= 1000003;
        h ^= price_distribution.hashCode();
        h *= 1000003;
        h ^= available_display_category_list.hashCode();
        h *= 1000003;
        h ^= available_age_list.hashCode();
        h *= 1000003;
        h ^= available_color_list.hashCode();
        h *= 1000003;
        h ^= properties_distribution.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child Mapper for each nested object or object-list field. Age strings need none,
     * because they are read as plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Availables> {
      final Price_distribution.Mapper price_distributionFieldMapper = new Price_distribution.Mapper();

      final Available_display_category_list.Mapper available_display_category_listFieldMapper = new Available_display_category_list.Mapper();

      final Available_color_list.Mapper available_color_listFieldMapper = new Available_color_list.Mapper();

      final Properties_distribution.Mapper properties_distributionFieldMapper = new Properties_distribution.Mapper();

      /**
       * Reads the fields in array order. Each list element is read by an ObjectReader that
       * forwards to the shared child Mapper, so all elements of one list use the same Mapper
       * instance.
       */
      @Override
      public Availables map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value returned by readInt is stored in a primitive int, so the field must be present
        // as a number. The schema entry is marked non-optional.
        final int total_count = reader.readInt($responseFields[1]);
        final Price_distribution price_distribution = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Price_distribution>() {
          @Override
          public Price_distribution read(ResponseReader reader) {
            return price_distributionFieldMapper.map(reader);
          }
        });
        // Two callbacks are nested: the ListReader is called once per element, and its
        // ObjectReader then maps that element's fields with the child Mapper.
        final List<Available_display_category_list> available_display_category_list = reader.readList($responseFields[3], new ResponseReader.ListReader<Available_display_category_list>() {
          @Override
          public Available_display_category_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Available_display_category_list>() {
              @Override
              public Available_display_category_list read(ResponseReader reader) {
                return available_display_category_listFieldMapper.map(reader);
              }
            });
          }
        });
        // Each element is read as a string directly, with no object reader.
        final List<String> available_age_list = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<Available_color_list> available_color_list = reader.readList($responseFields[5], new ResponseReader.ListReader<Available_color_list>() {
          @Override
          public Available_color_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Available_color_list>() {
              @Override
              public Available_color_list read(ResponseReader reader) {
                return available_color_listFieldMapper.map(reader);
              }
            });
          }
        });
        final Properties_distribution properties_distribution = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Properties_distribution>() {
          @Override
          public Properties_distribution read(ResponseReader reader) {
            return properties_distributionFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor. All five references are then checked for
        // null.
        return new Availables(__typename, total_count, price_distribution, available_display_category_list, available_age_list, available_color_list, properties_distribution);
      }
    }
  }

  /**
   * 가격분포 정보
   */
  public static class Price_distribution {
    /**
     * Five required fields. interval, min and max are ints read by position, and count_list is a
     * list of ints at index 4.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("interval", "interval", null, false, Collections.emptyList()),
      ResponseField.forInt("min", "min", null, false, Collections.emptyList()),
      ResponseField.forInt("max", "max", null, false, Collections.emptyList()),
      ResponseField.forList("count_list", "count_list", null, false, Collections.emptyList())
    };

    final String __typename;

    final int interval;

    final int min;

    final int max;

    final List<Integer> count_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three ints are stored as given. The constructor does not check their relationship, for
     * example that min is not above max.
     */
    public Price_distribution(String __typename, int interval, int min, int max,
        List<Integer> count_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.interval = interval;
      this.min = min;
      this.max = max;
      this.count_list = Utils.checkNotNull(count_list, "count_list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 가격대 구간
     */
    public int interval() {
      return this.interval;
    }

    /**
     * 최소 가격
     */
    public int min() {
      return this.min;
    }

    /**
     * 최대 가격
     */
    public int max() {
      return this.max;
    }

    /**
     * 구간별 상품개수
     */
    public List<Integer> count_list() {
      return this.count_list;
    }

    /**
     * Writes __typename, interval, min and max, and then the count list. Each list item is cast
     * back to Integer before writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], interval);
          writer.writeInt($responseFields[2], min);
          writer.writeInt($responseFields[3], max);
          writer.writeList($responseFields[4], count_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Casting to Integer requires count_list to hold Integer objects, which the Mapper
                // produces through readInt.
                listItemWriter.writeInt((Integer) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price_distribution{"
          + "__typename=" + __typename + ", "
          + "interval=" + interval + ", "
          + "min=" + min + ", "
          + "max=" + max + ", "
          + "count_list=" + count_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price_distribution) {
        Price_distribution that = (Price_distribution) o;
        return this.__typename.equals(that.__typename)
         && this.interval == that.interval
         && this.min == that.min
         && this.max == that.max
         && this.count_list.equals(that.count_list);
      }
      return false;
    }

    /**
     * Folds the three ints directly by XOR. For example, interval = 1000 flips the bits of 1000
     * into the product before the next multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= interval;
        h *= 1000003;
        h ^= min;
        h *= 1000003;
        h ^= max;
        h *= 1000003;
        h ^= count_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four scalars in order, then the int list element by element through readInt.
     */
    public static final class Mapper implements ResponseFieldMapper<Price_distribution> {
      @Override
      public Price_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int interval = reader.readInt($responseFields[1]);
        final int min = reader.readInt($responseFields[2]);
        final int max = reader.readInt($responseFields[3]);
        // Each element comes back as an Integer, so the list may in principle hold nulls. Only the
        // list reference itself is checked in the constructor.
        final List<Integer> count_list = reader.readList($responseFields[4], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new Price_distribution(__typename, interval, min, max, count_list);
      }
    }
  }

  /**
   * Top level of the three-level category tree. id is an ID custom scalar held as a String, and
   * the boolean properties flag is unrelated to the properties input object in Variables.
   */
  public static class Available_display_category_list {
    /**
     * The id entry is a custom-type field tagged CustomType.ID. Marshaller and Mapper cast it to
     * ResponseField.CustomTypeField, which only works while it stays built with forCustomType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.emptyList()),
      ResponseField.forList("sub_category_list", "sub_category_list", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final boolean properties;

    final List<Sub_category_list> sub_category_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id, name and the child list must be non-null. The boolean flag has no null
     * state.
     */
    public Available_display_category_list(String __typename, String id, String name,
        boolean properties, List<Sub_category_list> sub_category_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = properties;
      this.sub_category_list = Utils.checkNotNull(sub_category_list, "sub_category_list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public boolean properties() {
      return this.properties;
    }

    /**
     * 하위 카테고리 정보
     */
    public List<Sub_category_list> sub_category_list() {
      return this.sub_category_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs the CustomTypeField form of the entry, so the cast relies on index 1
          // being built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], properties);
          writer.writeList($responseFields[4], sub_category_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Sub_category_list) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Available_display_category_list{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "properties=" + properties + ", "
          + "sub_category_list=" + sub_category_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Available_display_category_list) {
        Available_display_category_list that = (Available_display_category_list) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.properties == that.properties
         && this.sub_category_list.equals(that.sub_category_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A primitive boolean is boxed for hashing, so true adds 1231 and false adds 1237 through
        // the XOR.
        h ^= Boolean.valueOf(properties).hashCode();
        h *= 1000003;
        h ^= sub_category_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Mapper for the second level, reused for every child in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Available_display_category_list> {
      final Sub_category_list.Mapper sub_category_listFieldMapper = new Sub_category_list.Mapper();

      @Override
      public Available_display_category_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast requires the ID scalar to be read as a
        // String. Any other representation would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final boolean properties = reader.readBoolean($responseFields[3]);
        final List<Sub_category_list> sub_category_list = reader.readList($responseFields[4], new ResponseReader.ListReader<Sub_category_list>() {
          @Override
          public Sub_category_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sub_category_list>() {
              @Override
              public Sub_category_list read(ResponseReader reader) {
                return sub_category_listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Available_display_category_list(__typename, id, name, properties, sub_category_list);
      }
    }
  }

  /**
   * Second level of the category tree. It adds the multiple flag and its own child list of
   * Sub_category_list1 items, which form the third and last level.
   */
  public static class Sub_category_list {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("multiple", "multiple", null, false, Collections.emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.emptyList()),
      ResponseField.forList("sub_category_list", "sub_category_list", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final boolean multiple;

    final boolean properties;

    /**
     * Same response name as the top level's child list but a different element type,
     * Sub_category_list1, so the two levels can never be mixed up at compile time.
     */
    final List<Sub_category_list1> sub_category_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sub_category_list(String __typename, String id, String name, boolean multiple,
        boolean properties, List<Sub_category_list1> sub_category_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.multiple = multiple;
      this.properties = properties;
      this.sub_category_list = Utils.checkNotNull(sub_category_list, "sub_category_list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public boolean multiple() {
      return this.multiple;
    }

    public boolean properties() {
      return this.properties;
    }

    /**
     * 하위 카테고리 정보
     */
    public List<Sub_category_list1> sub_category_list() {
      return this.sub_category_list;
    }

    /**
     * Same write pattern as the top level, with multiple written before properties and the child
     * list last, following the six-entry array.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], multiple);
          writer.writeBoolean($responseFields[4], properties);
          writer.writeList($responseFields[5], sub_category_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Sub_category_list1) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sub_category_list{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "multiple=" + multiple + ", "
          + "properties=" + properties + ", "
          + "sub_category_list=" + sub_category_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sub_category_list) {
        Sub_category_list that = (Sub_category_list) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.multiple == that.multiple
         && this.properties == that.properties
         && this.sub_category_list.equals(that.sub_category_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(multiple).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(properties).hashCode();
        h *= 1000003;
        h ^= sub_category_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sub_category_list> {
      /**
       * Third-level Mapper, shared across every child in the list.
       */
      final Sub_category_list1.Mapper sub_category_list1FieldMapper = new Sub_category_list1.Mapper();

      @Override
      public Sub_category_list map(ResponseReader reader) {
        // Reads six fields by position. Index 3 is multiple and index 4 is properties, both
        // non-optional booleans.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final boolean multiple = reader.readBoolean($responseFields[3]);
        final boolean properties = reader.readBoolean($responseFields[4]);
        final List<Sub_category_list1> sub_category_list = reader.readList($responseFields[5], new ResponseReader.ListReader<Sub_category_list1>() {
          @Override
          public Sub_category_list1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sub_category_list1>() {
              @Override
              public Sub_category_list1 read(ResponseReader reader) {
                return sub_category_list1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Sub_category_list(__typename, id, name, multiple, properties, sub_category_list);
      }
    }
  }

  /**
   * Leaf of the category tree: the same scalars as Sub_category_list, but no child list, matching
   * the two nested sub_category_list selections in the query text.
   */
  public static class Sub_category_list1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("multiple", "multiple", null, false, Collections.emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final boolean multiple;

    final boolean properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Three strings are null-checked. The two flags are primitive, so the leaf can never hold a
     * missing flag.
     */
    public Sub_category_list1(String __typename, String id, String name, boolean multiple,
        boolean properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.multiple = multiple;
      this.properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public boolean multiple() {
      return this.multiple;
    }

    public boolean properties() {
      return this.properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], multiple);
          writer.writeBoolean($responseFields[4], properties);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sub_category_list1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "multiple=" + multiple + ", "
          + "properties=" + properties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sub_category_list1) {
        Sub_category_list1 that = (Sub_category_list1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.multiple == that.multiple
         && this.properties == that.properties;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(multiple).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(properties).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child Mapper is needed, because the leaf has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Sub_category_list1> {
      @Override
      public Sub_category_list1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final boolean multiple = reader.readBoolean($responseFields[3]);
        final boolean properties = reader.readBoolean($responseFields[4]);
        return new Sub_category_list1(__typename, id, name, multiple, properties);
      }
    }
  }

  /**
   * One selectable color entry. All four fields are required, and text_color is read as an int,
   * not a string.
   */
  public static class Available_color_list {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList()),
      ResponseField.forInt("text_color", "text_color", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    /**
     * Stored as a plain int. Nothing in this class converts or checks its range, so any int the
     * server sends is kept as is.
     */
    final int text_color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name and image_url must be non-null. text_color needs no check because it is primitive.
     */
    public Available_color_list(String __typename, String name, String image_url, int text_color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.text_color = text_color;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String image_url() {
      return this.image_url;
    }

    /**
     * 글자색상
     */
    public int text_color() {
      return this.text_color;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
          writer.writeInt($responseFields[3], text_color);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Available_color_list{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "text_color=" + text_color
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Available_color_list) {
        Available_color_list that = (Available_color_list) o;
        // Compares the three strings with equals and text_color with ==.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.image_url.equals(that.image_url)
         && this.text_color == that.text_color;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= text_color;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in array order, and the constructor enforces the non-null strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Available_color_list> {
      @Override
      public Available_color_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final int text_color = reader.readInt($responseFields[3]);
        return new Available_color_list(__typename, name, image_url, text_color);
      }
    }
  }

  /**
   * Groups six property lists (length, fit, material, pattern, detail, sleeve_length), each a list
   * of value/count pairs with its own element type. All six lists must be present, though any of
   * them may be empty.
   */
  public static class Properties_distribution {
    /**
     * Indices 1 to 6 follow the order of the selections in the query text. The marshaller and
     * Mapper both read by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("length", "length", null, false, Collections.emptyList()),
      ResponseField.forList("fit", "fit", null, false, Collections.emptyList()),
      ResponseField.forList("material", "material", null, false, Collections.emptyList()),
      ResponseField.forList("pattern", "pattern", null, false, Collections.emptyList()),
      ResponseField.forList("detail", "detail", null, false, Collections.emptyList()),
      ResponseField.forList("sleeve_length", "sleeve_length", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Length> length;

    final List<Fit> fit;

    final List<Material> material;

    final List<Pattern> pattern;

    final List<Detail> detail;

    final List<Sleeve_length> sleeve_length;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each list is checked for null but stored without copying, so the cached hash assumes later
     * code does not modify them.
     */
    public Properties_distribution(String __typename, List<Length> length, List<Fit> fit,
        List<Material> material, List<Pattern> pattern, List<Detail> detail,
        List<Sleeve_length> sleeve_length) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.length = Utils.checkNotNull(length, "length == null");
      this.fit = Utils.checkNotNull(fit, "fit == null");
      this.material = Utils.checkNotNull(material, "material == null");
      this.pattern = Utils.checkNotNull(pattern, "pattern == null");
      this.detail = Utils.checkNotNull(detail, "detail == null");
      this.sleeve_length = Utils.checkNotNull(sleeve_length, "sleeve_length == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 총기장 필터
     */
    public List<Length> length() {
      return this.length;
    }

    /**
     * 핏 필터
     */
    public List<Fit> fit() {
      return this.fit;
    }

    /**
     * 소재 필터
     */
    public List<Material> material() {
      return this.material;
    }

    /**
     * 패턴 필터
     */
    public List<Pattern> pattern() {
      return this.pattern;
    }

    /**
     * 디테일 필터
     */
    public List<Detail> detail() {
      return this.detail;
    }

    /**
     * 소매기장 필터
     */
    public List<Sleeve_length> sleeve_length() {
      return this.sleeve_length;
    }

    /**
     * Six list writes follow __typename, each casting its raw items back to the element type
     * before delegating to that element's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], length, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Length) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], fit, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Fit) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], material, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Material) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], pattern, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Pattern) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Detail) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], sleeve_length, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Sleeve_length) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Properties_distribution{"
          + "__typename=" + __typename + ", "
          + "length=" + length + ", "
          + "fit=" + fit + ", "
          + "material=" + material + ", "
          + "pattern=" + pattern + ", "
          + "detail=" + detail + ", "
          + "sleeve_length=" + sleeve_length
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Properties_distribution) {
        Properties_distribution that = (Properties_distribution) o;
        // Lists are compared with List.equals, so element order matters: the same pairs in a
        // different order make two distributions unequal.
        return this.__typename.equals(that.__typename)
         && this.length.equals(that.length)
         && this.fit.equals(that.fit)
         && this.material.equals(that.material)
         && this.pattern.equals(that.pattern)
         && this.detail.equals(that.detail)
         && this.sleeve_length.equals(that.sleeve_length);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven-step fold in declaration order. An empty list hashes to 1 under the List contract,
      // so empty lists still change the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= length.hashCode();
        h *= 1000003;
        h ^= fit.hashCode();
        h *= 1000003;
        h ^= material.hashCode();
        h *= 1000003;
        h ^= pattern.hashCode();
        h *= 1000003;
        h ^= detail.hashCode();
        h *= 1000003;
        h ^= sleeve_length.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child Mapper for each element type. The six types share a shape but are separate
     * classes, so each needs its own Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Properties_distribution> {
      final Length.Mapper lengthFieldMapper = new Length.Mapper();

      final Fit.Mapper fitFieldMapper = new Fit.Mapper();

      final Material.Mapper materialFieldMapper = new Material.Mapper();

      final Pattern.Mapper patternFieldMapper = new Pattern.Mapper();

      final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      final Sleeve_length.Mapper sleeve_lengthFieldMapper = new Sleeve_length.Mapper();

      /**
       * Reads __typename and then the six lists in array order, each through a ListReader plus
       * ObjectReader that forwards to the matching child Mapper.
       */
      @Override
      public Properties_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Length> length = reader.readList($responseFields[1], new ResponseReader.ListReader<Length>() {
          @Override
          public Length read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Length>() {
              @Override
              public Length read(ResponseReader reader) {
                return lengthFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Fit> fit = reader.readList($responseFields[2], new ResponseReader.ListReader<Fit>() {
          @Override
          public Fit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Fit>() {
              @Override
              public Fit read(ResponseReader reader) {
                return fitFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Material> material = reader.readList($responseFields[3], new ResponseReader.ListReader<Material>() {
          @Override
          public Material read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Material>() {
              @Override
              public Material read(ResponseReader reader) {
                return materialFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Pattern> pattern = reader.readList($responseFields[4], new ResponseReader.ListReader<Pattern>() {
          @Override
          public Pattern read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Pattern>() {
              @Override
              public Pattern read(ResponseReader reader) {
                return patternFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Detail> detail = reader.readList($responseFields[5], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Sleeve_length> sleeve_length = reader.readList($responseFields[6], new ResponseReader.ListReader<Sleeve_length>() {
          @Override
          public Sleeve_length read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sleeve_length>() {
              @Override
              public Sleeve_length read(ResponseReader reader) {
                return sleeve_lengthFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order matches the constructor, which rejects any null list.
        return new Properties_distribution(__typename, length, fit, material, pattern, detail, sleeve_length);
      }
    }
  }

  /**
   * One value/count pair in the length list. Both value and __typename are required, and count is
   * a primitive int.
   */
  public static class Length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * value must be non-null, while count accepts any int, including 0 or negative numbers, with
     * no check.
     */
    public Length(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Length{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Length) {
        Length that = (Length) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    /**
     * For count = 3, the last step XORs 3 into the running product, flipping its two lowest bits
     * before the result is cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, value and count at indices 0, 1 and 2, which must match the array above.
     */
    public static final class Mapper implements ResponseFieldMapper<Length> {
      @Override
      public Length map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Length(__typename, value, count);
      }
    }
  }

  /**
   * Pair type for the fit list. It is identical in shape to Length but a distinct class, so a Fit
   * never equals a Length even with the same fields.
   */
  public static class Fit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fit(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fit{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof Fit limits equality to this type, so equal-looking pairs from other property
      // lists compare unequal.
      if (o instanceof Fit) {
        Fit that = (Fit) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields by position. A missing count fails when the value is stored into the
     * primitive int.
     */
    public static final class Mapper implements ResponseFieldMapper<Fit> {
      @Override
      public Fit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Fit(__typename, value, count);
      }
    }
  }

  /**
   * Pair type for the material list, with the same three required fields as the other property
   * pairs.
   */
  public static class Material {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or value. The Mapper passes through whatever the reader returned,
     * so a null in the reply stops mapping here.
     */
    public Material(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Material{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Material) {
        Material that = (Material) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. Because all three fields are final and non-null, the cached
      // value cannot go stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Material> {
      @Override
      public Material map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Material(__typename, value, count);
      }
    }
  }

  /**
   * Pair type for the pattern list. Its fields, checks and hashing match the other property pairs.
   */
  public static class Pattern {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pattern(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes the three fields in array order through a fresh anonymous marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pattern{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pattern) {
        Pattern that = (Pattern) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless Mapper with no child Mappers. Each call builds a new Pattern from the three
     * fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Pattern> {
      @Override
      public Pattern map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Pattern(__typename, value, count);
      }
    }
  }

  /**
   * Pair type for the detail list, read and written the same way as the other property pairs.
   */
  public static class Detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Detail(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Value equality over all three fields. __typename takes part too, so pairs reported with
      // different type names differ.
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Detail(__typename, value, count);
      }
    }
  }

  /**
   * Pair type for the sleeve_length list, the last of the six property lists.
   */
  public static class Sleeve_length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sleeve_length(String __typename, String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes __typename first, then value, then count, mirroring the Mapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sleeve_length{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sleeve_length) {
        Sleeve_length that = (Sleeve_length) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Last property-pair Mapper. It reads the same three indices as its siblings.
     */
    public static final class Mapper implements ResponseFieldMapper<Sleeve_length> {
      @Override
      public Sleeve_length map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Sleeve_length(__typename, value, count);
      }
    }
  }

  /**
   * One page of filtered goods. end_cursor is the only nullable field. has_next_page, total_count
   * and item_list are required, and item_list may still be empty.
   */
  public static class Goods_list {
    /**
     * end_cursor is the only entry here marked optional (true). The other four are non-optional,
     * so only end_cursor may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("end_cursor", "end_cursor", null, true, Collections.emptyList()),
      ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList()),
      ResponseField.forList("item_list", "item_list", null, false, Collections.emptyList())
    };

    final String __typename;

    final String end_cursor;

    final boolean has_next_page;

    final int total_count;

    final List<Item_list> item_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Goods_list(String __typename, String end_cursor, boolean has_next_page, int total_count,
        List<Item_list> item_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not null-checked, matching its optional entry in the array. Every other reference field
      // here is checked.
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

    /**
     * 상품 총 개수
     */
    public int total_count() {
      return this.total_count;
    }

    /**
     * 아이템 목록
     */
    public List<Item_list> item_list() {
      return this.item_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes end_cursor even when null, and then the item list, whose ListWriter casts each
          // raw item back to Item_list.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], end_cursor);
          writer.writeBoolean($responseFields[2], has_next_page);
          writer.writeInt($responseFields[3], total_count);
          writer.writeList($responseFields[4], item_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Item_list) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Goods_list{"
          + "__typename=" + __typename + ", "
          + "end_cursor=" + end_cursor + ", "
          + "has_next_page=" + has_next_page + ", "
          + "total_count=" + total_count + ", "
          + "item_list=" + item_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Goods_list) {
        Goods_list that = (Goods_list) o;
        // end_cursor is compared null-safely: two nulls are equal, and a null against any string
        // is unequal.
        return this.__typename.equals(that.__typename)
         && ((this.end_cursor == null) ? (that.end_cursor == null) : this.end_cursor.equals(that.end_cursor))
         && this.has_next_page == that.has_next_page
         && this.total_count == that.total_count
         && this.item_list.equals(that.item_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null end_cursor contributes 0 to the XOR, so that step only multiplies the running
        // value.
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
     * Holds the single Item_list Mapper, reused for every element of the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Goods_list> {
      final Item_list.Mapper item_listFieldMapper = new Item_list.Mapper();

      @Override
      public Goods_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readString may return null here because the field is optional, and the constructor
        // accepts it.
        final String end_cursor = reader.readString($responseFields[1]);
        final boolean has_next_page = reader.readBoolean($responseFields[2]);
        final int total_count = reader.readInt($responseFields[3]);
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
        return new Goods_list(__typename, end_cursor, has_next_page, total_count, item_list);
      }
    }
  }

  /**
   * One product entry in the goods page. Fields marked optional in the array (browsing_type,
   * shop_product_no, catalog_product_id, log, aid, webp_image_url, discount_info) may be null, and
   * every other reference field is null-checked in the constructor.
   */
  public static class Item_list {
    /**
     * Twenty-six entries, at indices 0 to 25. The marshaller and Mapper address every field by
     * these literal indices, so inserting or removing an entry means renumbering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("browsing_type", "browsing_type", null, true, Collections.emptyList()),
      ResponseField.forCustomType("shop_id", "shop_id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("shop_product_no", "shop_product_no", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("catalog_product_id", "catalog_product_id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("product_url", "product_url", null, false, Collections.emptyList()),
      ResponseField.forInt("price", "price", null, false, Collections.emptyList()),
      ResponseField.forInt("final_price", "final_price", null, false, Collections.emptyList()),
      ResponseField.forInt("max_price", "max_price", null, false, Collections.emptyList()),
      ResponseField.forInt("discount_rate", "discount_rate", null, false, Collections.emptyList()),
      ResponseField.forBoolean("has_coupon", "has_coupon", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_zpay_discount", "is_zpay_discount", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_zonly", "is_zonly", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_brand", "is_brand", null, false, Collections.emptyList()),
      ResponseField.forBoolean("free_shipping", "free_shipping", null, false, Collections.emptyList()),
      ResponseField.forBoolean("zpay", "zpay", null, false, Collections.emptyList()),
      ResponseField.forString("log", "log", null, true, Collections.emptyList()),
      ResponseField.forString("aid", "aid", null, true, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList()),
      ResponseField.forString("webp_image_url", "webp_image_url", null, true, Collections.emptyList()),
      ResponseField.forInt("image_width", "image_width", null, false, Collections.emptyList()),
      ResponseField.forInt("image_height", "image_height", null, false, Collections.emptyList()),
      ResponseField.forString("shop_main_domain", "shop_main_domain", null, false, Collections.emptyList()),
      ResponseField.forBoolean("similar_search", "similar_search", null, false, Collections.emptyList()),
      ResponseField.forObject("discount_info", "discount_info", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Held as the BrowsingType2 enum, though the reply carries a string. The Mapper converts on
     * read and the marshaller converts back through rawValue().
     */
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
     * Null checks cover __typename, shop_id, title, product_url, image_url and shop_main_domain.
     * The optional references are stored as given, and every numeric or boolean argument is
     * primitive.
     */
    public Item_list(String __typename, BrowsingType2 browsing_type, String shop_id,
        String shop_product_no, String catalog_product_id, String title, String product_url,
        int price, int final_price, int max_price, int discount_rate, boolean has_coupon,
        boolean is_zpay_discount, boolean is_zonly, boolean is_brand, boolean free_shipping,
        boolean zpay, String log, String aid, String image_url, String webp_image_url,
        int image_width, int image_height, String shop_main_domain, boolean similar_search,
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

    /**
     * 브라우징 형태
     */
    public BrowsingType2 browsing_type() {
      return this.browsing_type;
    }

    /**
     * 상점인덱스
     */
    public String shop_id() {
      return this.shop_id;
    }

    /**
     * 상점 상품번호
     */
    public String shop_product_no() {
      return this.shop_product_no;
    }

    /**
     * 카탈로그 상품번호
     */
    public String catalog_product_id() {
      return this.catalog_product_id;
    }

    /**
     * 상품명
     */
    public String title() {
      return this.title;
    }

    /**
     * 상품 URL
     */
    public String product_url() {
      return this.product_url;
    }

    /**
     * 판매가격
     */
    public int price() {
      return this.price;
    }

    /**
     * 최종 판매가격
     */
    public int final_price() {
      return this.final_price;
    }

    /**
     * 정상가격
     */
    public int max_price() {
      return this.max_price;
    }

    /**
     * 할인율
     */
    public int discount_rate() {
      return this.discount_rate;
    }

    /**
     * 쿠폰 있는 아이템
     */
    public boolean has_coupon() {
      return this.has_coupon;
    }

    public boolean is_zpay_discount() {
      return this.is_zpay_discount;
    }

    /**
     * 제트온리 아이템
     */
    public boolean is_zonly() {
      return this.is_zonly;
    }

    /**
     * 브랜드 아이템
     */
    public boolean is_brand() {
      return this.is_brand;
    }

    /**
     * 무료배송 여부
     */
    public boolean free_shipping() {
      return this.free_shipping;
    }

    /**
     * z페이 여부
     */
    public boolean zpay() {
      return this.zpay;
    }

    /**
     * 로그파라미터(item)
     */
    public String log() {
      return this.log;
    }

    /**
     * aid(item)
     */
    public String aid() {
      return this.aid;
    }

    /**
     * 상품 이미지 URL
     */
    public String image_url() {
      return this.image_url;
    }

    /**
     * WEBP 상품 이미지 URL
     */
    public String webp_image_url() {
      return this.webp_image_url;
    }

    /**
     * 상품 이미지 가로크기
     */
    public int image_width() {
      return this.image_width;
    }

    /**
     * 상품 이미지 세로크기
     */
    public int image_height() {
      return this.image_height;
    }

    /**
     * 상점 기본 도메인.
     */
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
     * Writes all twenty-six fields by index. Optional references are written as null when absent,
     * and discount_info is only asked for its marshaller when it is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null enum is written as a null string, otherwise as its raw value, mirroring the
          // Mapper's conversion.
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
          // The null guard is needed because discount_info is optional. Calling marshaller() on a
          // null reference would throw.
          writer.writeObject($responseFields[25], discount_info != null ? discount_info.marshaller() : null);
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item_list) {
        Item_list that = (Item_list) o;
        // Required fields are compared directly, and each optional field through the null-safe
        // form, where two nulls count as equal.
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

    @Override
    public int hashCode() {
      // Twenty-six folds in declaration order. Null optional fields add 0, and each boolean adds
      // 1231 or 1237 depending on its value.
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

    /**
     * Holds the discount_info Mapper, used only when that nested object is present in the reply.
     */
    public static final class Mapper implements ResponseFieldMapper<Item_list> {
      final Discount_info.Mapper discount_infoFieldMapper = new Discount_info.Mapper();

      @Override
      public Item_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BrowsingType2 browsing_type;
        // The raw string is read first so that a null can skip the enum conversion. safeValueOf is
        // only called on a non-null string.
        String browsing_typeStr = reader.readString($responseFields[1]);
        browsing_type = browsing_typeStr != null ? BrowsingType2.safeValueOf(browsing_typeStr) : null;
        // The cast requires shop_id's ID scalar to be read as a String. shop_product_no and
        // catalog_product_id below are cast the same way but may be null.
        final String shop_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String shop_product_no = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String catalog_product_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String product_url = reader.readString($responseFields[6]);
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
        // discount_info is optional, so this read may produce null without the ObjectReader being
        // used. The constructor accepts that null.
        final Discount_info discount_info = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Discount_info>() {
          @Override
          public Discount_info read(ResponseReader reader) {
            return discount_infoFieldMapper.map(reader);
          }
        });
        // Twenty-six positional arguments in constructor order. Several neighbours share a type,
        // such as the four int prices and the six booleans, so a swap would compile silently.
        return new Item_list(__typename, browsing_type, shop_id, shop_product_no, catalog_product_id, title, product_url, price, final_price, max_price, discount_rate, has_coupon, is_zpay_discount, is_zonly, is_brand, free_shipping, zpay, log, aid, image_url, webp_image_url, image_width, image_height, shop_main_domain, similar_search, discount_info);
      }
    }
  }

  /**
   * Optional discount badge for one item. Only __typename is required, and image_url, title and
   * color may each be null.
   */
  public static class Discount_info {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.emptyList())
    };

    final String __typename;

    final String image_url;

    final String title;

    final String color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other three strings are stored as they arrive, including
     * null.
     */
    public Discount_info(String __typename, String image_url, String title, String color) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Discount_info) {
        Discount_info that = (Discount_info) o;
        // Each optional string is compared null-safely, so two badges with all three fields null
        // but the same __typename are equal.
        return this.__typename.equals(that.__typename)
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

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
     * Reads the four strings by position. The last three may come back null because their entries
     * are marked optional.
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
