package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every layout on to the app's own mapper, which in turn
 * names the mappers of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kr.co.dralero.valrazo.presentation.DataBinderMapperImpl());
  }
}
