/*
 * Serializable tree node that pairs a key with a value; its list field holds child nodes of the
 * same type.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class AddressLeaf implements Serializable {

	public List<AddressLeaf> list;
	public String key;
	public String value;

	public AddressLeaf(String k, String v) {
		this.key = k;
		this.value = v;
	}

	public AddressLeaf() {

	}

}
