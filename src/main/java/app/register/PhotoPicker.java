/*
 * Works in two steps. showPicker starts the gallery for a result, and the activity must forward
 * its onActivityResult to handleActivityResult. That method decodes the chosen image, crops it if
 * asked, writes it as JPEG to the cache directory and reports the path or the failure through
 * Callback. The crop and compress flags are read only in this second step.
 */
package app.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a photo from the gallery, cuts out its centre square when squareCrop is set, and hands
 * the saved file's path to the callback.
 */
public class PhotoPicker {
    /**
     * Results that carry any other request code are ignored.
     */
    public static final int REQUEST_PICK = 0x5a1;

    public final Activity activity;
    public final Callback callback;
    public boolean cropEnabled;
    public boolean compressEnabled;
    public boolean squareCrop;
    public int outputX;
    public int outputY;

    public PhotoPicker(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showPicker(View parent) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one with no Uri, returns without calling the callback at all.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (cropEnabled && squareCrop) {
                // Example: a 400x300 image gives size 300 and offsets 50 and 0, which keeps the
                // middle 300x300.
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            // The name is fixed, so each pick overwrites the previous file.
            File file = new File(activity.getCacheDir(), "head_portrait.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG quality is 80 when compressEnabled is set and 100 otherwise.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressEnabled ? 80 : 100, out);
            }
            callback.onSuccess(file.getPath());
        } catch (Exception e) {
            // Any failure reaches onError instead of the success path. This includes an image that
            // does not decode, which leaves bitmap null.
            callback.onError(e);
        }
    }

    /**
     * The gallery pick asks for no permission, so no request is ever waiting on a result here.
     */
    public void handlePermissionsResult(int requestCode, int[] grantResults) {
    }

    public interface Callback {
        void onSuccess(String picturePath);

        void onError(Exception e);
    }
}
