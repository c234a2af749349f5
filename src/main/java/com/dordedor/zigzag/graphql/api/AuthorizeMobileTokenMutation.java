package com.dordedor.zigzag.graphql.api;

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

public final class AuthorizeMobileTokenMutation implements h_2<AuthorizeMobileTokenMutation.Data, AuthorizeMobileTokenMutation.Data, AuthorizeMobileTokenMutation.Variables> {
  public static final String OPERATION_ID =
      "5ed94f9407873894ce571f5aee2fd0063f50ab1a49618bef77541ca65e3059df";

  /**
   * The argument name "input" and the variable "$input" must match the key written in Variables
   * and the "variableName" in Data.$responseFields. Renaming only one of them breaks the binding.
   */
  public static final String QUERY_DOCUMENT =
      "mutation AuthorizeMobileToken($input: AuthorizeMobileTokenInput!) {\n"
          + "  authorizeMobileToken(input: $input)\n"
          + "}";

  public static final j_2 OPERATION_NAME = new j_2() {
    @Override
    public String name() {
      return "AuthorizeMobileToken";
    }
  };

  private final AuthorizeMobileTokenMutation.Variables variables;

  public AuthorizeMobileTokenMutation(com.dordedor.zigzag.graphql.api.b.a input) {
    g_2.checkNotNull(input, "input == null");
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
  public n_2<AuthorizeMobileTokenMutation.Data> responseFieldMapper() {
    return new AuthorizeMobileTokenMutation.Data.Mapper();
  }

  @Override
  public j_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.dordedor.zigzag.graphql.api.b.a input;

    Builder() {
    }

    public Builder input(com.dordedor.zigzag.graphql.api.b.a input) {
      this.input = input;
      return this;
    }

    public AuthorizeMobileTokenMutation build() {
      g_2.checkNotNull(input, "input == null");
      return new AuthorizeMobileTokenMutation(input);
    }
  }

  public static final class Variables extends i_2.b {
    private final com.dordedor.zigzag.graphql.api.b.a input;

    /**
     * Insertion-ordered and transient, so this map is left out of Java serialization. The
     * constructor is the only place that fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(com.dordedor.zigzag.graphql.api.b.a input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public com.dordedor.zigzag.graphql.api.b.a input() {
      return input;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f.b.a.k.f_2 writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so only this class can change the map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements i_2.a {
    /**
     * Index 0 is read by Mapper and written by marshaller(). The argument map ties the field's
     * "input" argument to the operation variable "input".
     */
    static final m_2[] $responseFields = {
      m_2.forBoolean("authorizeMobileToken", "authorizeMobileToken", new f_2(1)
        .put("input", new f_2(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    final boolean authorizeMobileToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean authorizeMobileToken) {
      this.authorizeMobileToken = authorizeMobileToken;
    }

    public boolean authorizeMobileToken() {
      return this.authorizeMobileToken;
    }

    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void marshal(q writer) {
          writer.writeBoolean($responseFields[0], authorizeMobileToken);
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so caching the string is sound. Threads racing here may each build it,
      // but they all build the same value.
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
      // Data is not final, so a subclass instance with the same flag also compares equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.authorizeMobileToken == that.authorizeMobileToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag, so a thread that sees the flag set also sees the
      // hash. Swapping the two writes could let a reader return 0. Example: true gives 1000003 ^
      // 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= Boolean.valueOf(authorizeMobileToken).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n_2<Data> {
      @Override
      public Data map(p_2 reader) {
        final boolean authorizeMobileToken = reader.readBoolean($responseFields[0]);
        return new Data(authorizeMobileToken);
      }
    }
  }
}
