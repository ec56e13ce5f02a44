package rui.app.wheel;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter{
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    String getItem(int index);

    /**
     * 获取最长项的长度
     * @return 返回最长项的长度
     */
    int getMaximumLength();
}
