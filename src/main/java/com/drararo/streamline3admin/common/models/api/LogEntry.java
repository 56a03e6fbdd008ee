package com.drararo.streamline3admin.common.models.api;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Model representing a log message
 */
@Entity
public class LogEntry {

    /**
     * Both constructors leave this at 0, and with autoGenerate Room assigns the real id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Set to System.currentTimeMillis() when the object is created, so each entry carries its
     * creation time in milliseconds.
     */
    @SerializedName("timestamp")
    public Long timestamp = System.currentTimeMillis();

    @SerializedName("message")
    public String message;

    @SerializedName("tags")
    public String[] tags;

    /**
     * source has no SerializedName, so Gson uses the field name itself as the key.
     */
    public String source;

    @Ignore
    public LogEntry(String message, String source) {
        this.message = message;
        this.source = source;
    }

    public LogEntry(String message, String[] tags, String source) {
        this(message, source);
        this.tags = tags;
    }

    public enum Severity {
        INFO, WARN, ERROR, DEBUG
    }
}
