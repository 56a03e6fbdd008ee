/*
 * Binds a FeedbackPresenter to the feedback form: three button click listeners, text on the two
 * inputs and the attachment list's visibility. Presenter property events come in through
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose bits are set. Text edits go back to the
 * presenter through the two InverseBindingListeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.feedback.common.views.FeedbackProgressOverlay;

import app.databinding.BR;
import app.databinding.IdResources;
import app.feedback.FeedbackPresenter;

public class FeedbackFormBindingImpl extends FeedbackFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * View ids located by mapBindings and the array slot each fills; slots must stay below the 10
   * passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Created lazily and reused across rebinds, each rebound to the current presenter by
   * withViewModel.
   */
  private ActionClickListener actionListener;
  private SubmitClickListener submitListener;
  private CancelClickListener cancelListener;
  /**
   * Sends the summary input's current text to setSummary on each edit; edits made while no
   * presenter is set are dropped.
   */
  private InverseBindingListener summaryWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(summaryInput);
      FeedbackPresenter feedbackPresenter = mViewModel;
      if ((feedbackPresenter != null ? 1 : 0) != 0) {
        feedbackPresenter.setSummary(textString);
      }
    }
  };
  /**
   * Same as summaryWatcher, for the description input and setDescription.
   */
  private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(descriptionInput);
      FeedbackPresenter feedbackPresenter = mViewModel;
      if ((feedbackPresenter != null ? 1 : 0) != 0) {
        feedbackPresenter.setDescription(textString);
      }
    }
  };
  /**
   * Pending bits: 1 presenter replaced or all its properties changed, 2 summary, 4 description, 8
   * attachmentVisibility, 16 full invalidation, which also installs the watchers. The
   * constructor's invalidateAll replaces the initial -1 with 16.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(IdResources.summaryFieldLayout, 7);
    sViewsWithIds.put(IdResources.descriptionFieldLayout, 8);
    sViewsWithIds.put(IdResources.feedbackProgressIndicator, 9);
  }

  public FeedbackFormBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    this(dataBindingComponent, view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Slot 4 becomes actionButton, slot 1 descriptionInput and slot 2 summaryInput; slots 7 to 9
   * come from the ids in sViewsWithIds.
   */
  private FeedbackFormBindingImpl(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    super(dataBindingComponent, view, 1,
        (TextView) bindings[4],
        (RecyclerView) bindings[3],
        (TextView) bindings[6],
        (TextInputEditText) bindings[2],
        (TextInputLayout) bindings[8],
        (FeedbackProgressOverlay) bindings[9],
        (TextView) bindings[5],
        (TextInputEditText) bindings[1],
        (TextInputLayout) bindings[7]);
    actionButton.setTag(null);
    attachButton.setTag(null);
    attachmentList.setTag(null);
    summaryInput.setTag(null);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    sendButton.setTag(null);
    descriptionInput.setTag(null);
    // setRootTag records this binding on the root view; invalidateAll makes the first pass push
    // every value and install the watchers.
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Assigns 16 instead of OR-ing it in; any pending bits it drops are still covered, because 16 is
   * part of every mask that executeBindings checks.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  /**
   * Slot 0 is the presenter registered by setViewModel; any other slot returns false, so no rebind
   * is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onViewModelChanged((FeedbackPresenter) observable, fieldId);
  }

  /**
   * Maps a property id to its dirty bit and returns true to request a rebind; ids this layout
   * doesn't use return false.
   */
  private boolean onViewModelChanged(FeedbackPresenter feedbackPresenter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId == BR.summary) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    } else if (fieldId == BR.description) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    } else if (fieldId != BR.attachmentVisibility) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
  }

  @Override
  public void setViewModel(@Nullable FeedbackPresenter feedbackPresenter) {
    // Moves change observation from the old presenter to the new one, so onFieldChange only hears
    // from the current presenter.
    updateRegistration(0, feedbackPresenter);
    mViewModel = feedbackPresenter;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((FeedbackPresenter) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String viewModelDescription;
    String viewModelSummary;
    ActionClickListener actionClickListener;
    SubmitClickListener submitClickListener;
    CancelClickListener cancelClickListener;
    int viewModelAttachmentVisibility;
    // Copying and clearing under the lock lets a change that arrives during the pass set fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackPresenter feedbackPresenter = mViewModel;
    // Each mask is a property bit plus 1 and 16: 17 listeners, 19 summary, 21 description, 25
    // visibility. A summary change leaves 2; 2 & 19 is nonzero, while 2 & 21 and 2 & 17 are zero,
    // so only the summary is written.
    if ((31 & dirtyFlags) != 0) {
      viewModelDescription = ((dirtyFlags & 21) == 0 || feedbackPresenter == null) ? null : feedbackPresenter.getDescription();
      // With no presenter all three listeners are null, which clears the buttons' click handlers
      // below.
      if ((17 & dirtyFlags) == 0 || feedbackPresenter == null) {
        cancelClickListener = null;
        submitClickListener = null;
        actionClickListener = null;
      } else {
        ActionClickListener actionClickListener2 = actionListener;
        if (actionClickListener2 == null) {
          actionClickListener2 = new ActionClickListener();
          actionListener = actionClickListener2;
        }
        actionClickListener = actionClickListener2.withViewModel(feedbackPresenter);
        SubmitClickListener submitClickListener2 = submitListener;
        if (submitClickListener2 == null) {
          submitClickListener2 = new SubmitClickListener();
          submitListener = submitClickListener2;
        }
        submitClickListener = submitClickListener2.withViewModel(feedbackPresenter);
        CancelClickListener cancelClickListener2 = cancelListener;
        if (cancelClickListener2 == null) {
          cancelClickListener2 = new CancelClickListener();
          cancelListener = cancelClickListener2;
        }
        cancelClickListener = cancelClickListener2.withViewModel(feedbackPresenter);
      }
      if ((dirtyFlags & 19) == 0 || feedbackPresenter == null) {
        viewModelSummary = null;
      } else {
        viewModelSummary = feedbackPresenter.getSummary();
      }
      // View.VISIBLE is the value used without a presenter.
      if ((dirtyFlags & 25) == 0 || feedbackPresenter == null) {
        viewModelAttachmentVisibility = View.VISIBLE;
      } else {
        viewModelAttachmentVisibility = feedbackPresenter.getAttachmentVisibility();
      }
    } else {
      cancelClickListener = null;
      submitClickListener = null;
      actionClickListener = null;
      viewModelAttachmentVisibility = View.VISIBLE;
      viewModelSummary = null;
      viewModelDescription = null;
    }
    if ((dirtyFlags & 17) != 0) {
      actionButton.setOnClickListener(submitClickListener);
      attachButton.setOnClickListener(actionClickListener);
      sendButton.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 25) != 0) {
      attachmentList.setVisibility(viewModelAttachmentVisibility);
    }
    // TextViewBindingAdapter.setText returns early for unchanged text, so echoing back a user's
    // own edit doesn't rewrite the field.
    if ((21 & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(summaryInput, viewModelDescription);
    }
    // setTextWatcher replaces the watcher it installed before, so repeated invalidation does not
    // stack watchers.
    if ((dirtyFlags & 16) != 0) {
      TextViewBindingAdapter.setTextWatcher(summaryInput, null, null, null, summaryWatcher);
      TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, descriptionWatcher);
    }
    if ((dirtyFlags & 19) != 0) {
      TextViewBindingAdapter.setText(descriptionInput, viewModelSummary);
    }
  }

  /**
   * onClick forwards the clicked view to the presenter's onCloseClicked.
   */
  public static class ActionClickListener implements View.OnClickListener {

    private FeedbackPresenter viewModel;

    /**
     * Returns null for a null presenter, so the view gets no listener.
     */
    public ActionClickListener withViewModel(FeedbackPresenter feedbackPresenter) {
      viewModel = feedbackPresenter;
      if (viewModel == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      viewModel.onCloseClicked(view);
    }
  }

  /**
   * onClick forwards the clicked view to the presenter's onAddPhotoClicked.
   */
  public static class SubmitClickListener implements View.OnClickListener {

    private FeedbackPresenter viewModel;

    public SubmitClickListener withViewModel(FeedbackPresenter feedbackPresenter) {
      viewModel = feedbackPresenter;
      if (viewModel == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      viewModel.onAddPhotoClicked(view);
    }
  }

  /**
   * onClick forwards the clicked view to the presenter's onSubmitClicked.
   */
  public static class CancelClickListener implements View.OnClickListener {

    private FeedbackPresenter viewModel;

    public CancelClickListener withViewModel(FeedbackPresenter feedbackPresenter) {
      viewModel = feedbackPresenter;
      if (viewModel == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      viewModel.onSubmitClicked(view);
    }
  }
}
