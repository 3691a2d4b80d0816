/*
 * Looks up the array resource named "photos" plus the category number (category 3 reads photos3)
 * and adds one ImageView per drawable to the list layout, in array order.
 */
package us.PrinoLix.Gallery;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Every photo of the category that Categories passes in extra "a" (1 to 9), in a scrolling list.
 */
public class Photos extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos);
        LinearLayout list = findViewById(R.id.list);
        int category = getIntent().getIntExtra("a", 1);
        // A number with no matching array makes getIdentifier return 0, and obtainTypedArray then
        // throws.
        TypedArray photos = getResources().obtainTypedArray(
                getResources().getIdentifier("photos" + category, "array", getPackageName()));
        for (int i = 0; i < photos.length(); i++) {
            ImageView photo = new ImageView(this);
            photo.setImageDrawable(photos.getDrawable(i));
            photo.setAdjustViewBounds(true);
            list.addView(photo);
        }
        // Done only after every drawable has been read, because the array can't be used
        // afterwards.
        photos.recycle();
    }
}
