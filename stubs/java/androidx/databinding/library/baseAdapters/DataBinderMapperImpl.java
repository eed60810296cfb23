package androidx.databinding.library.baseAdapters;

import android.view.View;

import com.garmera.morespace.app.DataBinderMapper;
import com.garmera.morespace.app.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the data-binding library's own mapper (androidx.databinding, not served). That library has
// no layouts of its own: it depends on no other mapper and binds no view.
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
