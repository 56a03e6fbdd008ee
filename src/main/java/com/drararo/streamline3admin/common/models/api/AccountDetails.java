/*
 * Holds one account's details as read from JSON through Gson, with each field bound to the
 * snake_case key in its @SerializedName. There are getters but no setters, so the fields are
 * filled only by Gson's reflection during deserialization. Nested objects and lists use other
 * model types in this package, such as AccountInfo, FileUpload, FormField, TelephoneNumber and
 * WebsiteLink.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountDetails {
  @Expose
  @SerializedName("account_name")
  private String accountName = null;
  @Expose
  @SerializedName("account_number")
  private String accountNumber = null;
  @Expose
  @SerializedName("s3_account_number")
  private String s3AccountNumber = null;
  /**
   * Kept as the nullable Integer received from JSON; no conversion to a date type happens here.
   */
  @Expose
  @SerializedName("date_registered")
  private Integer dateRegistered = null;
  @Expose
  @SerializedName("country_name")
  private String countryName = null;
  @Expose
  @SerializedName("support_provided_by")
  private String supportProvidedBy = null;
  /**
   * The five counts are boxed Integers that stay null when their key is missing, so unboxing one
   * into an int without a null check throws NullPointerException.
   */
  @Expose
  @SerializedName("machine_count")
  private Integer machineCount = null;
  @Expose
  @SerializedName("mobile_count")
  private Integer mobileCount = null;
  @Expose
  @SerializedName("user_count")
  private Integer userCount = null;
  @Expose
  @SerializedName("billed_not_registered_count")
  private Integer billedNotRegisteredCount = null;
  @Expose
  @SerializedName("registered_not_billed_count")
  private Integer registeredNotBilledCount = null;
  @Expose
  @SerializedName("sfa")
  private AccountInfo sfa = null;
  @Expose
  @SerializedName("logo")
  private FileUpload logo = null;
  /**
   * The address arrives as a list of FormField entries rather than a single string, and is null
   * when the key is absent.
   */
  @Expose
  @SerializedName("address")
  private List<FormField> address = null;
  @Expose
  @SerializedName("telephone")
  private TelephoneNumber telephone = null;
  @Expose
  @SerializedName("social_media")
  private List<WebsiteLink> socialMedia = null;

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public List<FormField> getAddress() {
    return address;
  }

  public Integer getBilledNotRegisteredCount() {
    return billedNotRegisteredCount;
  }

  public String getCountryName() {
    return countryName;
  }

  public Integer getDateRegistered() {
    return dateRegistered;
  }

  public FileUpload getLogo() {
    return logo;
  }

  public Integer getMachineCount() {
    return machineCount;
  }

  public Integer getMobileCount() {
    return mobileCount;
  }

  public Integer getRegisteredNotBilledCount() {
    return registeredNotBilledCount;
  }

  public String getS3AccountNumber() {
    return s3AccountNumber;
  }

  public AccountInfo getSfa() {
    return sfa;
  }

  public List<WebsiteLink> getSocialMedia() {
    return socialMedia;
  }

  public String getSupportProvidedBy() {
    return supportProvidedBy;
  }

  public TelephoneNumber getTelephone() {
    return telephone;
  }

  public Integer getUserCount() {
    return userCount;
  }
}
