/*
 * Gives the android.databinding runtime one object to ask for bindings, layout ids and BR names.
 * It chains mapper instances and returns the first non-null or non-zero answer. The chain is
 * filled once, when a plain instance is constructed, by loading mappers by class name and pulling
 * in each one's dependencies. For a single root view that no mapper claims, the lookup retries
 * with the layout named in the root's tag and finally hands the view to the AndroidX binding
 * utility.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's mapper for the android.databinding runtime. DataBindingUtil creates it with
 * {@code new DataBinderMapper()}; that instance asks the app's mapper
 * (com.talroren.lbf.DataBinderMapperImpl) and, through collectDependencies, the login, lbwealth
 * and base-adapters mappers. The module mappers extend this class and answer for their own layouts.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it. */
    static final int TARGET_MIN_SDK = 21;

    /**
     * Lookups stop at the first mapper that answers, so list order is precedence; a mapper keeps
     * the position where it was first added.
     */
    private final List<DataBinderMapper> mMappers;

    public DataBinderMapper() {
        // Only an instance of exactly this class builds the chain. Subclasses get an immutable
        // empty list, so the loops inherited here return null or 0 for them unless they are
        // overridden.
        if (getClass() == DataBinderMapper.class) {
            mMappers = new ArrayList<>();
            // The by-id bindings answer first: pages that cast to them would otherwise get the
            // older binding class of the same layout.
            addMapper("com.talroren.lbf.databinding.ViewBindingsMapper");
            addMapper("com.talroren.lbf.DataBinderMapperImpl");
        } else {
            mMappers = Collections.emptyList();
        }
    }

    /** A module mapper that is not in the build adds nothing. */
    private void addMapper(String className) {
        try {
            addMapper((DataBinderMapper) Class.forName(className).newInstance());
        } catch (ReflectiveOperationException e) {
            // not in the build
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mMappers) {
            // Deduplicating by exact class also stops the recursion when dependencies form a
            // cycle.
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        // Dependencies are added depth-first right after their dependent, ahead of any mapper
        // added later.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // Module mappers stop here; only the chain's owner tries the tag and AndroidX fallbacks.
        if (getClass() != DataBinderMapper.class) {
            return null;
        }
        // A page layout that includes a binding layout under another name: bind by the root's tag
        int tagLayoutId = layoutIdOfTag(view);
        // The retry passes the tag's id as layoutId, so it cannot recurse a second time: it walks
        // the chain once more, then goes to AndroidX.
        if (tagLayoutId != 0 && tagLayoutId != layoutId) {
            return getDataBinder(bindingComponent, view, tagLayoutId);
        }
        // A layout bound by an AndroidX binding class (its base page is on this runtime)
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /** The layout named by a root tag "layout/<name>_0", or 0. */
    private static int layoutIdOfTag(View view) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int end = text.lastIndexOf('_');
        // "layout/activity_list_0" gives the id of activity_list. A non-String tag, a missing
        // prefix or underscore, an empty name as in "layout/_0", or an unknown name gives 0.
        return text.startsWith("layout/") && end > "layout/".length() ? view.getResources()
                .getIdentifier(text.substring("layout/".length(), end), "layout", view.getContext().getPackageName()) : 0;
    }

    /**
     * Multi-root lookups use the chain only, with no tag or AndroidX fallback.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
