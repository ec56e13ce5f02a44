/*
 * Serializable wrapper holding the top-level list of AddressLeaf nodes.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class AddressTree implements Serializable {
	public List<AddressLeaf> list;
}
