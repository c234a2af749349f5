/*
 * Describes the Login mutation for an Apollo GraphQL client: it holds the required LoginInput2
 * argument and the query text, name and identifier that describe the request, plus the mappers
 * that turn the reply into immutable objects. A caller builds an instance through the constructor
 * or the Builder, and both reject a null input. variables() then writes that input under the key
 * "input". On reply, responseFieldMapper() gives a Data.Mapper that reads the login object through
 * Login.Mapper into a Login holding success, full_name, error_code and uuid. Data and Login cache
 * their toString and hashCode after first use.
 */
package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.LoginInput2;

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

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  public static final String OPERATION_ID = "888e553057b7a9de2d0aa877aa74ab38e30705867a682bee90628f207bcd0343";

  /**
   * The selection set lists the same five fields, in the same order, as Login.$responseFields.
   * Adding a field means changing this text, that array, and the Login constructor, marshaller,
   * equals, hashCode and Mapper together.
   */
  public static final String QUERY_DOCUMENT = "mutation Login($input: LoginInput!) {\n"
      + "  login(input: $input) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    full_name\n"
      + "    error_code\n"
      + "    uuid\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance, so every LoginMutation reports the name "Login" through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final Variables variables;

  /**
   * Fails fast on a null input. The Variables constructor does no check of its own, so its
   * marshaller relies on input never being null when it calls input.marshaller().
   */
  public LoginMutation(LoginInput2 input) {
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
   * Data is both the wire type and the result type in the Mutation signature, so the mapper's
   * object is returned as is with no conversion.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable builder. input() accepts null or repeated calls and keeps the last value; only build()
   * rejects a null.
   */
  public static final class Builder {
    private LoginInput2 input;

    Builder() {
    }

    public Builder input(LoginInput2 input) {
      this.input = input;
      return this;
    }

    public LoginMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new LoginMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value. It is transient, so it is skipped by Java
     * serialization. It only ever holds the single entry "input", put by the constructor and
     * exposed only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LoginInput2 input;

    Variables(LoginInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public LoginInput2 input() {
      return input;
    }

    /**
     * Returns a new marshaller on each call. It writes the input under "input", matching the
     * $input name declared in QUERY_DOCUMENT, and leaves the input's own fields to LoginInput2's
     * marshaller.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    /**
     * Read-only view, so callers cannot add or remove variables. It reflects the backing map
     * rather than copying it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single non-optional object field. Its argument map {input: {kind: Variable, variableName:
     * input}} binds the field's input argument to the $input operation variable instead of to a
     * literal value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("login", "login", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final Login login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Login login) {
      // login is declared not optional in $responseFields, so a null is rejected here rather than
      // stored.
      this.login = Utils.checkNotNull(login, "login == null");
    }

    public Login login() {
      return this.login;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], login.marshaller());
        }
      };
    }

    /**
     * Cached on the first call. The cache stays valid because login is final and Login's fields
     * are final too. Two racing threads may each build the string, but the results are equal.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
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
        return this.login.equals(that.login);
      }
      return false;
    }

    @Override public int hashCode() {
      // Computed once as 1000003 ^ login.hashCode(). $hashCode is written before the volatile
      // flag, so a thread that sees the flag set also sees the finished value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Login.Mapper is created per Data.Mapper and reused for every map call.
       */
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the login object, and the callback
        // passes that reader to Login.Mapper.
        final Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
          @Override public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * The marshaller and Mapper use indices 0 to 4 by position, so this order must change only
     * together with them. The true flag makes full_name, error_code and uuid optional; __typename
     * and success are required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList()),
        ResponseField.forString("full_name", "full_name", null, true, Collections.emptyList()),
        ResponseField.forString("error_code", "error_code", null, true, Collections.emptyList()),
        ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList())
    };

    final String __typename;

    final boolean success;

    final String full_name;

    final String error_code;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The three optional strings may be null, and success is
     * primitive, so it cannot be null.
     */
    public Login(String __typename, boolean success, String full_name,
        String error_code, String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.full_name = full_name;
      this.error_code = error_code;
      this.uuid = uuid;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public String full_name() {
      return this.full_name;
    }

    public String error_code() {
      return this.error_code;
    }

    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], full_name);
          writer.writeString($responseFields[3], error_code);
          writer.writeString($responseFields[4], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "full_name=" + full_name + ", "
          + "error_code=" + error_code + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        Login that = (Login) o;
        // Optional fields are compared null-safely: two nulls count as equal, while a null and a
        // value do not.
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && ((this.full_name == null) ? (that.full_name == null) : this.full_name.equals(that.full_name))
         && ((this.error_code == null) ? (that.error_code == null) : this.error_code.equals(that.error_code))
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in order as h = (h * 1000003) ^ fieldHash. A null optional string
      // contributes 0, and success contributes Boolean's hash (1231 for true, 1237 for false).
      // Overflow simply wraps, and equal objects always give equal results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (full_name == null) ? 0 : full_name.hashCode();
        h *= 1000003;
        h ^= (error_code == null) ? 0 : error_code.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Login> {
      /**
       * Reads fields in $responseFields order and builds the result through the constructor, so a
       * null __typename is rejected there.
       */
      @Override public Login map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        final String full_name = reader.readString($responseFields[2]);
        final String error_code = reader.readString($responseFields[3]);
        final String uuid = reader.readString($responseFields[4]);
        return new Login(__typename, success, full_name, error_code, uuid);
      }
    }
  }
}
