/*
 * Connects Retrofit's OkHttp client to a CookieContainer so a session cookie carries over between
 * calls. execute runs the request, then stores the value converted from the first Set-Cookie
 * response header. intercept adds that stored value as a Cookie header to each later request.
 * NetworkModule sets one instance as both client and interceptor, so both paths use the same
 * container.
 */
package rui.app.ext.retrofit;

import java.io.IOException;

import retrofit.RequestInterceptor;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

import rui.app.util.Cookie;

public class OkClientExt extends OkClient implements RequestInterceptor {
	protected CookieContainer cookieContainer;

	public void setCookieContainer(CookieContainer cookieContainer) {
		this.cookieContainer = cookieContainer;
	}

	@Override
	public Response execute(Request request) throws IOException {
		Response response = super.execute(request);
		if (cookieContainer != null) {
			for (Header header : response.getHeaders()) {
				// The name check is exact, so only a header spelled "Set-Cookie" counts; the break
				// keeps only the first one.
				if ("Set-Cookie".equals(header.getName())) {
					cookieContainer.setCookie(Cookie.getCookieStringFromSetCookie(header.getValue()));
					break;
				}
			}
		}
		return response;
	}

	@Override
	public void intercept(RequestFacade request) {
		// No Cookie header is sent until a cookie has been stored or loaded.
		if (cookieContainer != null && cookieContainer.getCookie() != null) {
			request.addHeader("Cookie", cookieContainer.getCookie());
		}
	}
}
