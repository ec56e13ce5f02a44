/*
 * Callback with two setValue overloads: one takes price ladders, the other a type string.
 */
package rui.app.domain;

import java.util.List;

public interface PriceCallback {
	void setValue(List<PriceLadder> priceLadderList);

	void setValue(String type);
}
