/*
 * Builds one GraphQL query that asks for a searched goods list's total count and how its items
 * spread over price, display category, age, color and six property groups, and turns the reply
 * into immutable value objects. Callers set optional filters on Builder, whose build() passes them
 * to the query constructor. Variables then keeps only the defined filters, both as an ordered
 * name-to-value map and as a marshaller that writes them into the request. After the request,
 * Data.Mapper walks each nested class's $responseFields table to read the reply into
 * Searched_goods_list and its children. Each reply class can also write itself back through its
 * marshaller, and each caches its toString and hashCode.
 */
package com.dordedor.zigzag.graphql.api;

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
 * Both result type parameters are Data, because wrapData hands back the parsed Data unchanged; the
 * variables type is the nested Variables. An instance holds nothing but its Variables, which are
 * fixed at construction, and its other methods return constants or fresh mappers.
 */
public final class GetSearchDistributionsQuery implements Query<GetSearchDistributionsQuery.Data, GetSearchDistributionsQuery.Data, GetSearchDistributionsQuery.Variables> {
  /**
   * Fixed id string handed to the runtime by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is unless it is replaced as
   * well.
   */
  public static final String OPERATION_ID = "bdb03599941c060d56ecd0a913c4214ed4fa5c3d403c72dd4d15e3378bc510cf";

  /**
   * Declares fourteen variables and marks none of them non-null, so under the GraphQL rules any
   * subset may be supplied; the list variables take non-null string items. Each selection set here
   * must line up with the $responseFields table of the matching nested class. A field added to
   * this text without a ResponseField entry and a read step in that class's Mapper is fetched but
   * never stored. The title_query argument is fed from $titleQuery, while every other argument
   * reuses its own name for its variable.
   */
  public static final String QUERY_DOCUMENT = "query GetSearchDistributions($titleQuery: String, $limit_count: Int, $after: String, $order: SearchedGoodsOrderType, $min_price: Int, $max_price: Int, $display_category_id_list: [String!], $purchase_age_list: [String!], $color_list: [String!], $properties: SearchedGoodsPropertiesInput, $only_zpay: Boolean, $only_brand: Boolean, $only_free_shipping: Boolean, $filter_id_list: [String!]) {\n"
      + "  searched_goods_list(title_query: $titleQuery, limit_count: $limit_count, after: $after, order: $order, min_price: $min_price, max_price: $max_price, display_category_id_list: $display_category_id_list, purchase_age_list: $purchase_age_list, color_list: $color_list, properties: $properties, only_zpay: $only_zpay, only_free_shipping: $only_free_shipping, only_brand: $only_brand, filter_id_list: $filter_id_list) {\n"
      + "    __typename\n"
      + "    total_count\n"
      + "    price_distribution {\n"
      + "      __typename\n"
      + "      interval\n"
      + "      min\n"
      + "      max\n"
      + "      count_list\n"
      + "    }\n"
      + "    display_category_distribution {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      count\n"
      + "    }\n"
      + "    age_distribution {\n"
      + "      __typename\n"
      + "      age\n"
      + "      count\n"
      + "    }\n"
      + "    color_distribution {\n"
      + "      __typename\n"
      + "      name\n"
      + "      count\n"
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
      + "}";

  /**
   * One shared instance whose name() returns a constant, so name() on every query object gives
   * back this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSearchDistributions";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object and the same value map.
   */
  private final Variables variables;

