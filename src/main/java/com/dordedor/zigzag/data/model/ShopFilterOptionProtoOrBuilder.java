/*
 * Read-only accessors for two repeated string lists, age and style, shared by the message and its
 * builder.
 */
package com.dordedor.zigzag.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ShopFilterOptionProtoOrBuilder extends MessageLiteOrBuilder {
    String getAge(int i);

    ByteString getAgeBytes(int i);

    int getAgeCount();

    /**
     * Valid indexes run from zero to getAgeCount minus one; the builder returns an unmodifiable
     * wrapper of this list.
     */
    List<String> getAgeList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getStyle(int i);

    ByteString getStyleBytes(int i);

    int getStyleCount();

    List<String> getStyleList();

    @Override
    boolean isInitialized();
}
