package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this exact name. It only merges the app's
 * own mapper, which in turn adds the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.calbelia.birdsounds_europe.DataBinderMapperImpl());
  }
}
