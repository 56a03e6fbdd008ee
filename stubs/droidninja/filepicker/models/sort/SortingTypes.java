/*
 * Declares NAME only.
 */
package droidninja.filepicker.models.sort;

/**
 * Stand-in for the file picker library's document sort order (the library is not served): the
 * one order the app asks for.
 */
public enum SortingTypes {
    NAME
}
