package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads by this name: it joins the app's own layouts
 * (com.fenrevik.customer.DataBinderMapperImpl, which names the adapters' and Epoxy's mappers as
 * its dependencies). The app's mapper is named by package, so it is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.fenrevik.customer");
  }
}
