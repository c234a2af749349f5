/*
 * Describes a GraphQL query with no arguments that asks for cart_items_count, a non-null integer.
 * Because it has no variables, every instance is interchangeable: Builder only calls the
 * constructor, and variables() returns the shared Operation.EMPTY_VARIABLES. The Apollo runtime
 * reads the document, identifier and name from the getters, and Data.Mapper turns the single
 * integer in the response into an immutable Data whose toString and hashCode are cached.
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

import java.util.Collections;

public final class GetCartItemsCountQuery implements Query<GetCartItemsCountQuery.Data, GetCartItemsCountQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is shared by all instances, which differ in
   * nothing.
   */
  public static final String OPERATION_ID =
      "867ed44810975fbd7b3c60bdbb126a44fdf0d34b37225822a1845cdbb43932f9";

  /**
   * Takes no variables, so the document text is fixed and matches the empty variables returned
   * below.
   */
  public static final String QUERY_DOCUMENT =
      "query GetCartItemsCount {\n"
          + "  cart_items_count\n"
          + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCartItemsCount";
    }
  };

  /**
   * Shared library constant; no per-instance variables are allocated.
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
  public GetCartItemsCountQuery.Data wrapData(GetCartItemsCountQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCartItemsCountQuery.Data> responseFieldMapper() {
    return new GetCartItemsCountQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no fields, so build() cannot fail and gives an operation equivalent to any other
   * instance.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCartItemsCountQuery build() {
      return new GetCartItemsCountQuery();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forInt("cart_items_count", "cart_items_count", null, false, Collections.emptyList())
    };

    final int cart_items_count;

    /**
     * Caches filled on first use; volatile publishes them to other threads, and transient keeps
     * them out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that sees true reads the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(int cart_items_count) {
      this.cart_items_count = cart_items_count;
    }

    public int cart_items_count() {
      return this.cart_items_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeInt($responseFields[0], cart_items_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cart_items_count=" + cart_items_count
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
        return (this.cart_items_count == that.cart_items_count);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // Example: a count of 0 gives 1000003, and a count of 5 gives 1000003 ^ 5 = 1000006.
        h ^= cart_items_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads with the same descriptor the marshaller writes with, so a parsed Data writes back
        // the same field.
        final int cart_items_count = reader.readInt($responseFields[0]);
        return new Data(cart_items_count);
      }
    }
  }
}
