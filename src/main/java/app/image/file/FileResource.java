/*
 * Wraps a non-null File as a Glide Resource so a load can return the file itself; the size counts
 * as one unit and recycle does nothing, so the file stays on disk.
 */
package app.image.file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {
    public final Object file;

    /**
     * A null file is rejected here, so get() and getResourceClass() always see a non-null value.
     */
    public FileResource(File file) {
        if (file != null) {
            this.file = file;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        // Returns the runtime class of the wrapped object, which is File or a subclass of it.
        return file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }

    @Override
    public final Object get() {
        return file;
    }
}
