// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates in the app
// (there is no data-binding compiler in this build). It merges the app module's mapper, li.yapp.sdk.DataBinderMapperImpl,
// which is named by its package so that it is loaded by class name when first needed.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("li.yapp.sdk");
    }
}
