/*
 * Turns a Set-Cookie header value into a Cookie request string of name=value pairs, values
 * URL-encoded as UTF-8, attributes dropped.
 */
package rui.app.util;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.List;

public class Cookie
{

	public static String getCookieStringFromSetCookie(String setCookieString)
			throws UnsupportedEncodingException
	{
		StringBuffer strB = new StringBuffer();

		List<HttpCookie> cs = HttpCookie.parse("Set-Cookie:" + setCookieString);

		for (HttpCookie c : cs)
		{
			strB.append(";");
			strB.append(c.getName()).append("=")
					.append(URLEncoder.encode(c.getValue(), "UTF-8"));
		}

		// Pairs are joined by ';'; no cookies gives null.
		return strB.length() > 0 ? strB.substring(1) : null;
	}

}
