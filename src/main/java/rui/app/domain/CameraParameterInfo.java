/*
 * Serializable bundle of settings passed to the picker and preview screens as plain fields with
 * accessors. showCamera starts true and has no setter, so it always reads true. maxImage is a
 * constant.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Settings handed to the photo picker and the preview screen.
 */
public class CameraParameterInfo implements Serializable {

	/**
	 * Most pictures one form holds (the forms upload three).
	 */
	public static final int maxImage = 3;

	/**
	 * Null until setImageList. The list is kept by reference, not copied.
	 */
	private ArrayList<String> imageList;
	private int position;
	private boolean allowDelete;
	private boolean isFile;
	private boolean singleMode;
	/**
	 * Defaults to true and cannot be changed through this class.
	 */
	private boolean showCamera = true;

	/**
	 * Instance getter for the static constant, so it returns 3 for every instance.
	 */
	public int getMaxImage() {
		return maxImage;
	}

	public ArrayList<String> getImageList() {
		return imageList;
	}

	public void setImageList(ArrayList<String> imageList) {
		this.imageList = imageList;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isAllowDelete() {
		return allowDelete;
	}

	public void setAllowDelete(boolean allowDelete) {
		this.allowDelete = allowDelete;
	}

	public boolean isFile() {
		return isFile;
	}

	public void setIsFile(boolean isFile) {
		this.isFile = isFile;
	}

	public boolean isSingleMode() {
		return singleMode;
	}

	public void setSingleMode(boolean singleMode) {
		this.singleMode = singleMode;
	}

	public boolean isShowCamera() {
		return showCamera;
	}

}
