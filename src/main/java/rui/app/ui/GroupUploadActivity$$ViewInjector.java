/*
 * Binds the views of GroupUploadActivity and routes their clicks. inject stores ivCredentials,
 * btnCredentials and btnUploadCredentials in the target's fields and gives each clickable id a
 * DebouncingOnClickListener. btn_credentials, btn_upload_credentials and btn_commit forward to
 * onClick, while iv_return forwards to onReturn. reset nulls the three stored fields and is called
 * from the activity's onDestroy.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class GroupUploadActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GroupUploadActivity target, Object source) {
    View  view;
    view = finder.findRequiredView(source, R.id.iv_credentials, "field 'ivCredentials'");
    target.ivCredentials = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_credentials, "field 'btnCredentials' and method 'onClick'");
    target.btnCredentials = (Button) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload_credentials, "field 'btnUploadCredentials' and method 'onClick'");
    target.btnUploadCredentials = (Button) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    // btn_commit and iv_return are used only as click targets, so they get listeners but no
    // fields.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onReturn(view);
      }
    });
  }

  /**
   * Listeners attached by inject are left in place.
   */
  public static void reset(GroupUploadActivity target) {
    target.ivCredentials = null;
    target.btnCredentials = null;
    target.btnUploadCredentials = null;
  }
}
