// Stand-in for the data binding runtime (androidx.databinding, not served): the base of every
// generated binding. It maps a layout's views into slots, watches one observable per local field,
// and runs the binding's pending work on the main looper when something marks it dirty.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View root;
  private final FieldListener[] localFieldObservers;
  private boolean pendingRebind;
  private boolean executing;
  private final Runnable rebindRunnable = () -> {
    synchronized (this) {
      pendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
    this.root = root;
    this.localFieldObservers = new FieldListener[localFieldCount];
  }

  public View getRoot() {
    return root;
  }

  /** Writes the dirty values to the views; each binding clears its own flags. */
  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  /**
   * Called when the observable watched in local field {@code localFieldId} reports a change of
   * property {@code fieldId}; returns true when the binding marked itself dirty.
   */
  protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    try {
      executeBindings();
    } finally {
      executing = false;
    }
  }

  /** Schedules one run of the pending bindings on the main looper. */
  protected void requestRebind() {
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    // The real runtime waits for the next frame through Choreographer on API 16 and later; this
    // stub posts straight to the main looper.
    MAIN.post(rebindRunnable);
  }

  /**
   * Watches {@code observable} in local field {@code localFieldId}, dropping whatever that field
   * watched before; returns true when the watched object changed.
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    FieldListener current = localFieldObservers[localFieldId];
    if (current == null ? observable == null : current.target == observable) {
      return false;
    }
    if (current != null) {
      current.target.removeOnPropertyChangedCallback(current);
      localFieldObservers[localFieldId] = null;
    }
    if (observable != null) {
      FieldListener listener = new FieldListener(this, localFieldId, observable);
      localFieldObservers[localFieldId] = listener;
      observable.addOnPropertyChangedCallback(listener);
    }
    return true;
  }

  /** Stops watching every observable; the binding no longer rebinds on their changes. */
  public void unbind() {
    for (int i = 0; i < localFieldObservers.length; i++) {
      updateRegistration(i, null);
    }
  }

  private void handleFieldChange(int localFieldId, Observable sender, int fieldId) {
    if (onFieldChange(localFieldId, fieldId, sender)) {
      requestRebind();
    }
  }

  /**
   * Collects the views of a layout into {@code numBindings} slots: the tagged root ("layout/...")
   * goes to slot 0, views tagged "binding_N" to slot N, and views whose id is in
   * {@code viewsWithIds} to the slot it names.
   */
  public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    Object tag = view.getTag();
    String tagString = tag instanceof String ? (String) tag : null;
    int index = -1;
    // The real runtime takes a root's slot from the number after the last underscore of its
    // "layout/..." tag; this stub always uses slot 0.
    if (isRoot && tagString != null && tagString.startsWith("layout")) {
      index = 0;
    } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /** The list's element at {@code index}, or null when the list is null or the index out of range. */
  public static <T> T getFromList(List<T> list, int index) {
    if (list == null || index < 0 || index >= list.size()) {
      return null;
    }
    return list.get(index);
  }

  /** Forwards an observable's change to its binding while the binding is still reachable. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    final Observable target;

    FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding owner = binding.get();
      if (owner == null) {
        sender.removeOnPropertyChangedCallback(this);
      } else {
        owner.handleFieldChange(localFieldId, sender, propertyId);
      }
    }
  }
}
