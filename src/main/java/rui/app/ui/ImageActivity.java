/*
 * Opens a preview screen for one image: openCameraSDKImagePreview packs the path and options into
 * a CameraParameterInfo, puts it in a Bundle under "extra_camera_parameter" and starts
 * PreviewActivity for a result with request code 300.
 */
package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import rui.app.domain.CameraParameterInfo;

public class ImageActivity extends Activity {

    private CameraParameterInfo cameraParameterInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void openCameraSDKImagePreview(String path, int position, boolean isFile, boolean isAllowDel) {
        final Intent intent = new Intent(ImageActivity.this, PreviewActivity.class);
        // Created on first use and kept for later calls; each call overwrites all four values.
        if (cameraParameterInfo == null) {
            cameraParameterInfo = new CameraParameterInfo();
        }

        // The list always holds just the one path, and position is passed on unchanged.
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(path);

        cameraParameterInfo.setImageList(arrayList);
        cameraParameterInfo.setPosition(position);
        cameraParameterInfo.setIsFile(isFile);
        cameraParameterInfo.setAllowDelete(isAllowDel);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_camera_parameter", cameraParameterInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 300);
    }
}
