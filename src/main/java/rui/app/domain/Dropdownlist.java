/*
 * Read-only key/value pair; AreaAdapter rows show its value.
 */
package rui.app.domain;

import java.io.Serializable;

public class Dropdownlist implements Serializable {

	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

}
