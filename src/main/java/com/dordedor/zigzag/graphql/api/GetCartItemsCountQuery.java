package com.dordedor.zigzag.graphql.api;

import f.b.a.k.i_2;
import f.b.a.k.j_2;
import f.b.a.k.k_2;
import f.b.a.k.m_2;
import f.b.a.k.n_2;
import f.b.a.k.o_2;
import f.b.a.k.p_2;
import f.b.a.k.q;

import java.util.Collections;

public final class GetCartItemsCountQuery implements k_2<GetCartItemsCountQuery.Data, GetCartItemsCountQuery.Data, i_2.b> {
  public static final String OPERATION_ID =
      "867ed44810975fbd7b3c60bdbb126a44fdf0d34b37225822a1845cdbb43932f9";

  /**
   * The field takes no arguments. That is why the operation uses the shared empty variables and
   * $responseFields passes null as its argument map.
   */
  public static final String QUERY_DOCUMENT =
      "query GetCartItemsCount {\n"
          + "  cart_items_count\n"
          + "}";

  public static final j_2 OPERATION_NAME = new j_2() {
    @Override
    public String name() {
      return "GetCartItemsCount";
    }
  };

  /**
   * Shared empty variables, so there is nothing to marshal or validate.
   */
  private final i_2.b variables = i_2.EMPTY_VARIABLES;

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
  public i_2.b variables() {
    return variables;
  }

  @Override
  public n_2<GetCartItemsCountQuery.Data> responseFieldMapper() {
    return new GetCartItemsCountQuery.Data.Mapper();
  }

  @Override
  public j_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set, so build() always returns a new query with no state of its own.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCartItemsCountQuery build() {
      return new GetCartItemsCountQuery();
    }
  }

  public static class Data implements i_2.a {
    static final m_2[] $responseFields = {
      m_2.forInt("cart_items_count", "cart_items_count", null, false, Collections.emptyList())
    };

    final int cart_items_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(int cart_items_count) {
      this.cart_items_count = cart_items_count;
    }

    public int cart_items_count() {
      return this.cart_items_count;
    }

    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void marshal(q writer) {
          writer.writeInt($responseFields[0], cart_items_count);
        }
      };
    }

    @Override
    public String toString() {
      // The count is final, so the cached string never goes stale.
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
        // Example: a count of 3 gives 1000003 ^ 3 = 1000000, and a count of 0 gives 1000003. The
        // hash is written before the flag so a reader never sees the flag without the hash.
        int h = 1000003;
        h ^= cart_items_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n_2<Data> {
      @Override
      public Data map(p_2 reader) {
        final int cart_items_count = reader.readInt($responseFields[0]);
        return new Data(cart_items_count);
      }
    }
  }
}