  /**
   * Parameters are positional and several share a type, such as the three Input<Boolean> flags and
   * the four Input<List<String>> lists. A call that swaps two of them still compiles and sends
   * each value under the other's name, so Builder.build must keep this exact order. Each argument
   * must be an Input object, but it may be Input.absent().
   */
  public GetSearchDistributionsQuery(Input<String> titleQuery,
      Input<Integer> limit_count, Input<String> after,
      Input<SearchedGoodsOrderType> order, Input<Integer> min_price,
      Input<Integer> max_price, Input<List<String>> display_category_id_list,
      Input<List<String>> purchase_age_list, Input<List<String>> color_list,
      Input<SearchedGoodsPropertiesInput> properties, Input<Boolean> only_zpay,
      Input<Boolean> only_brand, Input<Boolean> only_free_shipping,
      Input<List<String>> filter_id_list) {
    // Each check throws as soon as it meets a null Input and puts the parameter name in the
    // message. A query is therefore never built with an empty slot, which lets Variables read
    // .defined on every field without a guard.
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
    Utils.checkNotNull(only_brand, "only_brand == null");
    Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
    Utils.checkNotNull(filter_id_list, "filter_id_list == null");
    // Variables fills its value map inside its own constructor, so the choice of which variables
    // are sent is settled at this point and cannot change later.
    variables = new Variables(titleQuery, limit_count, after, order, min_price, max_price, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_brand, only_free_shipping, filter_id_list);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The same constant text is returned for every instance; the variables travel separately,
    // through variables().
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call makes a new Data.Mapper with its own tree of child mappers. Those mappers keep no
    // per-reply state; they only fix which reader code runs for each field.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Returns its argument as is, because the parsed Data already is the result type named in the
    // class header; nothing is converted or copied.
    return data;
  }

  @Override
  public OperationName name() {
    // Always the shared OPERATION_NAME object, never a new one.
    return OPERATION_NAME;
  }

  /**
   * Every variable in a new Builder starts as Input.absent(), so build() with no setter calls
   * gives a query whose value map is empty and whose marshaller writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and without locking: each setter overwrites one field and returns this for chaining,
   * and a later call for the same variable replaces an earlier one. Each variable has a plain
   * setter, which wraps its argument with Input.fromNullable and accepts null, and an ...Input
   * setter, which stores the given Input as is but throws on a null Input. Passing Input.absent()
   * to the Input form returns a variable to its starting state, so it is left out of the request
   * again.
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

    private Input<Boolean> only_brand = Input.absent();

    private Input<Boolean> only_free_shipping = Input.absent();

    private Input<List<String>> filter_id_list = Input.absent();

    Builder() {
    }

    /**
     * The text is neither trimmed nor checked, so an empty or blank string is stored and sent like
     * any other value.
     */
    public Builder titleQuery(String titleQuery) {
      this.titleQuery = Input.fromNullable(titleQuery);
      return this;
    }

    public Builder titleQueryInput(Input<String> titleQuery) {
      this.titleQuery = Utils.checkNotNull(titleQuery, "titleQuery == null");
      return this;
    }

    /**
     * No range check is made, so zero or a negative count reaches the server exactly as given;
     * this class never reads the value back.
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
     * Taken as is and never checked for form. The reply selected by this query contains no field
     * that could supply a value for it, so callers must get it elsewhere.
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
     * Stores the enum constant itself. Variables later keeps the constant in its value map, while
     * the marshaller sends the constant's rawValue() string.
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
     * Neither price setter looks at the other, so a min_price above max_price, or a negative
     * bound, is stored and sent unchanged.
     */
    public Builder min_price(Integer min_price) {
      this.min_price = Input.fromNullable(min_price);
      return this;
    }

    public Builder min_priceInput(Input<Integer> min_price) {
      this.min_price = Utils.checkNotNull(min_price, "min_price == null");
      return this;
    }

    /**
     * The same rules as min_price hold here: no bound and no ordering check happens on this side.
     */
    public Builder max_price(Integer max_price) {
      this.max_price = Input.fromNullable(max_price);
      return this;
    }

    public Builder max_priceInput(Input<Integer> max_price) {
      this.max_price = Utils.checkNotNull(max_price, "max_price == null");
      return this;
    }

    /**
     * The list itself is wrapped, not its items; the marshaller walks it later and writes each
     * item as a string, so the order given here is the order sent. An empty list is kept and
     * written as a list with no items, which differs from leaving the variable out.
     */
    public Builder display_category_id_list(List<String> display_category_id_list) {
      this.display_category_id_list = Input.fromNullable(display_category_id_list);
      return this;
    }

    public Builder display_category_id_listInput(Input<List<String>> display_category_id_list) {
      this.display_category_id_list = Utils.checkNotNull(display_category_id_list, "display_category_id_list == null");
      return this;
    }

    /**
     * Duplicate items are neither removed nor reported; the marshaller writes each copy in turn.
     */
    public Builder purchase_age_list(List<String> purchase_age_list) {
      this.purchase_age_list = Input.fromNullable(purchase_age_list);
      return this;
    }

