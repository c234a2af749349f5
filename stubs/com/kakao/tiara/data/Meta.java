// Stand-in for the Kakao Tiara Meta model (com.kakao.tiara.data, not served): the id of the object a
// log is about.
package com.kakao.tiara.data;

import androidx.annotation.NonNull;

public class Meta {
    private String id;

    private Meta() {
    }

    public static class Builder {
        private final Meta meta = new Meta();

        public Builder id(String id) {
            meta.id = id;
            return this;
        }

        @NonNull
        public Meta build() {
            return meta;
        }
    }
}
