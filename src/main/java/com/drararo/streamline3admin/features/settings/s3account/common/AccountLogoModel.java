/*
 * Holds an account logo as two strings, data and filename, built empty, from an API FileUpload, or
 * from raw values as the Parcelable wrapper does.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.FileUpload;

/**
 * The account logo: its image data (Base64) and file name. Null values from the API become "".
 */
public class AccountLogoModel {
    protected String data ;
    protected String filename ;


    // Constructor(s)
    public AccountLogoModel() {
        this.data = "" ;
        this.filename = "" ;
    }


    public AccountLogoModel( FileUpload source ) {
        // A FileUpload whose data is null and whose filename is "logo.png" gives data "" and
        // filename "logo.png", so a model built from the API never holds null.
        this.data = source.getData() == null ? "" : source.getData() ;
        this.filename = source.getFilename() == null ? "" : source.getFilename() ;
    }


    public AccountLogoModel( String data,
            String filename ) {
        this.data = data ;
        this.filename = filename ;
    }


    public String getData() {
        return data ;
    }


    public String getFilename() {
        return filename ;
    }


    public void setData( String data ) {
        this.data = data ;
    }


    public void setFilename( String filename ) {
        this.filename = filename ;
    }
}
