/*
 * Lets the user pick a payment-credential photo from the camera or the gallery and upload it for
 * the group-buy id passed in. The user can delete it again, and can go on to
 * GroupBuyQualificationsActivity once an upload has succeeded. The chosen image returns through
 * onActivityResult, which resolves a file path, previews it with Picasso and reveals the upload
 * button. setValue records the server picture id and turns the upload button into a delete button;
 * deletePic undoes that state. The commit, upload and delete paths all branch on blCredentials,
 * and picFile survives recreation through the saved instance state.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponsePicInfo;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResultCallback;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.GroupService;
import rui.app.task.UploadFileTask;
import rui.app.task.content.FileType;
import rui.app.util.DialogUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;

public class GroupUploadActivity extends Activity implements ResultCallback,
		RefreshCallBack {
	@InjectView(R.id.iv_credentials)
	ImageView ivCredentials;
	@InjectView(R.id.btn_credentials)
	Button btnCredentials;
	@InjectView(R.id.btn_upload_credentials)
	Button btnUploadCredentials;
	@Inject
	GroupService groupService;

	/**
	 * uploadFile is the image picked or shot last. picFile is the camera's target file, kept
	 * separately because the camera result may carry no URI.
	 */
	private File uploadFile;
	private File picFile;
	/**
	 * blCredentials is true between a successful upload and a successful delete. credentialsId
	 * holds the server picture id that the delete needs.
	 */
	private boolean blCredentials;
	private int id;
	private int credentialsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		setContentView(R.layout.activity_group_upload);
		ButterKnife.inject(this);
		Intent intent = getIntent();
		if (intent != null) {
			id = intent.getIntExtra("id", 0);
		}
		// Restores the camera target path saved in onSaveInstanceState, so a camera result that
		// arrives after the activity was recreated still finds its file.
		if (savedInstanceState != null
				&& savedInstanceState.getString("picFile") != null) {
			picFile = new File(savedInstanceState.getString("picFile"));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (picFile != null) {
			outState.putString("picFile", picFile.getPath());
		}
	}

	@OnClick({ R.id.btn_commit, R.id.btn_credentials,
			R.id.btn_upload_credentials })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_commit:
			// Moving on requires a completed upload, not just a picked image.
			if (!blCredentials) {
				Constants.message = "请上传支付凭证！";
				new MegDialog(this).show();
			} else {
				startActivity(new Intent(this, GroupBuyQualificationsActivity.class));
				finish();
			}
			break;
		case R.id.btn_credentials:
			choosePic(1);
			break;
		case R.id.btn_upload_credentials:
			// The same button uploads or deletes depending on blCredentials; setValue and
			// deletePic switch its label between the two.
			if (blCredentials) {
				deletePic(credentialsId);
			} else {
				uploadFile(1, uploadFile);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked. choosePic is only ever called with 1, so both camera and
		// gallery results come back with that code.
		if (resultCode == RESULT_OK) {
			String filePath;
			// No data or no URI means the camera wrote the photo to picFile
			if (data == null || data.getData() == null) {
				filePath = picFile.getPath();
			} else {
				Uri uri = data.getData();
				// A gallery pick is resolved from its content URI to a filesystem path through the
				// MediaStore DATA column. A missing column or an empty cursor ends the method with
				// nothing changed.
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(uri, proj, null,
						null, null);
				int column_index = cursor
						.getColumnIndex(MediaStore.Images.Media.DATA);
				if (column_index < 0 || !cursor.moveToFirst()) {
					cursor.close();
					return;
				}
				filePath = cursor.getString(column_index);
				cursor.close();
			}
			// The preview is scaled to 80 by 80 and center-cropped. The upload button becomes
			// visible, but nothing is sent until it is pressed.
			uploadFile = new File(filePath);
			ivCredentials.setVisibility(View.VISIBLE);
			Picasso.with(this).load(uploadFile).resize(80, 80).centerCrop()
					.into(ivCredentials);
			btnUploadCredentials.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The parameter shadows the group-buy field id; here it is the picture id stored by setValue.
	 * On success the flag clears, the preview and upload button hide, the choose button returns
	 * and the upload button's text is reset.
	 */
	private void deletePic(int id) {
		final ProgressDialog progressDialog = DialogUtil.getInstance()
				.getProgressDialog(this, "删除中...", false);
		// The same dialog is handed to OnResult and is also dismissed at the start of success.
		progressDialog.show();
		groupService.deletePicture(id, new OnResult<ResponseResult>(this,
				progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

			@Override
			public void success(ResponseResult result, Response response) {
				progressDialog.dismiss();
				if (result.success) {
					Constants.message = "支付凭证删除成功！";
					new MegDialog(GroupUploadActivity.this).show();
					blCredentials = false;
					ivCredentials.setVisibility(View.GONE);
					btnCredentials.setVisibility(View.VISIBLE);
					btnUploadCredentials.setText("上传");
					btnUploadCredentials.setVisibility(View.GONE);
				} else {
					Constants.message = Util.getMapValue(result.errors);
					new MegDialog(GroupUploadActivity.this).show();
				}
			}
		});
	}

	private void uploadFile(int requestCode, File uploadFile) {
		// A null file, or one that no longer exists, shows the please_choose_file message instead
		// of starting the task. Otherwise the task receives the service, the request code, the
		// group-buy id, the file, the JPEG type, this activity twice as callback, and 2.
		if (uploadFile != null && uploadFile.exists()) {
			new UploadFileTask(this, groupService, requestCode, id, uploadFile,
					FileType.IMAGE_JPEG, this, this, 2).execute();
		} else {
			Constants.message = getString(R.string.please_choose_file);
			new MegDialog(this).show();
		}
	}

	/**
	 * The positive button opens the camera and the negative one the gallery; both pass on the same
	 * requestCode.
	 */
	private void choosePic(final int requestCode) {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						openCamera(requestCode);
					}
				})
				.setNegativeButton("相册",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								openGallery(requestCode);
							}
						}).show();
	}

	private void openCamera(final int requestCode) {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Constants.message = getString(R.string.sd_error);
			new MegDialog(this).show();
		} else {
			// Photos go into a yimeiPic folder on external storage, which is created if absent.
			// The file name comes from Util.getFileName with the DIMC prefix and the jpg format
			// string.
			File fileDir = new File(Environment.getExternalStorageDirectory(),
					"/yimeiPic");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			picFile = new File(fileDir, Util.getFileName("DIMC",
					getString(R.string.file_format_jpg)));
			// EXTRA_OUTPUT tells the camera to write the image to picFile, which is why
			// onActivityResult falls back to picFile when no URI comes back.
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			Uri fileUri = Uri.fromFile(picFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
			startActivityForResult(intent, requestCode);
		}
	}

	private void openGallery(int requestCode) {
		startActivityForResult(
				new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				requestCode);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the bound view fields once the activity is destroyed.
		ButterKnife.reset(this);
	}

	@OnClick(R.id.iv_return)
	public void onReturn(View v) {
		finish();
	}

	/**
	 * A null picInfo leaves everything unchanged. Otherwise the upload is recorded, and
	 * btnUploadCredentials stays visible with its label switched so that the next press deletes.
	 */
	@Override
	public void setValue(int requestCode, ResponsePicInfo picInfo) {
		if (picInfo != null) {
			blCredentials = true;
			credentialsId = picInfo.id;
			btnCredentials.setVisibility(View.GONE);
			btnUploadCredentials.setText("删除");
			Constants.message = "支付凭证上传成功！";
			new MegDialog(this).show();
		}
	}

	/**
	 * The body is empty, so a refresh request changes nothing here.
	 */
	@Override
	public void refreshData() {

	}

}
