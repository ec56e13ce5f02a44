package rui.app.ui;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;

public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack,
        SetValueCallBack, ImageValueCallback {

    private int intProvinces;
    private int intPort;

    private String strProvinces;
    private String strPort;
    private String strarea;
    private int jumpType;
    private int intPaymode;
    private int intPs;
    private int intara;

    private String photoPath;
    private ArrayList<String> selectedList;

    private int line;
    private boolean isMore;

    private String first;


    @InjectView(R.id.rd_network)
    RadioButton rdNetwork;

    @InjectView(R.id.rd_buyer)
    RadioButton rdBuyer;

    @InjectView(R.id.ly_linkinfo)
    LinearLayout lyLinkinfo;

    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryplace;


    @InjectView(R.id.rd_a_price)
    RadioButton rdAPrice;

    @InjectView(R.id.rd_jt_price)
    RadioButton rdJtPrice;

    @InjectView(R.id.rl_inputprice)
    RelativeLayout rlInputPrice;

    @InjectView(R.id.ly_inputjtprice)
    LinearLayout lyInputjtPrice;

    @InjectView(R.id.rl_addprice1)
    RelativeLayout rlAddPrice3;

    @InjectView(R.id.rl_addprice2)
    RelativeLayout rlAddPrice4;

    @InjectView(R.id.rl_addprice3)
    RelativeLayout rlAddPrice5;

    @InjectView(R.id.ly_more1)
    LinearLayout lyMore1;
    @InjectView(R.id.ly_more2)
    LinearLayout lyMore2;
    @InjectView(R.id.ly_more3)
    LinearLayout lyMore3;

    @InjectView(R.id.et_otherharbour)
    EditText etOtherharbour;

    @InjectView(R.id.et_applyamount)
    EditText etApplyamount;

    @InjectView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @InjectView(R.id.tv_name_error)
    TextView tvNameError;
    @InjectView(R.id.tv_ykj_error)
    TextView tvYkjError;
    @InjectView(R.id.tv_jtj_error)
    TextView tvJtjError;

    @InjectView(R.id.tv_num_start3)
    TextView tvNumStart3;

    @InjectView(R.id.tv_num_start4)
    TextView tvNumStart4;

    @InjectView(R.id.tv_num_start5)
    TextView tvNumStart5;

    @InjectView(R.id.et_num_end3)
    EditText etNumEnd3;

    @InjectView(R.id.et_num_end4)
    EditText etNumEnd4;

    @InjectView(R.id.et_num_end5)
    EditText etNumEnd5;

    @InjectView(R.id.et_num_end2)
    EditText etNumEnd2;

    @InjectView(R.id.et_price5)
    EditText etPrice5;

    @InjectView(R.id.et_price4)
    EditText etPrice4;

    @InjectView(R.id.et_price3)
    EditText etPrice3;

    private List<ImageInfo> picList;
    private CredentialsGridAdapter mImageGridAdapter;

    @OnClick({R.id.rd_network, R.id.rl_network, R.id.rd_buyer, R.id.rl_buyer,
            R.id.ly_ykj, R.id.rd_a_price, R.id.tv_a_price, R.id.ly_jtj, R.id.rd_jt_price,
            R.id.tv_jt_price})
    public void viewOnclick(View view) {
        // Each pair of radio buttons is set explicitly on both sides, so exactly one option in the
        // pair stays checked.
        switch (view.getId()) {
            case R.id.rd_network:
            case R.id.rl_network:
                rdNetwork.setChecked(true);
                rdBuyer.setChecked(false);
                // Hiding the contact fields also clears their error messages, so no error is left
                // for fields the user cannot see.
                lyLinkinfo.setVisibility(View.GONE);

                setErrorMsg(tvPhoneError, false, null);
                setErrorMsg(tvNameError, false, null);
                break;
            case R.id.rd_buyer:
            case R.id.rl_buyer:
                rdNetwork.setChecked(false);
                rdBuyer.setChecked(true);
                lyLinkinfo.setVisibility(View.VISIBLE);

                break;
            case R.id.ly_ykj:
            case R.id.rd_a_price:
            case R.id.tv_a_price:
                rdAPrice.setChecked(true);
                rlInputPrice.setVisibility(View.VISIBLE);

                rdJtPrice.setChecked(false);
                lyInputjtPrice.setVisibility(View.GONE);

                // Leaving tiered pricing clears its error, and the tiered block is hidden.
                setErrorMsg(tvJtjError, false, null);
                break;
            case R.id.ly_jtj:
            case R.id.rd_jt_price:
            case R.id.tv_jt_price:
                rdAPrice.setChecked(false);
                rlInputPrice.setVisibility(View.GONE);

                rdJtPrice.setChecked(true);
                lyInputjtPrice.setVisibility(View.VISIBLE);
                // With no extra rows, etNumEnd2 is the end of the last tier, so it starts at the
                // full apply amount.
                etNumEnd2.setText(etApplyamount.getText().toString());

                setErrorMsg(tvYkjError, false, null);
            default:
                break;
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more1)
    public void toggle1(TextView v) {
        if (isMore) {
            isMore = isMore ? false : true;
            lyMore1.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore = isMore ? false : true;
            lyMore1.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more2)
    public void toggle2(TextView v) {
        if (isMore) {
            isMore = false;
            lyMore2.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore = true;
            lyMore2.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more3)
    public void toggle3(TextView v) {
        if (isMore) {
            isMore = false;
            lyMore3.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore = true;
            lyMore3.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    @OnClick(R.id.btn_add)
    public void addPriceLine(Button button) {
        switch (line) {
            case 3:
                rlAddPrice3.setVisibility(View.VISIBLE);
                etNumEnd2.setEnabled(true);
                etNumEnd2.clearAnimation();

                etNumEnd2.setText("");
                etNumEnd3.setEnabled(false);
                etNumEnd3.setText(etApplyamount.getText().toString());
                line = 4;
                break;
            case 4:
                rlAddPrice4.setVisibility(View.VISIBLE);
                etNumEnd3.setEnabled(true);
                etNumEnd3.setText("");
                etNumEnd4.setEnabled(false);
                etNumEnd4.setText(etApplyamount.getText().toString());
                line = 5;
                break;
            case 5:
                rlAddPrice5.setVisibility(View.VISIBLE);
                etNumEnd4.setEnabled(true);
                etNumEnd4.setText("");
                etNumEnd5.setEnabled(false);
                etNumEnd5.setText(etApplyamount.getText().toString());
                line = 6;
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.btn_del)
    public void delPriceLine(Button button) {
        switch (line) {
            case 4:
                tvNumStart3.setText("");
                etNumEnd3.setText("");
                etNumEnd3.setEnabled(true);
                etPrice3.setText("");
                etNumEnd2.setEnabled(false);
                etNumEnd2.setText(etApplyamount.getText().toString());
                rlAddPrice3.setVisibility(View.GONE);
                line = 3;
                break;
            case 5:
                tvNumStart4.setText("");
                etNumEnd4.setText("");
                etNumEnd4.setEnabled(true);
                etPrice4.setText("");
                etNumEnd3.setEnabled(false);
                etNumEnd3.setText(etApplyamount.getText().toString());
                rlAddPrice4.setVisibility(View.GONE);
                line = 4;
                break;
            case 6:
                tvNumStart5.setText("");
                etNumEnd5.setText("");
                etNumEnd5.setEnabled(true);
                etPrice5.setText("");
                etNumEnd4.setEnabled(false);
                etNumEnd4.setText(etApplyamount.getText().toString());
                rlAddPrice5.setVisibility(View.GONE);
                line = 5;
                break;
            default:
                break;
        }
    }


    @Override
    public void setValue(int type, String key, String value) {
        // 2: payment mode, 1: delivery mode
        if (type == 2) {
            // parseInt throws on a non-numeric key. Types other than 1 and 2 are ignored.
            intPaymode = Integer.parseInt(key);
        } else if (type == 1) {
            intPs = Integer.parseInt(key);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        // Returning false leaves the key event unconsumed. returnMethod has already called finish.
        return false;
    }

    @OnClick(R.id.ibtn_return)
    public void back() {
        returnMethod();
    }

    private void returnMethod() {
        Intent returnIntent = null;
        // Only jumpType 2 reopens MySupplyActivity explicitly. Every other value just finishes and
        // goes back to the previous screen.
        switch (jumpType) {
            case 2:
                returnIntent = new Intent(this, MySupplyActivity.class);
                break;
            default:
                break;
        }
        if (returnIntent != null) {
            startActivity(returnIntent);
            AnimationUtil.backAnimation(this);
        }
        // finish runs on every path, even when no return screen is started.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //Receive taking or photo selection data

                case 100:
                    // photoPath must already point at the captured file. The new image is added
                    // with a size of 0.
                    mImageGridAdapter.addItem(new ImageInfo(photoPath, new File(photoPath).getName(),
                            TextUtil.getFileType(photoPath), 0L, true, false));
                    // picList and selectedList are refreshed from the adapter after every change,
                    // so they follow its current state.
                    picList = mImageGridAdapter.getList();

                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case 200:
                    // A null result leaves the grid unchanged, but the selection is still read
                    // again.
                    if (data != null) {
                        // Get the returned data
                        Bundle extras = data.getExtras();
                        getBundle(extras);
                    }

                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case 1:
                    Bundle bundle = data.getExtras();
                    // parseInt throws NumberFormatException if any of these extras is missing or
                    // not numeric.
                    intara = Integer.parseInt(bundle.getString("mAreaValue"));
                    intProvinces = Integer.parseInt(bundle.getString("mProviceValue"));
                    intPort = Integer.parseInt(bundle.getString("mPortValue"));
                    first = bundle.getString("first");
                    // A port value of -1 shows the free-text harbour field; any other port hides
                    // it.
                    if (intPort == -1) {
                        etOtherharbour.setVisibility(View.VISIBLE);
                    } else {
                        etOtherharbour.setVisibility(View.GONE);
                    }
                    strarea = bundle.getString("mCurrentAreaName");
                    strProvinces = bundle.getString("mCurrentProviceName");
                    strPort = bundle.getString("mCurrentPortName");
                    tvDeliveryplace.setText(strProvinces + "  " + strPort);

                    break;
                case 300:
                    if (data != null) {
                        // The default of -1 means no position was returned, so nothing is deleted.
                        int position = data.getIntExtra("position", -1);
                        if (position >= 0) {
                            mImageGridAdapter.deleteItem(position);
                            selectedList = mImageGridAdapter.getSelectedList();
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // if cancel,remove add pic
            if (requestCode == 100 && photoPath != null) {
                File deleteFile = new File(photoPath);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
                int result = this
                        .getContentResolver()
                        .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=? and _display_name=?",
                                new String[]{deleteFile.getPath(), deleteFile.getName()});
                Log.i("OrderInfoActivity", "文件删除" + (result > 0 ? "成功" : "失败"));
            }
        }
    }

}
