/*
 * Generic serializable response: T2 types the list and T1 a single data object, alongside paging
 * counts, a user and a price map.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponsePersonalCenter<T1, T2> implements Serializable {

	public List<T2> dataList;
	public int totalPages;
	public Map<String, PriceLadder> Map;
	public int pageNumber;
	public int totalCount;
	public User user;
	public T1 data;

}
