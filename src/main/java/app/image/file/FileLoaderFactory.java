package app.image.file;

import java.io.File;

import k3.o_2;
import k3.q_2;

import n3.w_2;

public class FileLoaderFactory implements q_2 {
    @Override
    public w_2 a(Object model, int width, int height, o_2 options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    /**
     * Every model is accepted here; a then casts it to File.
     */
    @Override
    public boolean b(Object obj, o_2 options) {
        File file = (File) obj;
        return true;
    }
}
