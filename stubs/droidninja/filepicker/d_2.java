/*
 * One shared instance, t_2, holds every setting; k gives the maximum count, -1 until C sets it.
 */
package droidninja.filepicker;

import java.util.ArrayList;

/**
 * Stand-in for the file picker library's picker settings (the library is not served), under the
 * shrunk names that the app calls, since which of the library's members each one stands for can't
 * be told from the callers. It holds what the callers set: a maximum count, unset (-1) until set,
 * a theme, a title, six switches and a column count, and the files already selected with their type.
 */
public final class d_2 {

    public static final d_2 t_2 = new d_2();

    private final ArrayList<String> selectedFiles = new ArrayList<>();
    private final boolean[] switches = new boolean[6];
    private int maxCount = -1;
    private int theme;
    private String title;
    private int columns;
    private int selectedType;

    private d_2() {
    }

    public int k() {
        return maxCount;
    }

    public void C(int count) {
        maxCount = count;
    }

    public void J(int themeRes) {
        theme = themeRes;
    }

    public void K(String text) {
        title = text;
    }

    public void H(boolean value) {
        switches[0] = value;
    }

    public void B(boolean value) {
        switches[1] = value;
    }

    public void F(boolean value) {
        switches[2] = value;
    }

    public void E(boolean value) {
        switches[3] = value;
    }

    public void f(boolean value) {
        switches[4] = value;
    }

    public void G(boolean value) {
        switches[5] = value;
    }

    public void D(int count) {
        columns = count;
    }

    /** Clears the selected files. */
    public void d() {
        selectedFiles.clear();
    }

    /** Adds the given files to the selection, with their type. */
    public void b(ArrayList<?> files, int type) {
        for (Object file : files) {
            // Stores each file's string form, whatever its element type.
            selectedFiles.add(String.valueOf(file));
        }
        selectedType = type;
    }
}
