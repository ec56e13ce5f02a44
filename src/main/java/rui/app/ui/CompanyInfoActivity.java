/*
 * Shows a company profile form with nine text fields and six document images, checks it, and sends
 * it through UserService. onCreate injects the service, binds the views and calls initView, which
 * fills the form from the "company" extra and locks it when the status is "审核通过". Tapping a row or
 * take icon opens an image chooser with request code 1–6. Tapping a thumbnail opens
 * PreviewActivity with code 300. onActivityResult turns a picked file into a path and TypedFile
 * for that slot, or clears the slot on a preview reply. Submitting runs the checks, then calls
 * updateCompanyInfo or saveCompanyInfo according to isUpdate.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;
import retrofit.mime.TypedFile;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.Company;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.UserService;
import rui.app.util.DialogUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.ImageChoosePopupWindow;
import rui.app.view.MegDialog;

/**
 * @category 公司信息
 *
 */
public class CompanyInfoActivity extends Activity implements ImageValueCallback{

	/**
	 * Each field marked this way is set by ButterKnife.inject in onCreate. None of them may be
	 * used before that call.
	 */
	@InjectView(R.id.et_companyname)
	EditText etCompanyName;

	@InjectView(R.id.et_companyaddress)
	EditText etCompanyAddress;

	@InjectView(R.id.et_companytel)
	EditText etCompanyTel;

	@InjectView(R.id.et_companyfax)
	EditText etCompanyFax;

	@InjectView(R.id.et_legalpersonname)
	EditText etLegalname;

	@InjectView(R.id.et_openingbank)
	EditText etOpeningbank;
	@InjectView(R.id.et_companyaccount)
	EditText etCompanyAccount;
	@InjectView(R.id.et_identificationnumword)
	EditText etIdentificationnumword;
	@InjectView(R.id.et_zipcode)
	EditText etZipcode;
	@InjectView(R.id.iv_businesslicense)
	ImageView ivBusinesslicense;
	@InjectView(R.id.iv_businesslicense_go)
	ImageView ivBusinesslicenseGo;
	@InjectView(R.id.iv_businesslicense_take)
	ImageView ivBusinesslicenseTake;

	@InjectView(R.id.iv_identificationnumber)
	ImageView ivIdentificationnumber;
	@InjectView(R.id.iv_identificationnumber_go)
	ImageView ivIdentificationnumberGo;
	@InjectView(R.id.iv_identificationnumber_take)
	ImageView ivIdentificationnumberTake;

	@InjectView(R.id.iv_organizationcode)
	ImageView ivOrganizationcode;
	@InjectView(R.id.iv_organizationcode_go)
	ImageView ivOrganizationcodeGo;
	@InjectView(R.id.iv_organizationcode_take)
	ImageView ivOrganizationcodeTake;

	@InjectView(R.id.iv_openinglicense)
	ImageView ivOpeninglicense;
	@InjectView(R.id.iv_openinglicense_go)
	ImageView ivOpeninglicenseGo;
	@InjectView(R.id.iv_openinglicense_take)
	ImageView ivOpeninglicenseTake;

	
	@InjectView(R.id.iv_invoicinginformation)
	ImageView ivInvoicinginformation;
	@InjectView(R.id.iv_invoicinginformation_go)
	ImageView ivInvoicinginformationGo;
	@InjectView(R.id.iv_invoicinginformation_take)
	ImageView ivInvoicinginformationTake;

	@InjectView(R.id.iv_operatinglicense)
	ImageView ivOperatinglicense;
	@InjectView(R.id.iv_operatinglicense_go)
	ImageView ivOperatinglicenseGo;
	@InjectView(R.id.iv_operatinglicense_take)
	ImageView ivOperatinglicenseTake;

	@InjectView(R.id.tv_title)
	TextView tvTitle;
	
	@InjectView(R.id.root_view)
	LinearLayout rootView;

	@InjectView(R.id.ly_toast)
	LinearLayout lyToast;

	@InjectView(R.id.btn_submit_info)
	Button btnSubmitInfo;

	/**
	 * The order of ids fixes the list order. initView hands the list to TextUtil with one flag, so
	 * all nine fields are enabled or disabled together.
	 */
	@InjectViews({R.id.et_companyname,R.id.et_companyaddress,R.id.et_companytel,R.id.et_companyfax,
		R.id.et_legalpersonname,R.id.et_openingbank,R.id.et_identificationnumword,R.id.et_zipcode,
		R.id.et_companyaccount})
	List<EditText> editTextList;

