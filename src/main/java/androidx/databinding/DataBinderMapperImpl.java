/*
 * Answers each data-binding lookup by asking a list of mappers in order and returning the first
 * real answer: a non-null binding, a layout id other than 0, or a non-null BR name. The
 * constructor seeds the list with the app's mapper, and addMapper walks each mapper's dependencies
 * depth-first so that they follow it in the list.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper the data-binding build generates in the app: joins the app's mapper and the mappers it
 * depends on (the library's); the first one that knows a layout answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lookup order is the app's mapper first, then its dependencies in the order they were
     * reached, so an earlier mapper wins any overlap.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.renralia.renraliaApp.DataBinderMapperImpl());
    }

    /**
     * Skips a mapper whose exact class is already listed, which keeps a shared dependency from
     * being searched twice and ends the recursion if dependencies point back to a listed mapper.
     */
    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int layoutId = m.getLayoutId(tag);
            // 0 means this mapper does not know the tag, so the search moves on; 0 is also the
            // result when no mapper knows it.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) {
            String name = m.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
