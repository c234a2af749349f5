package com.dordedor.zigzag.graphql.api;

import com.dordedor.zigzag.graphql.api.type.LoginInput2;

import f.b.a.k.e_2;
import f.b.a.k.h_2;
import f.b.a.k.i_2;
import f.b.a.k.j_2;
import f.b.a.k.m_2;
import f.b.a.k.n_2;
import f.b.a.k.o_2;
import f.b.a.k.p_2;
import f.b.a.k.q;
import f.b.a.k.u.f_2;
import f.b.a.k.u.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both result type parameters are Data, so wrapData has nothing to convert. Each instance carries
 * one fixed input; send different input by building a new mutation.
 */
public final class LoginMutation implements h_2<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  public static final String OPERATION_ID = "888e553057b7a9de2d0aa877aa74ab38e30705867a682bee90628f207bcd0343";

  /**
   * The fields selected here must match Login.$responseFields by name, because the mapper and
   * marshaller read and write them by index. __typename is selected because the Login constructor
   * requires it.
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
   * Must equal the operation name declared in QUERY_DOCUMENT. One shared instance serves every
   * LoginMutation.
   */
  public static final j_2 OPERATION_NAME = new j_2() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final Variables variables;

  /**
   * Variables stores this input reference as given, not a copy.
   */
  public LoginMutation(LoginInput2 input) {
    g_2.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public j_2 name() {
    return OPERATION_NAME;
  }

  @Override public n_2<Data> responseFieldMapper() {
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
   * Identity, because the response type and the wrapped type are the same Data.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  public static final class Builder {
    private LoginInput2 input;

    Builder() {
    }

    public Builder input(LoginInput2 input) {
      this.input = input;
      return this;
    }

    /**
     * A builder starts with no input, so build() checks it here as well as in the constructor.
     */
    public LoginMutation build() {
      g_2.checkNotNull(input, "input == null");
      return new LoginMutation(input);
    }
  }

  public static final class Variables extends i_2.b {
    /**
     * Insertion-ordered. Marked transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LoginInput2 input;

    Variables(LoginInput2 input) {
      this.input = input;
      // The key "input" must match the variableName in Data.$responseFields and $input in
      // QUERY_DOCUMENT.
      this.valueMap.put("input", input);
    }

    public LoginInput2 input() {
      return input;
    }

    @Override public e_2 marshaller() {
      return new e_2() {
        @Override public void marshal(f.b.a.k.f_2 writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // A read-only view. Callers cannot change it, but it still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements i_2.a {
    /**
     * The login argument refers to the "input" variable rather than holding a literal value.
     */
    static final m_2[] $responseFields = {
        m_2.forObject("login", "login", new f_2(1).put("input", new f_2(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final Login login;

    /**
     * Built lazily. Every field is final, so threads that race here compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Login login) {
      this.login = g_2.checkNotNull(login, "login == null");
    }

    public Login login() {
      return this.login;
    }

    @Override public o_2 marshaller() {
      return new o_2() {
        @Override public void marshal(q writer) {
          writer.writeObject($responseFields[0], login.marshaller());
        }
      };
    }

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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: if login.hashCode() were 0, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= login.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees the flag set also
        // sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n_2<Data> {
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override public Data map(p_2 reader) {
        final Login login = reader.readObject($responseFields[0], new p_2.d_2<Login>() {
          @Override public Login read(p_2 reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * The marshaller and Mapper use indexes 0 to 4. Keep this order in step with both of them and
     * with QUERY_DOCUMENT.
     */
    static final m_2[] $responseFields = {
        m_2.forString("__typename", "__typename", null, false, Collections.emptyList()),
        m_2.forBoolean("success", "success", null, false, Collections.emptyList()),
        m_2.forString("full_name", "full_name", null, true, Collections.emptyList()),
        m_2.forString("error_code", "error_code", null, true, Collections.emptyList()),
        m_2.forString("uuid", "uuid", null, true, Collections.emptyList())
    };

    final String __typename;

    final boolean success;

    final String full_name;

    final String error_code;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Login(String __typename, boolean success, String full_name,
        String error_code, String uuid) {
      // Only __typename goes through checkNotNull. full_name, error_code and uuid may be null, and
      // equals, hashCode and toString allow for that.
      this.__typename = g_2.checkNotNull(__typename, "__typename == null");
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

    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void marshal(q writer) {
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
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, with a null field
        // counting as 0. int overflow wraps silently, which is acceptable because the hash only
        // has to agree with equals.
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

    public static final class Mapper implements n_2<Login> {
      @Override public Login map(p_2 reader) {
        // Read in the same index order as $responseFields.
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
