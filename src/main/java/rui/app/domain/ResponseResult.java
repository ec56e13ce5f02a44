/*
 * Result holding up to two payloads and an error map, with success fixed once at construction.
 */
package rui.app.domain;

import java.util.Map;

public class ResponseResult<T1, T2> {

	public T1 data1;
	public T2 data2;
	public boolean success;

	public Map<String, String> errors;

	public ResponseResult(T1 data, Map<String, String> errors) {
		this.data1 = data;
		this.errors = errors;
		this.success = isSuccess(errors);
	}

	public ResponseResult(T1 data1, T2 data2, Map<String, String> errors) {
		this.data1 = data1;
		this.data2 = data2;
		this.errors = errors;
		this.success = isSuccess(errors);
	}

	/**
	 * Returns true for a null or empty map and false once any entry exists; success is not
	 * recomputed if errors changes later.
	 */
	private boolean isSuccess(Map<String, String> error) {
		boolean isSuccess = false;
		if (error == null) {
			isSuccess = true;
		} else if (error.isEmpty()) {
			isSuccess = true;
		}
		return isSuccess;
	}
}
