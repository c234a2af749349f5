/*
 * Describes a GraphQL query that takes no variables and fetches a list of web UI items for four
 * fixed types, and turns the response into immutable value objects and back. After QUERY_DOCUMENT
 * is sent, the client calls responseFieldMapper, and decoding proceeds in steps. Data.Mapper reads
 * the webui_list object, Webui_list.Mapper reads its type name and the item_list array, and
 * Item_list.Mapper turns each array element into an Item_list, converting the type and position
 * strings into ItemType and ItemPosition. The marshallers walk the same path in reverse and write
 * the enum raw values back as strings. In each class the Mapper and the marshaller index the
 * RESPONSE_FIELDS array by position, so the array order ties the two together.
 */
package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.ItemPosition;
import com.dordedor.zigzag.graphql.api.type.ItemType;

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

import java.util.Collections;
import java.util.List;

public final class GetWebUIListQuery implements Query<GetWebUIListQuery.Data, GetWebUIListQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() alongside the query text.
   */
  public static final String OPERATION_ID = "dfad4eaed0ee7fce5b1659c4fe5a46598711a4ce2257328adb6230c16ebe5999";

  /**
   * The types argument is written into the text as a literal, which is why the query needs no
   * variables. The same list also appears as the webui_list argument in Data.RESPONSE_FIELDS, and
   * the two should be changed together.
   */
  public static final String QUERY_DOCUMENT = "query GetWebUIList {\n"
      + "  webui_list(types: [AD_DISPLAY, SHOPS_RANKING, ITEMS, MY_PAGE]) {\n"
      + "    __typename\n"
      + "    item_list {\n"
      + "      __typename\n"
      + "      type\n"
      + "      position\n"
      + "      index\n"
      + "      aspect_ratio\n"
      + "      content_url\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetWebUIList";
    }
  };

  /**
   * No variables are declared, so the shared empty instance is returned.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh root mapper on each call; it builds its nested mappers in its own fields.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The data type and the wrapped type are both Data, so the value passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no settings, and its constructor is package-private, so outside code can get one only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetWebUIListQuery build() {
      return new GetWebUIListQuery();
    }
  }

  public static class Item_list {
    /**
     * The Mapper and the marshaller share these positions: 0 type name, 1 type, 2 position, 3
     * index, 4 aspect ratio, 5 content URL. Only index is flagged optional (true). Type and
     * position travel as strings and are converted to enums by the Mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("position", "position", null, false, Collections.emptyList()),
      ResponseField.forInt("index", "index", null, true, Collections.emptyList()),
      ResponseField.forDouble("aspect_ratio", "aspect_ratio", null, false, Collections.emptyList()),
      ResponseField.forString("content_url", "content_url", null, false, Collections.emptyList())
    };

    final String __typename;

    final ItemType type;

    final ItemPosition position;

    /**
     * Boxed because the field is optional; null means the response carried no index.
     */
    final Integer index;

    final double aspect_ratio;

    final String content_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item_list(String __typename, ItemType type, ItemPosition position, Integer index,
        double aspect_ratio, String content_url) {
      // Every field except index and the primitive aspect_ratio must be non-null. A type or
      // position string that came back null leaves the Mapper as null, and it is rejected here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.position = Utils.checkNotNull(position, "position == null");
      this.index = index;
      this.aspect_ratio = aspect_ratio;
      this.content_url = Utils.checkNotNull(content_url, "content_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ItemType type() {
      return this.type;
    }

    public ItemPosition position() {
      return this.position;
    }

    public Integer index() {
      return this.index;
    }

    public double aspect_ratio() {
      return this.aspect_ratio;
    }

    public String content_url() {
      return this.content_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // Enums are written as their raw string values, so the output carries strings just as
          // the input did.
          writer.writeString(RESPONSE_FIELDS[1], type.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], position.rawValue());
          // index may be null and is passed to the writer as is.
          writer.writeInt(RESPONSE_FIELDS[3], index);
          writer.writeDouble(RESPONSE_FIELDS[4], aspect_ratio);
          writer.writeString(RESPONSE_FIELDS[5], content_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item_list{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "position=" + position + ", "
          + "index=" + index + ", "
          + "aspect_ratio=" + aspect_ratio + ", "
          + "content_url=" + content_url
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
        // index is compared with a null check. aspect_ratio is compared by bit pattern, so two NaN
        // values count as equal while 0.0 and -0.0 do not, which matches the Double hash used in
        // hashCode.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.position.equals(that.position)
         && ((this.index == null) ? (that.index == null) : this.index.equals(that.index))
         && Double.doubleToLongBits(this.aspect_ratio) == Double.doubleToLongBits(that.aspect_ratio)
         && this.content_url.equals(that.content_url);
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
        h ^= type.hashCode();
        h *= 1000003;
        h ^= position.hashCode();
        h *= 1000003;
        // A null index contributes 0, consistent with equals treating two null indexes as equal.
        h ^= (index == null) ? 0 : index.hashCode();
        h *= 1000003;
        // Double's hash is built from the same bit pattern that equals compares, so equal objects
        // get equal hashes.
        h ^= Double.valueOf(aspect_ratio).hashCode();
        h *= 1000003;
        h ^= content_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item_list> {
      @Override
      public Item_list map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[1]);
        // A null string stays null and is rejected by the constructor; any other string is turned
        // into an enum by safeValueOf.
        final ItemType type = typeStr!=null?ItemType.safeValueOf(typeStr):null;
        final String positionStr = reader.readString(RESPONSE_FIELDS[2]);
        final ItemPosition position = positionStr!=null?ItemPosition.safeValueOf(positionStr):null;
        final Integer index = reader.readInt(RESPONSE_FIELDS[3]);
        // readDouble's result is unboxed into a double, so a null here would throw
        // NullPointerException before the constructor runs.
        final double aspect_ratio = reader.readDouble(RESPONSE_FIELDS[4]);
        final String content_url = reader.readString(RESPONSE_FIELDS[5]);
        return new Item_list(__typename, type, position, index, aspect_ratio, content_url);
      }
    }
  }

  public static class Webui_list {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("item_list", "item_list", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item_list> item_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Webui_list(String __typename, List<Item_list> item_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item_list = Utils.checkNotNull(item_list, "item_list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item_list> item_list() {
      return this.item_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The raw List handed to the callback is cast back to List<Item_list>, and each element
          // is written through its own marshaller in list order.
          writer.writeList(RESPONSE_FIELDS[1], item_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item_list item : (List<Item_list>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Webui_list{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Webui_list) {
        Webui_list that = (Webui_list) o;
        return this.__typename.equals(that.__typename)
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
        // List hashing and List.equals both depend on element order, so the same items in a
        // different order make a different Webui_list.
        h ^= item_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Webui_list> {
      /**
       * One Item_list mapper serves every element of the list; it has no fields, so it keeps no
       * state between elements.
       */
      final Item_list.Mapper item_listFieldMapper = new Item_list.Mapper();

      @Override
      public Webui_list map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The ListReader is called once for each array element, and each element is read as an
        // object and mapped, so the list keeps the response order.
        final List<Item_list> item_list = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Item_list>() {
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
        return new Webui_list(__typename, item_list);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The types argument mirrors the literal in QUERY_DOCUMENT; the map builder is sized 1 for
     * that single argument.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("webui_list", "webui_list", new UnmodifiableMapBuilder<String, Object>(1)
        .put("types", "[AD_DISPLAY, SHOPS_RANKING, ITEMS, MY_PAGE]")
      .build(), false, Collections.emptyList())
    };

    final Webui_list webui_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Webui_list webui_list) {
      this.webui_list = Utils.checkNotNull(webui_list, "webui_list == null");
    }

    public Webui_list webui_list() {
      return this.webui_list;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Webui_list's marshaller in turn writes each Item_list, so the whole tree is written
          // from this one call.
          writer.writeObject(RESPONSE_FIELDS[0], webui_list.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "webui_list=" + webui_list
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
        return this.webui_list.equals(that.webui_list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With h starting at 1, the result is 1000003 XOR the nested object's hash.
        h ^= webui_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final Webui_list.Mapper webui_listFieldMapper = new Webui_list.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested object; a null result is rejected by the Data constructor.
        final Webui_list webui_list = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Webui_list>() {
          @Override
          public Webui_list read(ResponseReader reader) {
            return webui_listFieldMapper.map(reader);
          }
        });
        return new Data(webui_list);
      }
    }
  }
}
