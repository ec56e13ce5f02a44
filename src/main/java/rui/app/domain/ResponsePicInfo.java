/*
 * Plain holder for an integer id and a picture save path.
 */
package rui.app.domain;

public class ResponsePicInfo {
	public int id;
	public String picSavePath;
}
