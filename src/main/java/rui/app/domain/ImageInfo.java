/*
 * Serializable record of one image's path, name, MIME type, creation time and two flags; two
 * records are equal when their paths match ignoring case.
 */
package rui.app.domain;

import java.io.Serializable;

/**
 * 图片信息
 * 
 */
public class ImageInfo implements Serializable {
	/**
	 * A fixed version id lets instances serialized before a compatible field change still
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public String path; // 图片路径
	public String name;// 图片名称
	public String mimeType;// 图片类型
	public long time;// 创建时间
	public boolean isFile;//是否是文件
	/**
	 * Stays false unless the six-argument constructor or a direct assignment sets it.
	 */
	public boolean isAddButton = false;// 是否是添加按钮

	public ImageInfo() {

	}

	public ImageInfo(String path, String name, String mimeType, long time,
			boolean isFile, boolean isAddButton) {
		super();
		this.path = path;
		this.name = name;
		this.mimeType = mimeType;
		this.time = time;
		this.isFile = isFile;
		this.isAddButton = isAddButton;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		try {
			ImageInfo other = (ImageInfo) o;
			// Paths differing only in case, such as a.JPG and a.jpg, count as equal; any
			// non-ImageInfo argument falls to the catch and then to Object identity.
			return this.path.equalsIgnoreCase(other.path);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}
}
