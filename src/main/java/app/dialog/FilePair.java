/*
 * Holds two File references as a Serializable pair; both are set once by the constructor, with no
 * null check, and only read afterwards.
 */
package app.dialog;

import java.io.File;
import java.io.Serializable;

public final class FilePair implements Serializable {

    private File first;
    private File second;

    public FilePair(File first, File second) {
        this.first = first;
        this.second = second;
    }

    public final File getFirst() {
        return first;
    }

    public final File getSecond() {
        return second;
    }
}
