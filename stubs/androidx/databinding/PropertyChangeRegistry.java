// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// the list of property-change callbacks of one Observable, on top of databinding-common's CallbackRegistry.
package androidx.databinding;

public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

  private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
      NOTIFIER = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
            int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER);
  }

  /** Tells every callback that property propertyId of observable changed (0 = all of them). */
  public void notifyChange(Observable observable, int propertyId) {
    notifyCallbacks(observable, propertyId, null);
  }
}
