/*
 * Holds a search term and a search type, which can be set only through the nested Builder because
 * the constructor is private.
 */
package com.kakao.tiara.data;

import androidx.annotation.NonNull;

public class Search {

    private String search_term;
    
    private String search_type;

    private Search() {
    }

    public static class Builder {

        Search search;

        public Builder() {
            search = new Search();
        }

        @NonNull
        public Search build() {
            // Returns the builder's own instance, not a copy, so setter calls made after build()
            // still change the returned object.
            return search;
        }

        public Builder searchTerm(String term) {
            search.search_term = term;
            return this;
        }

        public Builder searchType(String type) {
            search.search_type = type;
            return this;
        }

    }
}
