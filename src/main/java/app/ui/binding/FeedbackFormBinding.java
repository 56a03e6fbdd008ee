package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.feedback.common.views.FeedbackProgressOverlay;

import app.feedback.FeedbackPresenter;

public abstract class FeedbackFormBinding extends ViewDataBinding {

  /**
   * Set through setViewModel; may be null, and bindings then fall back to empty values.
   */
  @Bindable
  protected FeedbackPresenter mViewModel;
  @NonNull
  public final TextView actionButton;
  @NonNull
  public final TextView attachButton;
  @NonNull
  public final RecyclerView attachmentList;
  @NonNull
  public final TextInputLayout descriptionLayout;
  @NonNull
  public final TextInputEditText descriptionInput;
  @NonNull
  public final FeedbackProgressOverlay progressOverlay;
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final TextInputLayout summaryLayout;
  @NonNull
  public final TextInputEditText summaryInput;

  /**
   * Argument order differs from field order: the first edit text becomes summaryInput and the
   * second descriptionInput; the first text input layout becomes descriptionLayout and the second
   * summaryLayout.
   */
  protected FeedbackFormBinding(Object obj, View view, int i2,
      TextView textView, RecyclerView recyclerView,
      TextView textView2, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout,
      FeedbackProgressOverlay feedbackProgressOverlay,
      TextView textView3,
      TextInputEditText textInputEditText2, TextInputLayout textInputLayout2) {
    // i2 is the count of observed local fields handed to ViewDataBinding.
    super(obj, view, i2);
    this.actionButton = textView;
    this.attachButton = textView2;
    this.attachmentList = recyclerView;
    this.descriptionLayout = textInputLayout;
    this.descriptionInput = textInputEditText2;
    this.progressOverlay = feedbackProgressOverlay;
    this.sendButton = textView3;
    this.summaryLayout = textInputLayout2;
    this.summaryInput = textInputEditText;
  }

  public abstract void setViewModel(@Nullable FeedbackPresenter feedbackPresenter);
}
