package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx data binding's mapper base (databinding-runtime is not served): a mapper
 * names the mappers of the libraries it depends on.
 */
public abstract class DataBinderMapper {
    /**
     * The abstract getDataBinder, getLayoutId and convertBrIdToString of the androidx class are
     * absent here.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
