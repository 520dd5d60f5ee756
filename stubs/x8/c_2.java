// Stand-in for EasyImage's ImageSource (pl.aprilapps.easyimage), which no registry serves.
package x8;

public enum c_2 {
    DOCUMENTS, GALLERY, CAMERA
}
