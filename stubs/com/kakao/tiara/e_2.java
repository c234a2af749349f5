// Stand-in for the Kakao Tiara tracker options (com.kakao.tiara, not served), by the minified names
// the caller uses: e_2.b_2 is the builder, g() sets the cache flag, e() builds.
package com.kakao.tiara;

public class e_2 {
    private final boolean cacheEnabled;

    private e_2(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public static class b_2 {
        private boolean cacheEnabled;

        public b_2 g(boolean enabled) {
            cacheEnabled = enabled;
            return this;
        }

        public e_2 e() {
            return new e_2(cacheEnabled);
        }
    }
}
