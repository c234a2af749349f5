/*
 * Describes one GraphQL query that looks up a value by mobile telephone number and returns a
 * nullable string. The caller supplies a non-null mobileTel, either directly or through Builder;
 * Variables stores it and writes it as the $mobileTel variable, which the document passes to the
 * field's mobile_tel argument. The Apollo runtime takes the document, identifier, name and
 * variables from the getters, and Data.Mapper builds a Data from the single string in the
 * response. Because the result may be absent, Data's equals and hashCode handle a null value. The
 * cached toString and hashCode are the only state Data changes after construction.
 */
package com.dordedor.zigzag.graphql.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FindUserAccountEmailByMobileTelQuery implements Query<FindUserAccountEmailByMobileTelQuery.Data, FindUserAccountEmailByMobileTelQuery.Data, FindUserAccountEmailByMobileTelQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is identical for every instance, whatever
   * number is passed.
   */
  public static final String OPERATION_ID =
      "bcba0c92ede9057c77e876f495fd32f0379733c72a5dc582222a4f0c37e83149";

  /**
   * The field argument is named mobile_tel, but the variable is $mobileTel; Variables must use the
   * variable name, and $responseFields must map the argument name to it.
   */
  public static final String QUERY_DOCUMENT =
      "query FindUserAccountEmailByMobileTel($mobileTel: String!) {\n"
          + "  findUserAccountEmailByMobileTel(mobile_tel: $mobileTel)\n"
          + "}";

  /**
   * Shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindUserAccountEmailByMobileTel";
    }
  };

  private final FindUserAccountEmailByMobileTelQuery.Variables variables;

  public FindUserAccountEmailByMobileTelQuery(String mobileTel) {
    // The variable is declared String!, so null is refused here even when the Builder is bypassed.
    Utils.checkNotNull(mobileTel, "mobileTel == null");
    variables = new FindUserAccountEmailByMobileTelQuery.Variables(mobileTel);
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
  public FindUserAccountEmailByMobileTelQuery.Data wrapData(FindUserAccountEmailByMobileTelQuery.Data data) {
    return data;
  }

  @Override
  public FindUserAccountEmailByMobileTelQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindUserAccountEmailByMobileTelQuery.Data> responseFieldMapper() {
    return new FindUserAccountEmailByMobileTelQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unsynchronized; mobileTel can be left null or reassigned, and only build() validates it.
   */
  public static final class Builder {
    private String mobileTel;

    Builder() {
    }

    public Builder mobileTel(String mobileTel) {
      this.mobileTel = mobileTel;
      return this;
    }

    public FindUserAccountEmailByMobileTelQuery build() {
      Utils.checkNotNull(mobileTel, "mobileTel == null");
      return new FindUserAccountEmailByMobileTelQuery(mobileTel);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String mobileTel;

    /**
     * Keyed by the variable name, not the argument name, to match $mobileTel in the document;
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String mobileTel) {
      this.mobileTel = mobileTel;
      this.valueMap.put("mobileTel", mobileTel);
    }

    public String mobileTel() {
      return mobileTel;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the number as a plain string under "mobileTel"; an empty string passes, since only
      // null is checked.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
          writer.writeString("mobileTel", mobileTel);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map this object owns; writes through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds mobile_tel to the mobileTel variable, and true marks the field as
     * optional, so the Mapper may receive null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("findUserAccountEmailByMobileTel", "findUserAccountEmailByMobileTel", new UnmodifiableMapBuilder(1)
        .put("mobile_tel", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "mobileTel")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response carries no value for the field.
     */
    final String findUserAccountEmailByMobileTel;

    /**
     * Lazily computed caches; volatile publishes them across threads, and transient leaves them
     * out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode so a thread that reads true also sees the hash; concurrent first calls
     * simply compute the same number.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String findUserAccountEmailByMobileTel) {
      this.findUserAccountEmailByMobileTel = findUserAccountEmailByMobileTel;
    }

    public String findUserAccountEmailByMobileTel() {
      return this.findUserAccountEmailByMobileTel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], findUserAccountEmailByMobileTel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findUserAccountEmailByMobileTel=" + findUserAccountEmailByMobileTel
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
        // Null-safe comparison: two Data objects whose values are both null are equal; otherwise
        // String.equals decides.
        return ((this.findUserAccountEmailByMobileTel == null) ? (that.findUserAccountEmailByMobileTel == null) : this.findUserAccountEmailByMobileTel.equals(that.findUserAccountEmailByMobileTel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // A null value contributes 0, so a Data holding null hashes to 1000003.
        h ^= (findUserAccountEmailByMobileTel == null) ? 0 : findUserAccountEmailByMobileTel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the same descriptor the marshaller writes with; a missing or null value is passed
        // on to Data unchanged.
        final String findUserAccountEmailByMobileTel = reader.readString($responseFields[0]);
        return new Data(findUserAccountEmailByMobileTel);
      }
    }
  }
}
