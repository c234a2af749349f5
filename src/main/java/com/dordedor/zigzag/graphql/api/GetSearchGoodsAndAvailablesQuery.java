/*
 * Defines one GraphQL search query for the Apollo client library: it carries fourteen optional
 * filter and paging variables to the server and turns the JSON reply into a tree of immutable Java
 * objects. Callers fill a Builder, whose build() hands every Input to the query constructor; the
 * constructor null-checks them and freezes them in a Variables object. Variables exposes the
 * defined inputs both as a name-to-value map and as an InputFieldMarshaller that writes only those
 * inputs. For the reply, responseFieldMapper() returns a Data.Mapper, which descends through
 * Searched_goods_list and its child mappers, each reading fields by index from its class's static
 * $responseFields array. Every response class also has a marshaller that writes its fields back
 * through the same array, plus toString and hashCode values cached on first use.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serves as both the request description and the response parser for one operation. Data is both
 * the raw data type and the wrapped result type, so wrapData has nothing to convert. Instances do
 * not change once built: the only instance field is the Variables object created in the
 * constructor.
 */
public final class GetSearchGoodsAndAvailablesQuery implements Query<GetSearchGoodsAndAvailablesQuery.Data, GetSearchGoodsAndAvailablesQuery.Data, GetSearchGoodsAndAvailablesQuery.Variables> {
  /**
   * Opaque fixed identifier returned by operationId(). Nothing in this class computes it or checks
   * it against QUERY_DOCUMENT, so editing the document text leaves this string unchanged unless
   * someone updates it separately.
   */
  public static final String OPERATION_ID = "a344f568bf62c2c5e244146d99c8ce0ca93d5047e7cc9c6de6683db0c8b06c66";

