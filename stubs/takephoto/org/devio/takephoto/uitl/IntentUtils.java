// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.uitl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** Camera Intents that write into a file, handed over through the app's FileProvider (<package>.fileprovider). */
public class IntentUtils {

    public static Intent getCaptureIntent(Context context, File file) {
        return outputTo(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), context, file);
    }

    public static Intent getVideoIntent(Context context, File file) {
        return outputTo(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), context, file);
    }

    private static Intent outputTo(Intent intent, Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
