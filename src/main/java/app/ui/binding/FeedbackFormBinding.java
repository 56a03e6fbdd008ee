/*
 * Declares the data-binding base for the feedback form. It holds the nine form views and the
 * FeedbackPresenter bound as the layout's viewModel variable. A subclass supplies the views
 * through the constructor and implements setViewModel to store the presenter and schedule a
 * rebind.
 */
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
   * Read by the subclass's bindings, listeners and text watchers; it stays null until setViewModel
   * is called.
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
   * The parameter order differs from the field order, so a subclass must pass the views
   * positionally in this order, not in the order the fields are declared.
   */
  protected FeedbackFormBinding(Object bindingComponent, View root, int localFieldCount,
      TextView actionButton, RecyclerView attachmentList,
      TextView attachButton, TextInputEditText summaryInput,
      TextInputLayout descriptionLayout,
      FeedbackProgressOverlay progressOverlay,
      TextView sendButton,
      TextInputEditText descriptionInput, TextInputLayout summaryLayout) {
    // localFieldCount is the count of observed local fields handed to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.attachButton = attachButton;
    this.attachmentList = attachmentList;
    this.descriptionLayout = descriptionLayout;
    this.descriptionInput = descriptionInput;
    this.progressOverlay = progressOverlay;
    this.sendButton = sendButton;
    this.summaryLayout = summaryLayout;
    this.summaryInput = summaryInput;
  }

  /**
   * Implementations store the presenter, observe it for property changes and request a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackPresenter feedbackPresenter);
}
