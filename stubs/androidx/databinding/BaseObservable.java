// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// an Observable that keeps its callbacks and tells them of changed properties.
package androidx.databinding;

public class BaseObservable implements Observable {
  private transient PropertyChangeRegistry callbacks;

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (callbacks == null) {
        callbacks = new PropertyChangeRegistry();
      }
    }
    callbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    PropertyChangeRegistry registry;
    synchronized (this) {
      registry = callbacks;
    }
    if (registry != null) {
      registry.remove(callback);
    }
  }

  /** Every property changed (BR._all, 0). */
  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  /** The property with this BR id changed. */
  public void notifyPropertyChanged(int fieldId) {
    PropertyChangeRegistry registry;
    synchronized (this) {
      registry = callbacks;
    }
    if (registry != null) {
      registry.notifyCallbacks(this, fieldId, null);
    }
  }
}
