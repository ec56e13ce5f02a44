/*
 * Binds PreviewActivity's title, left and right text views and its image view by id, and clears
 * them in reset. The left view's debounced click calls back(view) and the right view's calls
 * delete(view), each passing the clicked view. findRequiredView fails with the quoted field
 * description when an id is missing from the layout.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class PreviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PreviewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'back'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'delete'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delete(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_show, "field 'ivShow'");
    target.ivShow = (ImageView) view;
  }

  /**
   * Nulling the fields drops the view references the activity holds.
   */
  public static void reset(PreviewActivity target) {
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivShow = null;
  }
}
