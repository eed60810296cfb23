package com.garmera.morespace.app;

import android.view.View;

import java.util.List;

// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding, not served):
// collectDependencies() lists the mappers of the libraries this one depends on, getDataBinder(view, layoutId)
// makes the binding of a layout inflated from layoutId.
public abstract class DataBinderMapper {

    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
