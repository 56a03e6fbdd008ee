/*
 * Holds one JSON key value, set only by the constructor; there is no setter or getter.
 */
package app.api.jira;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectRef {

    @Expose
    @SerializedName("key")
    private String key;

    public ProjectRef(String key) {
        this.key = key;
    }
}
