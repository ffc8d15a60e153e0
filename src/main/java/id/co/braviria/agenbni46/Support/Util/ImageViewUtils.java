package id.co.braviria.agenbni46.Support.Util;

import android.widget.ImageView;

/** Sets a menu tile's icon from the drawable id its model carries; 0 leaves the view as it is. */
public class ImageViewUtils {

    public static void setImage(ImageView view, int drawableId) {
        if (drawableId != 0) {
            view.setImageResource(drawableId);
        }
    }
}
