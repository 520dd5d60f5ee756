/*
 * A plain holder for one status; the constructor stores only the path argument, in a public field.
 */
package model;

import java.io.File;

/**
 * One status found in the statuses folder; path holds its document Uri string.
 */
public class StatusItem {
    public String path;

    public StatusItem(File file, String name, String path) {
        this.path = path;
    }
}
