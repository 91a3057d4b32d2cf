// Stand-in for the data binding runtime (androidx.databinding, not served): inflates layouts and
// hands their views to the app's DataBinderMapperImpl (and the mappers it depends on) for the
// binding class that each layout was built with.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotra.skins.boys.R;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  /** Handed to every binding: the app declares no instance adapters, so one empty component serves all. */
  private static final DataBindingComponent DEFAULT_COMPONENT = new DataBindingComponent() {
  };

  private static List<DataBinderMapper> mappers;

  private DataBindingUtil() {
  }

  /** Inflates {@code layoutId} and binds it; with {@code attachToParent} the new views go into {@code parent}. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    int start = attachToParent && parent != null ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!attachToParent || parent == null) {
      return bind(view, layoutId);
    }
    int added = parent.getChildCount() - start;
    if (added == 1) {
      return bind(parent.getChildAt(start), layoutId);
    }
    View[] views = new View[added];
    for (int i = 0; i < added; i++) {
      views[i] = parent.getChildAt(start + i);
    }
    return bind(views, layoutId);
  }

  /** As above; the stand-in has no use for a binding component. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    return inflate(inflater, layoutId, parent, attachToParent);
  }

  /** Sets the activity's content to {@code layoutId} and binds it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    int count = content.getChildCount();
    if (count == 1) {
      return bind(content.getChildAt(0), layoutId);
    }
    View[] views = new View[count];
    for (int i = 0; i < count; i++) {
      views[i] = content.getChildAt(i);
    }
    return bind(views, layoutId);
  }

  /** The binding that was made for the layout whose root is {@code view}, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) view.getTag(R.id.dataBinding);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
    // The real runtime hands bindings its default component, which is null until
    // setDefaultComponent is called; this stub always passes one empty component.
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(DEFAULT_COMPONENT, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bind(View[] roots, int layoutId) {
    if (roots.length == 0) {
      return null;
    }
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(DEFAULT_COMPONENT, roots, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  /** The app's mapper, followed by every mapper it depends on. */
  private static synchronized List<DataBinderMapper> mappers() {
    if (mappers == null) {
      List<DataBinderMapper> found = new ArrayList<>();
      collect(new com.brivotra.skins.boys.DataBinderMapperImpl(), found);
      mappers = found;
    }
    return mappers;
  }

  private static void collect(DataBinderMapper mapper, List<DataBinderMapper> into) {
    for (DataBinderMapper known : into) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    into.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, into);
    }
  }
}
