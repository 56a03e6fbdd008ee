/*
 * An int id and a String name, fixed by the constructor and exposed through getters; nothing in
 * the class changes them after construction.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

/**
 * One category row. The parcel class reads and writes these fields directly.
 */
public class CategorySelectionRowModel {
    protected int id;
    protected String name;

    public CategorySelectionRowModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
