/*
 * Shows one purchase order's details and lets the buyer attach payment-proof images and upload at
 * most three of them. onCreate injects the service and views, reads the order id and any
 * preselected images from the intent, then fetches the order, whose response fills the text views.
 * The image grid is backed by picList, which holds the real images plus a trailing add-button
 * placeholder while below the maximum, and by selectedList, the chosen paths; picking, capturing
 * and deleting images come back through onActivityResult, which keeps both in step with the
 * adapter. Leaving the screen goes through a confirmation dialog whose callback returns to the
 * order list.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;
import retrofit.mime.TypedFile;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.Order;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.ImageChoosePopupWindow;
import rui.app.view.MegDialog;

/**
 * 我的购买-订单详情
 */

public class OrderInfoActivity extends ImageActivity implements RefreshCallBack, ImageValueCallback, DeleteCallBack {
    /**
     * Filled by ButterKnife.inject in onCreate from the buy_order_info layout; these are null
     * before that call and after reset.
     */
    @InjectView(R.id.root_view)
    LinearLayout rootView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_orderid)
    TextView tvOrderId;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_amount)
    TextView tvAmount;
    @InjectView(R.id.tv_totalmoney)
    TextView tvTotalmoney;
    @InjectView(R.id.tv_paiedmoney)
    TextView tvPaidmoney;
    @InjectView(R.id.tv_othermoney)
    TextView tvOthermoney;


    @InjectView(R.id.gd_credentials)
    GridView gdCredentials;

    /**
     * Package-visible so the generated inject adapter can assign it; set by Injector.inject before
     * getData first uses it.
     */
    @Inject
    BuyService buyService;//买卖服务接口

    private ProgressDialog progressDialog;
    /**
     * Null until the detail request succeeds; submit refetches instead of uploading while it is
     * null, because the upload needs its version.
     */
    private Order orderInfo;
    /**
     * Order id from the intent extra "id", 0 when the extra is absent; used for both the detail
     * request and the upload.
     */
    private int id;

    private CredentialsGridAdapter mImageGridAdapter;
    private List<ImageInfo> picList;
    private CameraParameterInfo cameraParameterInfo;
    private ArrayList<String> selectedList;

    /**
     * Path of the photo being taken, delivered through imageValue; on request 100 it is added to
     * the grid on success or its file deleted on cancel.
     */
    private String photoPath;
    /**
     * Upload slots for the first three real entries of picList; submit resets all three to null
     * first so a slot from an earlier attempt is not resent.
     */
    private TypedFile uploadFile1;
    private TypedFile uploadFile2;
    private TypedFile uploadFile3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getData, which uses buyService, and ButterKnife.inject must
        // follow setContentView so the views exist when init reads them.
        Injector.inject(this);
        setContentView(R.layout.buy_order_info);
        ButterKnife.inject(this);
        init();

        getData();
    }

    private void init() {
        tvTitle.setText(getString(R.string.credentials_title));
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            mImageGridAdapter = new CredentialsGridAdapter(this, 3);
            gdCredentials.setAdapter(mImageGridAdapter);

            // getBundle runs even when the extra is missing, and still sets the grid's list in
            // that case.
            getBundle(getIntent().getBundleExtra("extra_camera_parameter"));

            initEvent();
        } else {
            // The text goes through the shared Constants.message field, set just before the dialog
            // is created, as everywhere else in this class.
            Constants.message = "参数错误！";
            new MegDialog(OrderInfoActivity.this).show();
        }
    }

    /**
     * 解析传递过来的Bundle--储存选中的图片列表
     */
    private void getBundle(Bundle bundle) {
        // First pass appends the bundle's images to any selection already held and rebuilds the
        // grid from that.
        if (bundle != null) {
            cameraParameterInfo = (CameraParameterInfo) bundle.getSerializable("extra_camera_parameter");
            if (selectedList == null)
                selectedList = new ArrayList<>();

            selectedList.addAll(cameraParameterInfo.getImageList());
        }
        picList = TextUtil.getImageList(selectedList, true);
        // For example, with one image fewer than CameraParameterInfo.maxImage a placeholder is
        // appended, making the list full length; at the maximum none is added, so no further image
        // can be picked.
        if (picList.size() < CameraParameterInfo.maxImage) {//插入一张添加照片的图
            ImageInfo addImage = new ImageInfo();
            addImage.isAddButton = true;
            picList.add(addImage);
        }

        mImageGridAdapter.setList(picList);

        Log.i("getBundle图片数据", "-----------------------" + picList.size());

        // Second pass replaces selectedList with the bundle's list outright and rebuilds picList
        // from it, so the grid ends up showing exactly the bundle's images.
        if (bundle != null) {
            cameraParameterInfo = (CameraParameterInfo) bundle.getSerializable("extra_camera_parameter");
            selectedList = cameraParameterInfo.getImageList();
        }

        picList = TextUtil.getImageList(selectedList, true);

        if (picList.size() < CameraParameterInfo.maxImage) {//插入一张添加照片的图
            ImageInfo addImage = new ImageInfo();
            addImage.isAddButton = true;
            picList.add(addImage);
        }

        mImageGridAdapter.setList(picList);
    }

    private void initEvent() {
        gdCredentials.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the placeholder opens the picker popup with the current selection;
                // tapping a real image opens its preview at that position, which can come back as
                // request 300 to delete it.
                ImageInfo imageInfo = (ImageInfo) parent.getAdapter().getItem(position);
                if (imageInfo.isAddButton) {
                    ArrayList<String> list = new ArrayList<>();

                    for (ImageInfo imageInf : picList) {
                        if (!imageInf.isAddButton)
                            list.add(imageInf.path);
                    }

                    // cameraParameterInfo is null when no bundle came with the intent, so one is
                    // created before switching it to multi-select.
                    if (cameraParameterInfo == null) {
                        cameraParameterInfo = new CameraParameterInfo();
                    }

                    cameraParameterInfo.setSingleMode(false);
                    cameraParameterInfo.setImageList(selectedList);
                    ImageChoosePopupWindow.showPopupWindow(OrderInfoActivity.this, rootView, null, cameraParameterInfo, OrderInfoActivity.this);
                } else {
                    openCameraSDKImagePreview(imageInfo.path, position, imageInfo.isFile, true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 follows a camera capture to photoPath, 200 returns a new selection bundle,
        // and 300 returns the position of an image to remove; after each, selectedList is re-read
        // from the adapter so it matches the grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mImageGridAdapter.addItem(new ImageInfo(photoPath, "", TextUtil.getFileType(photoPath), 0L, true, false));
                    picList = mImageGridAdapter.getList();
                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case 200:
                    if (data != null) {
                        getBundle(data.getExtras());
                    }
                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case 300:
                    if (data != null) {
                        int position = data.getIntExtra("position", -1);
                        if (position >= 0) {
                            mImageGridAdapter.deleteItem(position);
                            selectedList = mImageGridAdapter.getSelectedList();
                        }
                    }
                    break;
            }
        } else if (requestCode == 100) {
            if (photoPath != null) {
                File removeFile = new File(photoPath);
                if (removeFile.exists()) {
                    removeFile.delete();
                }
                int result = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=? and " + MediaStore.Images.ImageColumns.DISPLAY_NAME + "=?", new String[]{removeFile.getPath(), removeFile.getName()});
                Log.i("OrderInfoActivity", "文件删除" + (result > 0 ? "成功" : "失败"));
            }
        }
    }

    /**
     * 获取详情
     */
    private void getData() {
        // The dialog cannot be cancelled, blocking the screen until the order arrives; OnResult
        // also gets this activity, which as RefreshCallBack can re-run this request through
        // refreshData.
        progressDialog = new ProgressDialog(OrderInfoActivity.this);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        //请求获取数据经过封装成统一的处理
        buyService.getOrderInfo(id, new OnResult<ResponseResult<Order, Object>>(OrderInfoActivity.this, progressDialog, OrderInfoActivity.this, 3) {
            @Override
            public void success(ResponseResult<Order, Object> payInfoResp, Response response) {
                progressDialog.dismiss();
                // A business failure arrives as a normal response with success false, and its
                // error map is turned into the dialog text.
                if (payInfoResp.success) {//判断业务是否成功
                    orderInfo = payInfoResp.data1;
                    setDataForView();
                } else {
                    Constants.message = Util.getMapValue(payInfoResp.errors);
                    new MegDialog(OrderInfoActivity.this).show();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void setDataForView() {
        // Money fields go through TextUtil.getMoneyText before the currency unit is appended,
        // while price and amount are shown as-is with their own unit strings.
        if (orderInfo != null) {
            tvStatus.setText(Util.getOrderState(orderInfo.getStatus()));
            tvOrderId.setText(orderInfo.getOrderid());
            tvPrice.setText(orderInfo.getPrice() + getString(R.string.lable_unitprice_unit));
            tvAmount.setText(orderInfo.getAmount() + getString(R.string.lable_demandamount_unit));
            tvTotalmoney.setText(TextUtil.getMoneyText(orderInfo.getTotalmoney()) + getString(R.string.lable_rmb_unit));
            tvPaidmoney.setText(TextUtil.getMoneyText(orderInfo.getPaidmoney()) + getString(R.string.lable_rmb_unit));
            tvOthermoney.setText(TextUtil.getMoneyText(orderInfo.getWaitmoney()) + getString(R.string.lable_rmb_unit));
        }
    }

    //提交
    @OnClick(R.id.btn_submit)
    public void submit(View view) {
        // A picList holding only the placeholder means no image was picked, so nothing is sent.
        if (picList.size() == 1 && picList.get(0).isAddButton) {
            Constants.message = "请选择支付凭证扫描件！";
            new MegDialog(OrderInfoActivity.this).show();
        } else {
            if (orderInfo == null) {
                getData();
                return;
            }
            //移除末尾的添加按钮，只上传真实图片
            if (selectedList.size() < 3 && picList.get(picList.size() - 1).isAddButton) {
                picList.remove(picList.size() - 1);
            }
            Log.i("支付凭证上传", "图片的数量是" + picList.size());
            uploadFile1 = uploadFile2 = uploadFile3 = null;
            // Only indices 0 to 2 map to a slot; any entry past the third is not uploaded.
            for (int i = 0; i < picList.size(); i++) {
                switch (i) {
                    case 0:
                        uploadFile1 = new TypedFile(picList.get(0).mimeType, new File(picList.get(0).path));
                        break;
                    case 1:
                        uploadFile2 = new TypedFile(picList.get(1).mimeType, new File(picList.get(1).path));
                        break;
                    case 2:
                        uploadFile3 = new TypedFile(picList.get(2).mimeType, new File(picList.get(2).path));
                        break;
                }
            }
            progressDialog = new ProgressDialog(OrderInfoActivity.this);
            progressDialog.setMessage("加载中...");
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            // The order's version is sent with the id and files; on success the buyer moves to
            // BuySuccessActivity and this screen finishes, so back does not return to it.
            buyService.saveCertificationPicMultipart(id, orderInfo.getVersion(), uploadFile1, uploadFile2, uploadFile3, new OnResult<ResponseResult>(OrderInfoActivity.this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
                @Override
                public void success(ResponseResult loginResp, Response response) {
                    progressDialog.dismiss();
                    if (loginResp.success) {//判断业务是否成功
                        startActivity(new Intent(OrderInfoActivity.this, BuySuccessActivity.class));
                        finish();
                    } else {
                        Constants.message = Util.getMapValue(loginResp.errors);
                        new MegDialog(OrderInfoActivity.this).show();
                    }
                }
            });
        }
    }

    //返回
    @OnClick(R.id.iv_return)
    public void back() {
        returnMethod();
    }

    //返回键
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // The back key opens the confirmation dialog instead of leaving directly; false is
        // returned for every key, back included.
        switch (KeyCode) {
            case KeyEvent.KEYCODE_BACK:
                returnMethod();
        }

        return false;
    }


    /**
     * 弹出确认放弃上传支付凭证的对话框
     */
    private void returnMethod() {
        Constants.message = "您确定放弃上传支付凭证吗？";
        // The tag "upload" passed here is the value deleteDate checks before leaving the screen;
        // this activity is handed over as the DeleteCallBack.
        new CancelDialog(this, id, "upload", this).show();
    }

    /**
     * 取消上传支付凭证时需要的操作
     */
    private void returnStartActivity() {
        // Opens the order list with tabNum 1, finishes this screen, then applies the back
        // transition animation.
        startActivity(new Intent(this, BuyOrderListActivity.class).putExtra("tabNum", 1));
        this.finish();
        AnimationUtil.backAnimation(this);
    }

    /**
     * 取消对话框确认后的回调方法
     */
    @Override
    public void deleteDate(int id, String cancel) {
        // Only the "upload" tag leads back to the order list and any other tag is ignored; cancel
        // must not be null because equals is called on it.
        if (cancel.equals("upload")) {
            returnStartActivity();
        }
    }

    /**
     * 刷新数据的方法
     */
    @Override
    public void refreshData() {
        // Called through RefreshCallBack to repeat the detail request with the same id.
        getData();
    }

    /**
     * 保存拍照图片的路径
     */
    @Override
    public void imageValue(String filepath) {
        // Kept so that onActivityResult can add the captured file on request 100 or delete it when
        // the capture is cancelled.
        photoPath = filepath;
    }
}
