/*
 * Plain mutable state for password verification: the typed password, whether verifying is enabled,
 * an error message and a request code. The no-argument constructor gives empty strings, false and
 * a request code of -1. The four-argument constructor takes the fields in the same order the
 * parcel reader reads them.
 */
package com.drararo.streamline3admin.features.settings.password.change;

public class PasswordVerifyModelState {
    protected String password;
    protected boolean verifyEnabled;
    protected String error;
    protected int requestCode;

    public PasswordVerifyModelState(){
        password = "";
        verifyEnabled = false;
        error = "";
        requestCode = -1;
    }

    public PasswordVerifyModelState(String password, boolean verifyEnabled, String error, int requestCode){
        this.password =  password;
        this.verifyEnabled = verifyEnabled;
        this.error = error;
        this.requestCode = requestCode;
    }

    public String getError() {
        return error;
    }

    public String getPassword() {
        return password;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isVerifyEnabled() {
        return verifyEnabled;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setVerifyEnabled(boolean verifyEnabled) {
        this.verifyEnabled = verifyEnabled;
    }
}
