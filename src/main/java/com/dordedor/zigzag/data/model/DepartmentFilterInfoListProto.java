package com.dordedor.zigzag.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DepartmentFilterInfoListProto extends
        GeneratedMessageLite<DepartmentFilterInfoListProto, DepartmentFilterInfoListProto.Builder> implements DepartmentFilterInfoListProtoOrBuilder{
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile Parser<DepartmentFilterInfoListProto> PARSER;
    private DepartmentFilterInfoListProto() {}
    private Internal.ProtobufList<DepartmentFilterInfoProto> data_ = emptyProtobufList();

    @Override
    public List<DepartmentFilterInfoProto> getDataList() {
        return data_;
    }

    public List<? extends DepartmentFilterInfoProtoOrBuilder>
    getDataOrBuilderList() {
        return data_;
    }
    @Override
    public int getDataCount() {
        return data_.size();
    }
    @Override
    public DepartmentFilterInfoProto getData(int index) {
        return data_.get(index);
    }
    public DepartmentFilterInfoProtoOrBuilder getDataOrBuilder(
            int index) {
        return data_.get(index);
    }
    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureDataIsMutable() {
        Internal.ProtobufList<DepartmentFilterInfoProto> tmp = data_;
        if (!tmp.isModifiable()) {
            data_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setData(
            int index, DepartmentFilterInfoProto value) {
        value.getClass();
        ensureDataIsMutable();
        data_.set(index, value);
    }
    private void addData(DepartmentFilterInfoProto value) {
        value.getClass();
        ensureDataIsMutable();
        data_.add(value);
    }
    private void addData(
            int index, DepartmentFilterInfoProto value) {
        value.getClass();
        ensureDataIsMutable();
        data_.add(index, value);
    }
    private void addAllData(
            Iterable<? extends DepartmentFilterInfoProto> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(
                values, data_);
    }
    private void clearData() {
        data_ = emptyProtobufList();
    }
    private void removeData(int index) {
        ensureDataIsMutable();
        data_.remove(index);
    }

    public static DepartmentFilterInfoListProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DepartmentFilterInfoListProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoListProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DepartmentFilterInfoListProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartmentFilterInfoListProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartmentFilterInfoListProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoListProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartmentFilterInfoListProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartmentFilterInfoListProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DepartmentFilterInfoListProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoListProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DepartmentFilterInfoListProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    @Override

    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DepartmentFilterInfoListProto();
            }
            case NEW_BUILDER: {
                return new DepartmentFilterInfoListProto.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "data_",
                        DepartmentFilterInfoProto.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DepartmentFilterInfoListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DepartmentFilterInfoListProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DepartmentFilterInfoListProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DepartmentFilterInfoListProto, Builder> implements DepartmentFilterInfoListProtoOrBuilder{
        private Builder() {
            super(DepartmentFilterInfoListProto.defaultInstanceForBuilder());
        }

        @Override
        public List<DepartmentFilterInfoProto> getDataList() {
            return Collections.unmodifiableList(
                    ((DepartmentFilterInfoListProto) instance).getDataList());
        }
        @Override
        public int getDataCount() {
            return ((DepartmentFilterInfoListProto) instance).getDataCount();
        }
        @Override
        public DepartmentFilterInfoProto getData(int index) {
            return ((DepartmentFilterInfoListProto) instance).getData(index);
        }
        public Builder setData(
                int index, DepartmentFilterInfoProto value) {
            copyOnWrite();
            DepartmentFilterInfoListProto.setDataOf(instance, index, value);
            return this;
        }
        public Builder setData(
                int index, DepartmentFilterInfoProto.Builder builderForValue) {
            copyOnWrite();
            DepartmentFilterInfoListProto.setDataOf(
                    instance, index, builderForValue.build());
            return this;
        }
        public Builder addData(DepartmentFilterInfoProto value) {
            copyOnWrite();
            DepartmentFilterInfoListProto.addDataOf(instance, value);
            return this;
        }
        public Builder addData(
                int index, DepartmentFilterInfoProto value) {
            copyOnWrite();
            DepartmentFilterInfoListProto.addDataAtOf(instance, index, value);
            return this;
        }
        public Builder addData(
                DepartmentFilterInfoProto.Builder builderForValue) {
            copyOnWrite();
            DepartmentFilterInfoListProto.addDataOf(
                    instance, builderForValue.build());
            return this;
        }
        public Builder addData(
                int index, DepartmentFilterInfoProto.Builder builderForValue) {
            copyOnWrite();
            DepartmentFilterInfoListProto.addDataAtOf(
                    instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllData(
                Iterable<? extends DepartmentFilterInfoProto> values) {
            copyOnWrite();
            DepartmentFilterInfoListProto.addAllDataOf(
                    instance, values);
            return this;
        }
        public Builder clearData() {
            copyOnWrite();
            DepartmentFilterInfoListProto.clearDataOf(instance);
            return this;
        }
        public Builder removeData(int index) {
            copyOnWrite();
            DepartmentFilterInfoListProto.removeDataOf(instance, index);
            return this;
        }

    }
    // Accessors through which the builder reaches the private mutators.
    static void addAllDataOf(DepartmentFilterInfoListProto instance, java.lang.Iterable arg) { instance.addAllData(arg); }
    static void addDataAtOf(DepartmentFilterInfoListProto instance, int arg0, DepartmentFilterInfoProto arg1) { instance.addData(arg0, arg1); }
    static DepartmentFilterInfoListProto defaultInstanceForBuilder() { return DEFAULT_INSTANCE; }
    static void addDataOf(DepartmentFilterInfoListProto instance, DepartmentFilterInfoProto arg) { instance.addData(arg); }
    static void setDataOf(DepartmentFilterInfoListProto instance, int arg0, DepartmentFilterInfoProto arg1) { instance.setData(arg0, arg1); }
    static void removeDataOf(DepartmentFilterInfoListProto instance, int arg) { instance.removeData(arg); }
    static void clearDataOf(DepartmentFilterInfoListProto instance) { instance.clearData(); }
    public static DepartmentFilterInfoListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DepartmentFilterInfoListProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    private static final DepartmentFilterInfoListProto DEFAULT_INSTANCE;
    static {
        DepartmentFilterInfoListProto defaultInstance = new DepartmentFilterInfoListProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DepartmentFilterInfoListProto.class, defaultInstance);
    }
    public static Parser<DepartmentFilterInfoListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
