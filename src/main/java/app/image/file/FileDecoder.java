/*
 * A Glide ResourceDecoder that performs no decoding. It wraps the File model in a FileResource and
 * ignores the requested width, height and options.
 */
package app.image.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileResource(file);
    }

    /**
     * Every model is accepted here; decode then casts it to File.
     */
    @Override
    public boolean handles(Object obj, Options options) {
        // A model that is not a File throws ClassCastException here, before true can be returned.
        File file = (File) obj;
        return true;
    }
}
