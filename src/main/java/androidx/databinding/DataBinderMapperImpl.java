package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; the data-binding compiler normally writes it. It hands
 * every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.smart.oem.client.DataBinderMapperImpl());
    }
}
