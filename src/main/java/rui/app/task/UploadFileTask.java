/*
 * Uploads one file behind a progress dialog through whichever of three services the chosen
 * constructor supplied. It then hands the server's picture info to a ResultCallback under the
 * caller's request code. doInBackground does nothing, so the request starts in onPostExecute on
 * the UI thread, and the Retrofit callbacks report the result and dismiss the dialog. A
 * CountingTypedFile reports bytes sent to a ProgressListener, which turns them into a percentage
 * for the dialog. uploadType 2 first runs the injected LoginService company check and uploads only
 * if it succeeds.
 */
package rui.app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

import java.io.File;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.domain.Order;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponsePicInfo;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResultCallback;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.GroupService;
import rui.app.service.LoginService;
import rui.app.service.UserService;
import rui.app.task.content.CountingTypedFile;
import rui.app.task.content.FileType;
import rui.app.task.listener.ProgressListener;
import rui.app.util.Util;
import rui.app.view.MegDialog;

public class UploadFileTask extends AsyncTask<String, Integer, String> implements DialogInterface.OnKeyListener {
    private Context context;
    private ProgressDialog progressDialog;
    private UserService userService;
    private BuyService buyService;
    private GroupService groupService;
    private File uploadFile;
    private Order order;
    /**
     * Used only on the GroupService path, as the first argument to saveCertificationPic.
     */
    private int id;
    private FileType fileType;
    private ResultCallback resultCallback;
    private RefreshCallBack refreshCallBack;
    private int requestCode;
    private ProgressListener listener;
    /**
     * Byte length of uploadFile, read in onPostExecute and used as the denominator for progress.
     */
    private long totalSize;

    /**
     * 1 uploads at once and 2 checks the company first; any other value starts no request.
     */
    private int uploadType;

    /**
     * Package-private so UploadFileTask$$InjectAdapter can assign it during Injector.inject.
     */
    @Inject
    LoginService loginService;

    /**
     * Each constructor stores exactly one of buyService, userService and groupService. uploadFile
     * tests them in that order, so the service passed in decides the endpoint.
     */
    public UploadFileTask(Context context, BuyService buyService, int requestCode, Order order, File uploadFile, FileType fileType, ResultCallback resultCallback, RefreshCallBack refreshCallBack, int uploadType) {
        // Injection runs in every constructor because any instance may be given uploadType 2,
        // which needs loginService.
        Injector.inject(this);
        this.context = context;
        this.buyService = buyService;
        this.requestCode = requestCode;
        this.order = order;
        this.uploadFile = uploadFile;
        this.fileType = fileType;
        this.resultCallback = resultCallback;
        this.refreshCallBack = refreshCallBack;
        this.uploadType = uploadType;
    }

    /**
     * No order or id here: this path uploads only the file.
     */
    public UploadFileTask(Context context, UserService userService, int requestCode, File uploadFile, FileType fileType, ResultCallback resultCallback, RefreshCallBack refreshCallBack, int uploadType) {
        Injector.inject(this);
        this.context = context;
        this.userService = userService;
        this.requestCode = requestCode;
        this.uploadFile = uploadFile;
        this.fileType = fileType;
        this.resultCallback = resultCallback;
        this.refreshCallBack = refreshCallBack;
        this.uploadType = uploadType;
    }

    public UploadFileTask(Context context, GroupService groupService, int requestCode, int id, File uploadFile, FileType fileType, ResultCallback resultCallback, RefreshCallBack refreshCallBack, int uploadType) {
        Injector.inject(this);
        this.context = context;
        this.groupService = groupService;
        this.requestCode = requestCode;
        this.id = id;
        this.uploadFile = uploadFile;
        this.fileType = fileType;
        this.resultCallback = resultCallback;
        this.refreshCallBack = refreshCallBack;
        this.uploadType = uploadType;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在上传...");
        progressDialog.setMax(100);
        // Touching outside cannot close the dialog, and the back key is routed to onKey, which
        // also cancels the task.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(this);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // Returning at once makes onPostExecute run next; the actual transfer uses Retrofit's own
        // asynchronous callbacks.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String result) {
        totalSize = uploadFile.length();
        listener = new ProgressListener() {
            @Override
            public void transferred(long num) {
                // The float division keeps fractions: 30000 of 120000 bytes gives 0.25 * 100 = 25,
                // where long division would give 0 until the last byte.
                publishProgress((int) ((num / (float) totalSize) * 100));
            }
        };

        String contentType = "*/*";
        if (FileType.IMAGE_JPEG.equals(fileType)) {
            contentType = "image/jpeg";
        }
        switch (uploadType) {
            case 1:
                uploadFile(contentType);
                break;
            case 2:
                // check the company first, upload only if the check succeeds
                String mimeType = contentType;
                // contentType is reassigned above, so it is not effectively final and cannot be
                // captured by this anonymous callback; the copy mimeType is captured instead.
                loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(context, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
                    @Override
                    public void success(ResponseResult<Object, Object> responseResult, Response response) {
                        // On failure the dialog is dismissed here because no upload follows; on
                        // success it stays open for uploadFile's callback to dismiss.
                        if (responseResult.success) {
                            uploadFile(mimeType);
                        } else {
                            progressDialog.dismiss();
                            // Util.getMapValue turns the errors map into the static
                            // Constants.message before a MegDialog is shown.
                            Constants.message = Util.getMapValue(responseResult.errors);
                            new MegDialog(context).show();
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    private void uploadFile(final String contentType) {
        if (buyService != null) {
            // order supplies both the id and the version, so order must be non-null on this path;
            // only the BuyService constructor sets it.
            buyService.uploadCertificationPic(order.getId(), order.getVersion(), new CountingTypedFile(contentType, uploadFile, listener), new OnResult<ResponseResult<ResponsePicInfo, Object>>(context, progressDialog) {
                @Override
                public void success(ResponseResult<ResponsePicInfo, Object> result, Response response) {
                    // resultCallback receives data1 only when success is set and data1 is
                    // non-null; otherwise the errors are shown and resultCallback is not called.
                    if (result.success && result.data1 != null) {
                        resultCallback.setValue(requestCode, result.data1);
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(context).show();
                    }
                    // Dismissal follows either branch, so the dialog closes whether or not the
                    // upload succeeded.
                    progressDialog.dismiss();
                }

            });
        } else if (userService != null) {
            // Unlike the other two paths, this one sends no order or id, only the counted file.
            userService.uploadFile(new CountingTypedFile(contentType, uploadFile, listener), new OnResult<ResponseResult<ResponsePicInfo, Object>>(context, progressDialog) {
                @Override
                public void success(ResponseResult<ResponsePicInfo, Object> result, Response response) {
                    if (result.success && result.data1 != null) {
                        resultCallback.setValue(requestCode, result.data1);
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(context).show();
                    }
                    progressDialog.dismiss();
                }

            });
        } else if (groupService != null) {
            // id comes from the GroupService constructor, which is the only one that sets it.
            groupService.saveCertificationPic(id, new CountingTypedFile(contentType, uploadFile, listener), new OnResult<ResponseResult<ResponsePicInfo, Object>>(context, progressDialog) {
                @Override
                public void success(ResponseResult<ResponsePicInfo, Object> result, Response response) {
                    if (result.success && result.data1 != null) {
                        resultCallback.setValue(requestCode, result.data1);
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(context).show();
                    }
                    progressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the back key's press, not its release, so one back tap dismisses the dialog
        // and requests cancellation once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.dismiss();
            this.cancel(true);
        }
        // Returning false leaves the key event unconsumed, so the dialog's default handling still
        // runs.
        return false;
    }
}
