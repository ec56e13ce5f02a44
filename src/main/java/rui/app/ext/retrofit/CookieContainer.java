/*
 * Holds one cookie string that HTTP clients read and replace.
 */
package rui.app.ext.retrofit;

public interface CookieContainer {
	public void setCookie(String cookie);

	public String getCookie();
}
