/*
 * Holds one folder's name, path, a cover image and the images in it; two folders are equal when
 * their paths match ignoring case.
 */
package rui.app.domain;

import java.util.List;

/**
 * 文件夹信息
 * 
 */
public class FolderInfo {
	public String name;// 文件夹名称
	public String path;// 文件夹路径
	public ImageInfo imageInfo;// 用于展示的一个图片地址
	public List<ImageInfo> imageList;// 该文件夹下的图片集合

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		try {
			FolderInfo other = (FolderInfo) o;
			// Paths that differ only in case, such as /DCIM and /dcim, match; a null other.path
			// gives false, while a null path here throws NullPointerException.
			return this.path.equalsIgnoreCase(other.path);
		} catch (ClassCastException e) {
			// A non-FolderInfo argument ends up here; after its stack trace prints, Object
			// identity decides, which gives false.
			e.printStackTrace();
		}
		return super.equals(o);
	}

}
