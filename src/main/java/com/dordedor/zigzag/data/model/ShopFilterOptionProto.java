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

public final class ShopFilterOptionProto extends GeneratedMessageLite<ShopFilterOptionProto, ShopFilterOptionProto.Builder> implements ShopFilterOptionProtoOrBuilder {
    public static final int AGE_FIELD_NUMBER = 2;
    private static final ShopFilterOptionProto DEFAULT_INSTANCE = new ShopFilterOptionProto();
    private static volatile Parser<ShopFilterOptionProto> PARSER;
    public static final int STYLE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> age_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> style_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ShopFilterOptionProto, Builder> implements ShopFilterOptionProtoOrBuilder {
        private Builder() {
            super(ShopFilterOptionProto.defaultInstanceForBuilder());
        }

        public Builder addAge(String value) {
            copyOnWrite();
            ShopFilterOptionProto.addAgeOf(instance, value);
            return this;
        }

        public Builder addAgeBytes(ByteString value) {
            copyOnWrite();
            ShopFilterOptionProto.addAgeBytesOf(instance, value);
            return this;
        }

        public Builder addAllAge(Iterable<String> values) {
            copyOnWrite();
            ShopFilterOptionProto.addAllAgeOf(instance, values);
            return this;
        }

        public Builder addAllStyle(Iterable<String> values) {
            copyOnWrite();
            ShopFilterOptionProto.addAllStyleOf(instance, values);
            return this;
        }

        public Builder addStyle(String value) {
            copyOnWrite();
            ShopFilterOptionProto.addStyleOf(instance, value);
            return this;
        }

        public Builder addStyleBytes(ByteString value) {
            copyOnWrite();
            ShopFilterOptionProto.addStyleBytesOf(instance, value);
            return this;
        }

        public Builder clearAge() {
            copyOnWrite();
            ShopFilterOptionProto.clearAgeOf(instance);
            return this;
        }

        public Builder clearStyle() {
            copyOnWrite();
            ShopFilterOptionProto.clearStyleOf(instance);
            return this;
        }

        @Override
        public String getAge(int index) {
            return instance.getAge(index);
        }

        @Override
        public ByteString getAgeBytes(int index) {
            return instance.getAgeBytes(index);
        }

        @Override
        public int getAgeCount() {
            return instance.getAgeCount();
        }

        @Override
        public List<String> getAgeList() {
            return Collections.unmodifiableList(instance.getAgeList());
        }

        @Override
        public String getStyle(int index) {
            return instance.getStyle(index);
        }

        @Override
        public ByteString getStyleBytes(int index) {
            return instance.getStyleBytes(index);
        }

        @Override
        public int getStyleCount() {
            return instance.getStyleCount();
        }

        @Override
        public List<String> getStyleList() {
            return Collections.unmodifiableList(instance.getStyleList());
        }

        public Builder setAge(int index, String value) {
            copyOnWrite();
            ShopFilterOptionProto.setAgeOf(instance, index, value);
            return this;
        }

        public Builder setStyle(int index, String value) {
            copyOnWrite();
            ShopFilterOptionProto.setStyleOf(instance, index, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShopFilterOptionProto.class, DEFAULT_INSTANCE);
    }

    private ShopFilterOptionProto() {
    }

    // Accessors used by the Builder.
    static void addAgeOf(ShopFilterOptionProto proto, String value) {
        proto.addAge(value);
    }

    static void addAgeBytesOf(ShopFilterOptionProto proto, ByteString value) {
        proto.addAgeBytes(value);
    }

    static void addAllAgeOf(ShopFilterOptionProto proto, Iterable values) {
        proto.addAllAge(values);
    }

    static void addAllStyleOf(ShopFilterOptionProto proto, Iterable values) {
        proto.addAllStyle(values);
    }

    static void addStyleOf(ShopFilterOptionProto proto, String value) {
        proto.addStyle(value);
    }

    static void addStyleBytesOf(ShopFilterOptionProto proto, ByteString value) {
        proto.addStyleBytes(value);
    }

    static void clearAgeOf(ShopFilterOptionProto proto) {
        proto.clearAge();
    }

    static void clearStyleOf(ShopFilterOptionProto proto) {
        proto.clearStyle();
    }

    static void setAgeOf(ShopFilterOptionProto proto, int index, String value) {
        proto.setAge(index, value);
    }

    static void setStyleOf(ShopFilterOptionProto proto, int index, String value) {
        proto.setStyle(index, value);
    }

    static ShopFilterOptionProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ShopFilterOptionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAge(String value) {
        value.getClass();
        ensureAgeIsMutable();
        this.age_.add(value);
    }

    private void addAgeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAgeIsMutable();
        this.age_.add(value.toStringUtf8());
    }

    private void addAllAge(Iterable<String> values) {
        ensureAgeIsMutable();
        AbstractMessageLite.addAll(values, this.age_);
    }

    private void addAllStyle(Iterable<String> values) {
        ensureStyleIsMutable();
        AbstractMessageLite.addAll(values, this.style_);
    }

    private void addStyle(String value) {
        value.getClass();
        ensureStyleIsMutable();
        this.style_.add(value);
    }

    private void addStyleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureStyleIsMutable();
        this.style_.add(value.toStringUtf8());
    }

    private void clearAge() {
        this.age_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStyle() {
        this.style_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureAgeIsMutable() {
        Internal.ProtobufList<String> tmp = this.age_;
        if (!tmp.isModifiable()) {
            this.age_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureStyleIsMutable() {
        Internal.ProtobufList<String> tmp = this.style_;
        if (!tmp.isModifiable()) {
            this.style_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAge(int index, String value) {
        value.getClass();
        ensureAgeIsMutable();
        this.age_.set(index, value);
    }

    private void setStyle(int index, String value) {
        value.getClass();
        ensureStyleIsMutable();
        this.style_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopFilterOptionProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"style_", "age_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u021a\u0002\u021a", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ShopFilterOptionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ShopFilterOptionProto.class) {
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
    public String getAge(int index) {
        return this.age_.get(index);
    }

    @Override
    public ByteString getAgeBytes(int index) {
        return ByteString.copyFromUtf8(this.age_.get(index));
    }

    @Override
    public int getAgeCount() {
        return this.age_.size();
    }

    @Override
    public List<String> getAgeList() {
        return this.age_;
    }

    @Override
    public String getStyle(int index) {
        return this.style_.get(index);
    }

    @Override
    public ByteString getStyleBytes(int index) {
        return ByteString.copyFromUtf8(this.style_.get(index));
    }

    @Override
    public int getStyleCount() {
        return this.style_.size();
    }

    @Override
    public List<String> getStyleList() {
        return this.style_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ShopFilterOptionProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShopFilterOptionProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterOptionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShopFilterOptionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterOptionProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterOptionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterOptionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterOptionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShopFilterOptionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShopFilterOptionProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterOptionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShopFilterOptionProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShopFilterOptionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ShopFilterOptionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
