/*
 * Holds one JSON name value, fixed by the constructor because no setter exists.
 */
package app.api.jira;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueType {

    @Expose
    @SerializedName("name")
    private String name;

    public IssueType(String name) {
        this.name = name;
    }
}
