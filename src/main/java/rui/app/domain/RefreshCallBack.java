/*
 * Single-method callback that lets a caller ask its implementer to refresh data.
 */
package rui.app.domain;

public interface RefreshCallBack {
	void refreshData();
}
