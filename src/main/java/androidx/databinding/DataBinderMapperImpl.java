package androidx.databinding;

/** The mapper that DataBindingUtil loads by name: the app's mapper, with those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melverex.exchange.DataBinderMapperImpl());
  }
}
