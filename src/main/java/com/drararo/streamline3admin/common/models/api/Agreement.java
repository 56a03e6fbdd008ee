/*
 * Plain model for an agreement with a title, content and the labels of its accept and decline
 * buttons, bound to JSON keys through Gson. Agreement$$Parcelable reads the protected fields
 * directly to parcel them. Equality and hashing cover all five fields, so two instances are equal
 * when every value matches, nulls included.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class Agreement {
    @Expose
    @SerializedName("id")
    protected Integer id;

    @Expose
    @SerializedName("title")
    protected String title;

    @Expose
    @SerializedName("content")
    protected String content;

    @Expose
    @SerializedName("accept_button_text")
    protected String acceptButtonText;

    @Expose
    @SerializedName("decline_button_text")
    protected String declineButtonText;

    /**
     * The empty constructor leaves every field null; the five-argument constructor is the one the
     * parcel reader calls.
     */
    public Agreement() {
    }

    public Agreement(Integer id, String title, String content, String acceptButtonText, String declineButtonText) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.acceptButtonText = acceptButtonText;
        this.declineButtonText = declineButtonText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes with getClass means a subclass instance never equals a plain
        // Agreement, even when all fields match.
        if (o == null || Agreement.class != o.getClass()) return false;
        Agreement agreement = (Agreement) o;
        return Objects.equals(id, agreement.id) &&
                Objects.equals(title, agreement.title) &&
                Objects.equals(content, agreement.content) &&
                Objects.equals(acceptButtonText, agreement.acceptButtonText) &&
                Objects.equals(declineButtonText, agreement.declineButtonText);
    }

    public String getAcceptButtonText() {
        return acceptButtonText;
    }

    public String getContent() {
        return content;
    }

    public String getDeclineButtonText() {
        return declineButtonText;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(id, title, content, acceptButtonText, declineButtonText);
    }

    public void setAcceptButtonText(String acceptButtonText) {
        this.acceptButtonText = acceptButtonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeclineButtonText(String declineButtonText) {
        this.declineButtonText = declineButtonText;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
