/*
 * Holds what a confirmation dialog shows: an optional title, plain and templated body text, the
 * template's parameter, the two button labels with their selected flags, and whether the dialog is
 * on screen. One instance is shared by ConfirmationDialog and its view model, and it is what gets
 * parcelled into a saved Bundle. Changes made through either side are therefore the ones saved.
 */
package com.drararo.streamline3admin.common.dialogs;

public class ConfirmationDialogModelState {

    /**
     * Fields default to empty strings, so a state from the no-argument constructor gives GONE
     * visibility for the title and buttons in the view model. They are protected so the parcel
     * wrapper in this package can read them directly.
     */
    protected String title               = "";
    protected String bodySimple          = "";
    protected String bodyTemplate        = "";
    protected String bodyParameter       = "";
    protected String negativeButtonText  = "";
    protected boolean negativeButtonSelected = false;
    protected String positiveButtonText  = "";
    protected boolean positiveButtonSelected = false;
    /**
     * True while the dialog is meant to be showing: show() sets it, onDismissed clears it, and
     * showIfDisplayed uses it after restore.
     */
    protected boolean displayed          = false;


    /**
     * Used when a dialog is created fresh, leaving every field at its default.
     */
    public ConfirmationDialogModelState() {
    }

    /**
     * Starts with displayed false; the nine-argument form is used when rebuilding from a parcel,
     * where displayed must be carried over.
     */
    public ConfirmationDialogModelState(String title, String bodySimple, String bodyTemplate, String bodyParameter,
                                        String negativeButtonText, boolean bNegativeButtonSelected,
                                        String positiveButtonText, boolean bPositiveButtonSelected) {
        this(title, bodySimple, bodyTemplate, bodyParameter,
                negativeButtonText, bNegativeButtonSelected, positiveButtonText, bPositiveButtonSelected, false);
    }

    public ConfirmationDialogModelState(String title, String bodySimple, String bodyTemplate, String bodyParameter,
                                        String negativeButtonText, boolean bNegativeButtonSelected,
                                        String positiveButtonText, boolean bPositiveButtonSelected,
                                        boolean displayed) {
        this.title                  = title;
        this.bodySimple             = bodySimple;
        this.bodyTemplate           = bodyTemplate;
        this.bodyParameter          = bodyParameter;
        this.negativeButtonText     = negativeButtonText;
        this.negativeButtonSelected = bNegativeButtonSelected;
        this.positiveButtonText     = positiveButtonText;
        this.positiveButtonSelected = bPositiveButtonSelected;
        this.displayed = displayed;
    }


    public String getBodyParameter() { return this.bodyParameter; }

    public String getBodySimple() { return this.bodySimple; }

    public String getBodyTemplate() { return this.bodyTemplate; }

    public String getNegativeButtonText() { return this.negativeButtonText; }

    public String getPositiveButtonText() { return this.positiveButtonText; }

    public String getTitle() { return this.title; }


    public boolean isDisplayed() { return this.displayed; }

    public boolean isNegativeButtonSelected() { return this.negativeButtonSelected; }

    public boolean isPositiveButtonSelected() { return this.positiveButtonSelected; }


    public void setBodyParameter(String bodyParameter) { this.bodyParameter = bodyParameter; }

    public void setBodySimple(String bodySimple) { this.bodySimple = bodySimple; }

    public void setBodyTemplate(String bodyTemplate) { this.bodyTemplate = bodyTemplate; }

    public void setDisplayed(boolean displayed) { this.displayed = displayed; }

    public void setNegativeButtonSelected(boolean selected) { this.negativeButtonSelected = selected; }

    public void setNegativeButtonText(String text) { this.negativeButtonText = text; }

    public void setPositiveButtonSelected(boolean selected) { this.positiveButtonSelected = selected; }

    public void setPositiveButtonText(String text) { this.positiveButtonText = text; }

    public void setTitle(String title) { this.title = title; }

}
