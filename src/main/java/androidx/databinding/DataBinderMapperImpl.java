/*
 * Builds the mapper that DataBindingUtil consults, merging in the app package's layout-to-binding
 * mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.evdetec.besmart.DataBinderMapperImpl());
  }
}
