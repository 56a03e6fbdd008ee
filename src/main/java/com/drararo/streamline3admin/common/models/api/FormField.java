package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A field represented by a label and a value
 */
public class FormField {

    @SerializedName("label")
    @Expose
    private String label = null;

    @SerializedName("value")
    @Expose
    private String value = null;

    /**
     * Null when the response leaves it out. Unboxing a null Boolean throws NullPointerException.
     */
    @SerializedName("required")
    @Expose
    private Boolean required = null;

    /**
     * The label is returned exactly as parsed and may be null.
     */
    public String getLabel() {
        return label;
    }

    public Boolean getRequired() {
        return required;
    }

    /**
     * Field value
     *
     * @return Field value
     */
    public String getValue() {
        return value;
    }
}
