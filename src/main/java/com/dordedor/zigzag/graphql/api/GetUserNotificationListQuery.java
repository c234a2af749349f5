/*
 * Describes one GraphQL query that asks for a page of the user_notification_list field, with
 * optional limit_count and skip_count arguments, and turns the reply into immutable Java objects.
 * A caller builds the query through Builder or the constructor, and the two Input values become a
 * Variables object whose valueMap and marshaller include only the inputs that are defined. The
 * operation exposes QUERY_DOCUMENT, OPERATION_ID and those variables to the client that runs it,
 * and parses the reply through responseFieldMapper(). In that path Data.Mapper reads the nested
 * object, User_notification_list.Mapper reads the counts and the list, and Item_list.Mapper reads
 * each entry. Each value class also has a marshaller that writes the same fields back in the same
 * order, and each class's $responseFields array is the field table that both its reader and its
 * writer index into.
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
import com.dordedor.zigzag.graphql.api.type.Category;
import com.dordedor.zigzag.graphql.api.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetUserNotificationListQuery implements Query<GetUserNotificationListQuery.Data, GetUserNotificationListQuery.Data, GetUserNotificationListQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "ea616084fd6eca8199db3f79c428315793d11cff3dee50f6bd53e72d8b01a579";

  /**
   * Query text returned by queryDocument(). The selected fields must stay in step with the
   * $responseFields arrays of Data, User_notification_list and Item_list, because the mappers read
   * exactly those names, and a required field dropped here would reach a constructor as null and
   * fail its check.
   */
  public static final String QUERY_DOCUMENT = "query GetUserNotificationList($limit_count: Int, $skip_count: Int) {\n"
      + "  user_notification_list(limit_count: $limit_count, skip_count: $skip_count) {\n"
      + "    __typename\n"
      + "    item_list {\n"
      + "      __typename\n"
      + "      id\n"
      + "      uid\n"
      + "      category\n"
      + "      date_created\n"
      + "      date_read\n"
      + "      read\n"
      + "      icon_image_url\n"
      + "      image_url\n"
      + "      text\n"
      + "      url\n"
      + "    }\n"
      + "    total_count\n"
      + "    total_unread_count\n"
      + "  }\n"
      + "}";

  /**
   * One shared name instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserNotificationList";
    }
  };

  private final GetUserNotificationListQuery.Variables variables;

  /**
   * Both Input wrappers must be objects even when their value is absent; a null wrapper fails here
   * through checkNotNull instead of later in Variables, which reads .defined without checking.
   */
  public GetUserNotificationListQuery(Input<Integer> limit_count,
      Input<Integer> skip_count) {
    Utils.checkNotNull(limit_count, "limit_count == null");
    Utils.checkNotNull(skip_count, "skip_count == null");
    variables = new GetUserNotificationListQuery.Variables(limit_count, skip_count);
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
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public GetUserNotificationListQuery.Data wrapData(GetUserNotificationListQuery.Data data) {
    return data;
  }

  @Override
  public GetUserNotificationListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call, and each Data.Mapper creates its own nested
   * User_notification_list.Mapper and Item_list.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetUserNotificationListQuery.Data> responseFieldMapper() {
    return new GetUserNotificationListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both arguments start as Input.absent(), so a variable that is never set is left out of the
   * request instead of being sent as null.
   */
  public static final class Builder {
    private Input<Integer> limit_count = Input.absent();

    private Input<Integer> skip_count = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even for a null argument, so limit_count(null)
     * puts limit_count with a null value into Variables.valueMap, unlike never calling the setter.
     */
    public Builder limit_count(Integer limit_count) {
      this.limit_count = Input.fromNullable(limit_count);
      return this;
    }

    /**
     * Takes a ready-made Input, which also allows resetting to Input.absent(); a null wrapper is
     * rejected at once.
     */
    public Builder limit_countInput(Input<Integer> limit_count) {
      this.limit_count = Utils.checkNotNull(limit_count, "limit_count == null");
      return this;
    }

    /**
     * Same defined-even-if-null behavior as limit_count(Integer).
     */
    public Builder skip_count(Integer skip_count) {
      this.skip_count = Input.fromNullable(skip_count);
      return this;
    }

    public Builder skip_countInput(Input<Integer> skip_count) {
      this.skip_count = Utils.checkNotNull(skip_count, "skip_count == null");
      return this;
    }

    /**
     * The builder keeps its state, so each build() passes the current Input objects to a new
     * query.
     */
    public GetUserNotificationListQuery build() {
      return new GetUserNotificationListQuery(limit_count, skip_count);
    }
  }

  /**
   * Holds the two inputs as given, plus a map derived from the ones that are defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> limit_count;

    private final Input<Integer> skip_count;

    /**
     * Filled once in the constructor and never changed afterward; LinkedHashMap keeps limit_count
     * before skip_count, and transient keeps it out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> limit_count, Input<Integer> skip_count) {
      this.limit_count = limit_count;
      this.skip_count = skip_count;
      // Example: builder().limit_count(20).build() leaves skip_count absent, so valueMap is
      // {limit_count=20} and the marshaller writes only limit_count.
      if (limit_count.defined) {
        this.valueMap.put("limit_count", limit_count.value);
      }
      if (skip_count.defined) {
        this.valueMap.put("skip_count", skip_count.value);
      }
    }

    public Input<Integer> limit_count() {
      return limit_count;
    }

    public Input<Integer> skip_count() {
      return skip_count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change this map; the marshaller reads the Input fields
      // directly, not this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These defined checks mirror the constructor, so the written variables and valueMap
          // always agree.
          if (limit_count.defined) {
            writer.writeInt("limit_count", limit_count.value);
          }
          if (skip_count.defined) {
            writer.writeInt("skip_count", skip_count.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply: holds the one required nested object and converts itself to and from the
   * response format.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry takes its arguments from the operation variables by name; each argument
     * maps to a description with kind Variable and the variable name instead of a literal value.
     * The false flag marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user_notification_list", "user_notification_list", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit_count")
        .build())
        .put("skip_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skip_count")
        .build())
      .build(), false, Collections.emptyList())
    };

    final User_notification_list user_notification_list;

    /**
     * Lazily filled caches for toString and hashCode; they depend on every value field being
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User_notification_list user_notification_list) {
      this.user_notification_list = Utils.checkNotNull(user_notification_list, "user_notification_list == null");
    }

    public User_notification_list user_notification_list() {
      return this.user_notification_list;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.user_notification_list.equals(that.user_notification_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then reused; concurrent first calls may each compute it,
      // but with final inputs they store the same number. Example: if
      // user_notification_list.hashCode() were 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^
      // 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user_notification_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user_notification_list=" + user_notification_list
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in $responseFields; the nested object writes itself through
          // its own marshaller.
          writer.writeObject($responseFields[0], user_notification_list.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read through that mapper.
       */
      final User_notification_list.Mapper user_notification_listFieldMapper = new User_notification_list.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader positioned on the nested object to the inner mapper; the
        // result goes to Data, whose constructor rejects a null object.
        final User_notification_list user_notification_list = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User_notification_list>() {
          @Override
          public User_notification_list read(ResponseReader reader) {
            return user_notification_listFieldMapper.map(reader);
          }
        });
        return new Data(user_notification_list);
      }
    }
  }

  /**
   * One page of results: the returned items plus total_count and total_unread_count, which are
   * read from their own response fields and are not derived from the size of item_list.
   */
  public static class User_notification_list {
    /**
     * Order matters: the mapper and marshaller address these entries by index 0 to 3, so inserting
     * or reordering entries shifts every read and write. All four are declared non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("item_list", "item_list", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList()),
      ResponseField.forInt("total_unread_count", "total_unread_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item_list> item_list;

    final int total_count;

    final int total_unread_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The counts are primitive ints and need no null check; the typename and the list must be
     * present.
     */
    public User_notification_list(String __typename, List<Item_list> item_list,
        int total_count, int total_unread_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item_list = Utils.checkNotNull(item_list, "item_list == null");
      this.total_count = total_count;
      this.total_unread_count = total_unread_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item_list> item_list() {
      return this.item_list;
    }

    public int total_count() {
      return this.total_count;
    }

    public int total_unread_count() {
      return this.total_unread_count;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_notification_list) {
        User_notification_list that = (User_notification_list) o;
        return this.__typename.equals(that.__typename)
         && this.item_list.equals(that.item_list)
         && this.total_count == that.total_count
         && this.total_unread_count == that.total_unread_count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as Data: each field's hash is folded in after multiplying by
      // 1000003, so field order affects the result, and objects that are equal under equals get
      // the same hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= item_list.hashCode();
        h *= 1000003;
        h ^= total_count;
        h *= 1000003;
        h ^= total_unread_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_notification_list{"
          + "__typename=" + __typename + ", "
          + "item_list=" + item_list + ", "
          + "total_count=" + total_count + ", "
          + "total_unread_count=" + total_unread_count
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each entry is written as a nested object through its own marshaller; the raw List is
          // cast back to Item_list because ListWriter receives it untyped.
          writer.writeList($responseFields[1], item_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item_list item : (List<Item_list>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], total_count);
          writer.writeInt($responseFields[3], total_unread_count);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User_notification_list> {
      final Item_list.Mapper item_listFieldMapper = new Item_list.Mapper();

      @Override
      public User_notification_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object by the shared item_listFieldMapper, giving one
        // Item_list per element in the order the reply lists them.
        final List<Item_list> item_list = reader.readList($responseFields[1], new ResponseReader.ListReader<Item_list>() {
          @Override
          public Item_list read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item_list>() {
              @Override
              public Item_list read(ResponseReader reader) {
                return item_listFieldMapper.map(reader);
              }
            });
          }
        });
        final int total_count = reader.readInt($responseFields[2]);
        final int total_unread_count = reader.readInt($responseFields[3]);
        return new User_notification_list(__typename, item_list, total_count, total_unread_count);
      }
    }
  }

  /**
   * One entry of item_list, with required and optional fields checked at construction.
   */
  public static class Item_list {
    /**
     * Indices 0 to 10 are used by both Mapper and marshaller, so the order is fixed. The entries
     * flagged true as optional (date_read, icon_image_url, image_url) are exactly the ones the
     * constructor accepts as null; id, date_created and date_read are read and written as custom
     * scalars of types ID and CRTIMESTAMP.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forString("category", "category", null, false, Collections.emptyList()),
      ResponseField.forCustomType("date_created", "date_created", null, false, CustomType.CRTIMESTAMP, Collections.emptyList()),
      ResponseField.forCustomType("date_read", "date_read", null, true, CustomType.CRTIMESTAMP, Collections.emptyList()),
      ResponseField.forBoolean("read", "read", null, false, Collections.emptyList()),
      ResponseField.forString("icon_image_url", "icon_image_url", null, true, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String uid;

    final Category category;

    final Long date_created;

    final Long date_read;

    final boolean read;

    final String icon_image_url;

    final String image_url;

    final String text;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The null checks match the non-optional response fields, so an entry missing any of them
     * fails here with an exception naming that field.
     */
    public Item_list(String __typename, String id, String uid,
        Category category, Long date_created, Long date_read, boolean read,
        String icon_image_url, String image_url, String text,
        String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.category = Utils.checkNotNull(category, "category == null");
      this.date_created = Utils.checkNotNull(date_created, "date_created == null");
      this.date_read = date_read;
      this.read = read;
      this.icon_image_url = icon_image_url;
      this.image_url = image_url;
      this.text = Utils.checkNotNull(text, "text == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String uid() {
      return this.uid;
    }

    public Category category() {
      return this.category;
    }

    public Long date_created() {
      return this.date_created;
    }

    public Long date_read() {
      return this.date_read;
    }

    public boolean read() {
      return this.read;
    }

    public String icon_image_url() {
      return this.icon_image_url;
    }

    public String image_url() {
      return this.image_url;
    }

    public String text() {
      return this.text;
    }

    public String url() {
      return this.url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item_list) {
        Item_list that = (Item_list) o;
        // Optional fields use a null-aware comparison; required ones call equals directly because
        // the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.uid.equals(that.uid)
         && this.category.equals(that.category)
         && this.date_created.equals(that.date_created)
         && (this.date_read == null ? that.date_read == null : this.date_read.equals(that.date_read))
         && this.read == that.read
         && (this.icon_image_url == null ? that.icon_image_url == null : this.icon_image_url.equals(that.icon_image_url))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && this.text.equals(that.text)
         && this.url.equals(that.url);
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
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= date_created.hashCode();
        h *= 1000003;
        // An absent optional value contributes 0, consistent with equals treating two nulls as
        // equal.
        h ^= (date_read == null) ? 0 : date_read.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so read changes the hash like
        // any other field.
        h ^= Boolean.valueOf(read).hashCode();
        h *= 1000003;
        h ^= (icon_image_url == null) ? 0 : icon_image_url.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item_list{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "uid=" + uid + ", "
          + "category=" + category + ", "
          + "date_created=" + date_created + ", "
          + "date_read=" + date_read + ", "
          + "read=" + read + ", "
          + "icon_image_url=" + icon_image_url + ", "
          + "image_url=" + image_url + ", "
          + "text=" + text + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and this entry was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], uid);
          // Category is written as its raw string, the same form the mapper reads before
          // converting it.
          writer.writeString($responseFields[3], category.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], date_created);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_read);
          writer.writeBoolean($responseFields[6], read);
          writer.writeString($responseFields[7], icon_image_url);
          writer.writeString($responseFields[8], image_url);
          writer.writeString($responseFields[9], text);
          writer.writeString($responseFields[10], url);
        }
      };
    }

    /**
     * Reads the eleven fields in array order and passes them to the constructor, which applies the
     * null checks.
     */
    public static final class Mapper implements ResponseFieldMapper<Item_list> {
      @Override
      public Item_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String uid = reader.readString($responseFields[2]);

        // A missing category string yields null here, which the Item_list constructor then
        // rejects; otherwise Category.safeValueOf converts the raw string.
        String categorySafeValueOf = reader.readString($responseFields[3]);
        final Category category = categorySafeValueOf != null ? Category.safeValueOf(categorySafeValueOf) : null;

        final Long date_created = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Long date_read = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final boolean read = reader.readBoolean($responseFields[6]);
        final String icon_image_url = reader.readString($responseFields[7]);
        final String image_url = reader.readString($responseFields[8]);
        final String text = reader.readString($responseFields[9]);
        final String url = reader.readString($responseFields[10]);
        return new Item_list(__typename, id, uid, category, date_created, date_read, read, icon_image_url, image_url, text, url);
      }
    }
  }
}
