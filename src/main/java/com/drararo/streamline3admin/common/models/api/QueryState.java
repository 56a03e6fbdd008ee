/*
 * Plain mutable holder for list query state: offset, limit, total, sort order and filter. None of
 * the setters validates its input.
 */
package com.drararo.streamline3admin.common.models.api;

public class QueryState {

    private int offset = 0;
    /**
     * sortOrder and filter start as empty strings rather than null.
     */
    private String sortOrder = "";
    /**
     * limit starts at 1. setLimit accepts any int, including zero or a negative value.
     */
    private int limit = 1;
    private int total = 0;
    private String filter = "";

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getFilter() {
        return filter;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
