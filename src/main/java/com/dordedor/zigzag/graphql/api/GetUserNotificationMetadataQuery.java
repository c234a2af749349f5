/*
 * Describes a GraphQL query that takes no variables and asks for the count of unseen
 * notifications, and turns the response into immutable value objects and back. To send the
 * request, a client reads queryDocument, operationId and name, then calls responseFieldMapper to
 * decode the reply. Data.Mapper reads the single object field and hands it to
 * User_notification_metadata.Mapper, which reads the type name and the count. Each value class
 * keeps a RESPONSE_FIELDS array that its Mapper and its marshaller both index by position, so
 * reading and writing follow the same field order. Constructors reject null for every
 * non-primitive field, and toString and hashCode are each computed once and then cached.
 */
package com.dordedor.zigzag.graphql.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class GetUserNotificationMetadataQuery implements Query<GetUserNotificationMetadataQuery.Data, GetUserNotificationMetadataQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() alongside the query text.
   */
  public static final String OPERATION_ID = "c74d510e819bbd3f73fd20b6dd4939057ade1f994575c6b73bd2ab84463ef025";

  /**
   * The field names in this text must match the names in the RESPONSE_FIELDS arrays below, because
   * the mappers look up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = "query GetUserNotificationMetadata {\n"
      + "  user_notification_metadata {\n"
      + "    __typename\n"
      + "    total_unseen_count\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserNotificationMetadata";
    }
  };

  /**
   * The query declares no variables, so variables() hands out the shared empty instance.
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
   * Returns a fresh root mapper on each call, and that mapper creates its own nested mapper, so
   * calls share no mapper state.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The data type and the wrapped type are both Data, so nothing needs converting.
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

    public GetUserNotificationMetadataQuery build() {
      return new GetUserNotificationMetadataQuery();
    }
  }

  public static class User_notification_metadata {
    /**
     * Index 0 is the type name and index 1 the count. Mapper and marshaller both rely on these
     * positions, so reordering the array means updating both. The false flag marks each field as
     * non-optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total_unseen_count", "total_unseen_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final int total_unseen_count;

    /**
     * Built lazily on first use; the fields are final, so the cached text never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both are volatile, a thread that sees true also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public User_notification_metadata(String __typename, int total_unseen_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_unseen_count = total_unseen_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total_unseen_count() {
      return this.total_unseen_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The count goes out as a plain int, in the same index order the Mapper reads it.
          writer.writeInt(RESPONSE_FIELDS[1], total_unseen_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_notification_metadata{"
          + "__typename=" + __typename + ", "
          + "total_unseen_count=" + total_unseen_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_notification_metadata) {
        User_notification_metadata that = (User_notification_metadata) o;
        return this.__typename.equals(that.__typename)
         && this.total_unseen_count == that.total_unseen_count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so h goes 1, then
      // 1000003, then 1000003 XOR the type name hash, then times 1000003 again, then XOR the
      // count.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_unseen_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_notification_metadata> {
      @Override
      public User_notification_metadata map(ResponseReader reader) {
        // readInt's result is unboxed into an int, so a null count would throw
        // NullPointerException before the constructor runs; a null type name reaches the
        // constructor and is rejected there.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final int total_unseen_count = reader.readInt(RESPONSE_FIELDS[1]);
        return new User_notification_metadata(__typename, total_unseen_count);
      }
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("user_notification_metadata", "user_notification_metadata", null, false, Collections.emptyList())
    };

    final User_notification_metadata user_notification_metadata;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User_notification_metadata user_notification_metadata) {
      this.user_notification_metadata = Utils.checkNotNull(user_notification_metadata, "user_notification_metadata == null");
    }

    public User_notification_metadata user_notification_metadata() {
      return this.user_notification_metadata;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object's own marshaller writes its fields under the single field at index
          // 0.
          writer.writeObject(RESPONSE_FIELDS[0], user_notification_metadata.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user_notification_metadata=" + user_notification_metadata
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
        return this.user_notification_metadata.equals(that.user_notification_metadata);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With h starting at 1, the result is 1000003 XOR the inner object's hash; for example, an
        // inner hash of 0 gives 1000003.
        h ^= user_notification_metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time the nested object is read.
       */
      final User_notification_metadata.Mapper user_notification_metadataFieldMapper = new User_notification_metadata.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback turns the nested object into User_notification_metadata; a null result is
        // rejected by the Data constructor.
        final User_notification_metadata user_notification_metadata = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<User_notification_metadata>() {
          @Override
          public User_notification_metadata read(ResponseReader reader) {
            return user_notification_metadataFieldMapper.map(reader);
          }
        });
        return new Data(user_notification_metadata);
      }
    }
  }
}
