// Stand-in for the data binding runtime (androidx.databinding, not served): maps a layout to the
// binding class built for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding for a layout whose root is the given view, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  /** The binding for a layout with several roots, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Mappers of the libraries this one depends on; they are asked too. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
