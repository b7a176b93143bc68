package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An image view holding a bitmap that it can give back. */
public class BitmapHolder extends ImageView {
    public BitmapHolder(Context context) {
        super(context);
    }

    /** Clears the image and recycles its bitmap. */
    public static void recycle(BitmapHolder holder) {
        Drawable drawable = holder.getDrawable();
        holder.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }
}
