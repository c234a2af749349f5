/*
 * Describes the Signup GraphQL mutation for Apollo. It carries the request text, a fixed operation
 * id and the single input variable, and turns the server's reply back into typed objects. A caller
 * builds an instance through the constructor or the Builder. Apollo sends the request with the
 * output of Variables.marshaller() and parses the reply with responseFieldMapper(). Parsing runs
 * top down: Data.Mapper reads the signup object and hands a reader for it to Signup.Mapper, which
 * hands the user_account object to User_account.Mapper. Each result class is immutable and caches
 * its toString and hashCode after the first call.
 */
package com.dordedor.zigzag.graphql.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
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
import com.dordedor.zigzag.graphql.api.type.SignupInput2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SignupMutation implements Mutation<SignupMutation.Data, SignupMutation.Data, SignupMutation.Variables> {
  /**
   * Returned by operationId() to identify this exact request text, so this value and
   * QUERY_DOCUMENT belong together and change together.
   */
  public static final String OPERATION_ID = "2d702707aa101e7016f47374b4d00520fcf513949227b4b6cee3c0cd98b6b627";

  /**
   * Each field selected here has a matching entry in a $responseFields array below, in the same
   * order, because the mappers and marshallers read and write by those entries.
   */
  public static final String QUERY_DOCUMENT = "mutation Signup($input: SignupInput!) {\n"
      + "  signup(input: $input) {\n"
      + "    __typename\n"
      + "    user_account {\n"
      + "      __typename\n"
      + "      email\n"
      + "      full_name\n"
      + "      uuid\n"
      + "    }\n"
      + "    message\n"
      + "  }\n"
      + "}";

  /**
   * Matches the operation name that follows the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Signup";
    }
  };

  private final SignupMutation.Variables variables;

  /**
   * Rejects a null input at once, so variables() never holds a null input and the variables
   * marshaller can use it without a check.
   */
  public SignupMutation(SignupInput2 input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SignupMutation.Variables(input);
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
  public SignupMutation.Data wrapData(SignupMutation.Data data) {
    return data;
  }

  @Override
  public SignupMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SignupMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before building. build() repeats the null check, so a Builder whose input
   * was never set fails at build time with the message "input == null" instead of producing a
   * mutation.
   */
  public static final class Builder {
    private SignupInput2 input;

    Builder() {
    }

    public Builder input(SignupInput2 input) {
      this.input = input;
      return this;
    }

    public SignupMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new SignupMutation(input);
    }
  }

  /**
   * Holds the single $input variable in two forms: valueMap for lookup by name, and marshaller()
   * for writing the variables object of the request.
   */
  public static final class Variables extends Operation.Variables {
    private final SignupInput2 input;

    /**
     * Insertion-ordered and excluded from serialization; it is filled once in the constructor and
     * exposed only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(SignupInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public SignupInput2 input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input", which must match the $input variable in
          // QUERY_DOCUMENT; the input's own marshaller writes the object's fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   *  Data returned from GraphQL Query
   */
  public static class Data implements Operation.Data {
    /**
     * Has one entry, for the signup field. The argument map binds its input argument to the
     * variable named input, and the false flag marks the field as non-optional, which matches the
     * null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signup", "signup", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
          .build(), false, Collections.emptyList())
    };

    final SignupMutation.Signup signup;

    /**
     * The cache fields are volatile, and $hashCode is written before $hashCodeMemoized, so a
     * thread that sees the flag set also sees the hash. Two threads may both compute a value,
     * which is harmless because every field it depends on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SignupMutation.Signup signup) {
      this.signup = Utils.checkNotNull(signup, "signup == null");
    }

    /**
     * signup
     */
    public SignupMutation.Signup signup() {
      return this.signup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes signup back through its own marshaller, the reverse of what Data.Mapper reads.
          writer.writeObject($responseFields[0], signup.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "signup=" + signup
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignupMutation.Data) {
        SignupMutation.Data that = (SignupMutation.Data) o;
        return this.signup.equals(that.signup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once: h = 1 * 1000003 is XORed with signup's hash. For a signup hash of 0
      // the result is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= signup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignupMutation.Data> {
      /**
       * Created once for each Mapper and reused for every signup object it reads.
       */
      final SignupMutation.Signup.Mapper signupFieldMapper = new SignupMutation.Signup.Mapper();

      @Override
      public SignupMutation.Data map(ResponseReader reader) {
        // readObject gives the callback a reader for the nested signup object, and the callback
        // hands that reader to Signup.Mapper.
        final SignupMutation.Signup signup = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignupMutation.Signup>() {
          @Override
          public SignupMutation.Signup read(ResponseReader reader) {
            return signupFieldMapper.map(reader);
          }
        });
        return new SignupMutation.Data(signup);
      }
    }
  }

  /**
   * signup
   */
  public static class Signup {
    /**
     * Order matters, because marshaller() and Mapper use these entries by index 0 to 2. Only
     * message has the optional flag set, so it alone may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("user_account", "user_account", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String __typename;

    final SignupMutation.User_account user_account;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and user_account are required and fail fast on null; message is stored as given
     * and may be null.
     */
    public Signup(String __typename, SignupMutation.User_account user_account,
        String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_account = Utils.checkNotNull(user_account, "user_account == null");
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * ユーザー情報
     */
    public SignupMutation.User_account user_account() {
      return this.user_account;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user_account.marshaller());
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Signup{"
            + "__typename=" + __typename + ", "
            + "user_account=" + user_account + ", "
            + "message=" + message
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignupMutation.Signup) {
        SignupMutation.Signup that = (SignupMutation.Signup) o;
        // message is the only nullable field, so it alone is compared with a null check; two
        // instances whose messages are both null are equal.
        return this.__typename.equals(that.__typename)
         && this.user_account.equals(that.user_account)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        h ^= user_account.hashCode();
        h *= 1000003;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. A
        // null message adds 0, so a null message and a message whose hash is 0 give the same hash.
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignupMutation.Signup> {
      final SignupMutation.User_account.Mapper user_accountFieldMapper = new SignupMutation.User_account.Mapper();

      @Override
      public SignupMutation.Signup map(ResponseReader reader) {
        // Fields are read in $responseFields order. The nested user_account object is parsed by
        // User_account.Mapper through the reader that readObject supplies.
        final String __typename = reader.readString($responseFields[0]);
        final SignupMutation.User_account user_account = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SignupMutation.User_account>() {
          @Override
          public SignupMutation.User_account read(ResponseReader reader) {
            return user_accountFieldMapper.map(reader);
          }
        });
        final String message = reader.readString($responseFields[2]);
        return new SignupMutation.Signup(__typename, user_account, message);
      }
    }
  }

  /**
   * ユーザー情報
   */
  public static class User_account {
    /**
     * Indexes 0 to 3 are used by marshaller() and Mapper. Only full_name is optional, which
     * matches the constructor leaving it unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forString("full_name", "full_name", null, true, Collections.emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
    };

    final String __typename;

    final String email;

    final String full_name;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User_account(String __typename, String email,
        String full_name, String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      // full_name may be null; each of the other three fields fails fast with its own message.
      this.full_name = full_name;
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * メールアドレス
     */
    public String email() {
      return this.email;
    }

    /**
     * フルネーム
     */
    public String full_name() {
      return this.full_name;
    }

    /**
     * 登録されたユーザーのuuidが返されます
     */
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], email);
          writer.writeString($responseFields[2], full_name);
          writer.writeString($responseFields[3], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_account{"
            + "__typename=" + __typename + ", "
            + "email=" + email + ", "
            + "full_name=" + full_name + ", "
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
      if (o instanceof SignupMutation.User_account) {
        SignupMutation.User_account that = (SignupMutation.User_account) o;
        return this.__typename.equals(that.__typename)
         && this.email.equals(that.email)
         && ((this.full_name == null) ? (that.full_name == null) : this.full_name.equals(that.full_name))
         && this.uuid.equals(that.uuid);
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
        h ^= email.hashCode();
        h *= 1000003;
        // A null full_name adds 0 to the hash, consistent with equals, where two null full_name
        // values compare equal.
        h ^= (full_name == null) ? 0 : full_name.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignupMutation.User_account> {
      @Override
      public SignupMutation.User_account map(ResponseReader reader) {
        // Reads the four strings in $responseFields order. A null value for any field other than
        // full_name is rejected by the constructor's checks.
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String full_name = reader.readString($responseFields[2]);
        final String uuid = reader.readString($responseFields[3]);
        return new SignupMutation.User_account(__typename, email, full_name, uuid);
      }
    }
  }
}
