package rui.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import rui.app.domain.Order;

/**
 * TextView used as a row button. It carries that row's id, version and order, so a click handler
 * can read them from the clicked view.
 */
public class MyTextView extends TextView {

    private int myId;
    private int version;
    private Order order;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMyId() {
        return myId;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
