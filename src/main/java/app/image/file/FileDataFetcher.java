package app.image.file;

import java.io.File;

import n3.w_2;

public class FileDataFetcher implements w_2 {
    public final Object file;

    /**
     * A null file is rejected here, so get() and b() always see a non-null value.
     */
    public FileDataFetcher(File file) {
        if (file != null) {
            this.file = file;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public Class b() {
        return file.getClass();
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public void c() {

    }

    @Override
    public final Object get() {
        return file;
    }
}
