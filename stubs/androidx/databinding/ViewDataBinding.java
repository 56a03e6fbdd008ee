// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// the base of every binding class. It finds a layout's views by their tags ("layout/NAME_0" on the
// root, "binding_N" on bound views), by sViewsWithIds and through included layouts; it listens to the
// observables the binding registers and runs executeBindings on the main looper.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG = "binding_";
  /** Root view to its binding (setRootTag / getBinding). */
  private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

  private final View mRoot;
  /**
   * These listeners and their callbacks hold the binding strongly. Androidx's field listeners
   * reach the binding through weak references, so there an observable that outlives the binding
   * does not keep it in memory.
   */
  private final FieldListener[] listeners;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        rebindPosted = false;
      }
      executePendingBindings();
    }
  };
  private ViewDataBinding containingBinding;
  private LifecycleOwner lifecycleOwner;
  private LifecycleEventObserver startObserver;
  private boolean rebindPosted;
  private boolean executing;

  /**
   * This stub ignores bindingComponent and does not check the thread. The androidx constructor
   * keeps the component and throws IllegalStateException when the calling thread has no Looper.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.mRoot = root;
    this.listeners = new FieldListener[localFieldCount];
  }

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public abstract boolean setVariable(int variableId, Object value);

  @Override
  public View getRoot() {
    return mRoot;
  }

  /**
   * The root-to-binding link is kept in the static weak map ROOTS. Androidx stores the binding in
   * the view's own tag under R.id.dataBinding, and getBinding reads it from there.
   */
  protected void setRootTag(View view) {
    synchronized (ROOTS) {
      ROOTS.put(view, this);
    }
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    synchronized (ROOTS) {
      return ROOTS.get(view);
    }
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /** An included layout's binding: its rebinds go through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  /** Schedules executeBindings on the main looper (or, with a lifecycle owner, once it is started). */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    if (lifecycleOwner != null
        && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // the start observer runs the pending bindings
    }
    synchronized (this) {
      if (rebindPosted) {
        return;
      }
      rebindPosted = true;
    }
    // This is a plain main-looper Handler post, and it runs even while the root is detached.
    // Androidx posts a Choreographer frame callback and, when the root is not attached to a
    // window, holds the bindings back until it is reattached.
    mainHandler.post(rebind);
  }

  /** Runs the pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    try {
      // Nothing can halt this call. Androidx first notifies the callbacks added through
      // addOnRebindCallback and skips executeBindings when one of them cancels the rebind.
      executeBindings();
    } finally {
      executing = false;
    }
  }

  /** Runs the pending bindings of an included layout's binding, from its container's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /** LiveData fields are observed while owner is active; rebinds wait until it is started. */
  public void setLifecycleOwner(LifecycleOwner owner) {
    if (lifecycleOwner == owner) {
      return;
    }
    if (lifecycleOwner != null && startObserver != null) {
      lifecycleOwner.getLifecycle().removeObserver(startObserver);
    }
    lifecycleOwner = owner;
    if (owner != null) {
      if (startObserver == null) {
        startObserver = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      owner.getLifecycle().addObserver(startObserver);
    }
    for (FieldListener listener : listeners) {
      if (listener != null) {
        listener.ownerChanged(owner);
      }
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return register(localFieldId, observable);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
    return register(localFieldId, list);
  }

  protected boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
    return register(localFieldId, liveData);
  }

  protected boolean unregisterFrom(int localFieldId) {
    FieldListener listener = listeners[localFieldId];
    if (listener == null) {
      return false;
    }
    listener.detach();
    listeners[localFieldId] = null;
    return true;
  }

  private boolean register(int localFieldId, Object target) {
    if (target == null) {
      return unregisterFrom(localFieldId);
    }
    FieldListener current = listeners[localFieldId];
    if (current != null && current.target == target) {
      return false;
    }
    unregisterFrom(localFieldId);
    FieldListener listener = new FieldListener(localFieldId, target);
    listeners[localFieldId] = listener;
    listener.attach();
    return true;
  }

  private void fieldChanged(int localFieldId, Object sender, int fieldId) {
    if (onFieldChange(localFieldId, sender, fieldId)) {
      requestRebind();
    }
  }

  /** Listens to one registered observable (Observable, ObservableList or LiveData). */
  private final class FieldListener {
    final int localFieldId;
    final Object target;
    private Observable.OnPropertyChangedCallback propertyCallback;
    private ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback;
    private Observer<Object> liveDataObserver;

    FieldListener(int localFieldId, Object target) {
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    void attach() {
      if (target instanceof Observable) {
        propertyCallback = new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            fieldChanged(localFieldId, sender, propertyId);
          }
        };
        ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
      } else if (target instanceof ObservableList) {
        listCallback = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
          @Override
          public void onChanged(ObservableList<Object> sender) {
            fieldChanged(localFieldId, sender, 0);
          }

          @Override
          public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
            onChanged(sender);
          }

          @Override
          public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
            onChanged(sender);
          }

          @Override
          public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
            onChanged(sender);
          }

          @Override
          public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
            onChanged(sender);
          }
        };
        ((ObservableList<Object>) target).addOnListChangedCallback(listCallback);
      } else if (target instanceof LiveData) {
        liveDataObserver = value -> fieldChanged(localFieldId, target, 0);
        // When the owner is started, observing a LiveData delivers its current value at once, and
        // here that runs fieldChanged. Androidx ignores field changes raised while it is
        // registering a LiveData observer.
        ownerChanged(lifecycleOwner);
      }
    }

    /** LiveData is observed only through a lifecycle owner, as the binding's views live with it. */
    @SuppressWarnings("unchecked")
    void ownerChanged(LifecycleOwner owner) {
      if (liveDataObserver == null) {
        return;
      }
      LiveData<Object> liveData = (LiveData<Object>) target;
      liveData.removeObserver(liveDataObserver);
      if (owner != null) {
        liveData.observe(owner, liveDataObserver);
      }
    }

    @SuppressWarnings("unchecked")
    void detach() {
      if (propertyCallback != null) {
        ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
      } else if (listCallback != null) {
        ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
      } else if (liveDataObserver != null) {
        ((LiveData<Object>) target).removeObserver(liveDataObserver);
      }
    }
  }

  /**
   * Finds the views of an inflated layout: index 0 is the root (tag "layout/NAME_0"), a view tagged
   * "binding_N" goes to index N, an untagged view whose id is in viewsWithIds to the index given there,
   * and an included layout (its root tagged "layout/NAME_0" under a view whose index lists NAME in
   * includes) to the binding made for it.
   */
  protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapView(Object bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // bound already, by its own binding
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = trailingNumber(tag);
    } else if (tag != null && tag.startsWith(BINDING_TAG)) {
      index = parseIndex(tag, BINDING_TAG.length());
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = index >= 0 ? findInclude(includes, index, child, nextInclude) : -1;
      if (include >= 0) {
        nextInclude = include + 1;
        int target = includes.indexes[index][include];
        // Only this one child is bound. Androidx also binds an included merge layout, whose top
        // views are tagged NAME_0, NAME_1 and so on, by passing those views as a View[] and
        // skipping past them.
        bindings[target] = DataBindingUtil.bind((DataBindingComponent) bindingComponent, child,
            includes.layoutIds[index][include]);
      } else {
        mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The position in includes of the layout whose root child is, or -1. */
  private static int findInclude(IncludedLayouts includes, int parentIndex, View child, int from) {
    if (includes == null || parentIndex >= includes.layouts.length
        || includes.layouts[parentIndex] == null || !(child.getTag() instanceof String)) {
      return -1;
    }
    String tag = (String) child.getTag();
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return -1;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    String[] names = includes.layouts[parentIndex];
    for (int k = from; k < names.length; k++) {
      if (name.equals(names[k])) {
        return k;
      }
    }
    return -1;
  }

  private static int trailingNumber(String tag) {
    int underscore = tag.lastIndexOf('_');
    return underscore < 0 ? -1 : parseIndex(tag, underscore + 1);
  }

  private static int parseIndex(String tag, int start) {
    if (start >= tag.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** Which layouts are included under which bound view, and where their bindings go. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /** Under the view at index: the included layouts' names, their binding indexes and layout ids. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
