/*
 * Describes the UpdateUserAccountMobileTel GraphQL mutation for Apollo. It sends one string
 * variable as the mobile_tel field of an inline input object and reads back a single boolean. A
 * caller builds it through the constructor or the Builder, and Apollo writes the variable with
 * Variables.marshaller(). Data.Mapper turns the reply into an immutable Data that caches its
 * toString and hashCode.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateUserAccountMobileTelMutation implements Mutation<UpdateUserAccountMobileTelMutation.Data, UpdateUserAccountMobileTelMutation.Data, UpdateUserAccountMobileTelMutation.Variables> {
  public static final String OPERATION_ID = "53caac1c4d1bc65721f18c9358125db2ccdc6d26c67e1dc7c9ba1c4ff179107d";

  /**
   * The input object is written inline in the request, so only the mobileTel string travels as a
   * variable. The result has no sub-selection because it is a scalar.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserAccountMobileTel($mobileTel: String!) {\n"
      + "  updateUserAccount(input: {mobile_tel: $mobileTel})\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserAccountMobileTel";
    }
  };

  private final UpdateUserAccountMobileTelMutation.Variables variables;

  /**
   * A null mobileTel is rejected here, so Variables never holds null and writeString always gets a
   * value.
   */
  public UpdateUserAccountMobileTelMutation(String mobileTel) {
    Utils.checkNotNull(mobileTel, "mobileTel == null");
    variables = new UpdateUserAccountMobileTelMutation.Variables(mobileTel);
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
  public UpdateUserAccountMobileTelMutation.Data wrapData(UpdateUserAccountMobileTelMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserAccountMobileTelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserAccountMobileTelMutation.Data> responseFieldMapper() {
    return new UpdateUserAccountMobileTelMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static UpdateUserAccountMobileTelMutation.Builder builder() {
    return new UpdateUserAccountMobileTelMutation.Builder();
  }

  public static final class Builder {
    private String mobileTel;

    Builder() {
    }

    public UpdateUserAccountMobileTelMutation.Builder mobileTel(String mobileTel) {
      this.mobileTel = mobileTel;
      return this;
    }

    /**
     * Fails with the message "mobileTel == null" if mobileTel(...) was never called or was given
     * null.
     */
    public UpdateUserAccountMobileTelMutation build() {
      Utils.checkNotNull(mobileTel, "mobileTel == null");
      return new UpdateUserAccountMobileTelMutation(mobileTel);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String mobileTel;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String mobileTel) {
      this.mobileTel = mobileTel;
      this.valueMap.put("mobileTel", mobileTel);
    }

    public String mobileTel() {
      return mobileTel;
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
          // Uses the same key as valueMap, and that key matches the $mobileTel variable declared
          // in QUERY_DOCUMENT.
          writer.writeString("mobileTel", mobileTel);
        }
      };
    }
  }

  /**
   *  Data returned from GraphQL Query
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the nested shape in QUERY_DOCUMENT: input holds mobile_tel, which
     * is bound to the variable mobileTel. The false flag marks the boolean result as non-optional,
     * which is why Data stores a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("updateUserAccount", "updateUserAccount", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(1)
          .put("mobile_tel", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "mobileTel")
          .build())
          .build())
          .build(), false, Collections.emptyList())
    };

    final boolean updateUserAccount;

    /**
     * Same caching scheme as the other result classes: the hash is stored before the volatile flag
     * that marks it ready.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateUserAccount) {
      this.updateUserAccount = updateUserAccount;
    }

    public boolean updateUserAccount() {
      return this.updateUserAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], updateUserAccount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "updateUserAccount=" + updateUserAccount
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserAccountMobileTelMutation.Data) {
        UpdateUserAccountMobileTelMutation.Data that = (UpdateUserAccountMobileTelMutation.Data) o;
        return this.updateUserAccount == that.updateUserAccount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses Boolean's hash, which is 1231 for true and 1237 for false, so a true result gives h
        // = 1000003 ^ 1231.
        h ^= Boolean.valueOf(updateUserAccount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserAccountMobileTelMutation.Data> {
      @Override
      public UpdateUserAccountMobileTelMutation.Data map(ResponseReader reader) {
        // Stored as a primitive boolean, so the reply is expected to carry a value for this
        // non-optional field.
        final boolean updateUserAccount = reader.readBoolean($responseFields[0]);
        return new UpdateUserAccountMobileTelMutation.Data(updateUserAccount);
      }
    }
  }
}
