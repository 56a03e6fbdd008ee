// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// a module's table from layout id and root tag to binding class, and from BR id to name.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding of a layout with one root, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding of a merge layout with several roots, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId);

  /** The layout id of a root tag such as "layout/fragment_signin_0", or 0. */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** Mappers of the modules this one depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
