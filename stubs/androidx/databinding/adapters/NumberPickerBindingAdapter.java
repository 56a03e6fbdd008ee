// Stand-in for the unserved androidx data-binding adapters library (androidx.databinding:databinding-adapters):
// value-change listeners of a NumberPicker (two-way "value").
package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

public class NumberPickerBindingAdapter {
  public static void setListeners(NumberPicker view, final NumberPicker.OnValueChangeListener listener,
      final InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnValueChangedListener(listener);
      return;
    }
    view.setOnValueChangedListener((picker, oldVal, newVal) -> {
      if (listener != null) {
        listener.onValueChange(picker, oldVal, newVal);
      }
      attrChange.onChange();
    });
  }
}
