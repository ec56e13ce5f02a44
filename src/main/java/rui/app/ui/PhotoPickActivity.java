/*
 * Shows the device's external images in a grid, lets the user pick up to a maximum number of them
 * or take a new photo, and returns the choice to the caller. onCreate reads a CameraParameterInfo
 * from the intent, sets up views and listeners, registers a content observer on the image table
 * and starts loader 0. Both the loader callback and the observer turn a cursor into ImageInfo
 * items for the grid. On the first pass only, they also group those items into folders for the
 * popup list. Selections are kept as paths in resultImagetList, which the grid taps, the camera
 * result and selectComplate all share; selectComplate writes the list back into the parameter
 * object and finishes with RESULT_OK.
 */
package rui.app.ui;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rui.app.R;
import rui.app.adapter.FolderAdapter;
import rui.app.adapter.ResultImageGridAdapter;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.FolderInfo;
import rui.app.domain.ImageInfo;
import rui.app.util.FileUtils;
import rui.app.util.TextUtil;

public class PhotoPickActivity extends FragmentActivity {

	/**
	 * Log tag used by ImageContentObserver when the image table changes.
	 */
	private static String TAG = "ImageContentObserver";

	@InjectView(R.id.tv_left)
	TextView tvLeft;
	@InjectView(R.id.tv_right)
	TextView tvRight;
	@InjectView(R.id.tv_title)
	TextView tvTitle;
	@InjectView(R.id.gd_result)
	GridView gdResult;
	/**
	 * Paths of the chosen images in selection order; the grid and camera handlers keep it at or
	 * below cameraParameterInfo.getMaxImage(), and selectComplate returns it.
	 */
	private ArrayList<String> resultImagetList = new ArrayList<String>();
	/**
	 * Folders built from the first non-empty cursor pass only, then handed to folderAdapter for
	 * the popup list.
	 */
	private ArrayList<FolderInfo> resultFolderList = new ArrayList<FolderInfo>();
	private PopupWindow mpopupWindow;
	private Context context;
	private ResultImageGridAdapter imageGridAdapter;
	private FolderAdapter folderAdapter;

	/**
	 * File path of the MediaStore row created for the pending camera capture; onActivityResult
	 * adds it to the selection on success or deletes the file on cancel.
	 */
	private String photoPath;
	private HashMap<String, ImageView> previewMap = new HashMap<String, ImageView>();
	/**
	 * Set after the first non-empty cursor is processed, so later loads and observer callbacks
	 * refresh the grid without appending images to the folder lists again.
	 */
	private boolean hasFolderGened = false;
	private Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private ImageContentObserver imageContentObserver;


	/**
	 * The cursor readers look up columns by these indexes: 0 is the path, 1 the display name and 2
	 * the date added, which is also the sort key.
	 */
	private final String[] IMAGE_PROJECTION = {
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.DISPLAY_NAME,
			MediaStore.Images.Media.DATE_ADDED,
			MediaStore.Images.Media._ID};

