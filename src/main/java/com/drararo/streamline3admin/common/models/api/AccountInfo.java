package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account details
 */
public class AccountInfo {

    /**
     * The registration date is a whole number that must fit in 32 bits, and it is null when the
     * response leaves it out.
     */
    @SerializedName("date_registered")
    @Expose
    private Integer dateRegistered = null;
    /**
     * Only Gson fills these fields. The class has no setters, so values cannot change after
     * parsing, and any of them may be null.
     */
    @SerializedName("account_name")
    @Expose
    private String accountName = null;
    @SerializedName("administrator")
    @Expose
    private String administrator = null;
    @SerializedName("account_type")
    @Expose
    private String accountType = null;
    @SerializedName("enterprise_id")
    @Expose
    private String enterpriseId = null;

    /**
     * Account name
     *
     * @return Account name
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * Account type
     *
     * @return Account type
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Administrator associated with this account
     *
     * @return Administrator associated with this account
     */
    public String getAdministrator() {
        return administrator;
    }

    /**
     * Date that this account was registered
     *
     * @return Date that this account was registered
     */
    public Integer getDateRegistered() {
        return dateRegistered;
    }

    /**
     * Enterprise ID of the account
     *
     * @return Enterprise ID of the account
     */
    public String getEnterpriseId() {
        return enterpriseId;
    }
}
