/*
 * Callback that hands its implementer the image list packed into one string.
 */
package rui.app.domain;

public interface ImageValueCallback {
	public void imageValue(String imageList);
}
