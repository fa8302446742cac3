/*
 * Maps a layout id and its root view's tag to a binding object. Only the sounds row layout is
 * known here, so any other layout, tag or multi-root request yields null, or 0 for a tag.
 */
package androidx.databinding;

import android.view.View;

import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.databinding.SoundsRecyclerviewLayoutBindingImpl;

/** Stands in for the class that the Android data-binding compiler generates; DataBindingUtil loads it by name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String SOUNDS_ROW_TAG = "layout/sounds_recyclerview_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root's tag must match; a root whose tag is missing or
        // different gets no binding.
        if (layoutId == R.layout.sounds_recyclerview_layout && SOUNDS_ROW_TAG.equals(view.getTag())) {
            return new SoundsRecyclerviewLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are never bound here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag.
        return SOUNDS_ROW_TAG.equals(tag) ? R.layout.sounds_recyclerview_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name here, "_all"; every other id yields null.
        return id == 0 ? "_all" : null;
    }
}
