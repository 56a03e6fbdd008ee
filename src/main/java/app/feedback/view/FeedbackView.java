package app.feedback.view;

/**
 * A view for running feedback input.
 */
public interface FeedbackView {

  /**
   * Shows the progress indicator.
   */
  void showProgress();

  /**
   * Shows a toast notification.
   *
   * @param toastMessage Message to be shown on the toast.
   */
  void showToast(String toastMessage);

  /**
   * Closes the feedback view.
   */
  void close();

  /**
   * Hides the progress indicator.
   */
  void hideProgress();
}
