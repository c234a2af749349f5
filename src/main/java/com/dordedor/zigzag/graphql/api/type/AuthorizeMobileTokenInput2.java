/*
 * Holds the two required variables of the mobile token authorization mutation and writes them out
 * when Apollo serializes the request. Both values are checked for null in the constructor, so
 * marshal writes them without further checks.
 */
package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * AuthorizeMobileTokenInput of AuthorizeMobileTokenMutation; fields as
 * data.model.AuthorizeMobileTokenInput sends them.
 */
public final class AuthorizeMobileTokenInput2 implements InputType {
  private final String mobileNumber;

  private final String token;

  public AuthorizeMobileTokenInput2(String mobileNumber, String token) {
    this.mobileNumber = Utils.checkNotNull(mobileNumber, "mobileNumber == null");
    this.token = Utils.checkNotNull(token, "token == null");
  }

  public String mobileNumber() {
    return mobileNumber;
  }

  public String token() {
    return token;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call returns a new stateless marshaller that reads the enclosing final fields, always
    // writing mobileNumber first and then token.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("mobileNumber", mobileNumber);
        writer.writeString("token", token);
      }
    };
  }
}
