/*
 * Callback that takes a position, an integer flag and a type string.
 */
package rui.app.domain;

public interface OrderCallBack {

	void deleteDate(int position, int flag, String type);

}
