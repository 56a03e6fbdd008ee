// Stand-in for the unserved androidx data-binding adapters library (androidx.databinding:databinding-adapters):
// checked state and its listeners (two-way "checked").
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }

  public static void setListeners(CompoundButton view,
      final CompoundButton.OnCheckedChangeListener listener,
      final InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
      return;
    }
    view.setOnCheckedChangeListener((button, isChecked) -> {
      if (listener != null) {
        listener.onCheckedChanged(button, isChecked);
      }
      attrChange.onChange();
    });
  }
}
