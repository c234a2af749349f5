package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars and the Java type each is read into.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  CRTIMESTAMP {
    @Override
    public String typeName() {
      return "CrTimestamp";
    }

    @Override
    public Class javaType() {
      return Long.class;
    }
  }
}
