package com.dordedor.zigzag.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DepartmentFilterInfoProto extends
        GeneratedMessageLite<DepartmentFilterInfoProto, DepartmentFilterInfoProto.Builder> implements DepartmentFilterInfoProtoOrBuilder{
    private static volatile Parser<DepartmentFilterInfoProto> PARSER;
    private DepartmentFilterInfoProto() {
        departmentId_ = "";
    }
    public static final int DEPARTMENTID_FIELD_NUMBER = 1;
    private String departmentId_;

    @Override
    public String getDepartmentId() {
        return departmentId_;
    }

    @Override
    public ByteString
    getDepartmentIdBytes() {
        return ByteString.copyFromUtf8(departmentId_);
    }
    private void setDepartmentId(
            String value) {
        value.getClass();
        departmentId_ = value;
    }
    private void clearDepartmentId() {
        departmentId_ = getDefaultInstance().getDepartmentId();
    }
    private void setDepartmentIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        departmentId_ = value.toStringUtf8();
    }

    public static final int FILTERINFO_FIELD_NUMBER = 2;
    private ShopFilterInfoProto filterInfo_;
    @Override
    public boolean hasFilterInfo() {
        return filterInfo_ != null;
    }
    @Override
    public ShopFilterInfoProto getFilterInfo() {
        return filterInfo_ == null ? ShopFilterInfoProto.getDefaultInstance() : filterInfo_;
    }
    private void setFilterInfo(ShopFilterInfoProto value) {
        value.getClass();
        filterInfo_ = value;
    }
    // Merges into an existing non-default value, otherwise replaces it.
    private void mergeFilterInfo(ShopFilterInfoProto value) {
        value.getClass();
        if (filterInfo_ != null &&
                filterInfo_ != ShopFilterInfoProto.getDefaultInstance()) {
            filterInfo_ =
                    ShopFilterInfoProto.newBuilder(filterInfo_).mergeFrom(value).buildPartial();
        } else {
            filterInfo_ = value;
        }
    }
    private void clearFilterInfo() {
        filterInfo_ = null;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DepartmentFilterInfoProto, Builder> implements DepartmentFilterInfoProtoOrBuilder {
        private Builder() {
            super(DepartmentFilterInfoProto.defaultInstanceForBuilder());
        }
        @Override
        public String getDepartmentId() {
            return instance.getDepartmentId();
        }
        @Override
        public ByteString
        getDepartmentIdBytes() {
            return instance.getDepartmentIdBytes();
        }
        public Builder setDepartmentId(
                String value) {
            copyOnWrite();
            DepartmentFilterInfoProto.setDepartmentIdOf(instance, value);
            return this;
        }
        public Builder clearDepartmentId() {
            copyOnWrite();
            DepartmentFilterInfoProto.clearDepartmentIdOf(instance);
            return this;
        }
        public Builder setDepartmentIdBytes(
                ByteString value) {
            copyOnWrite();
            DepartmentFilterInfoProto.setDepartmentIdBytesOf(instance, value);
            return this;
        }

        @Override
        public boolean hasFilterInfo() {
            return ((DepartmentFilterInfoProto) instance).hasFilterInfo();
        }
        @Override
        public ShopFilterInfoProto
        getFilterInfo() {
            return ((DepartmentFilterInfoProto) instance).getFilterInfo();
        }
        public Builder setFilterInfo(ShopFilterInfoProto value) {
            copyOnWrite();
            DepartmentFilterInfoProto.setFilterInfoOf(instance, value);
            return this;
        }
        public Builder setFilterInfo(
                ShopFilterInfoProto.Builder builderForValue) {
            copyOnWrite();
            DepartmentFilterInfoProto.setFilterInfoOf(instance, builderForValue.build());
            return this;
        }
        public Builder mergeFilterInfo(ShopFilterInfoProto value) {
            copyOnWrite();
            DepartmentFilterInfoProto.mergeFilterInfoOf(instance, value);
            return this;
        }
        public Builder clearFilterInfo() { copyOnWrite();
            DepartmentFilterInfoProto.clearFilterInfoOf(instance);
            return this;
        }

    }
    // Accessors through which the builder reaches the private mutators.
    static void setFilterInfoOf(DepartmentFilterInfoProto instance, ShopFilterInfoProto arg) { instance.setFilterInfo(arg); }
    static void clearFilterInfoOf(DepartmentFilterInfoProto instance) { instance.clearFilterInfo(); }
    static void clearDepartmentIdOf(DepartmentFilterInfoProto instance) { instance.clearDepartmentId(); }
    static void setDepartmentIdBytesOf(DepartmentFilterInfoProto instance, ByteString arg) { instance.setDepartmentIdBytes(arg); }
    static DepartmentFilterInfoProto defaultInstanceForBuilder() { return DEFAULT_INSTANCE; }
    static void setDepartmentIdOf(DepartmentFilterInfoProto instance, String arg) { instance.setDepartmentId(arg); }
    static void mergeFilterInfoOf(DepartmentFilterInfoProto instance, ShopFilterInfoProto arg) { instance.mergeFilterInfo(arg); }
    public static DepartmentFilterInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DepartmentFilterInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DepartmentFilterInfoProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DepartmentFilterInfoProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DepartmentFilterInfoProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartmentFilterInfoProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartmentFilterInfoProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartmentFilterInfoProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartmentFilterInfoProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DepartmentFilterInfoProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartmentFilterInfoProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DepartmentFilterInfoProto parseDelimitedFrom(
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
                return new DepartmentFilterInfoProto();
            }
            case NEW_BUILDER: {
                return new DepartmentFilterInfoProto.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "departmentId_",
                        "filterInfo_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001" +
                                "\u0208\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DepartmentFilterInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DepartmentFilterInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DepartmentFilterInfoProto>(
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


    private static final DepartmentFilterInfoProto DEFAULT_INSTANCE;
    static {
        DepartmentFilterInfoProto defaultInstance = new DepartmentFilterInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DepartmentFilterInfoProto.class, defaultInstance);
    }
    public static Parser<DepartmentFilterInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
