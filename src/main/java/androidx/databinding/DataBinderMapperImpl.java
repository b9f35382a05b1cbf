/*
 * Registering the app module's mapper in the constructor puts it in place before the first lookup
 * through this object.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every lookup on to the app module's
 * mapper, which adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixdato.DataBinderMapperImpl());
  }
}
