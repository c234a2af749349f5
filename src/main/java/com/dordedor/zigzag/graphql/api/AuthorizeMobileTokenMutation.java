/*
 * Describes one GraphQL mutation, authorizeMobileToken, that takes a single required input object
 * and returns a non-null boolean. A caller creates the operation from an
 * AuthorizeMobileTokenInput2, either directly or through Builder, and that input is wrapped once
 * in Variables. The Apollo runtime then reads the document text, identifier, name and variables
 * through the getters, and serializes the input with Variables.marshaller. Data.Mapper parses the
 * response by reading the one field described in Data.$responseFields, and wrapData passes the
 * result through unchanged. Data is immutable apart from its lazily cached toString and hashCode.
 */
package com.dordedor.zigzag.graphql.api;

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

public final class AuthorizeMobileTokenMutation implements Mutation<AuthorizeMobileTokenMutation.Data, AuthorizeMobileTokenMutation.Data, AuthorizeMobileTokenMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is the same for every instance, whatever input
   * is supplied.
   */
  public static final String OPERATION_ID =
      "5ed94f9407873894ce571f5aee2fd0063f50ab1a49618bef77541ca65e3059df";

  /**
   * The $input variable and its non-null type must match the "input" key that Variables writes and
   * the variable binding in Data.$responseFields; renaming one side alone breaks that link.
   */
  public static final String QUERY_DOCUMENT =
      "mutation AuthorizeMobileToken($input: AuthorizeMobileTokenInput!) {\n"
          + "  authorizeMobileToken(input: $input)\n"
          + "}";

  /**
   * One shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AuthorizeMobileToken";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final AuthorizeMobileTokenMutation.Variables variables;

  public AuthorizeMobileTokenMutation(com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input) {
    // Null is rejected here as well as in Builder.build, because the document declares the
    // variable non-null (AuthorizeMobileTokenInput!).
    Utils.checkNotNull(input, "input == null");
    variables = new AuthorizeMobileTokenMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AuthorizeMobileTokenMutation.Data wrapData(AuthorizeMobileTokenMutation.Data data) {
    return data;
  }

  @Override
  public AuthorizeMobileTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AuthorizeMobileTokenMutation.Data> responseFieldMapper() {
    return new AuthorizeMobileTokenMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized; input may be set to null or overwritten freely, and only build()
   * checks it.
   */
  public static final class Builder {
    private com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input;

    Builder() {
    }

    public Builder input(com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input) {
      this.input = input;
      return this;
    }

    public AuthorizeMobileTokenMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AuthorizeMobileTokenMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input;

    /**
     * Holds the same value under its GraphQL variable name; transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public com.dordedor.zigzag.graphql.api.type.AuthorizeMobileTokenInput2 input() {
      return input;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the input under the "input" key by delegating to the input type's own marshaller,
      // so that class decides how its nested fields are written.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; putting into it throws UnsupportedOperationException, while this
      // Variables still owns the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("authorizeMobileToken", "authorizeMobileToken", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    final boolean authorizeMobileToken;

    /**
     * Lazily filled caches; volatile lets a value written by one thread be seen by others, and
     * transient keeps them out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true here also sees the stored hash; threads
     * that race simply compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean authorizeMobileToken) {
      this.authorizeMobileToken = authorizeMobileToken;
    }

    public boolean authorizeMobileToken() {
      return this.authorizeMobileToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], authorizeMobileToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "authorizeMobileToken=" + authorizeMobileToken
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
        return (this.authorizeMobileToken == that.authorizeMobileToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // Example: true adds Boolean.TRUE.hashCode() = 1231, giving 1000003 ^ 1231; false adds
        // 1237 instead.
        h ^= Boolean.valueOf(authorizeMobileToken).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads with the same descriptor the marshaller writes with, so parsing and writing stay
        // in step.
        final boolean authorizeMobileToken = reader.readBoolean($responseFields[0]);
        return new Data(authorizeMobileToken);
      }
    }
  }
}
