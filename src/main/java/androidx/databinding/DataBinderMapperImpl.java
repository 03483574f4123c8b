package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new in.brivelix.joymoney.DataBinderMapperImpl());
    }
}
