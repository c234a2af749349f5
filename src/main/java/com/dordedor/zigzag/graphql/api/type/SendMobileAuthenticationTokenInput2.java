/*
 * Builds the variables for requesting a mobile authentication token. The phone number is required
 * and checked at construction, while the app hash may be null. The marshaller writes the number
 * first and the hash second.
 */
package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * SendMobileAuthenticationTokenInput of SendMobileAuthenticationTokenMutation; keys as
 * data.model.SendMobileAuthenticationTokenInput sends them (the number under mobile_number). A null
 * app hash is left out.
 */
public final class SendMobileAuthenticationTokenInput2 implements InputType {
  private final String mobileTel;

  private final String appHashString;

  public SendMobileAuthenticationTokenInput2(String mobileTel, String appHashString) {
    this.mobileTel = Utils.checkNotNull(mobileTel, "mobileTel == null");
    this.appHashString = appHashString;
  }

  public String mobileTel() {
    return mobileTel;
  }

  public String appHashString() {
    return appHashString;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The key is mobile_number, not the field name mobileTel, so renaming the field does not
        // change what the server receives.
        writer.writeString("mobile_number", mobileTel);
        // When null, the key is skipped entirely rather than sent with a null value.
        if (appHashString != null) {
          writer.writeString("appHashString", appHashString);
        }
      }
    };
  }
}
