/*
 * Routes binding lookups to the app module's mapper: the constructor registers it with the merged
 * mapper, which consults every mapper added to it.
 */
package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code sMapper = new androidx.databinding.DataBinderMapperImpl()}
 * (databinding-runtime 9.0.0 ships no such class; the data-binding compiler normally generates it in the app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsanor.drawanime.jalrilio.DataBinderMapperImpl());
    }
}
