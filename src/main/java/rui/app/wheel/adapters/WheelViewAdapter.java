package rui.app.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 차륜 어댑터 인터페이스
 * <p>
 * WheelViewAdapter
 * Interface for Wheel adapter.
 */
public interface WheelViewAdapter {
	/**
	 * view 를 얻고 index 에 해당하는 item 의 데이터를 넣음
	 * Gets view for specified wheel
	 * @param index the item index
	 * @param cachedView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return wheel item view
	 */
	View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * Gets count of items
	 * 
	 * @return
	 * 		항목수
	 */
	int getItemsCount();

	/**
	 * 빈 항목의 view 를 반환함
	 * Get view for empty space
	 * @param cachedView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return empty item view
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this adapter. 
	 * @param observer the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