	/**
	 * The six clickable rows, switched by the same approved-status flag as the text fields.
	 */
	@InjectViews({R.id.rl_businesslicense,R.id.rl_identificationnumber,R.id.rl_organizationcode,
		R.id.rl_openinglicense,R.id.rl_operatinglicense,R.id.rl_invoicinginformation})
	List<RelativeLayout> relativeList;
	
	/**
	 * The six take icons, passed to TextUtil.updateImageViewEnableState alongside the rows.
	 */
	@InjectViews({R.id.iv_businesslicense_take,R.id.iv_identificationnumber_take,R.id.iv_organizationcode_take,
		R.id.iv_openinglicense_take,R.id.iv_operatinglicense_take,R.id.iv_invoicinginformation_take})
	List<ImageView> imageViewList;
	
	/**
	 * Set by Injector.inject at the start of onCreate, before any click can reach saveCompanyInfo.
	 */
	@Inject
	UserService userService;
	
	/**
	 * Starts as the record passed under the "company" extra, or null. saveCompanyInfo copies the
	 * form into it (a new object when null); its status picks the message after submitting.
	 */
	private Company company;
	// 判断是否是修改
	private boolean isUpdate = false;

	/**
	 * The image returned by the chooser. It is rebuilt on each RESULT_OK reply in onActivityResult
	 * and read only there.
	 */
	private File picFile;
	
	/**
	 * One upload per slot, numbered like the request codes: 1 businesslicense, 2
	 * identificationnumber, 3 organizationcode, 4 openinglicense, 5 operatinglicense, 6
	 * invoicinginformation. Each stays null until an image is picked and returns to null when the
	 * preview deletes it.
	 */
	private TypedFile uploadFile1;
	private TypedFile uploadFile2;
	private TypedFile uploadFile3;
	private TypedFile uploadFile4;
	private TypedFile uploadFile5;
	private TypedFile uploadFile6;
	/**
	 * 图片列表
	 */
	private ArrayList<String> prewList;

	/**
	 * Set only by imageValue. onActivityResult uses it as the image file when a reply carries no
	 * data, or for a preview reply.
	 */
	private String photoPath;

	/**
	 * Shared by getBundle, which replaces it with the chooser's returned parameters, and by
	 * openCameraSDKImagePreview, which creates it only when null and otherwise reuses it.
	 */
	private CameraParameterInfo cameraParameterInfo;

	/**
	 * 图片地址
	 */
	private String businesslicensePath,identificationnumberPath,organizationcodePath,
	openinglicensePath,operatinglicensePath,invoicinginformationPath;
	/**
	 * 是否是文件
	 */
	private boolean businesslicenseIsFile,identificationnumberIsFile,organizationcodeIsFile,
	openinglicenseIsFile,operatinglicenseIsFile,invoicinginformationIsFile;

	/**
	 * The slot code 1–6 set by the last takePhotoBtnClick and passed to the chooser. If the tapped
	 * id matches no case, it keeps its previous value.
	 */
	private int requestCode;

