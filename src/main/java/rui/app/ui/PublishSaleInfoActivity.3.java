package rui.app.ui;

import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.TextUtil;

public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {
    private List<ImageInfo> picList;
    private CredentialsGridAdapter mImageGridAdapter;
    private CameraParameterInfo cameraParameterInfo;//参数

    private ArrayList<String> selectedList;//图片列表

    /**
     * 获取上一个页面传递过来的值
     */
    private void getBundle(Bundle bundle) {
        if (bundle != null) {
            cameraParameterInfo = (CameraParameterInfo) bundle.getSerializable("extra_camera_parameter");
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }
            // Appends rather than replaces, so calling this again with a bundle adds the passed
            // images to those already held.
            selectedList.addAll(cameraParameterInfo.getImageList());
        }
        //设置照片列表
        picList = TextUtil.getImageList(selectedList, true);
        //如果图片不足最大张数，则增加一张添加图片的按钮
        if (picList.size() < CameraParameterInfo.maxImage) {
            // The placeholder cell goes last and only while below maxImage, so a full grid shows
            // no add button.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.isAddButton = true;
            picList.add(imageInfo);
        }
        //接受图片数据
        mImageGridAdapter.setList(picList);
        Log.i("getBundle图片数据", "-----------------------" + picList.size());
    }

}
