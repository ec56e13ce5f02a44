/*
 * Callback that passes an id, a price type and three further strings to its implementer.
 */
package rui.app.domain;

public interface GetValue {
	void getValue(String id,String priceType,String five,String six,String value);
}
