/*
 * Mutable holder for one search result: a title and category list set by the constructor, a url
 * set later and a loaded flag. No field is checked for null, and the list is stored and returned
 * as the same object, so a caller's later changes to it show here.
 */
package co.vellezo.offerwall;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SearchResult2 {

    /**
     * Starts false and changes only through setLoaded.
     */
    private boolean loaded;

    @Nullable
    private String title;

    /**
     * Not set by the constructor, so it is null until setUrl is called.
     */
    @Nullable
    private String url;

    @Nullable
    private List<String> categories;

    public SearchResult2(@Nullable List<String> categories, @Nullable String title) {
        this.categories = categories;
        this.title = title;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public List<String> getCategories() {
        return categories;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    public void setCategories(@Nullable List<String> categories) {
        this.categories = categories;
    }
}
