/*
 * Builds a full-width popup from the popupwindow_string_wheel layout, with focus, outside-touch
 * dismissal, a bottom slide-in animation and a translucent dark background. showPopupWindow
 * creates a fresh window on each call and shows it at the bottom of parentView's window. It does
 * nothing while the static isShowWindow flag, shared by every instance, is true.
 */
package rui.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import java.util.List;

import rui.app.R;
import rui.app.domain.Dropdownlist;

public class StringWheelPopupWindow extends PopupWindow {
    /**
     * Static, so the flag blocks showPopupWindow across all instances at once.
     */
    public static boolean isShowWindow = false;
    private Context context;
    private List<Dropdownlist> data;

    public StringWheelPopupWindow(Context context, List<Dropdownlist> data) {
        super(context);
        this.context = context;
        this.data = data;
        onCreate();
    }

    private void onCreate() {
        // Takes effect together with the background drawable set at the end of this method.
        this.setOutsideTouchable(true);
        // 加载PopupWindow的布局文件
        View mainView = View.inflate(context, R.layout.popupwindow_string_wheel, null);
        // Must run after inflation, since it binds this object's injected views against mainView.
        ButterKnife.inject(this, mainView);
        // 设置视图
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setContentView(mainView);

        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // Lets the popup extend past the screen edges instead of being clipped to them.
        this.setClippingEnabled(false);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottomIn);

        // 实例化一个Colordrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public static void showPopupWindow(Context context, View parentView, List<Dropdownlist> data) {
        if (!isShowWindow) {
            // Gravity.BOTTOM with offsets 0, 0 pins the window to the bottom edge of parentView's
            // window.
            new StringWheelPopupWindow(context, data).showAtLocation(parentView,
                    Gravity.BOTTOM, 0, 0);
        }
    }
}
