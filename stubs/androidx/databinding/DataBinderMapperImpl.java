// Stand-in for the unserved androidx data-binding runtime: the mapper that the data-binding compiler
// would generate for the app module. It starts from the app's own LayoutBinderMapper, which brings in
// its dependencies (the base adapters' mapper and app.databinding.AppDataBinderMapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drararo.streamline3admin.LayoutBinderMapper());
  }
}
