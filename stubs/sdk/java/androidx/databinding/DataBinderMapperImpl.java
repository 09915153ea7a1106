// Stands in for the unserved androidx data-binding runtime (in a real build this mapper is generated into the app).
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's own mapper and, through it, its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.dorvitro.xf.DataBinderMapperImpl());
    }
}
