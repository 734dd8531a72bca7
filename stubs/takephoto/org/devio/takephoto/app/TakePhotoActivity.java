// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;

/**
 * An activity that takes photos: getTakePhoto() is ready once onCreate has run, the results of
 * the camera and gallery go to it, and the take ends in takeSuccess, takeFail or takeCancel.
 */
public abstract class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public abstract TakePhoto getTakePhoto();

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
