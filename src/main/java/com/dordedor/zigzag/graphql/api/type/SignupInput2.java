/*
 * Holds the signup mutation's variables and serializes them for Apollo. Email and password are
 * required and checked in the constructor, mobileTel and initPath may be null, and the three
 * agreement flags are primitive booleans. The marshaller writes the keys in a fixed order.
 */
package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * SignupInput of SignupMutation; fields as data.model.SignupInput sends them. The two nullable
 * fields are left out of the variables when null.
 */
public final class SignupInput2 implements InputType {
  private final String email;

  private final String password;

  private final String mobileTel;

  private final boolean emailSmsReceptionAgreed;

  private final boolean nightlyAdNotiAgreed;

  private final boolean thirdProvideAgreed;

  private final String initPath;

  /**
   * Arguments are positional, and three booleans sit in a row, so passing two agreement flags in
   * swapped order still compiles.
   */
  public SignupInput2(String email, String password, String mobileTel,
      boolean emailSmsReceptionAgreed, boolean nightlyAdNotiAgreed, boolean thirdProvideAgreed,
      String initPath) {
    this.email = Utils.checkNotNull(email, "email == null");
    this.password = Utils.checkNotNull(password, "password == null");
    // Not checked: a null mobile number or init path is accepted here and only decides whether its
    // key is written.
    this.mobileTel = mobileTel;
    this.emailSmsReceptionAgreed = emailSmsReceptionAgreed;
    this.nightlyAdNotiAgreed = nightlyAdNotiAgreed;
    this.thirdProvideAgreed = thirdProvideAgreed;
    this.initPath = initPath;
  }

  public String email() {
    return email;
  }

  public String password() {
    return password;
  }

  public String mobileTel() {
    return mobileTel;
  }

  public boolean emailSmsReceptionAgreed() {
    return emailSmsReceptionAgreed;
  }

  public boolean nightlyAdNotiAgreed() {
    return nightlyAdNotiAgreed;
  }

  public boolean thirdProvideAgreed() {
    return thirdProvideAgreed;
  }

  public String initPath() {
    return initPath;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", email);
        writer.writeString("password", password);
        if (mobileTel != null) {
          writer.writeString("mobileTel", mobileTel);
        }
        // Primitive booleans cannot be null, so each agreement flag is always sent, as false when
        // not agreed.
        writer.writeBoolean("emailSmsReceptionAgreed", emailSmsReceptionAgreed);
        writer.writeBoolean("nightlyAdNotiAgreed", nightlyAdNotiAgreed);
        writer.writeBoolean("thirdProvideAgreed", thirdProvideAgreed);
        // Example: with mobileTel null and initPath set, the written keys are email, password, the
        // three flags, then initPath.
        if (initPath != null) {
          writer.writeString("initPath", initPath);
        }
      }
    };
  }
}