	/**
	 * 是否允许删除
	 */
	private boolean isAllowDelete;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes before the layout so that userService is ready before any handler can
		// run.
		Injector.inject(this);
		setContentView(R.layout.activity_company_info);
		// Binding must follow setContentView, which creates the views. initView reads those views,
		// so it runs last.
		ButterKnife.inject(this);
		tvTitle.setText(getString(R.string.company_info_title));
		initView();
	}

	private void initView() {
		// Without the extra, company stays null and isUpdate false, the views keep their layout
		// state, and submitting creates a new record.
		company =  (Company)getIntent().getSerializableExtra("company");
		if(company != null){
			// Deleting in the preview is allowed for any status other than exactly "审核通过",
			// including a null status.
			isAllowDelete = !"审核通过".equals(company.getVerifystatus());
			// Any non-null status makes submitting call updateCompanyInfo instead of
			// saveCompanyInfo.
			isUpdate = company.getVerifystatus() != null?true:false;
			
			etCompanyName.setText(company.getName());
			etCompanyAddress.setText(company.getAddress());
			etCompanyTel.setText(company.getPhone());
			etCompanyFax.setText(company.getFax());
			etLegalname.setText(company.getLegalpersonname());
			etOpeningbank.setText(company.getOpeningbank());
			etCompanyAccount.setText(company.getAccount());
			etIdentificationnumword.setText(company.getIdentificationnumword());
			etZipcode.setText(company.getZipcode());
			// One approved test drives all three lists: an approved record locks the text fields,
			// rows and take icons, and any other status keeps them editable.
			TextUtil.updateEditTextEnableState(this, editTextList, !"审核通过".equals(company.getVerifystatus()));
			TextUtil.updateRelativeLayoutEnableState(relativeList, !"审核通过".equals(company.getVerifystatus()));
			TextUtil.updateImageViewEnableState(imageViewList, !"审核通过".equals(company.getVerifystatus()));
			
			// An approved record hides the submit button but keeps its space (INVISIBLE), while
			// the hint layout is removed entirely (GONE).
			btnSubmitInfo.setVisibility("审核通过".equals(company.getVerifystatus())? View.INVISIBLE: View.VISIBLE);
			lyToast.setVisibility("审核通过".equals(company.getVerifystatus())?View.GONE:View.VISIBLE);			
			/**
			 * 加载营业执照扫描件
			 */
			businesslicensePath = company.getBusinesslicense();
			// A stored path puts the slot in thumbnail mode. IsFile stays false because this is a
			// server path, not a local file, which tells the preview and chooser how to treat it.
			// An empty path leaves the slot as laid out.
			if(!Util.isEmpty(businesslicensePath)){
				businesslicenseIsFile = false;
				ivBusinesslicense.setVisibility(View.VISIBLE);
				ivBusinesslicenseGo.setVisibility(View.VISIBLE);
				ivBusinesslicenseTake.setVisibility(View.GONE);
				// The URL is the pic_url string with the stored path appended directly, with no
				// separator added. Picasso loads it asynchronously, scales it to 80×60 and
				// center-crops it to fill the thumbnail.
				Picasso.with(this).load(getString(R.string.pic_url) + businesslicensePath).resize(80, 60).
					centerCrop().into(ivBusinesslicense);		
			}

			/**
			 * 加载税务登记证扫描件
			 */
			identificationnumberPath = company.getIdentificationnumber();
			// The identificationnumber scan follows the same steps: server path, IsFile false,
			// thumbnail shown and take icon hidden.
			if(!Util.isEmpty(identificationnumberPath)){
				identificationnumberIsFile = false;
				ivIdentificationnumber.setVisibility(View.VISIBLE);
				ivIdentificationnumberGo.setVisibility(View.VISIBLE);
				ivIdentificationnumberTake.setVisibility(View.GONE);

				Picasso.with(this).load(getString(R.string.pic_url) + identificationnumberPath).resize(80, 60).
					centerCrop().into(ivIdentificationnumber);		
			}
			
			/**
			 * 加载组织机构代码扫描件
			 */
			organizationcodePath = company.getOrganizationcode();
			if(!Util.isEmpty(organizationcodePath)){
				organizationcodeIsFile = false;
				ivOrganizationcode.setVisibility(View.VISIBLE);
				ivOrganizationcodeGo.setVisibility(View.VISIBLE);
				ivOrganizationcodeTake.setVisibility(View.GONE);
				Picasso.with(this).load(getString(R.string.pic_url) + organizationcodePath).resize(80, 60).
					centerCrop().into(ivOrganizationcode);		
			}
			
			/**
			 * 加载开户许可证扫描件
			 */
			openinglicensePath = company.getOpeninglicense();
			if(!Util.isEmpty(openinglicensePath)){
				openinglicenseIsFile = false;
				ivOpeninglicense.setVisibility(View.VISIBLE);
				ivOpeninglicenseGo.setVisibility(View.VISIBLE);
				ivOpeninglicenseTake.setVisibility(View.GONE);

				Picasso.with(this).load(getString(R.string.pic_url) + openinglicensePath).resize(80, 60).
					centerCrop().into(ivOpeninglicense);		
			}
			/**
			 * 加载开票资料扫描件
			 */
			invoicinginformationPath = company.getInvoicinginformation();
			// invoicinginformation is loaded before operatinglicense, although their request codes
			// are 6 and 5.
			if(!Util.isEmpty(invoicinginformationPath)){
				invoicinginformationIsFile = false;
				ivInvoicinginformation.setVisibility(View.VISIBLE);
				ivInvoicinginformationGo.setVisibility(View.VISIBLE);
				ivInvoicinginformationTake.setVisibility(View.GONE);
				Picasso.with(this).load(getString(R.string.pic_url) + invoicinginformationPath).resize(80, 60).
					centerCrop().into(ivInvoicinginformation);		
			}
			/**
			 * 加载经营执照扫描件
			 */
			operatinglicensePath = company.getOperatinglicense();
			if(!Util.isEmpty(operatinglicensePath)){
				operatinglicenseIsFile = false;
				ivOperatinglicense.setVisibility(View.VISIBLE);
				ivOperatinglicenseGo.setVisibility(View.VISIBLE);
				ivOperatinglicenseTake.setVisibility(View.GONE);
				Picasso.with(this).load(getString(R.string.pic_url) + operatinglicensePath).resize(80, 60).
					centerCrop().into(ivOperatinglicense);		
			}
		}
	}


	@OnClick({R.id.rl_businesslicense, R.id.rl_identificationnumber, R.id.rl_organizationcode, 
		R.id.rl_openinglicense,R.id.rl_operatinglicense,R.id.rl_invoicinginformation,
		R.id.iv_businesslicense_take, R.id.iv_identificationnumber_take, R.id.iv_organizationcode_take,
		R.id.iv_openinglicense_take, R.id.iv_operatinglicense_take, R.id.iv_invoicinginformation_take})
	public void takePhotoBtnClick(View v) {
		// A fresh parameter object is made for each tap, with single mode on. This local hides the
		// cameraParameterInfo field, which stays untouched here.
		CameraParameterInfo cameraParameterInfo = new CameraParameterInfo();
		cameraParameterInfo.setSingleMode(true);

		switch(v.getId()) {
		case R.id.rl_businesslicense:
		case R.id.iv_businesslicense_take:
			// Only a slot holding a local file picked in this session passes its path in the image
			// list. Server images and empty slots send no list.
			if(businesslicenseIsFile){
				prewList = new ArrayList<String>();
				prewList.add(businesslicensePath);
				cameraParameterInfo.setImageList(prewList);
			}
			// This code returns in onActivityResult and picks which slot receives the new image.
			requestCode = 1;
			break;
		case R.id.rl_identificationnumber:
		case R.id.iv_identificationnumber_take:
			if(identificationnumberIsFile){
				prewList = new ArrayList<String>();
				prewList.add(identificationnumberPath);
				cameraParameterInfo.setImageList(prewList);
			}
			requestCode = 2;
			break;
		case R.id.rl_organizationcode:
		case R.id.iv_organizationcode_take:
			if(organizationcodeIsFile){
				prewList = new ArrayList<String>();
				prewList.add(organizationcodePath);
				cameraParameterInfo.setImageList(prewList);
			}
			requestCode = 3;
			break;
		case R.id.rl_openinglicense:
		case R.id.iv_openinglicense_take:
			if(openinglicenseIsFile){
				prewList = new ArrayList<String>();
				prewList.add(openinglicensePath);
				cameraParameterInfo.setImageList(prewList);
			}
			requestCode = 4;
			break;
		case R.id.rl_operatinglicense:
		case R.id.iv_operatinglicense_take:
			if(operatinglicenseIsFile){
				prewList = new ArrayList<String>();
				prewList.add(operatinglicensePath);
				cameraParameterInfo.setImageList(prewList);
			}
			requestCode = 5;
			break;
		case R.id.rl_invoicinginformation:
		case R.id.iv_invoicinginformation_take:
			if(invoicinginformationIsFile){
				prewList = new ArrayList<String>();
				prewList.add(invoicinginformationPath);
				cameraParameterInfo.setImageList(prewList);
			}
			requestCode = 6;
			break;
		}
		// The chooser gets the request code, the parameters and this activity as its
		// ImageValueCallback. The chosen image arrives later in onActivityResult.
		ImageChoosePopupWindow.showPopupWindow(this, rootView, requestCode, cameraParameterInfo,this);
	}

	@OnClick({R.id.iv_businesslicense, R.id.iv_identificationnumber, R.id.iv_organizationcode, R.id.iv_openinglicense,
		R.id.iv_operatinglicense,R.id.iv_invoicinginformation})
	public void onclick(View view){
		// A thumbnail tap opens the preview. The position 1–6 matches the request codes, so a
		// delete reply can be mapped back to its slot.
		switch (view.getId()) {
		case R.id.iv_businesslicense:
			openCameraSDKImagePreview(this, businesslicensePath, businesslicenseIsFile, 1,isAllowDelete);
			break;
		case R.id.iv_identificationnumber:
			openCameraSDKImagePreview(this,identificationnumberPath, identificationnumberIsFile , 2,isAllowDelete);
			break;
		case R.id.iv_organizationcode:
			openCameraSDKImagePreview(this,organizationcodePath, organizationcodeIsFile, 3,isAllowDelete);
			break;
		case R.id.iv_openinglicense:
			openCameraSDKImagePreview(this,openinglicensePath, openinglicenseIsFile, 4,isAllowDelete);
			break;
		case R.id.iv_operatinglicense:
			openCameraSDKImagePreview(this,operatinglicensePath, operatinglicenseIsFile, 5,isAllowDelete);
			break;
		case R.id.iv_invoicinginformation:
			openCameraSDKImagePreview(this,invoicinginformationPath, invoicinginformationIsFile, 6,isAllowDelete);
			break;
		}
	}

	/**
	 * The path goes into a one-item list. isFile tells the preview whether the path is local or on
	 * the server, and isAllwoDelete comes from the record's status. Request code 300 separates
	 * preview replies from chooser replies, which use 1–6.
	 */
	public void openCameraSDKImagePreview(Activity activity,String path,boolean isFile , int position,boolean isAllwoDelete) {

		Intent intent = new Intent(activity.getApplication(), PreviewActivity.class);
		ArrayList<String> list = new ArrayList<String>();	
		list.add(path);
		// Created once and then reused, so anything getBundle or an earlier preview left in it
		// carries over, apart from the four values set below.
		if(cameraParameterInfo == null){
			cameraParameterInfo = new CameraParameterInfo();	
		}
		cameraParameterInfo.setIsFile(isFile);
		cameraParameterInfo.setImageList(list);		
		cameraParameterInfo.setPosition(position);		
		cameraParameterInfo.setAllowDelete(isAllwoDelete);
		final Bundle bundle = new Bundle();
		bundle.putSerializable("extra_camera_parameter", cameraParameterInfo);
		intent.putExtras(bundle);
		startActivityForResult(intent, 300);	
	}
	@OnClick({R.id.btn_submit_info, R.id.iv_return})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit_info:
			saveCompanyInfo();
			break;
		case R.id.iv_return:
			// Return starts UserInfoActivity and closes this screen, which drops any unsaved input
			// and picked images.
			startActivity(new Intent(this, UserInfoActivity.class));
			finish();
			break;
		}
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored and leaves every slot as it was.
		if(resultCode == RESULT_OK) {
			// For chooser codes that come with data, the first returned image is used. getBundle
			// also replaces the cameraParameterInfo field as a side effect.
			if(data != null && requestCode != 300){
				picFile = new File(getBundle(data.getExtras()).get(0).path);
			} else{
				// Without data, or for a preview reply, the last path given to imageValue is used
				// if there is one.
				if(photoPath != null){
					picFile = new File(photoPath);
				}
			} 	    	
			switch (requestCode) {
			case 1:

				// TextUtil.getFileType gives the TypedFile its MIME type from the path. Setting
				// IsFile true makes later taps send this local path to the chooser and preview.
				uploadFile1 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				businesslicensePath = picFile.getPath();
				businesslicenseIsFile = true;
				// The take icon is hidden and the thumbnail and go icon are shown, the same state
				// initView sets for a stored image.
				ivBusinesslicenseTake.setVisibility(View.GONE);
				ivBusinesslicense.setVisibility(View.VISIBLE);
				ivBusinesslicenseGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivBusinesslicense);
				break;
			case 2:

				uploadFile2 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				identificationnumberPath = picFile.getPath();
				identificationnumberIsFile = true;
				ivIdentificationnumberTake.setVisibility(View.GONE);
				ivIdentificationnumber.setVisibility(View.VISIBLE);
				ivIdentificationnumberGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivIdentificationnumber);
				break;
			case 3:

				uploadFile3 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				organizationcodePath = picFile.getPath();
				organizationcodeIsFile = true;
				ivOrganizationcodeTake.setVisibility(View.GONE);
				ivOrganizationcode.setVisibility(View.VISIBLE);
				ivOrganizationcodeGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivOrganizationcode);
				break;
			case 4:

				uploadFile4 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				openinglicensePath = picFile.getPath();
				openinglicenseIsFile = true;
				ivOpeninglicenseTake.setVisibility(View.GONE);
				ivOpeninglicense.setVisibility(View.VISIBLE);
				ivOpeninglicenseGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivOpeninglicense);
				break;
			case 5:

				uploadFile5 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				operatinglicensePath = picFile.getPath();
				operatinglicenseIsFile = true;
				ivOperatinglicenseTake.setVisibility(View.GONE);
				ivOperatinglicense.setVisibility(View.VISIBLE);
				ivOperatinglicenseGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivOperatinglicense);
				break;
			case 6:
				uploadFile6 = new TypedFile(TextUtil.getFileType(picFile.getPath()), picFile);
				invoicinginformationPath = picFile.getPath();
				invoicinginformationIsFile = true;
				ivInvoicinginformationTake.setVisibility(View.GONE);
				ivInvoicinginformation.setVisibility(View.VISIBLE);
				ivInvoicinginformationGo.setVisibility(View.VISIBLE);
				Picasso.with(this).load(picFile).resize(80, 60).centerCrop().into(ivInvoicinginformation);
				break;
			// A preview reply names the deleted slot in "position". A missing extra (-1) or any
			// value outside 1–6 matches no case and changes nothing.
			case 300:
				int position = data.getIntExtra("position", -1);
				switch (position) {
				case 1:
					// Clearing both the upload and the path makes the required-image check fail
					// again until a new image is picked. The go icon becomes INVISIBLE, not GONE,
					// so it keeps its space.
					uploadFile1 = null;
					businesslicensePath = null;
					businesslicenseIsFile = false;
					ivBusinesslicenseTake.setVisibility(View.VISIBLE);
					ivBusinesslicense.setVisibility(View.GONE);
					ivBusinesslicenseGo.setVisibility(View.INVISIBLE);
					break;
				case 2:
					uploadFile2 = null;
					identificationnumberPath = null;
					identificationnumberIsFile = false;
					ivIdentificationnumberTake.setVisibility(View.VISIBLE);
					ivIdentificationnumber.setVisibility(View.GONE);
					ivIdentificationnumberGo.setVisibility(View.INVISIBLE);
					break;
				case 3:
					uploadFile3 = null;
					organizationcodePath = null;
					organizationcodeIsFile = false;
					ivOrganizationcodeTake.setVisibility(View.VISIBLE);
					ivOrganizationcode.setVisibility(View.GONE);
					ivOrganizationcodeGo.setVisibility(View.INVISIBLE);
					break;
				case 4:
					uploadFile4 = null;
					openinglicensePath = null;
					openinglicenseIsFile = false;
					ivOpeninglicenseTake.setVisibility(View.VISIBLE);
					ivOpeninglicense.setVisibility(View.GONE);
					ivOpeninglicenseGo.setVisibility(View.INVISIBLE);
					break;
				case 5:
					uploadFile5 = null;
					operatinglicensePath = null;
					operatinglicenseIsFile = false;
					ivOperatinglicenseTake.setVisibility(View.VISIBLE);
					ivOperatinglicense.setVisibility(View.GONE);
					ivOperatinglicenseGo.setVisibility(View.INVISIBLE);
					break;
				case 6:
					uploadFile6 = null;
					invoicinginformationPath = null;
					invoicinginformationIsFile = false;
					ivInvoicinginformationTake.setVisibility(View.VISIBLE);
					ivInvoicinginformation.setVisibility(View.GONE);
					ivInvoicinginformationGo.setVisibility(View.INVISIBLE);
					break;
				}
				break;
			}

		}
	}

	/**
	 * Reads the "extra_camera_parameter" object from the reply, stores it in the field, and maps
	 * each path to an ImageInfo whose MIME type comes from TextUtil.getFileType. A null bundle or
	 * a null list gives an empty list.
	 */
	private ArrayList<ImageInfo> getBundle(Bundle bundle) {
		ArrayList<ImageInfo> imageList = new ArrayList<ImageInfo>();
		if (bundle != null) {
			this.cameraParameterInfo = ((CameraParameterInfo)bundle.getSerializable("extra_camera_parameter"));
			ArrayList<String> list = cameraParameterInfo.getImageList();
			if(list != null){
				for(int i=0; i<list.size(); i++){
					ImageInfo img = new ImageInfo();
					img.path = (list.get(i));
					img.mimeType = TextUtil.getFileType(list.get(i));
					imageList.add(img);
				}
			}
		}
		return imageList;
	}
	/**
	 * Each check sets the shared Constants.message, opens a MegDialog and returns false on the
	 * first problem. saveCompanyInfo stops there, so a submit shows at most one message.
	 */
	public boolean checkCompanyAddress(){
		if(Util.isEmpty(etCompanyAddress.getText().toString())){
			Constants.message = "请输入公司办公地址！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}

	/**
	 * The phone is optional. An empty field passes; any other text must satisfy Util.isTelePhone.
	 */
	public boolean checkCompanyTel(){
		if(!Util.isEmpty(etCompanyTel.getText().toString())){
			if(!Util.isTelePhone(etCompanyTel.getText().toString())){
				Constants.message = "公司办公电话格式错误！";
				new MegDialog(this).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * The fax follows the phone rule: empty passes, otherwise Util.isTelePhone must accept it.
	 */
	public boolean checkCompanyFax(){
		if(!Util.isEmpty(etCompanyFax.getText().toString())){
			if(!Util.isTelePhone(etCompanyFax.getText().toString())){
				Constants.message = "公司传真格式错误！";
				new MegDialog(this).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * The legal person's name is required, but its content is not checked.
	 */
	public boolean checkLegalname(){
		if(Util.isEmpty(etLegalname.getText().toString())){
			Constants.message = "请输入法人姓名！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}

	public boolean checkOpeningbank(){
		if(Util.isEmpty(etOpeningbank.getText().toString())){
			Constants.message = "请输入公司开户银行！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}

	/**
	 * The account is required and must also pass Util.isBankNumber. The empty case is reported
	 * first with its own message.
	 */
	public boolean checkCompanyAccount(){
		if(Util.isEmpty(etCompanyAccount.getText().toString())){
			Constants.message = "请输入公司银行账号！";
			new MegDialog(this).show();
			return false;
		} else{
			if(!Util.isBankNumber(etCompanyAccount.getText().toString())){
				Constants.message = "公司银行账号格式错误！";
				new MegDialog(this).show();
				return false;
			}
		}	
		return true;
	}

	/**
	 * Only the length is limited: 20 characters pass and 21 fail. The characters themselves are
	 * not checked.
	 */
	public boolean checkIdentificationnumword(){
		if(Util.isEmpty(etIdentificationnumword.getText().toString())){
			Constants.message = "请输入纳税人识别号！";
			new MegDialog(this).show();
			return false;
		}else{
			if(etIdentificationnumword.getText().toString().length() > 20){
				Constants.message = "纳税人识别号格式错误！";
				new MegDialog(this).show();
				return false;
			}
		}	
		return true;
	}
	/**
	 * The zip code is required and must then pass Util.isZipCode.
	 */
	public boolean checkZipcode(){
		if(Util.isEmpty(etZipcode.getText().toString())){
			Constants.message = "请输入邮政编码！";
			new MegDialog(this).show();
			return false;
		}else{
			if(!Util.isZipCode(etZipcode.getText().toString())){
				Constants.message = "邮政编码格式错误！";
				new MegDialog(this).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * The image checks test the path, not the upload. A server path loaded by initView satisfies
	 * them without a new file, while a slot deleted in the preview fails.
	 */
	public boolean checkBusinesslicensePath(){
		if(Util.isEmpty(businesslicensePath)){
			Constants.message = "请选择营业执照扫描件！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}
	public boolean checkIdentificationnumberPath(){
		if(Util.isEmpty(identificationnumberPath)){
			Constants.message = "请选择税务登记证扫描件！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}
	public boolean checkOrganizationcodePath(){
		if(Util.isEmpty(organizationcodePath)){
			Constants.message = "请选择组织机构代码扫描件！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}
	public boolean checkOpeninglicensePath(){
		if(Util.isEmpty(openinglicensePath)){
			Constants.message = "请选择开户许可证扫描件！";
			new MegDialog(this).show();
			return false;
		}
		return true;
	}

	/**
	 * The checks run in form order and stop at the first failure. Only four of the six images are
	 * required; operatinglicense and invoicinginformation may be empty.
	 */
	private void saveCompanyInfo() {
		if(!checkCompanyAddress()){
			return;
		}

		if(!checkCompanyTel()){
			return;
		}

		if(!checkCompanyFax()){
			return;
		}
		if(!checkLegalname()){
			return;
		}
		if(!checkOpeningbank()){
			return;
		}

		if(!checkCompanyAccount()){
			return;
		}

		if(!checkIdentificationnumword()){
			return;
		}
		if(!checkZipcode()){
			return;
		}
		if(!checkBusinesslicensePath()){
			return;
		}
		if(!checkIdentificationnumberPath()){
			return;
		}

		if(!checkOrganizationcodePath()){
			return;
		}

		if(!checkOpeninglicensePath()){
			return;
		}

		// company is filled from the form, and successJump reads its status. The request itself
		// sends the raw EditText text, not these values.
		if(company == null){
			company = new Company();
		}
		company.setName(Util.getString(etCompanyName, 2));
		company.setAddress(Util.getString(etCompanyAddress, 2));
		company.setPhone(Util.getString(etCompanyTel, 2));
		company.setFax(Util.getString(etCompanyFax, 2));
		company.setLegalpersonname(Util.getString(etLegalname, 2));
		company.setOpeningbank(Util.getString(etOpeningbank, 2));
		company.setAccount(Util.getString(etCompanyAccount, 2));
		company.setIdentificationnumword(Util.getString(etIdentificationnumword, 2));
		company.setZipcode(Util.getString(etZipcode, 2));

		// The dialog is passed to OnResult together with this activity, and success dismisses it
		// before anything else.
		final ProgressDialog progressDialog = DialogUtil.getInstance().getProgressDialog(this, "请稍候...", false);
		progressDialog.show();

		// An update sends the current path of all six slots along with the uploads, so a slot can
		// go as a stored server path, a local path plus file, or null. A save sends only the
		// uploads.
		if(isUpdate) {
			Log.e("updateCompanyInfo","---------updateCompanyInfo----------");
			userService.updateCompanyInfo(etCompanyName.getText().toString(), etCompanyAddress.getText().toString(), 
				etCompanyTel.getText().toString(), etCompanyFax.getText().toString(), 
				etLegalname.getText().toString(), etOpeningbank.getText().toString(),
				etCompanyAccount.getText().toString(), etIdentificationnumword.getText().toString(), 
				etZipcode.getText().toString(), 
				businesslicensePath, identificationnumberPath, organizationcodePath, openinglicensePath, 
				operatinglicensePath, invoicinginformationPath, uploadFile1, uploadFile2, uploadFile3, uploadFile4, uploadFile5,
				uploadFile6,new OnResult<ResponseResult>(this, progressDialog) {
				@Override
				public void success(ResponseResult result, Response response) {
					progressDialog.dismiss();
					// On failure, TextUtil.getMapKey turns the errors map into the message shown.
					if(result.success){
						successJump();
					} else{
						Constants.message = TextUtil.getMapKey(result.errors);
						new MegDialog(CompanyInfoActivity.this).show();
					}
				}
			});
		} else {
			Log.e("saveCompanyInfo","---------saveCompanyInfo----------");
			userService.saveCompanyInfo(etCompanyName.getText().toString(), etCompanyAddress.getText().toString(), 
				etCompanyTel.getText().toString(), etCompanyFax.getText().toString(), 
				etLegalname.getText().toString(), etOpeningbank.getText().toString(),
				etCompanyAccount.getText().toString(), etIdentificationnumword.getText().toString(), 
				etZipcode.getText().toString(), 
				uploadFile1, uploadFile2, uploadFile3, uploadFile4, uploadFile5, uploadFile6,new OnResult<ResponseResult>(this, progressDialog) {
				@Override
				public void success(ResponseResult result, Response response) {
					// Same handling as the update branch: dismiss first, then either the success
					// message or the server's errors.
					progressDialog.dismiss();
					if(result.success){
						successJump();
					} else{
						Constants.message = TextUtil.getMapKey(result.errors);
						new MegDialog(CompanyInfoActivity.this).show();
					}
				}
			});		
		}
	}

	private void successJump() {
		// The status is the one the record was loaded with, because the form never changes it. An
		// empty status or "待审核" gives the first-review text; any other status gives the
		// review-again text.
		if(TextUtil.isEmpty(company.getVerifystatus()) || "待审核".equals(company.getVerifystatus())){
			Constants.message = "您的公司信息已成功提交，本平台将及时审核！";
		} else{
			Constants.message = "您的公司信息已成功提交，本平台将再次审核！";
		}

		// This MegDialog is built with an extra argument, 3, unlike the one-argument dialogs used
		// for validation messages.
		new MegDialog(this, 3).show();
	}

	/**
	 * Only stores the path it gets through ImageValueCallback. onActivityResult uses it when a
	 * reply has no data.
	 */
	@Override
	public void imageValue(String path) {
		photoPath = path;
	}
}
