// Stand-in for GalleryFinal's PhotoInfo (cn.finalteam.galleryfinal, the photo picker library):
// one picked photo.
package cn.finalteam.galleryfinal.model;

/**
 * A photo the user picked, by its file path.
 */
public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
