package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app module's mapper, which brings in the
 * presentation and base-adapter mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ch.pelnebex.pelnebex.DataBinderMapperImpl());
  }
}
