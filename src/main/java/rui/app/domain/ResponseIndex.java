/*
 * Serializable generic response holding a typed data list and a list of banner path strings.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class ResponseIndex<T> implements Serializable {

	public List<T> dataList;
	public List<String> indexBannerPathList;

}
