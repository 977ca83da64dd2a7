package androidx.databinding;

/** The app's mapper, which DataBindingUtil asks: it joins com.elnedex.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elnedex.DataBinderMapperImpl());
  }
}
