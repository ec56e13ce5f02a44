/*
 * Downloads a file from a URL into a folder on external storage while a horizontal progress dialog
 * shows the percentage, then offers to open the file as a PDF. The constructor fixes the target
 * folder and onPreExecute shows the dialog. doInBackground streams the response to disk and
 * publishes percentages. onPostExecute then reads the failed flag set in the background to choose
 * between an error alert and an alert showing the saved path. The url and fileName given to the
 * constructor are what is used; the strings passed to execute are ignored.
 */
package rui.app.task;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import rui.app.R;
import rui.app.util.HttpUtil;

public class DownloadFileTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private File downloadFile;
    private String url;
    private String fileName;
    private String dirName;
    private String dirpath;
    /**
     * Resolved once per task; the constructor creates the dir_name folder beneath it.
     */
    private File rootDir = Environment.getExternalStorageDirectory();
    private ProgressDialog progressDialog;
    /**
     * Set by doInBackground on any exception and read by onPostExecute, which AsyncTask runs only
     * after doInBackground has returned.
     */
    private boolean failed;

    public DownloadFileTask(Context context, String fileName, String url) {
        this.context = context;
        this.fileName = fileName;
        this.url = url;
        dirName = context.getString(R.string.dir_name);
        File dir = new File(rootDir, dirName);
        // The result of mkdirs is not checked; if the folder is still missing, the
        // FileOutputStream in doInBackground throws and the task ends as failed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        dirpath = dir.getPath();
    }


    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载...");
        progressDialog.setMax(100);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... aurl) {
        HttpURLConnection httpURLConnection = null;
        FileOutputStream fileOutput = null;
        try {
            // The connection is opened with the URL and the sessionToken SharedPreferences, both
            // handed to HttpUtil.
            httpURLConnection = HttpUtil.getInstance().getConnectionByGet(url, context.getSharedPreferences("sessionToken", Context.MODE_PRIVATE));
            int lengthOfFile = httpURLConnection.getContentLength();
            downloadFile = new File(dirpath, fileName);
            fileOutput = new FileOutputStream(downloadFile);
            InputStream inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            long total = 0;
            int percent = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                total += len;
                // Percent is bytes so far over Content-Length in long arithmetic, so the
                // multiplication does not overflow int; e.g. 51200 of 204800 bytes gives 5120000 /
                // 204800 = 25.
                percent = (int) (total * 100 / lengthOfFile);
                publishProgress(percent);
                fileOutput.write(buffer, 0, len);
            }
            // Closing here flushes the file before finally closes it again; a second close on a
            // FileOutputStream returns without error.
            fileOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on both success and failure, so the connection is always released once it was
            // opened.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Removes the partly written file so a cancelled download leaves nothing in the folder.
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        // The failure alert replaces the path alert, so the open action is never offered for a
        // failed download.
        if (failed) {
            new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("下载失败").setPositiveButton("确定", null).show();
            return;
        }
        // setCancelable(false) means back cannot close this alert, so the user must choose to open
        // the file or cancel.
        new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("文件存储路径：" + downloadFile.getPath()).setPositiveButton("打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //打开pdf文件
                context.startActivity(getPdfFileIntent(downloadFile.getPath()));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCancelable(false).show();
    }

    /**
     * Builds an ACTION_VIEW intent with the PDF MIME type for any path. FLAG_ACTIVITY_NEW_TASK
     * lets it start from a Context that is not an Activity.
     */
    public static Intent getPdfFileIntent(String path) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "application/pdf");//为打开pdf文档提供类型支持
        return intent;
    }
}
