/*
 * Callback that passes a selected position and a ResponsePicInfo result to its implementer.
 */
package rui.app.domain;

public interface ResultCallback {
	public void setValue(int default_select_position,ResponsePicInfo picInfo);
}
