/*
 * Carries the email and password variables of the login mutation. The constructor throws on a null
 * for either, and the marshaller then writes both as strings each time Apollo serializes the
 * operation.
 */
package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * LoginInput of LoginMutation; fields as data.model.LoginInput sends them.
 */
public final class LoginInput2 implements InputType {
  private final String email;

  private final String password;

  public LoginInput2(String email, String password) {
    this.email = Utils.checkNotNull(email, "email == null");
    this.password = Utils.checkNotNull(password, "password == null");
  }

  public String email() {
    return email;
  }

  public String password() {
    return password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call returns a fresh marshaller with no state of its own; it reads the enclosing fields
    // at write time.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", email);
        writer.writeString("password", password);
      }
    };
  }
}
