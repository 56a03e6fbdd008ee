// Stand-in for the unserved androidx view-binding runtime (androidx.databinding:viewbinding):
// the one interface that generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  /** The outermost view of the bound layout. */
  View getRoot();
}
