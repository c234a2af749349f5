/*
 * Read-side contract shared by the department filter message and its builder: a department id as
 * text or UTF-8 bytes, and an optional nested shop filter with a presence check.
 */
package com.dordedor.zigzag.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DepartmentFilterInfoProtoOrBuilder extends
        MessageLiteOrBuilder {

    String getDepartmentId();
    ByteString
    getDepartmentIdBytes();

    boolean hasFilterInfo();
    ShopFilterInfoProto getFilterInfo();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
