package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in its dependencies through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new audio.anyplay.DataBinderMapperImpl());
  }
}
