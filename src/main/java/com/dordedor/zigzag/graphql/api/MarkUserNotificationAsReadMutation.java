/*
 * Describes the MarkUserNotificationAsRead mutation: it wraps a required
 * MarkUserNotificationAsReadInput2, exposes the query text, name and identifier, and maps the
 * reply into a small count object. Construction goes through the constructor or the Builder, and
 * both reject a null input. variables() writes that input under the key "input". On reply,
 * Data.Mapper reads the markUserNotificationAsRead object and hands it to the nested type's
 * Mapper, which reads __typename and total_unseen_count. Data and the nested object are immutable
 * values that cache their toString and hashCode.
 */
package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.MarkUserNotificationAsReadInput2;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

public final class MarkUserNotificationAsReadMutation implements Mutation<MarkUserNotificationAsReadMutation.Data, MarkUserNotificationAsReadMutation.Data, MarkUserNotificationAsReadMutation.Variables> {
  public static final String OPERATION_ID = "877c415eed793bb88205e7b5edeb6024111b580e38052b7cd8157412bc833796";

  /**
   * Selects only __typename and total_unseen_count. These must stay in step with
   * MarkUserNotificationAsRead.$responseFields, its marshaller and its Mapper.
   */
  public static final String QUERY_DOCUMENT = "mutation MarkUserNotificationAsRead($input: MarkUserNotificationAsReadInput!) {\n"
      + "  markUserNotificationAsRead(input: $input) {\n"
      + "    __typename\n"
      + "    total_unseen_count\n"
      + "  }\n"
      + "}";

  /**
   * Shared by all instances and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkUserNotificationAsRead";
    }
  };

  private final Variables variables;

  /**
   * Rejects null here because the Variables constructor stores the input without checking it.
   */
  public MarkUserNotificationAsReadMutation(MarkUserNotificationAsReadInput2 input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: the mapper already produces the result type, since the Mutation signature uses Data
   * for both type parameters.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable builder. The setter accepts null and keeps the last value given; build() performs the
   * only null check.
   */
  public static final class Builder {
    private MarkUserNotificationAsReadInput2 input;

    Builder() {
    }

    public Builder input(MarkUserNotificationAsReadInput2 input) {
      this.input = input;
      return this;
    }

    public MarkUserNotificationAsReadMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new MarkUserNotificationAsReadMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Only ever holds the single entry "input", put by the constructor. Callers see it only
     * through the unmodifiable view returned by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final MarkUserNotificationAsReadInput2 input;

    Variables(MarkUserNotificationAsReadInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public MarkUserNotificationAsReadInput2 input() {
      return input;
    }

    /**
     * Writes the input object under "input", the name the query declares as $input. The object's
     * own fields come from the input type's marshaller.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is a non-optional object. Its input argument points to the $input
     * variable rather than to an inline value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("markUserNotificationAsRead", "markUserNotificationAsRead", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final MarkUserNotificationAsRead markUserNotificationAsRead;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(MarkUserNotificationAsRead markUserNotificationAsRead) {
      // Required field, so a null object is rejected instead of stored.
      this.markUserNotificationAsRead = Utils.checkNotNull(markUserNotificationAsRead, "markUserNotificationAsRead == null");
    }

    public MarkUserNotificationAsRead markUserNotificationAsRead() {
      return this.markUserNotificationAsRead;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], markUserNotificationAsRead.marshaller());
        }
      };
    }

    @Override public String toString() {
      // Built once and reused. This is valid because the referenced object is final and its own
      // fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "markUserNotificationAsRead=" + markUserNotificationAsRead
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.markUserNotificationAsRead.equals(that.markUserNotificationAsRead);
      }
      return false;
    }

    @Override public int hashCode() {
      // Computed once as 1000003 ^ markUserNotificationAsRead.hashCode(). The value is stored
      // before the volatile flag is set, so readers that see the flag true read a finished value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= markUserNotificationAsRead.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused across map calls.
       */
      final MarkUserNotificationAsRead.Mapper markUserNotificationAsReadFieldMapper = new MarkUserNotificationAsRead.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object and passes it to the field
        // mapper.
        final MarkUserNotificationAsRead markUserNotificationAsRead = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MarkUserNotificationAsRead>() {
          @Override public MarkUserNotificationAsRead read(ResponseReader reader) {
            return markUserNotificationAsReadFieldMapper.map(reader);
          }
        });
        return new Data(markUserNotificationAsRead);
      }
    }
  }

  public static class MarkUserNotificationAsRead {
    /**
     * The marshaller and Mapper read and write positions 0 and 1 by index. Both fields are
     * required (the optional flag is false).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("total_unseen_count", "total_unseen_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final int total_unseen_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * total_unseen_count is a primitive int, so only __typename needs a null check.
     */
    public MarkUserNotificationAsRead(String __typename, int total_unseen_count) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_unseen_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MarkUserNotificationAsRead{"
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
      if (o instanceof MarkUserNotificationAsRead) {
        MarkUserNotificationAsRead that = (MarkUserNotificationAsRead) o;
        return this.__typename.equals(that.__typename)
         && this.total_unseen_count == that.total_unseen_count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The int is mixed in directly, since an int's own hash is its value. For example, with
      // total_unseen_count 5 the last steps are h *= 1000003 and then h ^= 5. Overflow in the
      // multiplications wraps around, which is acceptable for a hash.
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

    public static final class Mapper implements ResponseFieldMapper<MarkUserNotificationAsRead> {
      @Override public MarkUserNotificationAsRead map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the two fields by their $responseFields positions, then builds the value through
        // the constructor's null check on __typename.
        final int total_unseen_count = reader.readInt($responseFields[1]);
        return new MarkUserNotificationAsRead(__typename, total_unseen_count);
      }
    }
  }
}
