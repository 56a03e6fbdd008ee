/*
 * Records where an API call came from as a section code, a tab code, a sub code and an optional
 * Association, with string constants for the known codes. The shorter constructors chain to the
 * four-argument one and fill in defaults. ApiCallOrigin$$Parcelable reads the protected fields
 * directly to parcel them.
 */
package com.drararo.streamline3admin.common.models.api;

public class ApiCallOrigin {
    public static final String SECTION_CODE_MOBILE = "mobile";
    public static final String SECTION_CODE_WEBSITE = "website";
    public static final String SECTION_CODE_MEDIA = "media";
    public static final String SUB_CODE_TECH = "tech";
    public static final String SUB_CODE_BATCH = "batch";
    public static final String SUB_CODE_ADMIN = "admin";
    public static final String SUB_CODE_NONE = "none";
    public static final String TAB_CODE_APPROVED = "approved";
    public static final String TAB_CODE_DENIED = "denied";
    public static final String TAB_CODE_PENDING = "pending";
    protected String sectionCode;
    protected String tabCode;
    protected String subCode;
    /**
     * Public with no getter or setter; callers read and assign it directly.
     */
    public Association association;

    public ApiCallOrigin() {
    }

    /**
     * Defaults the sub code to SUB_CODE_NONE, so new ApiCallOrigin("mobile", "pending") gets sub
     * code "none" and a null association.
     */
    public ApiCallOrigin(String sectionCode, String tabCode) {
        this(sectionCode, tabCode, SUB_CODE_NONE);
    }

    /**
     * Leaves the association null.
     */
    public ApiCallOrigin(String sectionCode, String tabCode, String subCode) {
        this(sectionCode, tabCode, subCode, null);
    }

    public ApiCallOrigin(String sectionCode, String tabCode, String subCode, Association association) {
        this.sectionCode = sectionCode;
        this.tabCode = tabCode;
        this.subCode = subCode;
        this.association = association;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }
}
