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

public final class ShopFilterInfoProto extends GeneratedMessageLite<ShopFilterInfoProto, ShopFilterInfoProto.Builder> implements ShopFilterInfoProtoOrBuilder {
    private static final ShopFilterInfoProto DEFAULT_INSTANCE = new ShopFilterInfoProto();
    private static volatile Parser<ShopFilterInfoProto> PARSER;
    public static final int SELECTEDCATEGORY_FIELD_NUMBER = 1;
    public static final int SELECTEDOPTION_FIELD_NUMBER = 2;
    private String selectedCategory_ = "";
    private ShopFilterOptionProto selectedOption_;

    public static final class Builder extends GeneratedMessageLite.Builder<ShopFilterInfoProto, Builder> implements ShopFilterInfoProtoOrBuilder {
        private Builder() {
            super(ShopFilterInfoProto.defaultInstanceForBuilder());
        }

        public Builder clearSelectedCategory() {
            copyOnWrite();
            ShopFilterInfoProto.clearSelectedCategoryOf(instance);
            return this;
        }

        public Builder clearSelectedOption() {
            copyOnWrite();
            ShopFilterInfoProto.clearSelectedOptionOf(instance);
            return this;
        }

        @Override
        public String getSelectedCategory() {
            return instance.getSelectedCategory();
        }

        @Override
        public ByteString getSelectedCategoryBytes() {
            return instance.getSelectedCategoryBytes();
        }

        @Override
        public ShopFilterOptionProto getSelectedOption() {
            return instance.getSelectedOption();
        }

        @Override
        public boolean hasSelectedOption() {
            return instance.hasSelectedOption();
        }

        public Builder mergeSelectedOption(ShopFilterOptionProto value) {
            copyOnWrite();
            ShopFilterInfoProto.mergeSelectedOptionOf(instance, value);
            return this;
        }

        public Builder setSelectedCategory(String value) {
            copyOnWrite();
            ShopFilterInfoProto.setSelectedCategoryOf(instance, value);
            return this;
        }

        public Builder setSelectedCategoryBytes(ByteString value) {
            copyOnWrite();
            ShopFilterInfoProto.setSelectedCategoryBytesOf(instance, value);
            return this;
        }

        public Builder setSelectedOption(ShopFilterOptionProto value) {
            copyOnWrite();
            ShopFilterInfoProto.setSelectedOptionOf(instance, value);
            return this;
        }

        public Builder setSelectedOption(ShopFilterOptionProto.Builder builderForValue) {
            copyOnWrite();
            ShopFilterInfoProto.setSelectedOptionOf(instance, builderForValue.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShopFilterInfoProto.class, DEFAULT_INSTANCE);
    }

    private ShopFilterInfoProto() {
    }

    // Accessors used by the Builder.
    static void clearSelectedCategoryOf(ShopFilterInfoProto proto) {
        proto.clearSelectedCategory();
    }

    static void clearSelectedOptionOf(ShopFilterInfoProto proto) {
        proto.clearSelectedOption();
    }

    static void mergeSelectedOptionOf(ShopFilterInfoProto proto, ShopFilterOptionProto value) {
        proto.mergeSelectedOption(value);
    }

    static void setSelectedCategoryOf(ShopFilterInfoProto proto, String value) {
        proto.setSelectedCategory(value);
    }

    static void setSelectedCategoryBytesOf(ShopFilterInfoProto proto, ByteString value) {
        proto.setSelectedCategoryBytes(value);
    }

    static void setSelectedOptionOf(ShopFilterInfoProto proto, ShopFilterOptionProto value) {
        proto.setSelectedOption(value);
    }

    static ShopFilterInfoProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ShopFilterInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearSelectedCategory() {
        this.selectedCategory_ = getDefaultInstance().getSelectedCategory();
    }

    private void clearSelectedOption() {
        this.selectedOption_ = null;
    }

    private void mergeSelectedOption(ShopFilterOptionProto value) {
        value.getClass();
        if (this.selectedOption_ == null || this.selectedOption_ == ShopFilterOptionProto.getDefaultInstance()) {
            this.selectedOption_ = value;
        } else {
            this.selectedOption_ = ShopFilterOptionProto.newBuilder(this.selectedOption_).mergeFrom(value).buildPartial();
        }
    }

    private void setSelectedCategory(String value) {
        value.getClass();
        this.selectedCategory_ = value;
    }

    private void setSelectedCategoryBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.selectedCategory_ = value.toStringUtf8();
    }

    private void setSelectedOption(ShopFilterOptionProto value) {
        value.getClass();
        this.selectedOption_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopFilterInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"selectedCategory_", "selectedOption_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ShopFilterInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ShopFilterInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getSelectedCategory() {
        return this.selectedCategory_;
    }

    @Override
    public ByteString getSelectedCategoryBytes() {
        return ByteString.copyFromUtf8(this.selectedCategory_);
    }

    @Override
    public ShopFilterOptionProto getSelectedOption() {
        return this.selectedOption_ == null ? ShopFilterOptionProto.getDefaultInstance() : this.selectedOption_;
    }

    @Override
    public boolean hasSelectedOption() {
        return this.selectedOption_ != null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ShopFilterInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShopFilterInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShopFilterInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterInfoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShopFilterInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ShopFilterInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
