package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the mapper of androidx databinding-adapters (not served): it has no bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
