/*
 * Gives each bindable property name a fixed int id, 0 to 10 with no gaps, so that binding code can
 * refer to a property by number; a new name would take 11.
 */
package app.databinding;

/**
 * Bindable property ids of the feedback module. Ids 0 to 6 are the sorted names that
 * AppDataBinderMapper names; the names its bindings and presenter use besides follow from 7, sorted.
 */
public class BR {
  public static final int _all = 0;
  public static final int attachmentPath = 1;
  public static final int attachmentsListVisibility = 2;
  public static final int description = 3;
  public static final int fileTypeTitle = 4;
  public static final int summary = 5;
  public static final int viewModel = 6;

  /**
   * The numbers continue after viewModel and none is reused, so no two names share an id.
   */
  public static final int attachmentVisibility = 7;
  public static final int attachments = 8;
  public static final int fileExtension = 9;
  public static final int uri = 10;
}
