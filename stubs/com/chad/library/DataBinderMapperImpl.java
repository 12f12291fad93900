package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (not served): it has no bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
