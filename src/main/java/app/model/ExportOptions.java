/*
 * Holds one export's settings as public mutable fields: output size, compression format and
 * quality, folder, file name and the callback. The constructor copies its arguments as given and
 * checks no range or null.
 */
package app.model;

import android.graphics.Bitmap;

public class ExportOptions {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String folder;
    public String fileName;
    public ExportCallback callback;

    public ExportOptions(int width, int height, Bitmap.CompressFormat format, int quality, String folder, String fileName, ExportCallback callback) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.folder = folder;
        this.fileName = fileName;
        this.callback = callback;
    }
}