    public Builder purchase_age_listInput(Input<List<String>> purchase_age_list) {
      this.purchase_age_list = Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
      return this;
    }

    /**
     * Items are plain strings and none of them is checked against any known set of colors before
     * sending.
     */
    public Builder color_list(List<String> color_list) {
      this.color_list = Input.fromNullable(color_list);
      return this;
    }

    public Builder color_listInput(Input<List<String>> color_list) {
      this.color_list = Utils.checkNotNull(color_list, "color_list == null");
      return this;
    }

    /**
     * The object is flattened by calling its own marshaller() while the request is written, so its
     * fields are read at that moment and not at this call.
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
     * Boxed Boolean, so the plain setter accepts null as well as true or false, and the marshaller
     * writes whatever the Input holds.
     */
    public Builder only_zpay(Boolean only_zpay) {
      this.only_zpay = Input.fromNullable(only_zpay);
      return this;
    }

    public Builder only_zpayInput(Input<Boolean> only_zpay) {
      this.only_zpay = Utils.checkNotNull(only_zpay, "only_zpay == null");
      return this;
    }

    /**
     * Its field sits before only_free_shipping in the constructor, the value map and the
     * marshaller, although the query text passes only_free_shipping first; each order is kept on
     * its own.
     */
    public Builder only_brand(Boolean only_brand) {
      this.only_brand = Input.fromNullable(only_brand);
      return this;
    }

    public Builder only_brandInput(Input<Boolean> only_brand) {
      this.only_brand = Utils.checkNotNull(only_brand, "only_brand == null");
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
     * Last of the fourteen variables. It is also the last key put into the value map and the last
     * one the marshaller writes.
     */
    public Builder filter_id_list(List<String> filter_id_list) {
      this.filter_id_list = Input.fromNullable(filter_id_list);
      return this;
    }

    public Builder filter_id_listInput(Input<List<String>> filter_id_list) {
      this.filter_id_list = Utils.checkNotNull(filter_id_list, "filter_id_list == null");
      return this;
    }

    /**
     * Reads the fields at call time, so a Builder can be changed and built again; each build makes
     * a new query with a new Variables.
     */
    public GetSearchDistributionsQuery build() {
      return new GetSearchDistributionsQuery(titleQuery, limit_count, after, order, min_price, max_price, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_brand, only_free_shipping, filter_id_list);
    }
  }

  /**
   * Immutable holder of the fourteen inputs plus two views derived from them: valueMap() for code
   * that wants plain name-to-value pairs, and marshaller() for writing the request. Both views
   * include exactly the variables whose Input is defined, under the same names and in the same
   * order.
   */
  public static final class Variables extends Operation.Variables {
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

    private final Input<Boolean> only_brand;

    private final Input<Boolean> only_free_shipping;

    private final Input<List<String>> filter_id_list;

