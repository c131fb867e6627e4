package androidx.databinding;

/**
 * The mapper DataBindingUtil looks for, as the data-binding compiler makes it for the app: it
 * hands over to the app's mapper, li.yapp.sdk.DataBinderMapperImpl, and through that mapper's
 * collectDependencies() to the mappers it relies on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new li.yapp.sdk.DataBinderMapperImpl());
    }
}
