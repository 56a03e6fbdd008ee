/*
 * Plain mutable holder with the same page, count, query and ten flags as UserPreferences, plus a
 * deactivated flag, for eleven Boolean filters. Each flag starts null, so any flag getter can
 * return null.
 */
package com.drararo.streamline3admin.common.models.api;

public class UserRoleFlags {

    /**
     * page starts at 1 and count at 0, and setPage and setCount accept any int without checking
     * it.
     */
    private int page = 1;
    private int count = 0;
    private String query = "";
    /**
     * deactivated and active are separate fields. Nothing here prevents both being true at the
     * same time.
     */
    private Boolean deactivated = null;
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

    public void setBilling(Boolean billing) {
        this.billing = billing;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getTrial() {
        return trial;
    }

    /**
     * count and page are primitives, so unlike the flag getters these never return null.
     */
    public int getCount() {
        return count;
    }

    public Boolean getLocked() {
        return locked;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public Boolean getVerified() {
        return verified;
    }

    public Boolean getSupport() {
        return support;
    }

    public Boolean getOwner() {
        return owner;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getDeactivated() {
        return deactivated;
    }

    public int getPage() {
        return page;
    }

    public String getQuery() {
        return query;
    }

    public Boolean getBilling() {
        return billing;
    }

    public Boolean getGuest() {
        return guest;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTrial(Boolean trial) {
        this.trial = trial;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setSupport(Boolean support) {
        this.support = support;
    }

    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDeactivated(Boolean deactivated) {
        this.deactivated = deactivated;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
