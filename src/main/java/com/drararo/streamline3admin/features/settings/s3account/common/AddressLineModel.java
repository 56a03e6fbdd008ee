/*
 * Holds one address form line as label, value and required, built empty, from an API FormField, or
 * from raw values when read back from a Parcel. Its fields are protected so the same-package
 * wrapper reaches them directly.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.FormField;

/**
 * One line of the account address: its label, its value (edited in place) and whether it must be filled.
 */
public class AddressLineModel {
    protected String label ;
    protected String value ;
    protected boolean required ;


    // Constructor(s)
    public AddressLineModel() {
        this.label = "" ;
        this.value = "" ;
        this.required = false ;
    }


    public AddressLineModel( FormField source ) {
        this.label = source.getLabel() ;
        // A null value from the API becomes "", while the label is copied as given.
        this.value = source.getValue() == null ? "" : source.getValue() ;
        // A null required counts as false: null gives false, FALSE gives false and TRUE gives
        // true. The null check comes first, so the unboxing never sees null.
        this.required = source.getRequired() != null && source.getRequired() ;
    }


    public AddressLineModel( String label,
            String value,
            boolean required ) {
        this.label = label ;
        this.value = value ;
        this.required = required ;
    }


    public String getLabel() {
        return label ;
    }


    public String getValue() {
        return value ;
    }


    public boolean isRequired() {
        return required ;
    }


    public void setLabel( String label ) {
        this.label = label ;
    }


    public void setValue( String value ) {
        this.value = value ;
    }


    public void setRequired( boolean required ) {
        this.required = required ;
    }
}
