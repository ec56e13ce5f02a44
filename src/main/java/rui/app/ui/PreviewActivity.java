/*
 * Shows one image from a CameraParameterInfo passed under "extra_camera_parameter", loaded with
 * Picasso. The source is either a local file or a path appended to the pic_url string resource.
 * The right button is visible only when deletion is allowed; it finishes with RESULT_OK and the
 * stored position. The left button just finishes.
 */
package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import rui.app.R;
import rui.app.domain.CameraParameterInfo;

public class PreviewActivity extends Activity {

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_show)
    ImageView ivShow;
    private CameraParameterInfo cameraParameterInfo;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        tvTitle.setText(getString(R.string.camera_preview_image));
        tvRight.setText(getString(R.string.button_delete));
        tvLeft.setText(getString(R.string.btn_cencel));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraParameterInfo = (CameraParameterInfo) bundle.getSerializable("extra_camera_parameter");
            // Only the first entry of the image list is displayed; position comes separately from
            // the parameter object and is what delete returns.
            ArrayList<String> resultList = cameraParameterInfo.getImageList();
            position = cameraParameterInfo.getPosition();
            if (cameraParameterInfo.isFile()) {
                File imageFile = new File(resultList.get(0));
                Log.i("PreviewActivity", "图片的地址是" + resultList.get(0));
                // Picasso shows pic_loading if the load fails, and noFade skips the fade-in.
                Picasso.with(this).load(imageFile)
                        .noFade()
                        .error(R.drawable.pic_loading)
                        .into(ivShow);
            } else {

                Picasso.with(this).load(getString(R.string.pic_url)+(resultList.get(0)))
                        .noFade()
                        .error(R.drawable.pic_loading)
                        .into(ivShow);

            }

        }
        // The delete button is hidden unless the parameter object allows deletion.
        tvRight.setVisibility(cameraParameterInfo.isAllowDelete() ? View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.tv_left)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void delete(View view) {
        Intent intent = new Intent();
        // Only the index is returned under "position"; this activity deletes nothing itself.
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
