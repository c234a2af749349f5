/*
 * Describes the SendMobileAuthenticationToken mutation, whose result is a single required boolean
 * rather than an object. It holds a required SendMobileAuthenticationTokenInput2, serialized under
 * the key "input", along with the query text, name and identifier. On reply, Data.Mapper reads the
 * boolean straight from the root field into Data, with no nested type or nested mapper. Data
 * caches its toString and hashCode after first use.
 */
package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.SendMobileAuthenticationTokenInput2;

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

public final class SendMobileAuthenticationTokenMutation implements Mutation<SendMobileAuthenticationTokenMutation.Data, SendMobileAuthenticationTokenMutation.Data, SendMobileAuthenticationTokenMutation.Variables> {
  public static final String OPERATION_ID = "8ac3482d6578dc00546d1176a5efacdc6d7146189f3936b71e0132edb384280f";

  /**
   * The root field has no selection set because it returns a scalar, which is why Data stores a
   * primitive boolean.
   */
  public static final String QUERY_DOCUMENT = "mutation SendMobileAuthenticationToken($input: SendMobileAuthenticationTokenInput!) {\n"
      + "  sendMobileAuthenticationToken(input: $input)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendMobileAuthenticationToken";
    }
  };

  private final Variables variables;

  /**
   * Rejects null so the unchecked Variables constructor never stores one and its marshaller can
   * call input.marshaller() directly.
   */
  public SendMobileAuthenticationTokenMutation(SendMobileAuthenticationTokenInput2 input) {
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

  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable builder. input() may be called with null or more than once, and only build() checks
   * that a value is present.
   */
  public static final class Builder {
    private SendMobileAuthenticationTokenInput2 input;

    Builder() {
    }

    public Builder input(SendMobileAuthenticationTokenInput2 input) {
      this.input = input;
      return this;
    }

    public SendMobileAuthenticationTokenMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new SendMobileAuthenticationTokenMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Only ever holds the single entry "input", put by the constructor and exposed read-only
     * through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SendMobileAuthenticationTokenInput2 input;

    Variables(SendMobileAuthenticationTokenInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public SendMobileAuthenticationTokenInput2 input() {
      return input;
    }

    /**
     * Writes the input under "input", the variable name the query declares, and leaves the input's
     * fields to its own marshaller.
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
     * Declared with forBoolean and not optional. Its input argument is bound to the $input
     * variable instead of to a literal.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forBoolean("sendMobileAuthenticationToken", "sendMobileAuthenticationToken", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final boolean sendMobileAuthenticationToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check is needed because the value is a primitive, so every Data holds either true or
     * false.
     */
    public Data(boolean sendMobileAuthenticationToken) {
      this.sendMobileAuthenticationToken = sendMobileAuthenticationToken;
    }

    public boolean sendMobileAuthenticationToken() {
      return this.sendMobileAuthenticationToken;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], sendMobileAuthenticationToken);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sendMobileAuthenticationToken=" + sendMobileAuthenticationToken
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
        return this.sendMobileAuthenticationToken == that.sendMobileAuthenticationToken;
      }
      return false;
    }

    @Override public int hashCode() {
      // Computed as 1000003 ^ Boolean's hash. For true this is 1000003 ^ 1231 = 1001100, and for
      // false 1000003 ^ 1237 = 1001110, so the two possible Data values hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(sendMobileAuthenticationToken).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override public Data map(ResponseReader reader) {
        // Reads the boolean directly from the root field. Unlike the object-returning mutations,
        // no ObjectReader callback is needed.
        final boolean sendMobileAuthenticationToken = reader.readBoolean($responseFields[0]);
        return new Data(sendMobileAuthenticationToken);
      }
    }
  }
}
