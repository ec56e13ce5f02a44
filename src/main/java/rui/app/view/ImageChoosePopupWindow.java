/*
 * Shows a full-screen, dimmed popup that slides in from the bottom and lets the user take a photo
 * or pick images. Construction inflates the layout, and ButterKnife wires the buttons to
 * takePhoto, choose and cancel. Taking a photo creates a MediaStore entry, starts the camera to
 * write into it, and reports that entry's file path through imageValueCallback right away.
 * Choosing starts PhotoPickActivity with the CameraParameterInfo. Both use startActivityForResult
 * on the context, so it must be an Activity, which receives the results.
 */
package rui.app.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;

import rui.app.R;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.ui.PhotoPickActivity;
import rui.app.util.FileUtils;

public class ImageChoosePopupWindow extends PopupWindow {

    private Context context;
    private Integer requestCode;
    private ImageValueCallback imageValueCallback;
    private CameraParameterInfo cameraParameterInfo;
    /**
     * Static, so it is shared by every instance; showPopupWindow shows nothing while it is true.
     */
    public static boolean isShowWindow = false;

    public ImageChoosePopupWindow(Context context, Integer requestCode, CameraParameterInfo cameraParameterInfo, ImageValueCallback imageValueCallback) {
        super(context);
        this.context = context;
        this.requestCode = requestCode;
        this.cameraParameterInfo = cameraParameterInfo;
        this.imageValueCallback = imageValueCallback;
        onCreate();
    }

    private void onCreate() {
        setOutsideTouchable(true);
        View mainView = View.inflate(context, R.layout.popupwindow_choose_pic, null);
        ButterKnife.inject(this, mainView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(mainView);
        setFocusable(true);
        setClippingEnabled(false);
        setAnimationStyle(R.style.AnimBottomIn);
        // ARGB 0xb0000000 is black at alpha 176 of 255, about 69% opaque, which dims the screen
        // behind the menu.
        ColorDrawable bg = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(bg);
    }

    @OnClick(R.id.tv_take)
    public void takePhoto() {
        openCamera(requestCode);
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        openCameraPhotoPick((Activity) context, cameraParameterInfo);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    private void openCamera(Integer requestCode) {
        // Defaults to 100 when null. This reassigns only the parameter, so the field stays null.
        requestCode = requestCode == null ? 100 : requestCode;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            // The timestamp is used only as the image TITLE of the new MediaStore row.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

            String filename = timeStampFormat.format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, filename);

            // insert creates an empty row in external images and returns its Uri, and EXTRA_OUTPUT
            // tells the camera to write the full photo there.
            Uri photoUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            ((Activity) context).startActivityForResult(cameraIntent, requestCode);
            // The path is reported as soon as the camera starts, before it has written anything,
            // so the callback gets the target location rather than a finished image.
            if (imageValueCallback == null)
                throw new NullPointerException("imageValueCallback not be null");
            imageValueCallback.imageValue(FileUtils.getRealPathFromURI(context, photoUri));
            dismiss();
        } else {
            Toast.makeText(context, R.string.camera_msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    public void openCameraPhotoPick(Activity activity, CameraParameterInfo cameraParameterInfo) {
        Intent intent = new Intent(activity.getApplication(), PhotoPickActivity.class);
        Bundle b = new Bundle();
        // Unlike openCamera, this stores the default of 200 in the field, so a later takePhoto on
        // the same popup would also use 200.
        requestCode = requestCode == null ? 200 : requestCode;
        b.putSerializable("extra_camera_parameter", cameraParameterInfo);
        intent.putExtras(b);
        activity.startActivityForResult(intent, requestCode);
        dismiss();
    }

    public static void showPopupWindow(Context context, View parent, Integer requestCode, CameraParameterInfo cameraParameterInfo, ImageValueCallback imageValueCallback) {
        // A new popup is created for each call and anchored full width at the bottom of parent's
        // window.
        if (!isShowWindow) {
            ImageChoosePopupWindow popupWindow = new ImageChoosePopupWindow(context, requestCode, cameraParameterInfo, imageValueCallback);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

}