  /**
   * The query text, assembled from string pieces joined by newline characters. It declares
   * fourteen variables and selects one searched_goods_list field, and every nested object
   * selection includes __typename, which the matching nested class stores as a required field.
   * Each selected field has a twin entry in the $responseFields array of the class that models
   * that object. Adding, removing or renaming a field here therefore means changing that array and
   * the class's fields, constructor, accessors, marshaller, mapper, equals, hashCode and toString
   * together; otherwise reading the reply fails or drops data.
   */
  public static final String QUERY_DOCUMENT = "query GetSearchGoodsAndAvailables($titleQuery: String, $limit_count: Int, $after: String, $order: SearchedGoodsOrderType, $min_price: Int, $max_price: Int, $category_list: [String!], $display_category_id_list: [String!], $purchase_age_list: [String!], $color_list: [String!], $properties: SearchedGoodsPropertiesInput, $only_zpay: Boolean, $only_free_shipping: Boolean, $type: String) {"
      + "\n"
      + "  searched_goods_list(title_query: $titleQuery, limit_count: $limit_count, after: $after, order: $order, min_price: $min_price, max_price: $max_price, display_category_id_list: $display_category_id_list, category_list: $category_list, purchase_age_list: $purchase_age_list, color_list: $color_list, properties: $properties, only_zpay: $only_zpay, only_free_shipping: $only_free_shipping, type: $type) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    total_count"
      + "\n"
      + "    end_cursor"
      + "\n"
      + "    has_next_page"
      + "\n"
      + "    price_distribution {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      interval"
      + "\n"
      + "      min"
      + "\n"
      + "      max"
      + "\n"
      + "      count_list"
      + "\n"
      + "    }"
      + "\n"
      + "    available_display_category_list {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      id"
      + "\n"
      + "      name"
      + "\n"
      + "      properties"
      + "\n"
      + "      sub_category_list {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        id"
      + "\n"
      + "        name"
      + "\n"
      + "        multiple"
      + "\n"
      + "        properties"
      + "\n"
      + "        sub_category_list {"
      + "\n"
      + "          __typename"
      + "\n"
      + "          id"
      + "\n"
      + "          name"
      + "\n"
      + "          multiple"
      + "\n"
      + "          properties"
      + "\n"
      + "        }"
      + "\n"
      + "      }"
      + "\n"
      + "    }"
      + "\n"
      + "    available_age_list"
      + "\n"
      + "    available_color_list {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      name"
      + "\n"
      + "      image_url"
      + "\n"
      + "      text_color"
      + "\n"
      + "    }"
      + "\n"
      + "    properties_distribution {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      length {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "      fit {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "      material {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "      pattern {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "      detail {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "      sleeve_length {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        value"
      + "\n"
      + "        count"
      + "\n"
      + "      }"
      + "\n"
      + "    }"
      + "\n"
      + "    item_list {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      browsing_type"
      + "\n"
      + "      shop_id"
      + "\n"
      + "      shop_product_no"
      + "\n"
      + "      catalog_product_id"
      + "\n"
      + "      title"
      + "\n"
      + "      product_url"
      + "\n"
      + "      price"
      + "\n"
      + "      final_price"
      + "\n"
      + "      max_price"
      + "\n"
      + "      discount_rate"
      + "\n"
      + "      has_coupon"
      + "\n"
      + "      is_zpay_discount"
      + "\n"
      + "      is_zonly"
      + "\n"
      + "      is_brand"
      + "\n"
      + "      free_shipping"
      + "\n"
      + "      zpay"
      + "\n"
      + "      log"
      + "\n"
      + "      aid"
      + "\n"
      + "      image_url"
      + "\n"
      + "      webp_image_url"
      + "\n"
      + "      image_width"
      + "\n"
      + "      image_height"
      + "\n"
      + "      shop_main_domain"
      + "\n"
      + "      similar_search"
      + "\n"
      + "      discount_info {"
      + "\n"
      + "        __typename"
      + "\n"
      + "        image_url"
      + "\n"
      + "        title"
      + "\n"
      + "        color"
      + "\n"
      + "      }"
      + "\n"
      + "    }"
      + "\n"
      + "  }"
      + "\n"
      + "}";

  /**
   * One shared anonymous OperationName serves every query of this type, because it holds no state.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written after the query keyword in QUERY_DOCUMENT; keep the two
      // identical if either is renamed.
      return "GetSearchGoodsAndAvailables";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() returns the same object
   * for the life of the query.
   */
  private final GetSearchGoodsAndAvailablesQuery.Variables variables;

  /**
   * Takes every variable wrapped in an Input, so an omitted variable (Input.absent()) can be told
   * apart from one explicitly set to null. No argument may itself be null. The Builder supplies
   * absent Inputs for anything not set, which makes it the simpler way to create a query.
   */
  public GetSearchGoodsAndAvailablesQuery(@Nonnull Input<String> titleQuery, @Nonnull Input<Integer> limit_count, @Nonnull Input<String> after, @Nonnull Input<SearchedGoodsOrderType> order, @Nonnull Input<Integer> min_price, @Nonnull Input<Integer> max_price, @Nonnull Input<List<String>> category_list, @Nonnull Input<List<String>> display_category_id_list, @Nonnull Input<List<String>> purchase_age_list, @Nonnull Input<List<String>> color_list, @Nonnull Input<SearchedGoodsPropertiesInput> properties, @Nonnull Input<Boolean> only_zpay, @Nonnull Input<Boolean> only_free_shipping, @Nonnull Input<String> type) {
    // Each check throws a NullPointerException carrying the given message before any Variables
    // object is created, so a half-built query never exists.
    Utils.checkNotNull(titleQuery, "titleQuery == null");
    Utils.checkNotNull(limit_count, "limit_count == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(min_price, "min_price == null");
    Utils.checkNotNull(max_price, "max_price == null");
    Utils.checkNotNull(category_list, "category_list == null");
    Utils.checkNotNull(display_category_id_list, "display_category_id_list == null");
    Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
    Utils.checkNotNull(color_list, "color_list == null");
    Utils.checkNotNull(properties, "properties == null");
    Utils.checkNotNull(only_zpay, "only_zpay == null");
    Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
    Utils.checkNotNull(type, "type == null");
    // Arguments go in the positional order the Variables constructor declares. Swapping two of the
    // same type, such as min_price and max_price or two of the List<String> inputs, would still
    // compile but would send values under the wrong variable names.
    variables = new GetSearchGoodsAndAvailablesQuery.Variables(titleQuery, limit_count, after, order, min_price, max_price, category_list, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
  }

  @Override
  public String operationId() {
    // Returns the fixed identifier unchanged; it does not depend on the variables.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The same text for every instance; variable values travel separately through variables().
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSearchGoodsAndAvailablesQuery.Data wrapData(GetSearchGoodsAndAvailablesQuery.Data data) {
    // Identity mapping: the Query type parameters use Data for both the parsed data and the
    // result, so no conversion is needed.
    return data;
  }

  @Override
  public GetSearchGoodsAndAvailablesQuery.Variables variables() {
    // Hands out the shared Variables built in the constructor; it is not rebuilt per call.
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSearchGoodsAndAvailablesQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Each mapper creates its chain of child mappers in
    // field initialisers and reuses them for every list element it reads.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared constant, not a per-instance name.
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Starts a Builder with all fourteen variables absent; call setters for the wanted filters and
    // then build().
    return new Builder();
  }

  /**
   * Snapshot of the fourteen query inputs. It keeps each Input as given and mirrors the defined
   * ones in valueMap, so the map and the marshaller agree on which variables exist.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * Holds only variables whose Input is defined, keyed by the variable names used in
     * QUERY_DOCUMENT. LinkedHashMap keeps insertion order, which is the fixed order of the
     * constructor's if-blocks, not the order in which setters were called. transient excludes the
     * map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept as an Input rather than a raw value, so accessors and the marshaller can still see
     * whether the variable was omitted; the same holds for the thirteen fields below.
     */
    private final Input<String> titleQuery;

    private final Input<Integer> limit_count;

    private final Input<String> after;

    private final Input<SearchedGoodsOrderType> order;

    private final Input<Integer> min_price;

    private final Input<Integer> max_price;

    private final Input<List<String>> category_list;

    private final Input<List<String>> display_category_id_list;

    private final Input<List<String>> purchase_age_list;

    private final Input<List<String>> color_list;

    /**
     * An input object type rather than a scalar; the marshaller delegates its serialization to the
     * object's own marshaller().
     */
    private final Input<SearchedGoodsPropertiesInput> properties;

    private final Input<Boolean> only_zpay;

    private final Input<Boolean> only_free_shipping;

    private final Input<String> type;

    /**
     * Package-private and called from the query constructor, which has already rejected null
     * Inputs. This constructor does no checks of its own and would throw a NullPointerException at
     * the first .defined read if handed a null Input.
     */
    Variables(@Nonnull Input<String> titleQuery, @Nonnull Input<Integer> limit_count, @Nonnull Input<String> after, @Nonnull Input<SearchedGoodsOrderType> order, @Nonnull Input<Integer> min_price, @Nonnull Input<Integer> max_price, @Nonnull Input<List<String>> category_list, @Nonnull Input<List<String>> display_category_id_list, @Nonnull Input<List<String>> purchase_age_list, @Nonnull Input<List<String>> color_list, @Nonnull Input<SearchedGoodsPropertiesInput> properties, @Nonnull Input<Boolean> only_zpay, @Nonnull Input<Boolean> only_free_shipping, @Nonnull Input<String> type) {
      this.titleQuery = titleQuery;
      this.limit_count = limit_count;
      this.after = after;
      this.order = order;
      this.min_price = min_price;
      this.max_price = max_price;
      this.category_list = category_list;
      this.display_category_id_list = display_category_id_list;
      this.purchase_age_list = purchase_age_list;
      this.color_list = color_list;
      this.properties = properties;
      this.only_zpay = only_zpay;
      this.only_free_shipping = only_free_shipping;
      this.type = type;
      // Example: set limit_count to 20 and after to null, and leave the rest untouched. Only two
      // keys are added, giving {limit_count=20, after=null}. A defined null becomes a key with a
      // null value, while an absent Input leaves no key at all.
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
        // The enum object itself goes into the map, whereas the marshaller sends its raw string
        // value. Readers of valueMap() therefore see a SearchedGoodsOrderType, not text.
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
        // Stored as the input object instance; its inner fields are flattened only when
        // marshalled.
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
     * Accessors return the Input wrapper, so check defined before reading value. value is null
     * both for absent inputs and for explicit nulls.
     */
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

    public Input<List<String>> category_list() {
      return category_list;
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

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables. The
      // constructor is the only writer, so the view never changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The defined test, not a null test, decides whether a key is written. A defined Input
          // whose value is null is still written, as an explicit null.
          if (titleQuery.defined) {
            writer.writeString("titleQuery", (String) titleQuery.value);
          }
          if (limit_count.defined) {
            // Passes the Integer object straight to writeInt, so an explicit null limit reaches
            // the writer as null rather than being unboxed.
            writer.writeInt("limit_count", (Integer) limit_count.value);
          }
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
          if (order.defined) {
            // Enums go over the wire as their raw string. The null guard is needed because the
            // Input can be defined with a null value, and calling rawValue() on null would throw.
            writer.writeString("order", order.value != null ? order.value.rawValue() : null);
          }
          if (min_price.defined) {
            writer.writeInt("min_price", (Integer) min_price.value);
          }
          if (max_price.defined) {
            writer.writeInt("max_price", (Integer) max_price.value);
          }
          if (category_list.defined) {
            // A non-null list passes a ListWriter, which the writer calls back to emit the items;
            // a null list passes null instead, producing an explicit null. An empty list writes an
            // empty list, since the loop body never runs.
            writer.writeList("category_list", category_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The unchecked cast only re-types a value that is already a List<String>; items
                // are written in list order.
                for (String $item : (List<String>) category_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (display_category_id_list.defined) {
            // Same pattern as category_list. The document lists display_category_id_list before
            // category_list among the field arguments, but the writes here follow the order of the
            // variable declarations instead.
            writer.writeList("display_category_id_list", display_category_id_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) display_category_id_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (purchase_age_list.defined) {
            // Items are written in iteration order, and duplicates are sent as duplicates, since
            // nothing here removes them.
            writer.writeList("purchase_age_list", purchase_age_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) purchase_age_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (color_list.defined) {
            // The anonymous ListWriter captures the enclosing color_list field and reads it when
            // the writer calls back, not when the marshaller is created; the field is final, so
            // both moments see the same value.
            writer.writeList("color_list", color_list.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) color_list.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (properties.defined) {
            // Nested input object: writeObject receives the object's own marshaller, which decides
            // its inner fields. A defined null writes an explicit null object.
            writer.writeObject("properties", properties.value != null ? properties.value.marshaller() : null);
          }
          if (only_zpay.defined) {
            // The boxed Boolean is passed through, so a defined null stays null instead of
            // becoming false.
            writer.writeBoolean("only_zpay", (Boolean) only_zpay.value);
          }
          if (only_free_shipping.defined) {
            // Same three-state handling as only_zpay: absent omits the key, null sends null, and
            // true or false sends the value.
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
   * Mutable, chainable collector of query variables: each setter replaces one field and returns
   * this. It does no validation beyond rejecting null Input objects, so a combination such as a
   * min_price above max_price reaches the server unchanged.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a variable that is never set is left out of both valueMap and
     * the marshalled output rather than sent as null.
     */
    private Input<String> titleQuery = Input.absent();

    private Input<Integer> limit_count = Input.absent();

    private Input<String> after = Input.absent();

    private Input<SearchedGoodsOrderType> order = Input.absent();

    private Input<Integer> min_price = Input.absent();

    private Input<Integer> max_price = Input.absent();

    private Input<List<String>> category_list = Input.absent();

    private Input<List<String>> display_category_id_list = Input.absent();

    private Input<List<String>> purchase_age_list = Input.absent();

    private Input<List<String>> color_list = Input.absent();

    private Input<SearchedGoodsPropertiesInput> properties = Input.absent();

    private Input<Boolean> only_zpay = Input.absent();

    private Input<Boolean> only_free_shipping = Input.absent();

    private Input<String> type = Input.absent();

    /**
     * Package-private; callers get a Builder from GetSearchGoodsAndAvailablesQuery.builder().
     */
    Builder() {
    }

    /**
     * Input.fromNullable marks the variable defined even when the argument is null, so
     * titleQuery(null) sends an explicit null. To omit the variable again, call
     * titleQueryInput(Input.absent()).
     */
    public GetSearchGoodsAndAvailablesQuery.Builder titleQuery(@Nullable String titleQuery) {
      this.titleQuery = Input.fromNullable(titleQuery);
      return this;
    }

    /**
     * Accepts any Input, including Input.absent() to clear an earlier value. A null Input is
     * rejected with a NullPointerException when this method is called, rather than later at
     * build().
     */
    public GetSearchGoodsAndAvailablesQuery.Builder titleQueryInput(@Nonnull Input<String> titleQuery) {
      this.titleQuery = Utils.checkNotNull(titleQuery, "titleQuery == null");
      return this;
    }

    /**
     * A null Integer here becomes an explicit null limit, not an omitted one. The value is not
     * range-checked, so zero or negative counts pass through to the request.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder limit_count(@Nullable Integer limit_count) {
      this.limit_count = Input.fromNullable(limit_count);
      return this;
    }

    /**
     * Use this form to pass an Input built elsewhere, or Input.absent() to drop limit_count from
     * the request again.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder limit_countInput(@Nonnull Input<Integer> limit_count) {
      this.limit_count = Utils.checkNotNull(limit_count, "limit_count == null");
      return this;
    }

    /**
     * Takes the after string as given. The builder keeps no link to earlier results, so any value
     * taken from a previous response must be passed in by the caller.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder after(@Nullable String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder afterInput(@Nonnull Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Stores the enum itself; the Variables marshaller later converts it to its raw string.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder order(@Nullable SearchedGoodsOrderType order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder orderInput(@Nonnull Input<SearchedGoodsOrderType> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    /**
     * min_price and max_price are set independently. Nothing checks that both are present or that
     * they are ordered.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder min_price(@Nullable Integer min_price) {
      this.min_price = Input.fromNullable(min_price);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder min_priceInput(@Nonnull Input<Integer> min_price) {
      this.min_price = Utils.checkNotNull(min_price, "min_price == null");
      return this;
    }

    /**
     * Setting max_price alone is allowed; the other bound then stays absent and is not sent.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder max_price(@Nullable Integer max_price) {
      this.max_price = Input.fromNullable(max_price);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder max_priceInput(@Nonnull Input<Integer> max_price) {
      this.max_price = Utils.checkNotNull(max_price, "max_price == null");
      return this;
    }

    /**
     * An empty list is kept and sent as an empty list, unlike null, which sends an explicit null.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder category_list(@Nullable List<String> category_list) {
      this.category_list = Input.fromNullable(category_list);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder category_listInput(@Nonnull Input<List<String>> category_list) {
      this.category_list = Utils.checkNotNull(category_list, "category_list == null");
      return this;
    }

    /**
     * Same three states as category_list: absent, explicit null, or a list sent item by item.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder display_category_id_list(@Nullable List<String> display_category_id_list) {
      this.display_category_id_list = Input.fromNullable(display_category_id_list);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder display_category_id_listInput(@Nonnull Input<List<String>> display_category_id_list) {
      this.display_category_id_list = Utils.checkNotNull(display_category_id_list, "display_category_id_list == null");
      return this;
    }

    /**
     * Elements are Strings and are sent without conversion.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder purchase_age_list(@Nullable List<String> purchase_age_list) {
      this.purchase_age_list = Input.fromNullable(purchase_age_list);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder purchase_age_listInput(@Nonnull Input<List<String>> purchase_age_list) {
      this.purchase_age_list = Utils.checkNotNull(purchase_age_list, "purchase_age_list == null");
      return this;
    }

    /**
     * Passing the same colour value twice sends it twice; the builder does not remove duplicates.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder color_list(@Nullable List<String> color_list) {
      this.color_list = Input.fromNullable(color_list);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder color_listInput(@Nonnull Input<List<String>> color_list) {
      this.color_list = Utils.checkNotNull(color_list, "color_list == null");
      return this;
    }

    /**
     * Accepts the input object; that object's own marshaller decides which of its inner fields are
     * sent.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder properties(@Nullable SearchedGoodsPropertiesInput properties) {
      this.properties = Input.fromNullable(properties);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder propertiesInput(@Nonnull Input<SearchedGoodsPropertiesInput> properties) {
      this.properties = Utils.checkNotNull(properties, "properties == null");
      return this;
    }

    /**
     * Three-state flag: leave it unset to omit it, pass null to send null, or pass true or false.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder only_zpay(@Nullable Boolean only_zpay) {
      this.only_zpay = Input.fromNullable(only_zpay);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder only_zpayInput(@Nonnull Input<Boolean> only_zpay) {
      this.only_zpay = Utils.checkNotNull(only_zpay, "only_zpay == null");
      return this;
    }

    /**
     * Same three-state behaviour as only_zpay, for the only_free_shipping variable.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder only_free_shipping(@Nullable Boolean only_free_shipping) {
      this.only_free_shipping = Input.fromNullable(only_free_shipping);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder only_free_shippingInput(@Nonnull Input<Boolean> only_free_shipping) {
      this.only_free_shipping = Utils.checkNotNull(only_free_shipping, "only_free_shipping == null");
      return this;
    }

    /**
     * Free-form string: unlike order it is not an enum, so any text is accepted and sent as is.
     */
    public GetSearchGoodsAndAvailablesQuery.Builder type(@Nullable String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public GetSearchGoodsAndAvailablesQuery.Builder typeInput(@Nonnull Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Passes the current fourteen Inputs to the query constructor. Its null checks cannot fail
     * from here, because every field starts absent and the Input setters reject null.
     */
    public GetSearchGoodsAndAvailablesQuery build() {
      // The builder stays usable afterwards: calling build() again, even after more setters,
      // yields a separate query, while earlier queries keep the Inputs they received.
      return new GetSearchGoodsAndAvailablesQuery(titleQuery, limit_count, after, order, min_price, max_price, category_list, display_category_id_list, purchase_age_list, color_list, properties, only_zpay, only_free_shipping, type);
    }
  }

  /**
   * Root of the parsed reply, holding one required searched_goods_list object. Data.Mapper creates
   * it from a ResponseReader, and marshaller() writes it back through the same ResponseField
   * description.
   */
  public static class Data implements Operation.Data {
    /**
     * A single response field whose argument map links each GraphQL argument name to a variable
     * reference (kind Variable plus variableName); the entries only name variables and hold no
     * values. The map builder is sized for the fourteen arguments, and each variableName equals a
     * key that Variables can put in valueMap. The false flag marks the field as required.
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
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, because the constructor rejects null.
     */
    final @Nonnull Searched_goods_list searched_goods_list;

    /**
     * Caches for toString and hashCode, filled on first use and then reused; this works because
     * every field they read is final. They are volatile and unsynchronised, so two threads may
     * each compute a value once, and both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws a NullPointerException with a message if the object is missing. This is how a reply
     * lacking the required object surfaces when the reader hands over null.
     */
    public Data(@Nonnull Searched_goods_list searched_goods_list) {
      this.searched_goods_list = Utils.checkNotNull(searched_goods_list, "searched_goods_list == null");
    }

    public @Nonnull Searched_goods_list searched_goods_list() {
      return this.searched_goods_list;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in $responseFields; the nested object writes itself through
          // its own marshaller.
          writer.writeObject($responseFields[0], searched_goods_list.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once, on the first call. The nested object's own cached toString is included, so the
      // first call on the root can walk the whole tree.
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
      // Equality is by content: two Data objects are equal when their searched_goods_list trees
      // are equal field by field, so results parsed from identical replies compare equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.searched_goods_list.equals(that.searched_goods_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h starts at 1 and becomes 1000003 after the multiply. It is then XORed with
      // the child's hash, giving 1000003 ^ searched_goods_list.hashCode(). The flag is set after
      // the value, so a reader that sees it true also sees the stored hash.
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
     * Entry point for parsing the reply; responseFieldMapper() returns one of these.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused, since mappers keep no per-read state.
       */
      final Searched_goods_list.Mapper searched_goods_listFieldMapper = new Searched_goods_list.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions a nested reader on the searched_goods_list object and hands it to
        // the child mapper; the ObjectReader wrapper only adapts the mapper to the callback type.
        final Searched_goods_list searched_goods_list = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Searched_goods_list>() {
          @Override
          public Searched_goods_list read(ResponseReader reader) {
            return searched_goods_listFieldMapper.map(reader);
          }
        });
        // A null result from the reader would make the Data constructor throw, since the field is
        // required.
        return new Data(searched_goods_list);
      }
    }
  }

  /**
   * One page of results as returned by searched_goods_list: four scalars, two nested objects and
   * four lists, all required except end_cursor. Its Mapper fills it by reading the ten entries of
   * $responseFields in order, delegating each nested object and list element to a child mapper.
   */
  public static class Searched_goods_list {
    /**
     * Index positions matter: the marshaller and Mapper address entries as $responseFields[0] to
     * [9], so inserting an entry shifts every later index and both methods must be renumbered. The
     * boolean argument is the optional flag, and it is true only for end_cursor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("end_cursor", "end_cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price_distribution", "price_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("available_display_category_list", "available_display_category_list", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("available_age_list", "available_age_list", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("available_color_list", "available_color_list", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("properties_distribution", "properties_distribution", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("item_list", "item_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * A primitive int, so the reply must supply a number; total_count has no null state.
     */
    final int total_count;

    /**
     * May be null; the constructor stores it without a check.
     */
    final @Nullable String end_cursor;

    final boolean has_next_page;

    final @Nonnull Price_distribution price_distribution;

    final @Nonnull List<Available_display_category_list> available_display_category_list;

    final @Nonnull List<String> available_age_list;

    final @Nonnull List<Available_color_list> available_color_list;

    final @Nonnull Properties_distribution properties_distribution;

    final @Nonnull List<Item_list> item_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required reference fields go through checkNotNull. total_count and has_next_page are
     * primitives, and end_cursor may be null, so those three are stored directly. An empty list is
     * accepted; only a missing list is rejected.
     */
    public Searched_goods_list(@Nonnull String __typename, int total_count, @Nullable String end_cursor,
        boolean has_next_page, @Nonnull Price_distribution price_distribution,
        @Nonnull List<Available_display_category_list> available_display_category_list,
        @Nonnull List<String> available_age_list,
        @Nonnull List<Available_color_list> available_color_list,
        @Nonnull Properties_distribution properties_distribution,
        @Nonnull List<Item_list> item_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_count = total_count;
      this.end_cursor = end_cursor;
      this.has_next_page = has_next_page;
      this.price_distribution = Utils.checkNotNull(price_distribution, "price_distribution == null");
      this.available_display_category_list = Utils.checkNotNull(available_display_category_list, "available_display_category_list == null");
      this.available_age_list = Utils.checkNotNull(available_age_list, "available_age_list == null");
      this.available_color_list = Utils.checkNotNull(available_color_list, "available_color_list == null");
      this.properties_distribution = Utils.checkNotNull(properties_distribution, "properties_distribution == null");
      this.item_list = Utils.checkNotNull(item_list, "item_list == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int total_count() {
      return this.total_count;
    }

    public @Nullable String end_cursor() {
      return this.end_cursor;
    }

    public boolean has_next_page() {
      return this.has_next_page;
    }

    public @Nonnull Price_distribution price_distribution() {
      return this.price_distribution;
    }

    public @Nonnull List<Available_display_category_list> available_display_category_list() {
      return this.available_display_category_list;
    }

    public @Nonnull List<String> available_age_list() {
      return this.available_age_list;
    }

    public @Nonnull List<Available_color_list> available_color_list() {
      return this.available_color_list;
    }

    public @Nonnull Properties_distribution properties_distribution() {
      return this.properties_distribution;
    }

    public @Nonnull List<Item_list> item_list() {
      return this.item_list;
    }

    /**
     * Writes fields in the same index order the Mapper reads them. Each list uses a ListWriter
     * that receives a raw List and casts each item back to its element type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_count);
          writer.writeString($responseFields[2], end_cursor);
          writer.writeBoolean($responseFields[3], has_next_page);
          writer.writeObject($responseFields[4], price_distribution.marshaller());
          // Each element writes itself through its own marshaller, so nested depth is handled by
          // recursion through the child classes.
          writer.writeList($responseFields[5], available_display_category_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Available_display_category_list) item).marshaller());
              }
            }
          });
          // Plain strings are written directly, with no nested marshaller involved.
          writer.writeList($responseFields[6], available_age_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[7], available_color_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Available_color_list) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[8], properties_distribution.marshaller());
          writer.writeList($responseFields[9], item_list, new ResponseWriter.ListWriter() {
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
        // Includes every nested object's toString, so for a page with many items the first call
        // builds a long string; later calls return the cached one.
        $toString = "Searched_goods_list{"
          + "__typename=" + __typename + ", "
          + "total_count=" + total_count + ", "
          + "end_cursor=" + end_cursor + ", "
          + "has_next_page=" + has_next_page + ", "
          + "price_distribution=" + price_distribution + ", "
          + "available_display_category_list=" + available_display_category_list + ", "
          + "available_age_list=" + available_age_list + ", "
          + "available_color_list=" + available_color_list + ", "
          + "properties_distribution=" + properties_distribution + ", "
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
      if (o instanceof Searched_goods_list) {
        Searched_goods_list that = (Searched_goods_list) o;
        // Compares every field, including __typename. The nullable end_cursor uses a null-safe
        // comparison, and lists compare element by element in order, so the same items in another
        // order are not equal.
        return this.__typename.equals(that.__typename)
         && this.total_count == that.total_count
         && ((this.end_cursor == null) ? (that.end_cursor == null) : this.end_cursor.equals(that.end_cursor))
         && this.has_next_page == that.has_next_page
         && this.price_distribution.equals(that.price_distribution)
         && this.available_display_category_list.equals(that.available_display_category_list)
         && this.available_age_list.equals(that.available_age_list)
         && this.available_color_list.equals(that.available_color_list)
         && this.properties_distribution.equals(that.properties_distribution)
         && this.item_list.equals(that.item_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data, over ten fields in declaration order. int arithmetic
      // wraps silently: for instance 1000003 × 1000003 is 1000006000009, which as an int is
      // -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_count;
        h *= 1000003;
        // A null end_cursor contributes 0, matching the null-safe test in equals, so equal objects
        // hash alike.
        h ^= (end_cursor == null) ? 0 : end_cursor.hashCode();
        h *= 1000003;
        // Boolean.valueOf(b).hashCode() is 1231 for true and 1237 for false, so the flag changes
        // the hash in both states.
        h ^= Boolean.valueOf(has_next_page).hashCode();
        h *= 1000003;
        h ^= price_distribution.hashCode();
        h *= 1000003;
        // List.hashCode visits every element, and each element returns its own cached hash after
        // computing it once.
        h ^= available_display_category_list.hashCode();
        h *= 1000003;
        h ^= available_age_list.hashCode();
        h *= 1000003;
        h ^= available_color_list.hashCode();
        h *= 1000003;
        h ^= properties_distribution.hashCode();
        h *= 1000003;
        h ^= item_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type; available_age_list needs none because its
     * items are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Searched_goods_list> {
      final Price_distribution.Mapper price_distributionFieldMapper = new Price_distribution.Mapper();

      final Available_display_category_list.Mapper available_display_category_listFieldMapper = new Available_display_category_list.Mapper();

      final Available_color_list.Mapper available_color_listFieldMapper = new Available_color_list.Mapper();

      final Properties_distribution.Mapper properties_distributionFieldMapper = new Properties_distribution.Mapper();

      final Item_list.Mapper item_listFieldMapper = new Item_list.Mapper();

      @Override
      public Searched_goods_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read straight into an int. If the reply held null here, the value could not be stored
        // and the read would fail.
        final int total_count = reader.readInt($responseFields[1]);
        // May return null, because this entry is marked optional.
        final String end_cursor = reader.readString($responseFields[2]);
        final boolean has_next_page = reader.readBoolean($responseFields[3]);
        // Nested object: the reader is narrowed to the price_distribution object before the child
        // mapper runs.
        final Price_distribution price_distribution = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Price_distribution>() {
          @Override
          public Price_distribution read(ResponseReader reader) {
            return price_distributionFieldMapper.map(reader);
          }
        });
        // Lists take two callbacks. The ListReader handles one element, and inside it readObject
        // scopes the reader to that element's object before the shared child mapper reads it.
        final List<Available_display_category_list> available_display_category_list = reader.readList($responseFields[5], new ResponseReader.ListReader<Available_display_category_list>() {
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
        // String elements are read directly from each list item, without an object scope.
        final List<String> available_age_list = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<Available_color_list> available_color_list = reader.readList($responseFields[7], new ResponseReader.ListReader<Available_color_list>() {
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
        final Properties_distribution properties_distribution = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Properties_distribution>() {
          @Override
          public Properties_distribution read(ResponseReader reader) {
            return properties_distributionFieldMapper.map(reader);
          }
        });
        final List<Item_list> item_list = reader.readList($responseFields[9], new ResponseReader.ListReader<Item_list>() {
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
        // The constructor re-checks required references, so a null list or object from the reader
        // fails here with a named NullPointerException.
        return new Searched_goods_list(__typename, total_count, end_cursor, has_next_page, price_distribution, available_display_category_list, available_age_list, available_color_list, properties_distribution, item_list);
      }
    }
  }

  /**
   * Price block of the reply: three ints and a list of ints. The code gives no relation between
   * interval, min, max and count_list; it stores and returns them as received.
   */
  public static class Price_distribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("interval", "interval", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("min", "min", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max", "max", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("count_list", "count_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int interval;

    final int min;

    final int max;

    /**
     * Required list of boxed Integers; an empty list is valid, but null is rejected.
     */
    final @Nonnull List<Integer> count_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three ints are taken as they are, with no check that min is at most max or that interval
     * is positive.
     */
    public Price_distribution(@Nonnull String __typename, int interval, int min, int max, @Nonnull List<Integer> count_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.interval = interval;
      this.min = min;
      this.max = max;
      this.count_list = Utils.checkNotNull(count_list, "count_list == null");
    }

    public @Nonnull String __typename() {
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

    public @Nonnull List<Integer> count_list() {
      return this.count_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], interval);
          writer.writeInt($responseFields[2], min);
          writer.writeInt($responseFields[3], max);
          // Each Integer element is written individually; the cast recovers the element type lost
          // by the raw List parameter.
          writer.writeList($responseFields[4], count_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        // All five fields must match: the ints with == and the list with List.equals, which also
        // compares order.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Ints are XORed in directly rather than hashed. For example, an interval of 1000 flips
        // the bits of 1000 in h right after the multiply.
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
     * No child mappers: every field is a scalar or a list of scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Price_distribution> {
      @Override
      public Price_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int interval = reader.readInt($responseFields[1]);
        final int min = reader.readInt($responseFields[2]);
        final int max = reader.readInt($responseFields[3]);
        // Each element comes from listItemReader.readInt(), kept in reply order.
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
   * Top-level category entry holding a list of Sub_category_list, which in turn holds
   * Sub_category_list1. That makes the object tree three levels deep, matching the two nested
   * sub_category_list selections in QUERY_DOCUMENT. Unlike the deeper levels, it has no multiple
   * flag.
   */
  public static class Available_display_category_list {
    /**
     * id is declared with the custom scalar CustomType.ID, so it is written with writeCustom and
     * read with readCustomType; the casts in both places assume the entry at index 1 is a
     * CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sub_category_list", "sub_category_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * The custom ID scalar is held as a String. The reader's result is assigned to a String, so an
     * adapter producing another type would fail with a ClassCastException during mapping.
     */
    final @Nonnull String id;

    final @Nonnull String name;

    /**
     * Boolean read from the reply field named properties. It is separate from the properties query
     * variable, which is an input object.
     */
    final boolean properties;

    final @Nonnull List<Sub_category_list> sub_category_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Available_display_category_list(@Nonnull String __typename, @Nonnull String id,
        @Nonnull String name, boolean properties,
        @Nonnull List<Sub_category_list> sub_category_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = properties;
      this.sub_category_list = Utils.checkNotNull(sub_category_list, "sub_category_list == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public boolean properties() {
      return this.properties;
    }

    public @Nonnull List<Sub_category_list> sub_category_list() {
      return this.sub_category_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to ResponseField.CustomTypeField holds only while index 1 is the
          // forCustomType entry; moving that entry would throw a ClassCastException on the first
          // marshal.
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
        // Sub-category lists compare recursively through Sub_category_list.equals, so the whole
        // subtree must match.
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
        h ^= Boolean.valueOf(properties).hashCode();
        h *= 1000003;
        h ^= sub_category_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Available_display_category_list> {
      /**
       * One Sub_category_list.Mapper serves every top-level entry this mapper reads.
       */
      final Sub_category_list.Mapper sub_category_listFieldMapper = new Sub_category_list.Mapper();

      @Override
      public Available_display_category_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so the variable it is assigned to fixes the result type as
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
   * Second category level: the same fields as its parent plus a multiple flag, and a child list of
   * Sub_category_list1.
   */
  public static class Sub_category_list {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multiple", "multiple", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sub_category_list", "sub_category_list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nonnull String name;

    final boolean multiple;

    final boolean properties;

    /**
     * Elements are Sub_category_list1, the leaf type with no further list, because the query nests
     * sub_category_list only twice.
     */
    final @Nonnull List<Sub_category_list1> sub_category_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sub_category_list(@Nonnull String __typename, @Nonnull String id, @Nonnull String name,
        boolean multiple, boolean properties,
        @Nonnull List<Sub_category_list1> sub_category_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.multiple = multiple;
      this.properties = properties;
      // An empty child list is allowed, for example for a node with no deeper entries; only null
      // is rejected.
      this.sub_category_list = Utils.checkNotNull(sub_category_list, "sub_category_list == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public boolean multiple() {
      return this.multiple;
    }

    public boolean properties() {
      return this.properties;
    }

    public @Nonnull List<Sub_category_list1> sub_category_list() {
      return this.sub_category_list;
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
          // Children are written through Sub_category_list1 marshallers, whose output has five
          // fields and no list.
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
        // multiple and properties both take part in equality, so two nodes that differ only in one
        // flag are unequal.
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
       * Builds the leaf objects; one instance is reused for every child this mapper reads.
       */
      final Sub_category_list1.Mapper sub_category_list1FieldMapper = new Sub_category_list1.Mapper();

      @Override
      public Sub_category_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Booleans are unboxed on read, so a null in the reply could not be stored here.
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
   * Leaf of the category tree: the same fields as Sub_category_list minus the child list, which
   * the query does not select at this depth.
   */
  public static class Sub_category_list1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multiple", "multiple", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nonnull String name;

    final boolean multiple;

    final boolean properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three strings are checked for null; the two flags are primitives and need no check.
     */
    public Sub_category_list1(@Nonnull String __typename, @Nonnull String id, @Nonnull String name,
        boolean multiple, boolean properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.multiple = multiple;
      this.properties = properties;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String name() {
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
        // The two flags are folded in at different multiply steps, so multiple=true with
        // properties=false hashes differently from the reverse, even though both use the values
        // 1231 and 1237.
        h ^= Boolean.valueOf(multiple).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(properties).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sub_category_list1> {
      @Override
      public Sub_category_list1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final boolean multiple = reader.readBoolean($responseFields[3]);
        final boolean properties = reader.readBoolean($responseFields[4]);
        return new Sub_category_list1(__typename, id, name, multiple, properties);
      }
    }
  }

  /**
   * One element of available_color_list: three strings and one int, all required, so the
   * constructor rejects any missing string.
   */
  public static class Available_color_list {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("text_color", "text_color", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String name;

    final @Nonnull String image_url;

    /**
     * Held as the primitive int received, with no conversion.
     */
    final int text_color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Available_color_list(@Nonnull String __typename, @Nonnull String name,
        @Nonnull String image_url, int text_color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.text_color = text_color;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nonnull String image_url() {
      return this.image_url;
    }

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
        // Value equality over all four fields, including the int text_color.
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
        // text_color is XORed in as the last step, so two entries that differ only there have
        // hashes differing by exactly the XOR of the two ints; for 0 versus 1, only the lowest bit
        // changes.
        h ^= text_color;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Holds six lists, one per property kind, each made of value-and-count pairs. The six element
   * classes have identical shapes but are distinct types, so an element of one list never equals
   * an element of another, even with matching contents.
   */
  public static class Properties_distribution {
    /**
     * Index 0 is __typename, and indexes 1 to 6 are the lists, in the same order as the
     * constructor parameters and the Mapper's reads.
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

    final @Nonnull String __typename;

    final @Nonnull List<Length> length;

    final @Nonnull List<Fit> fit;

    final @Nonnull List<Material> material;

    final @Nonnull List<Pattern> pattern;

    final @Nonnull List<Detail> detail;

    final @Nonnull List<Sleeve_length> sleeve_length;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All six lists are required: an empty list passes, a null list throws.
     */
    public Properties_distribution(@Nonnull String __typename, @Nonnull List<Length> length,
        @Nonnull List<Fit> fit, @Nonnull List<Material> material,
        @Nonnull List<Pattern> pattern, @Nonnull List<Detail> detail,
        @Nonnull List<Sleeve_length> sleeve_length) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.length = Utils.checkNotNull(length, "length == null");
      this.fit = Utils.checkNotNull(fit, "fit == null");
      this.material = Utils.checkNotNull(material, "material == null");
      this.pattern = Utils.checkNotNull(pattern, "pattern == null");
      this.detail = Utils.checkNotNull(detail, "detail == null");
      this.sleeve_length = Utils.checkNotNull(sleeve_length, "sleeve_length == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Length> length() {
      return this.length;
    }

    public @Nonnull List<Fit> fit() {
      return this.fit;
    }

    public @Nonnull List<Material> material() {
      return this.material;
    }

    public @Nonnull List<Pattern> pattern() {
      return this.pattern;
    }

    public @Nonnull List<Detail> detail() {
      return this.detail;
    }

    public @Nonnull List<Sleeve_length> sleeve_length() {
      return this.sleeve_length;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each of the six lists gets its own ListWriter, which casts items to that list's
          // element class before calling its marshaller.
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
        // All six lists must match in both content and order.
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
     * Six child mappers, one per element class, each created once and reused for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Properties_distribution> {
      final Length.Mapper lengthFieldMapper = new Length.Mapper();

      final Fit.Mapper fitFieldMapper = new Fit.Mapper();

      final Material.Mapper materialFieldMapper = new Material.Mapper();

      final Pattern.Mapper patternFieldMapper = new Pattern.Mapper();

      final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      final Sleeve_length.Mapper sleeve_lengthFieldMapper = new Sleeve_length.Mapper();

      @Override
      public Properties_distribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Pattern shared by all six list reads below: the ListReader scopes each element with
        // readObject and delegates to the matching child mapper.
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
        // Arguments follow the constructor order: length, fit, material, pattern, detail,
        // sleeve_length.
        return new Properties_distribution(__typename, length, fit, material, pattern, detail, sleeve_length);
      }
    }
  }

  /**
   * A value with its count, used as the element type of the length list; the five element classes
   * below repeat this shape under their own names.
   */
  public static class Length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * value must be non-null; count is a primitive and is accepted even when zero or negative.
     */
    public Length(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
        // Because of the instanceof Length test, a Fit with the same value and count is not equal,
        // since Fit is an unrelated class.
        Length that = (Length) o;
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
        // Worked form: h is ((1 × 1000003) ^ typenameHash) × 1000003 ^ valueHash, then × 1000003 ^
        // count, all in wrapping int arithmetic.
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields by index and builds the object; no child mappers are needed.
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
   * Element class of the fit list, with the same value and count fields as Length.
   */
  public static class Fit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or value with a named NullPointerException.
     */
    public Fit(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
        // Equal only to another Fit with the same typename, value and count.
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
        // A count of zero leaves h unchanged by this XOR, so the last step then only reflects the
        // multiply.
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
        return new Fit(__typename, value, count);
      }
    }
  }

  /**
   * Element class of the material list; same fields and behaviour as Length.
   */
  public static class Material {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Material(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
        // Reads __typename first, as each mapper here does; a reply missing it makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Material(__typename, value, count);
      }
    }
  }

  /**
   * Element class of the pattern list. Inside this file the simple name Pattern refers to this
   * nested type; java.util.regex.Pattern is not imported.
   */
  public static class Pattern {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pattern(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
        return new Pattern(__typename, value, count);
      }
    }
  }

  /**
   * Element class of the detail list, with the same shape as Length.
   */
  public static class Detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Detail(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
   * Element class of the sleeve_length list, with the same shape as Length.
   */
  public static class Sleeve_length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String value;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sleeve_length(@Nonnull String __typename, @Nonnull String value, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String value() {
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
        return new Sleeve_length(__typename, value, count);
      }
    }
  }

  /**
   * One element of item_list, with 26 response fields, seven of which may be null: browsing_type,
   * shop_product_no, catalog_product_id, log, aid, webp_image_url and discount_info. browsing_type
   * is converted between its raw string and BrowsingType2 at the read and write boundaries, and
   * discount_info is the only nested object.
   */
  public static class Item_list {
    /**
     * Indexes 0 to 25 are used directly by the marshaller and Mapper. Entries 2 to 4 are
     * custom-type entries that both methods cast to CustomTypeField, so their positions must not
     * move.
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

    final @Nonnull String __typename;

    /**
     * Enum form of the raw browsing_type string; null when the reply has no value.
     */
    final @Nullable BrowsingType2 browsing_type;

    /**
     * Custom ID scalar held as a String; required, unlike shop_product_no and catalog_product_id.
     */
    final @Nonnull String shop_id;

    final @Nullable String shop_product_no;

    final @Nullable String catalog_product_id;

    final @Nonnull String title;

    final @Nonnull String product_url;

    /**
     * The four ints are stored as received. The code neither derives final_price or discount_rate
     * from the others nor checks any ordering among them.
     */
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

    final @Nullable String log;

    final @Nullable String aid;

    final @Nonnull String image_url;

    final @Nullable String webp_image_url;

    /**
     * Primitive ints, so the reply must give both image_width and image_height; neither has a null
     * state.
     */
    final int image_width;

    final int image_height;

    final @Nonnull String shop_main_domain;

    final boolean similar_search;

    final @Nullable Discount_info discount_info;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six required references are checked: __typename, shop_id, title, product_url, image_url and
     * shop_main_domain. The seven nullable fields and the primitives are stored as given.
     */
    public Item_list(@Nonnull String __typename, @Nullable BrowsingType2 browsing_type,
        @Nonnull String shop_id, @Nullable String shop_product_no,
        @Nullable String catalog_product_id, @Nonnull String title,
        @Nonnull String product_url, int price, int final_price, int max_price, int discount_rate,
        boolean has_coupon, boolean is_zpay_discount, boolean is_zonly, boolean is_brand,
        boolean free_shipping, boolean zpay, @Nullable String log, @Nullable String aid,
        @Nonnull String image_url, @Nullable String webp_image_url, int image_width, int image_height,
        @Nonnull String shop_main_domain, boolean similar_search,
        @Nullable Discount_info discount_info) {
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable BrowsingType2 browsing_type() {
      return this.browsing_type;
    }

    public @Nonnull String shop_id() {
      return this.shop_id;
    }

    public @Nullable String shop_product_no() {
      return this.shop_product_no;
    }

    public @Nullable String catalog_product_id() {
      return this.catalog_product_id;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nonnull String product_url() {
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

    public @Nullable String log() {
      return this.log;
    }

    public @Nullable String aid() {
      return this.aid;
    }

    public @Nonnull String image_url() {
      return this.image_url;
    }

    public @Nullable String webp_image_url() {
      return this.webp_image_url;
    }

    public int image_width() {
      return this.image_width;
    }

    public int image_height() {
      return this.image_height;
    }

    public @Nonnull String shop_main_domain() {
      return this.shop_main_domain;
    }

    public boolean similar_search() {
      return this.similar_search;
    }

    public @Nullable Discount_info discount_info() {
      return this.discount_info;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its raw string, mirroring the Mapper's conversion; null
          // stays null.
          writer.writeString($responseFields[1], browsing_type != null ? browsing_type.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], shop_id);
          // writeCustom may receive a null ID here, because this entry is optional.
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
          // An absent discount_info writes null instead of calling marshaller() on null.
          writer.writeObject($responseFields[25], discount_info != null ? discount_info.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // String concatenation prints null for the nullable fields, for example
        // webp_image_url=null.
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
        // Uses null-safe comparisons for the seven nullable fields and == or equals for the rest;
        // all 26 fields take part.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Nullable fields contribute 0 when null, so equals and hashCode agree when both sides
        // hold null.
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
        // A present discount_info contributes its own cached hash.
        h ^= (discount_info == null) ? 0 : discount_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the only child mapper this type needs, for discount_info.
     */
    public static final class Mapper implements ResponseFieldMapper<Item_list> {
      final Discount_info.Mapper discount_infoFieldMapper = new Discount_info.Mapper();

      @Override
      public Item_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain string first; the enum is produced in the next step.
        String browsing_typeString = reader.readString($responseFields[1]);
        // Converts only a non-null string, so a null browsing_type stays null and safeValueOf is
        // never called with null.
        final BrowsingType2 browsing_type = browsing_typeString != null ? BrowsingType2.safeValueOf(browsing_typeString) : null;
        // Custom ID scalars come back through readCustomType and are assigned to String.
        final String shop_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String shop_product_no = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String catalog_product_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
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
        // Optional object: the constructor accepts a null result, so an item without discount_info
        // maps to an Item_list whose discount_info is null.
        final Discount_info discount_info = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Discount_info>() {
          @Override
          public Discount_info read(ResponseReader reader) {
            return discount_infoFieldMapper.map(reader);
          }
        });
        // A positional call with 26 arguments in which neighbours often share a type: four price
        // ints in a row, six booleans, and two image-size ints. Reordering them would compile and
        // silently mix values.
        return new Item_list(__typename, browsing_type, shop_id, shop_product_no, catalog_product_id, title, product_url, price, final_price, max_price, discount_rate, has_coupon, is_zpay_discount, is_zonly, is_brand, free_shipping, zpay, log, aid, image_url, webp_image_url, image_width, image_height, shop_main_domain, similar_search, discount_info);
      }
    }
  }

  /**
   * Optional nested object of Item_list: a required __typename and three nullable strings.
   */
  public static class Discount_info {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String image_url;

    final @Nullable String title;

    final @Nullable String color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Discount_info(@Nonnull String __typename, @Nullable String image_url,
        @Nullable String title, @Nullable String color) {
      // Only __typename is checked; image_url, title and color may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = image_url;
      this.title = title;
      this.color = color;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String image_url() {
      return this.image_url;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String color() {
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
        // Each nullable string is compared null-safely, so two objects with all three strings null
        // are equal when their typenames match.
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
        // With all three optional strings null, h reduces to (1000003 ^ T) × 1000003³ wrapped to
        // an int, where T is the typename hash, because each XOR with 0 leaves h unchanged.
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
     * Reads four strings in index order; the three optional ones may come back null.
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
