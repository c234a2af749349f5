// Stand-in for the Kakao Tiara Usage model (com.kakao.tiara.data, not served): the duration of a
// usage log.
package com.kakao.tiara.data;

import androidx.annotation.NonNull;

public class Usage {
    private String duration;

    private Usage() {
    }

    public static class Builder {
        private final Usage usage = new Usage();

        public Builder duration(String duration) {
            usage.duration = duration;
            return this;
        }

        @NonNull
        public Usage build() {
            return usage;
        }
    }
}
