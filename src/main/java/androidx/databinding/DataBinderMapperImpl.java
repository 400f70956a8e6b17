package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name, as the data binding compiler generates it into
 * each app: it registers the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper DataBindingUtil finds no bindings for the app's own layouts.
        addMapper(new com.soldadex.catlanguage.diywallpaper.DataBinderMapperImpl());
    }
}
