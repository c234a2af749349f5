/*
 * Read-side contract shared by the list message and its builder: a repeated list of department
 * filter entries, read whole or by index, plus a count.
 */
package com.dordedor.zigzag.data.model;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DepartmentFilterInfoListProtoOrBuilder extends
        MessageLiteOrBuilder {

    List<DepartmentFilterInfoProto>
    getDataList();
    DepartmentFilterInfoProto getData(int index);
    int getDataCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
