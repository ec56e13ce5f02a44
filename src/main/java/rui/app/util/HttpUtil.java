/*
 * Opens GET connections through one lazily created shared instance, sending any cookie stored in
 * preferences; callers get a connected HttpURLConnection or null.
 */
package rui.app.util;

import android.content.SharedPreferences;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil
{

	private HttpUtil()
	{
	}

	private static class HttpUtilHolder
	{
		private static final HttpUtil INSTANCE = new HttpUtil();
	}

	public static final HttpUtil getInstance()
	{
		return HttpUtilHolder.INSTANCE;
	}

	/**
	 * 以GET方式打开连接，并带上保存的cookie
	 * 
	 * @param path
	 *            请求地址
	 * @param preferences
	 *            保存cookie的配置，可为null
	 * @return 已连接的HttpURLConnection，出错时可能为null
	 */
	public HttpURLConnection getConnectionByGet(String path,
			SharedPreferences preferences)
	{
		HttpURLConnection conn = null;

		try
		{
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();

			if (preferences != null)
			{
				// Sends whatever is stored under the "cookie" key.
				conn.setRequestProperty("Cookie",
						preferences.getString("cookie", null));
			}

			conn.connect();
		} catch (Exception e)
		{
			e.printStackTrace();
			// Any failure while parsing, opening or connecting yields null, so callers must check.
			conn = null;
		}

		return conn;
	}

}
