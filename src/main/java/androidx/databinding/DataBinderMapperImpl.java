/*
 * Adds the app package's binder mapper to the merged mapper used for layout lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dordedor.zigzag.DataBinderMapperImpl());
  }
}
