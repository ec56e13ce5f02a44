/*
 * Binds the popup's three buttons to their handlers for ButterKnife. tv_take calls takePhoto,
 * tv_choose calls choose and tv_cancel calls cancel on the target. findRequiredView fails if an id
 * is missing from the inflated view. The debouncing listener drops quick repeat clicks, so one tap
 * opens the camera or picker only once.
 */
package rui.app.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class ImageChoosePopupWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImageChoosePopupWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_take, "method 'takePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.takePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose, "method 'choose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.choose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cancel();
      }
    });
  }

  /**
   * Nothing is cleared because the target keeps no bound view fields, only click listeners.
   */
  public static void reset(ImageChoosePopupWindow target) {
  }
}
