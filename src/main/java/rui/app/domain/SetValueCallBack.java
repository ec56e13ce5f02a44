/*
 * Callback that passes a position, a name and an id to its implementer.
 */
package rui.app.domain;

public interface SetValueCallBack {

	public void setValue(int position,String name,String id);

}
