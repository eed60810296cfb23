package com.garmera.morespace.app;

import android.view.View;

import java.util.List;

// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding, not served): a() lists
// the mappers of the libraries this one depends on, b(view, layoutId) makes the binding of a layout
// inflated from layoutId.
public abstract class DataBinderMapper {

    public abstract List<DataBinderMapper> a();

    public abstract ViewDataBinding b(View view, int layoutId);
}
