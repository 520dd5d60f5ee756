// Stand-in for EasyImage's Callbacks (pl.aprilapps.easyimage), which no registry serves.
package x8;

import java.io.File;
import java.util.List;

public interface a_2 {
    /** onCanceled */
    void a(c_2 source, int type);

    /** onImagePickerError */
    void b(Exception e, c_2 source, int type);

    /** onImagesPicked */
    void c(List<File> files, c_2 source, int type);
}