    /**
     * LinkedHashMap keeps keys in put order, and that order follows the constructor's checks, not
     * the order in which setters were called. Marked transient, so default Java serialization
     * skips it; the Input fields hold the same data.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without checks: it relies on the outer constructor having rejected null
     * Inputs, since a null here would fail on the first .defined read below.
     */
    Variables(Input<String> titleQuery, Input<Integer> limit_count,
        Input<String> after, Input<SearchedGoodsOrderType> order,
        Input<Integer> min_price, Input<Integer> max_price,
        Input<List<String>> display_category_id_list,
        Input<List<String>> purchase_age_list, Input<List<String>> color_list,
        Input<SearchedGoodsPropertiesInput> properties,
        Input<Boolean> only_zpay, Input<Boolean> only_brand,
        Input<Boolean> only_free_shipping, Input<List<String>> filter_id_list) {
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
      this.only_brand = only_brand;
      this.only_free_shipping = only_free_shipping;
      this.filter_id_list = filter_id_list;
      // An absent Input adds no key, while a defined one adds its value even when that value is
      // null, so containsKey separates sent from unsent. For example, a Builder given
      // limit_count(20) and then titleQuery("shirt") yields {titleQuery=shirt, limit_count=20} in
      // that order.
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
        // The map holds the SearchedGoodsOrderType constant, not the raw string the marshaller
        // writes, so readers of valueMap() see a Java enum value.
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
        // Again the input object itself is stored; its fields are only flattened when the
        // marshaller calls its marshaller().
        this.valueMap.put("properties", properties.value);
      }
      if (only_zpay.defined) {
        this.valueMap.put("only_zpay", only_zpay.value);
      }
      if (only_brand.defined) {
        this.valueMap.put("only_brand", only_brand.value);
      }
      if (only_free_shipping.defined) {
        this.valueMap.put("only_free_shipping", only_free_shipping.value);
      }
      if (filter_id_list.defined) {
        this.valueMap.put("filter_id_list", filter_id_list.value);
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

    public Input<Boolean> only_brand() {
      return only_brand;
    }

    public Input<Boolean> only_free_shipping() {
      return only_free_shipping;
    }

    public Input<List<String>> filter_id_list() {
      return filter_id_list;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the live map in a read-only view, so callers cannot add or remove variables; the map
      // itself is not changed after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final Input fields when marshal runs. It
      // writes the same variables as valueMap, in the same order, but in wire form: ints, strings,
      // booleans, lists of strings and one nested object.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (titleQuery.defined) {
            writer.writeString("titleQuery", titleQuery.value);
          }
          if (limit_count.defined) {
            writer.writeInt("limit_count", limit_count.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (order.defined) {
            // A defined order whose value is null is written as null instead of calling rawValue()
            // on it, which would throw.
            writer.writeString("order", order.value != null ? order.value.rawValue() : null);
          }
          if (min_price.defined) {
            writer.writeInt("min_price", min_price.value);
          }
          if (max_price.defined) {
            writer.writeInt("max_price", max_price.value);
          }
          if (display_category_id_list.defined) {
            // A null list passes a null ListWriter, so the variable is written as null. Otherwise
            // the anonymous writer walks the list when the writer asks for its items and writes
            // each one as a string, so an empty list gives a key with no items.
            writer.writeList("display_category_id_list", display_category_id_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : display_category_id_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (purchase_age_list.defined) {
            // Same pattern as the category list: a null list is written as null, and otherwise
            // each item is written in list order.
            writer.writeList("purchase_age_list", purchase_age_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : purchase_age_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (color_list.defined) {
            // Color items go out in the order the caller's list holds them, with no sorting.
            writer.writeList("color_list", color_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : color_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (properties.defined) {
            // Hands the nested fields to the input object's own marshaller; a defined null is
            // written as null without touching the object.
            writer.writeObject("properties", properties.value != null ? properties.value.marshaller() : null);
          }
          if (only_zpay.defined) {
            // writeBoolean takes the boxed value, so a defined null flag is handed to the writer
            // as null, just as the string and int variables above are.
            writer.writeBoolean("only_zpay", only_zpay.value);
          }
          if (only_brand.defined) {
            writer.writeBoolean("only_brand", only_brand.value);
          }
          if (only_free_shipping.defined) {
            writer.writeBoolean("only_free_shipping", only_free_shipping.value);
          }
          if (filter_id_list.defined) {
            // Written last. Moving this block changes only the position of this key in the
            // request, not which keys are sent.
            writer.writeList("filter_id_list", filter_id_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : filter_id_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, used as index 0 by both the marshaller and the mapper. Its argument map has
     * fourteen entries keyed by argument name, each a two-entry map that points at a variable by
     * name instead of holding a value; title_query points at the variable titleQuery. The false
     * flag marks the field as not optional, which agrees with the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searched_goods_list", "searched_goods_list", new UnmodifiableMapBuilder<String, Object>(14)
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
        .put("only_brand", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "only_brand")
        .build())
        .put("filter_id_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter_id_list")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private final field that equals, hashCode and toString read directly; the
     * constructor ensures it is non-null.
     */
    final Searched_goods_list searched_goods_list;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others, and transient so default serialization leaves them out. Two threads may both
     * compute a cache, but both compute the same value, so either write can stand.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws when the reply object is missing, so a Data never holds null and equals and hashCode
     * can call methods on the field without checks.
     */
    public Data(Searched_goods_list searched_goods_list) {
      this.searched_goods_list = Utils.checkNotNull(searched_goods_list, "searched_goods_list == null");
    }

    public Searched_goods_list searched_goods_list() {
      return this.searched_goods_list;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single field through index 0 of $responseFields and lets the child object
          // write its own fields.
          writer.writeObject($responseFields[0], searched_goods_list.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on the first call and returns the cached one after that; the field is
      // final, so the reference it prints never changes.
      if ($toString == null) {
        $toString = "Data{"
          + "searched_goods_list=" + searched_goods_list
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality is by content, passed on to the child's equals, so two Data parsed from the
        // same reply compare equal even though they are different objects.
        return this.searched_goods_list.equals(that.searched_goods_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled, so a hash that happens to be 0 is still cached
      // and not recomputed on every call. With one field the result is (1 * 1000003) ^
      // searched_goods_list.hashCode(), that is 1000003 XOR the child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= searched_goods_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object that mapper reads.
       */
      final Searched_goods_list.Mapper searched_goods_listFieldMapper = new Searched_goods_list.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader placed on the child object and returns the
        // callback's result. If readObject returns null for a missing object, the Data
        // constructor's check throws.
        final Searched_goods_list searched_goods_list = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Searched_goods_list>() {
          @Override
          public Searched_goods_list read(ResponseReader reader) {
            return searched_goods_listFieldMapper.map(reader);
          }
        });
        return new Data(searched_goods_list);
      }
    }
  }

  /**
   * Reply object with the total count, one price_distribution object, three lists of per-value
   * counts and one properties_distribution object. After construction every reference field is
   * non-null, though the lists may be empty.
   */
  public static class Searched_goods_list {
    /**
     * This index order is the contract between marshaller and Mapper. Both address fields only by
     * position 0 to 6, so inserting an entry shifts every later index and must be matched in both
     * places and in the constructor call. All seven entries are marked not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price_distribution", "price_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("display_category_distribution", "display_category_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("age_distribution", "age_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("color_distribution", "color_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("properties_distribution", "properties_distribution", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so a missing count cannot be held as null here; see the mapper for where
     * that case fails.
     */
    final int total_count;

    final Price_distribution price_distribution;

    final List<Display_category_distribution> display_category_distribution;

    final List<Age_distribution> age_distribution;

    final List<Color_distribution> color_distribution;

    final Properties_distribution properties_distribution;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null string, object or list, naming the field in the message; total_count needs no
     * check because an int cannot be null. Empty lists pass.
     */
    public Searched_goods_list(String __typename, int total_count,
        Price_distribution price_distribution,
        List<Display_category_distribution> display_category_distribution,
        List<Age_distribution> age_distribution,
        List<Color_distribution> color_distribution,
        Properties_distribution properties_distribution) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_count = total_count;
      this.price_distribution = Utils.checkNotNull(price_distribution, "price_distribution == null");
      this.display_category_distribution = Utils.checkNotNull(display_category_distribution, "display_category_distribution == null");
      this.age_distribution = Utils.checkNotNull(age_distribution, "age_distribution == null");
      this.color_distribution = Utils.checkNotNull(color_distribution, "color_distribution == null");
      this.properties_distribution = Utils.checkNotNull(properties_distribution, "properties_distribution == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int total_count() {
      return this.total_count;
    }

    public Price_distribution price_distribution() {
      return this.price_distribution;
    }

    public List<Display_category_distribution> display_category_distribution() {
      return this.display_category_distribution;
    }

    public List<Age_distribution> age_distribution() {
      return this.age_distribution;
    }

    public List<Color_distribution> color_distribution() {
      return this.color_distribution;
    }

    public Properties_distribution properties_distribution() {
      return this.properties_distribution;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_count);
          writer.writeObject($responseFields[2], price_distribution.marshaller());
          // ListWriter receives a raw List, so each item is cast back to
          // Display_category_distribution, and an item of any other type would throw
          // ClassCastException while writing. Items are written in list order.
          writer.writeList($responseFields[3], display_category_distribution, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Display_category_distribution) item).marshaller());
              }
            }
          });
          // Same cast-and-delegate loop for age entries; each entry then writes its own three
          // fields.
          writer.writeList($responseFields[4], age_distribution, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Age_distribution) item).marshaller());
              }
            }
          });
          // The color entries follow the same loop, one writeObject per entry.
          writer.writeList($responseFields[5], color_distribution, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Color_distribution) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], properties_distribution.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Searched_goods_list{"
          + "__typename=" + __typename + ", "
          + "total_count=" + total_count + ", "
          + "price_distribution=" + price_distribution + ", "
          + "display_category_distribution=" + display_category_distribution + ", "
          + "age_distribution=" + age_distribution + ", "
          + "color_distribution=" + color_distribution + ", "
          + "properties_distribution=" + properties_distribution
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Searched_goods_list) {
        Searched_goods_list that = (Searched_goods_list) o;
        // All seven fields must match. The lists compare with List.equals, so the same entries in
        // a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.total_count == that.total_count
         && this.price_distribution.equals(that.price_distribution)
         && this.display_category_distribution.equals(that.display_category_distribution)
         && this.age_distribution.equals(that.age_distribution)
         && this.color_distribution.equals(that.color_distribution)
         && this.properties_distribution.equals(that.properties_distribution);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes fields in declaration order: start at 1, then for each field multiply by 1000003 and
      // XOR in the field's hash, letting int overflow wrap as Java defines. For total_count the
      // int itself is XORed in, so if h is H before that step, it becomes (H * 1000003) ^
      // total_count. Equal objects therefore always get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_count;
        h *= 1000003;
        h ^= price_distribution.hashCode();
        h *= 1000003;
        h ^= display_category_distribution.hashCode();
        h *= 1000003;
        h ^= age_distribution.hashCode();
        h *= 1000003;
        h ^= color_distribution.hashCode();
        h *= 1000003;
        h ^= properties_distribution.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Searched_goods_list> {
      /**
       * Child mappers are created once per Searched_goods_list.Mapper and shared by every list
       * element it reads.
       */
      final Price_distribution.Mapper price_distributionFieldMapper = new Price_distribution.Mapper();

      final Display_category_distribution.Mapper display_category_distributionFieldMapper = new Display_category_distribution.Mapper();

      final Age_distribution.Mapper age_distributionFieldMapper = new Age_distribution.Mapper();

      final Color_distribution.Mapper color_distributionFieldMapper = new Color_distribution.Mapper();

      final Properties_distribution.Mapper properties_distributionFieldMapper = new Properties_distribution.Mapper();

      @Override
      public Searched_goods_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer that is unboxed into the int here, so a null count in
        // the reply throws NullPointerException at this line instead of in the constructor.
        final int total_count = reader.readInt($responseFields[1]);
        final Price_distribution price_distribution = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Price_distribution>() {
          @Override
          public Price_distribution read(ResponseReader reader) {
            return price_distributionFieldMapper.map(reader);
          }
        });
        // For a list field the reader calls this ListReader once per element, and each element
        // goes through readObject with the shared child mapper; the built list keeps the reply's
        // order.
        final List<Display_category_distribution> display_category_distribution = reader.readList($responseFields[3], new ResponseReader.ListReader<Display_category_distribution>() {
          @Override
          public Display_category_distribution read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Display_category_distribution>() {
              @Override
              public Display_category_distribution read(ResponseReader reader) {
                return display_category_distributionFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Age_distribution> age_distribution = reader.readList($responseFields[4], new ResponseReader.ListReader<Age_distribution>() {
          @Override
          public Age_distribution read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Age_distribution>() {
              @Override
              public Age_distribution read(ResponseReader reader) {
                return age_distributionFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Color_distribution> color_distribution = reader.readList($responseFields[5], new ResponseReader.ListReader<Color_distribution>() {
          @Override
          public Color_distribution read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Color_distribution>() {
              @Override
              public Color_distribution read(ResponseReader reader) {
                return color_distributionFieldMapper.map(reader);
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
        // Arguments follow the constructor's order, which is also the index order of the table.
        return new Searched_goods_list(__typename, total_count, price_distribution, display_category_distribution, age_distribution, color_distribution, properties_distribution);
      }
    }
  }

  /**
   * Price summary holding three ints and a list of ints as the server sends them; nothing here
   * checks or computes any relation between interval, min, max and the list's length.
   */
  public static class Price_distribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("interval", "interval", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("min", "min", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max", "max", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("count_list", "count_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int interval;

    final int min;

    final int max;

    /**
     * Boxed Integer items; the constructor checks only the list reference, not its items.
     */
    final List<Integer> count_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    public int interval() {
      return this.interval;
    }

    public int min() {
      return this.min;
    }

    public int max() {
      return this.max;
    }

    public List<Integer> count_list() {
      return this.count_list;
    }

    /**
     * Writes the five fields by index in table order, with the list written item by item as ints.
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
                // The cast to Integer does not unbox, so a null item is handed to writeInt as null
                // instead of failing here.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR chain over five fields. If h is H after __typename, an interval of
        // 100 gives (H * 1000003) ^ 100, and the min and max steps repeat that with their own
        // values.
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

    public static final class Mapper implements ResponseFieldMapper<Price_distribution> {
      @Override
      public Price_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int interval = reader.readInt($responseFields[1]);
        final int min = reader.readInt($responseFields[2]);
        final int max = reader.readInt($responseFields[3]);
        // Reads each element as a boxed Integer and keeps the reply's order.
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
   * One category entry: an id read as the custom scalar CustomType.ID but held as a String, plus a
   * name and a count.
   */
  public static class Display_category_distribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Display_category_distribution(String __typename, String id,
        String name, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.count = count;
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

    public int count() {
      return this.count;
    }

    /**
     * Writes typename, id, name and count by position; only the id goes through the custom-scalar
     * path.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs a CustomTypeField, so the table entry is cast; the cast holds
          // because index 1 was built with forCustomType. Reordering the table so that another
          // kind of field lands at index 1 would make this cast throw.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Display_category_distribution{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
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
      if (o instanceof Display_category_distribution) {
        Display_category_distribution that = (Display_category_distribution) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Display_category_distribution> {
      @Override
      public Display_category_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, and assigning its result to String inserts a cast, so a
        // conversion for CustomType.ID that returns some other type fails here with a
        // ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int count = reader.readInt($responseFields[3]);
        return new Display_category_distribution(__typename, id, name, count);
      }
    }
  }

  /**
   * One age entry whose age is kept as a String, not a number, with its count.
   */
  public static class Age_distribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("age", "age", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String age;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Age_distribution(String __typename, String age, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.age = Utils.checkNotNull(age, "age == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String age() {
      return this.age;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes the age as a string, exactly as it was read, with no number conversion.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], age);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Age_distribution{"
          + "__typename=" + __typename + ", "
          + "age=" + age + ", "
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
      if (o instanceof Age_distribution) {
        Age_distribution that = (Age_distribution) o;
        // Two entries are equal only if typename, age and count all match; age is compared as
        // exact string equality, with no number parsing.
        return this.__typename.equals(that.__typename)
         && this.age.equals(that.age)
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
        h ^= age.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Age_distribution> {
      @Override
      public Age_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Age is read with readString, so whatever text the server sends is kept as is.
        final String age = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Age_distribution(__typename, age, count);
      }
    }
  }

  /**
   * One color entry: the color name as sent and its count. It has the same shape as
   * Age_distribution but is a separate type, so entries of the two classes never compare equal.
   */
  public static class Color_distribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Color_distribution(String __typename, String name, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes the same three positions as the age entry, with the name in place of the age.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Color_distribution{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Color_distribution) {
        Color_distribution that = (Color_distribution) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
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
        h ^= name.hashCode();
        h *= 1000003;
        // The count is XORed in as a raw int after the name's hash, so two colors with the same
        // name and counts that differ give different hashes unless the XORs happen to collide.
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Color_distribution> {
      @Override
      public Color_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Color_distribution(__typename, name, count);
      }
    }
  }

  /**
   * Groups six lists of value-and-count entries, one list per property kind, each backed by its
   * own small class even though all six classes hold the same three fields. Because the classes
   * are separate, a Fit entry never equals a Length entry with the same value and count.
   */
  public static class Properties_distribution {
    /**
     * Index 0 is the typename and indexes 1 to 6 are the lists, in the same order as the
     * constructor parameters and the mapper's reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("length", "length", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fit", "fit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("material", "material", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pattern", "pattern", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("detail", "detail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sleeve_length", "sleeve_length", null, false, Collections.<ResponseField.Condition>emptyList())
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
     * All six lists are required but may be empty; a null list throws with its name in the
     * message.
     */
    public Properties_distribution(String __typename, List<Length> length,
        List<Fit> fit, List<Material> material, List<Pattern> pattern,
        List<Detail> detail, List<Sleeve_length> sleeve_length) {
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

    public List<Length> length() {
      return this.length;
    }

    public List<Fit> fit() {
      return this.fit;
    }

    public List<Material> material() {
      return this.material;
    }

    public List<Pattern> pattern() {
      return this.pattern;
    }

    public List<Detail> detail() {
      return this.detail;
    }

    public List<Sleeve_length> sleeve_length() {
      return this.sleeve_length;
    }

    /**
     * Writes the typename and then each list in index order; inside each list every entry writes
     * itself through its own marshaller, in list order.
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
        // Lists compare element by element in order, so the same entries in a different order make
        // the objects unequal.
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
      if (!$hashCodeMemoized) {
        // Seven-step chain, one step per field in declaration order. Each list contributes
        // List.hashCode, which in turn asks every entry for its own cached hash.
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

    public static final class Mapper implements ResponseFieldMapper<Properties_distribution> {
      /**
       * Six child mappers, one per property list, created together with this mapper and reused for
       * every entry.
       */
      final Length.Mapper lengthFieldMapper = new Length.Mapper();

      final Fit.Mapper fitFieldMapper = new Fit.Mapper();

      final Material.Mapper materialFieldMapper = new Material.Mapper();

      final Pattern.Mapper patternFieldMapper = new Pattern.Mapper();

      final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      final Sleeve_length.Mapper sleeve_lengthFieldMapper = new Sleeve_length.Mapper();

      @Override
      public Properties_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The six read blocks differ only in field index, entry class and mapper. A new property
        // kind therefore needs a new table entry, field, constructor parameter, mapper field,
        // marshaller block and read block here.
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
        return new Properties_distribution(__typename, length, fit, material, pattern, detail, sleeve_length);
      }
    }
  }

  /**
   * One entry of the length list: a value string and its count. Like every entry class here, it
   * rejects a null typename or value and takes the count as a plain int.
   */
  public static class Length {
    /**
     * Three fields, read and written by position: 0 typename, 1 value, 2 count.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @Override
    public int hashCode() {
      // The hash goes 1, then 1000003 ^ typename hash, then times 1000003 ^ value hash, then times
      // 1000003 ^ count; an entry with count 0 keeps the last product unchanged.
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

    public static final class Mapper implements ResponseFieldMapper<Length> {
      @Override
      public Length map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        // A null count in the reply fails at this unboxing, before the constructor runs.
        final int count = reader.readInt($responseFields[2]);
        return new Length(__typename, value, count);
      }
    }
  }

  /**
   * Fit entry, laid out exactly like Length. The layout is repeated in each class rather than
   * shared, so a change to one entry class does not reach the others.
   */
  public static class Fit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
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
      if (o instanceof Fit) {
        Fit that = (Fit) o;
        // Compares the same three fields as the length entry, but the instanceof test limits
        // equality to Fit objects.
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

    public static final class Mapper implements ResponseFieldMapper<Fit> {
      @Override
      public Fit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        // Built only from the three values read above; this mapper holds no state.
        return new Fit(__typename, value, count);
      }
    }
  }

  /**
   * Material entry with the same value-and-count layout as the other property classes.
   */
  public static class Material {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The value must be non-null, while an empty string passes the check unchanged.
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
   * Pattern entry with the value-and-count layout. Inside the outer class the simple name Pattern
   * means this nested class, so importing java.util.regex.Pattern into this file would clash with
   * it.
   */
  public static class Pattern {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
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

    public static final class Mapper implements ResponseFieldMapper<Pattern> {
      @Override
      public Pattern map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        // Builds the entry in field order: typename, value, count.
        return new Pattern(__typename, value, count);
      }
    }
  }

  /**
   * Detail entry, one of the six property lists, with the usual value and count.
   */
  public static class Detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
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
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        // Equal only when typename, value and count all match; the value is compared as an exact
        // string.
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
   * Sleeve_length entry, the last of the six property lists, with the same layout as the others.
   */
  public static class Sleeve_length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields by position, matching the order in which the mapper below
          // reads them.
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

    public static final class Mapper implements ResponseFieldMapper<Sleeve_length> {
      @Override
      public Sleeve_length map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        // The last leaf of the reply tree; every read path from Data.Mapper ends in one of these
        // small constructors.
        return new Sleeve_length(__typename, value, count);
      }
    }
  }
}
