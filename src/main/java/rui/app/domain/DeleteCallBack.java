/*
 * Single-method callback that passes a list position and an id string to its implementer.
 */
package rui.app.domain;

public interface DeleteCallBack {

	public void deleteDate(int position,String id);

}
