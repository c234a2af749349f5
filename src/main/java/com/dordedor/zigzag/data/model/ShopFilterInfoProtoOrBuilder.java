/*
 * Read-only accessors shared by the message and its builder, so callers can read either one the
 * same way.
 */
package com.dordedor.zigzag.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ShopFilterInfoProtoOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getSelectedCategory();

    ByteString getSelectedCategoryBytes();

    /**
     * Never null in the shown implementations: when unset, this returns the default instance, so
     * use hasSelectedOption to tell the cases apart.
     */
    ShopFilterOptionProto getSelectedOption();

    boolean hasSelectedOption();

    @Override
    boolean isInitialized();
}
