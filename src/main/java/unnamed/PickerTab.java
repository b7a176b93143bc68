package unnamed;

import android.provider.MediaStore;

/** The tab the photo picker opens on. */
public enum PickerTab {
    PHOTOS(MediaStore.PICK_IMAGES_TAB_IMAGES),
    ALBUMS(MediaStore.PICK_IMAGES_TAB_ALBUMS);

    public final int tab;

    PickerTab(int tab) {
        this.tab = tab;
    }
}
