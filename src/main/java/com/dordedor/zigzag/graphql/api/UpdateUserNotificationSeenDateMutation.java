/*
 * Describes the UpdateUserNotificationSeenDate GraphQL mutation for Apollo, which takes no
 * arguments and returns one boolean. It has no variables, so it uses the shared empty variables
 * object; instances carry no state of their own, and the Builder only calls the default
 * constructor. Data.Mapper reads the boolean from the reply into an immutable Data that caches its
 * toString and hashCode.
 */
package com.dordedor.zigzag.graphql.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

public final class UpdateUserNotificationSeenDateMutation implements Mutation<UpdateUserNotificationSeenDateMutation.Data, UpdateUserNotificationSeenDateMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "c59cf0604da845fcdb68ce5ee54f272a7eb0068a6704d72f823c89541d84a827";

  /**
   * No variables are declared and the field takes no arguments. For that reason the response field
   * below passes null for its argument map, and no Variables subclass exists.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserNotificationSeenDate {\n"
      + "  updateUserNotificationSeenDate\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserNotificationSeenDate";
    }
  };

  /**
   * Every instance returns this same shared empty variable set, so the request carries no variable
   * values.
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
  public UpdateUserNotificationSeenDateMutation.Data wrapData(UpdateUserNotificationSeenDateMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserNotificationSeenDateMutation.Data> responseFieldMapper() {
    return new UpdateUserNotificationSeenDateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * There is nothing to validate, so build always returns a new instance.
     */
    public UpdateUserNotificationSeenDateMutation build() {
      return new UpdateUserNotificationSeenDateMutation();
    }
  }

  /**
   *  Data returned from GraphQL Query
   */
  public static class Data implements Operation.Data {
    /**
     * A non-optional boolean with no arguments; index 0 is used by both marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("updateUserNotificationSeenDate", "updateUserNotificationSeenDate", null, false, Collections.emptyList())
    };

    final boolean updateUserNotificationSeenDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateUserNotificationSeenDate) {
      this.updateUserNotificationSeenDate = updateUserNotificationSeenDate;
    }

    public boolean updateUserNotificationSeenDate() {
      return this.updateUserNotificationSeenDate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], updateUserNotificationSeenDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "updateUserNotificationSeenDate=" + updateUserNotificationSeenDate
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserNotificationSeenDateMutation.Data) {
        UpdateUserNotificationSeenDateMutation.Data that = (UpdateUserNotificationSeenDateMutation.Data) o;
        return this.updateUserNotificationSeenDate == that.updateUserNotificationSeenDate;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once: h = 1000003 ^ Boolean's hash, which is 1231 for true and 1237 for
      // false. Later calls return the cached value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(updateUserNotificationSeenDate).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserNotificationSeenDateMutation.Data> {
      @Override
      public UpdateUserNotificationSeenDateMutation.Data map(ResponseReader reader) {
        // The Mapper keeps no state, which lets responseFieldMapper() return a new one on each
        // call.
        final boolean updateUserNotificationSeenDate = reader.readBoolean($responseFields[0]);
        return new UpdateUserNotificationSeenDateMutation.Data(updateUserNotificationSeenDate);
      }
    }
  }
}
