/*
 * Holds feedback input (product code, environment, summary, description, attachment Uris and their
 * file paths) as a mutable bean read and replaced through getters and setters. The no-argument
 * constructor starts every field as an empty string or empty list, while the full constructor,
 * used by FeedbackModelState$$Parcelable.read, stores whatever it gets, nulls included.
 */
package com.drararo.feedback.features.feedback;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class FeedbackModelState {
    protected String productCode;//选择的产品编号
    protected String environment;//环境
    protected String summary;//概述
    protected String description;//描述

    /**
     * attachments and attachmentsFilePath are separate lists; nothing here keeps their sizes or
     * order in step.
     */
    protected List<Uri> attachments;//附件
    protected List<String> attachmentsFilePath;//附件路径

    public FeedbackModelState() {
        productCode="";
        environment="";
        summary="";
        description="";
        attachments=new ArrayList<>();
        attachmentsFilePath=new ArrayList<>();
    }

    /**
     * Stores the arguments as given, with no copy or null check, so the caller and this state
     * share the passed lists.
     */
    public FeedbackModelState(String productCode, String environment, String summary, String description, List<Uri> attachments, List<String> attachmentsFilePath) {
        this.productCode = productCode;
        this.environment = environment;
        this.summary = summary;
        this.description = description;
        this.attachments = attachments;
        this.attachmentsFilePath = attachmentsFilePath;
    }

    /**
     * Returns the live list, so edits through it change this state; it is null if the full
     * constructor or a setter stored null.
     */
    public List<Uri> getAttachments() {
        return attachments;
    }

    public List<String> getAttachmentsFilePath() {
        return attachmentsFilePath;
    }

    public String getDescription() {
        return description;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Replaces the reference without copying; a null here is written by the parcel code as count
     * -1 and read back as null.
     */
    public void setAttachments(List<Uri> attachments) {
        this.attachments = attachments;
    }

    public void setAttachmentsFilePath(List<String> attachmentsFilePath) {
        this.attachmentsFilePath = attachmentsFilePath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
