// Stand-in for the androidx.databinding runtime (the real one is not served by any registry here).
package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil uses for every layout. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Module mappers are listed here.
        addMapper(new com.obvadex.mine.DataBinderMapperImpl());
        addMapper(new com.obvadex.jpush.DataBinderMapperImpl());
        addMapper(new com.obvadex.setting.old.DataBinderMapperImpl());
        addMapper(new com.obvadex.setting.DataBinderMapperImpl());
        addMapper(new com.example.module_dialog.DataBinderMapperImpl());
        addMapper(new com.obvadex.home.DataBinderMapperImpl());
        addMapper(new com.obvadex.clock.DataBinderMapperImpl());
        addMapper(new com.obvadex.module_withdraw.DataBinderMapperImpl());
        addMapper(new com.obvadex.module_integral.DataBinderMapperImpl());
    }
}
