/*
 * Plain mutable holder for a user search: page, count, query text and ten optional Boolean
 * filters. Each filter has three states: null means no value was chosen, which is distinct from
 * true or false.
 */
package com.drararo.streamline3admin.common.models.api;

public class UserPreferences {

    /**
     * page starts at 1 and count at 0. Both setters accept any int, so nothing here keeps page at
     * 1 or above.
     */
    private int page = 1;
    private int count = 0;
    /**
     * query starts as an empty string rather than null.
     */
    private String query = "";
    /**
     * Each Boolean below starts null and changes only through its setter, so its getter can return
     * null. For example, if (prefs.getAdmin()) throws NullPointerException when setAdmin was never
     * called.
     */
    private Boolean active = null;
    private Boolean admin = null;
    private Boolean owner = null;
    private Boolean support = null;
    private Boolean billing = null;
    private Boolean enabled = null;
    private Boolean locked = null;
    private Boolean verified = null;
    private Boolean guest = null;
    private Boolean trial = null;

    public Boolean getAdmin() {
        return admin;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getSupport() {
        return support;
    }

    public Boolean getGuest() {
        return guest;
    }

    public Boolean getVerified() {
        return verified;
    }

    public int getCount() {
        return count;
    }

    public Boolean getLocked() {
        return locked;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getOwner() {
        return owner;
    }

    public int getPage() {
        return page;
    }

    public Boolean getBilling() {
        return billing;
    }

    public String getQuery() {
        return query;
    }

    public Boolean getTrial() {
        return trial;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setSupport(Boolean support) {
        this.support = support;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setBilling(Boolean billing) {
        this.billing = billing;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTrial(Boolean trial) {
        this.trial = trial;
    }
}