	private CameraParameterInfo cameraParameterInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_pick);
		// Views must be bound before initViews and initEvent touch them.
		ButterKnife.inject(this);

		context = this;
		// initExtra runs first because initViews reads cameraParameterInfo for the counter and the
		// grid mode.
		initExtra();
		initViews();
		initEvent();
		imageContentObserver = new ImageContentObserver(this);
		// With notifyForDescendants false, only changes reported on the images Uri itself reach
		// the observer; it is unregistered in onDestroy.
		getContentResolver().registerContentObserver(imageUri, false, imageContentObserver);
		// Loader id 0 selects the query for all images, newest first, in mLoaderCallback.
		getSupportLoaderManager().restartLoader(0, null, mLoaderCallback);

	}


	private void initExtra() {
		Intent intent = getIntent();

		// A wrong-typed extra is caught and printed, and cameraParameterInfo then stays null.
		try {
			cameraParameterInfo = (CameraParameterInfo) intent.getSerializableExtra("extra_camera_parameter");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initViews() {
		tvRight.setVisibility(View.VISIBLE);
		tvLeft.setText(getString(R.string.btn_cencel));
		Drawable drawable = getResources().getDrawable(R.drawable.message_popover_arrow);
		// Compound drawables need explicit bounds; starting at x=10 with the right edge at the
		// minimum width makes the arrow 10 px narrower than that width.
		drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvTitle.setCompoundDrawables(null, null, drawable, null);
		// Counter shown as "(selected/max)"; it starts at 0 and is refreshed after each image tap.
		tvRight.setText("选择(0/" + cameraParameterInfo.getMaxImage() + ")");

		// The adapter is told whether position 0 is a camera cell and whether single mode applies.
		imageGridAdapter = new ResultImageGridAdapter(context, cameraParameterInfo.isShowCamera(),
				cameraParameterInfo.isSingleMode());
		gdResult.setAdapter(imageGridAdapter);
		folderAdapter = new FolderAdapter(context);
	}

	private void initSelectImage() {
		if (resultImagetList != null) {
			for (String path : resultImagetList) {

			}
		}

	}

	private void initEvent() {

		tvTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupFolder(v);
			}
		});
		tvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (resultImagetList.size() >= 0)
					selectComplate();
			}
		});
		// The column width needs the grid's measured width, so it is computed on the first layout
		// and the listener then removes itself. Example: width 1080, image_size 240 and space_size
		// 8 give 4 columns and (1080 − 3×8)/4 = 264 px per item.
		gdResult.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@TargetApi(16)
					@Override
					public void onGlobalLayout() {
						int width = gdResult.getWidth();
						int height = gdResult.getHeight();
						int desireSize = getResources().getDimensionPixelOffset(R.dimen.image_size);
						int numCount = width / desireSize;
						int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
						int columnWidth = (width - (numCount - 1) * columnSpace) / numCount;
						imageGridAdapter.setItemSize(columnWidth);
						// removeGlobalOnLayoutListener is the older name of the same removal, for
						// devices below API 16.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							gdResult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						} else {
							gdResult.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
					}

				});
		gdResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With the camera cell shown, position 0 is the camera, not an image; opening it
				// is refused once the selection already holds the maximum.
				if (imageGridAdapter.isShowCamera() && position == 0) {
					if (cameraParameterInfo.getMaxImage() == resultImagetList.size()) {
						Toast.makeText(context, R.string.camera_msg_amount_limit, Toast.LENGTH_SHORT).show();
					} else {
						showCameraAction();
					}
				} else {
					// Other positions map to ImageInfo items through the grid's adapter.
					ImageInfo imageInfo = (ImageInfo) parent.getAdapter().getItem(position);
					selectImageFromGrid(imageInfo);

					// The counter is rewritten from the list size after every tap, including a tap
					// refused at the limit.
					tvRight.setText("选择(" + resultImagetList.size() + "/" + cameraParameterInfo.getMaxImage() + ")");

				}

			}
		});


	}


	private void showCameraAction() {
		// The capture intent starts only if some activity can handle it; otherwise a no-camera
		// toast is shown.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			String filename = timeStampFormat.format(new Date());
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, filename);
			// An empty MediaStore row is inserted first, so the camera writes into it through
			// EXTRA_OUTPUT; its file path is resolved into photoPath for onActivityResult.
			Uri captureUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
			startActivityForResult(intent, 100);
			photoPath = FileUtils.getRealPathFromURI(context, captureUri);
		} else {
			Toast.makeText(context, R.string.camera_msg_no_camera, Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 matches the capture started in showCameraAction.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				if (photoPath != null) {
					// In single mode the photo replaces any earlier selection; in either mode the
					// activity then finishes with the result.
					if (cameraParameterInfo.isSingleMode()) {
						resultImagetList.clear();
					}
					resultImagetList.add(photoPath);
					selectComplate();
				}
			} else {
				// When the capture is cancelled or fails, the file behind the prepared row is
				// deleted if it exists.
				if (photoPath != null && new File(photoPath).exists()) {
					new File(photoPath).delete();
				}
			}
		}
	}

	/**
	 * In multi mode a tap toggles the path: a selected path is removed, and an unselected one is
	 * added unless the list is full. Example: with max 3 and 3 chosen, tapping a fourth image only
	 * shows the toast, while tapping a chosen one drops the count to 2. The adapter's select runs
	 * only after the list changed. In single mode the tapped image becomes the only result and the
	 * activity finishes.
	 */
	private void selectImageFromGrid(ImageInfo imageInfo) {

		if (imageInfo != null) {
			if (!cameraParameterInfo.isSingleMode()) {
				if (resultImagetList.contains(imageInfo.path)) {
					resultImagetList.remove(imageInfo.path);
				} else {
					if (cameraParameterInfo.getMaxImage() == resultImagetList.size()) {
						Toast.makeText(context, R.string.camera_msg_amount_limit, Toast.LENGTH_SHORT).show();
						return;
					}
					resultImagetList.add(imageInfo.path);
				}
				imageGridAdapter.select(imageInfo);
			} else {
				resultImagetList.clear();
				resultImagetList.add(imageInfo.path);
				selectComplate();
			}
		}

	}

	/**
	 * Turns each cursor row into an ImageInfo for the grid; a null or empty cursor leaves the grid
	 * as it was. On the first pass each image's parent directory is matched against
	 * resultFolderList through FolderInfo's equals. A new folder starts its own list, and a known
	 * one gets the image appended.
	 */
	private void getCursorData(Cursor data) {
		if (data != null) {
			List<ImageInfo> imageInfos = new ArrayList<>();
			int count = data.getCount();
			if (count > 0) {
				data.moveToFirst();
				do {
					String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
					String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
					long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
					String mimeType = TextUtil.getFileType(path);
					ImageInfo imageInfo = new ImageInfo(path, name, mimeType, dateTime, true, false);
					imageInfos.add(imageInfo);
					if (!hasFolderGened) {
						File imageFile = new File(path);
						File folderFile = imageFile.getParentFile();
						FolderInfo folderInfo = new FolderInfo();
						folderInfo.name = folderFile.getName();
						folderInfo.path = folderFile.getAbsolutePath();
						// Only a newly added folder keeps this object, so its representative is
						// the first row seen there, the newest under the DESC sort.
						folderInfo.imageInfo = imageInfo;
						if (!resultFolderList.contains(folderInfo)) {
							List<ImageInfo> imageList = new ArrayList<>();
							imageList.add(imageInfo);
							folderInfo.imageList = imageList;
							resultFolderList.add(folderInfo);
						} else {
							// 更新
							FolderInfo f = resultFolderList.get(resultFolderList.indexOf(folderInfo));
							f.imageList.add(imageInfo);
						}
					}

				} while (data.moveToNext());
				imageGridAdapter.setData(imageInfos);
				// Reapplying the current selection keeps the marks on images after a reload.
				if (resultImagetList != null && resultImagetList.size() > 0) {
					imageGridAdapter.setSelectedList(resultImagetList);
					initSelectImage();
				}
				folderAdapter.setData(resultFolderList);
				hasFolderGened = true;
			}

		}

	}

	/**
	 * Builds a new popup on every call, holding the folder list and anchored below the action bar
	 * root; a tap on the popup's background dismisses it.
	 */
	private void showPopupFolder(View v) {
		View view = getLayoutInflater().inflate(R.layout.pupupwindow_camera_folder, null);
		final ListView folderListView = (ListView) view.findViewById(R.id.lsv_folder);
		folderListView.setAdapter(folderAdapter);
		WindowManager manager = (WindowManager) getSystemService(this.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		mpopupWindow = new PopupWindow(context);
		mpopupWindow.setAnimationStyle(R.style.AnimBottomIn);
		mpopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		mpopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		mpopupWindow.setFocusable(true);
		mpopupWindow.setOutsideTouchable(true);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mpopupWindow.dismiss();
			}
		});
		folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// The row is highlighted at once, and the content switch is posted to run 100 ms
				// later on this thread's Handler.
				folderAdapter.setSelectIndex(position);
				final int index = position;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mpopupWindow.dismiss();
						// Index 0 reloads all images through loader 0 and restores the camera-cell
						// setting. Any other index shows that folder's cached image list without
						// querying again.
						if (index == 0) {
							getSupportLoaderManager().restartLoader(0, null, mLoaderCallback);
							tvTitle.setText(R.string.camerasdk_album_all);
							imageGridAdapter.setShowCamera(cameraParameterInfo.isShowCamera());
						} else {
							FolderInfo folderInfo = folderAdapter.getItem(index);
							if (folderInfo != null) {
								imageGridAdapter.setData(folderInfo.imageList);
								tvTitle.setText(folderInfo.name);
								if (resultImagetList != null && resultImagetList.size() > 0) {
									imageGridAdapter.setSelectedList(resultImagetList);
								}

							}
						}
						// In both cases the grid scrolls back to its top.
						gdResult.smoothScrollToPosition(0);

					}
				}, 100);

			}
		});
		mpopupWindow.setContentView(view);
		mpopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		mpopupWindow.showAsDropDown(findViewById(R.id.layout_actionbar_root));

	}


	/**
	 * Returns the selection under "extra_camera_parameter", the same key initExtra reads.
	 */
	private void selectComplate() {
		cameraParameterInfo.setImageList(resultImagetList);
		Bundle bundle = new Bundle();
		bundle.putSerializable("extra_camera_parameter", cameraParameterInfo);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		if (cameraParameterInfo.isSingleMode()) {
			setResult(RESULT_OK, intent);
			finish();
		} else {
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * Returns a single-path result the same way selectComplate does, replacing any selection with
	 * path.
	 */
	public void getForResultComplate(String path) {
		ArrayList<String> list = new ArrayList<>();
		list.add(path);
		Intent intent = new Intent();
		cameraParameterInfo.setImageList(list);
		Bundle bundle = new Bundle();
		bundle.putSerializable("extra_camera_parameter", cameraParameterInfo);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}


	private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
		private static final int LOADER_ALL = 0;
		private static final int LOADER_CATEGORY = 1;

		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {

			// LOADER_ALL queries every external image, newest first. LOADER_CATEGORY keeps paths
			// containing the "path" argument. Any other id yields null.
			if (id == LOADER_ALL)
				return new CursorLoader(context, imageUri, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
			else if (id == LOADER_CATEGORY)
				return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						IMAGE_PROJECTION, IMAGE_PROJECTION[0] + " like ?",
						new String[]{"%" + args.getString("path") + "%"}, IMAGE_PROJECTION[2] + " DESC");

			return null;
		}


		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			// The LoaderManager owns this cursor, so getCursorData reads it without closing it.
			getCursorData(data);
		}


		@Override
		public void onLoaderReset(Loader<Cursor> loader) {

		}
	};

	/**
	 * Re-queries the images table on every change and repeats getCursorData's work. The handler
	 * given to super is created on the main thread, so onChange runs there.
	 */
	class ImageContentObserver extends ContentObserver {

		private Context mContext;

		public ImageContentObserver(Context context) {
			super(new Handler());
			mContext = context;
		}

		@Override
		public void onChange(boolean selfChange) {
			Log.i(TAG, "the image table has changed");
			// The query goes straight through the resolver, not a loader, so this cursor is closed
			// here once it has been read.
			Cursor data = mContext.getContentResolver().query(
					imageUri, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
			if (data != null) {
				List<ImageInfo> imageInfos = new ArrayList<>();
				int count = data.getCount();
				if (count > 0) {
					data.moveToFirst();
					do {
						String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
						String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
						long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
						String mimeType = TextUtil.getFileType(path);
						ImageInfo imageInfo = new ImageInfo(path, name, mimeType, dateTime, true, false);
						imageInfos.add(imageInfo);
						// Same first-pass-only folder grouping as getCursorData, sharing the
						// hasFolderGened flag.
						if (!hasFolderGened) {
							File imageFile = new File(path);
							File folderFile = imageFile.getParentFile();
							FolderInfo folderInfo = new FolderInfo();
							folderInfo.name = folderFile.getName();
							folderInfo.path = folderFile.getAbsolutePath();
							folderInfo.imageInfo = imageInfo;
							if (!resultFolderList.contains(folderInfo)) {
								List<ImageInfo> imageList = new ArrayList<>();
								imageList.add(imageInfo);
								folderInfo.imageList = imageList;
								resultFolderList.add(folderInfo);
							} else {
								// 更新
								FolderInfo f = resultFolderList.get(resultFolderList.indexOf(folderInfo));
								f.imageList.add(imageInfo);
							}
						}

					} while (data.moveToNext());
					imageGridAdapter.setData(imageInfos);
					if (resultImagetList != null && resultImagetList.size() > 0) {
						imageGridAdapter.setSelectedList(resultImagetList);
						initSelectImage();
					}
					folderAdapter.setData(resultFolderList);
					hasFolderGened = true;
				}
				data.close();
			}
		}
	}


	@Override
	protected void onDestroy() {
		// The observer is unregistered before super.onDestroy, so no change callback reaches the
		// destroyed activity.
		getContentResolver().unregisterContentObserver(imageContentObserver);
		super.onDestroy();
	}

	@OnClick(R.id.tv_left)
	public void back() {
		finish();
	}

}
