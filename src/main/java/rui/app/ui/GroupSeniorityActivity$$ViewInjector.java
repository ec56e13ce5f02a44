/*
 * Binds the views of GroupSeniorityActivity from a layout source and wires their click handlers.
 * inject looks up each required view by id and stores it in the matching field of the target. For
 * clickable ids it also installs a DebouncingOnClickListener that forwards to onClick or
 * agreementClick. reset clears the stored view fields. inject has to run on a source that already
 * holds these ids, so it comes after the layout is set.
 */
package rui.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class GroupSeniorityActivity$$ViewInjector {
  /**
   * The one local view is reused for every lookup. A view that is both a field and a click target
   * is cast and stored before its listener is attached.
   */
  public static void inject(final ButterKnife.Finder finder, final GroupSeniorityActivity target, Object source) {
    View  view;
    view = finder.findRequiredView(source, R.id.ly_agreement, "field 'lyAgreement'");
    target.lyAgreement = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ck_agreement, "field 'ckAgreement'");
    target.ckAgreement = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = (Button) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = (Button) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    // The WebView is only a field, so no listener is attached to it.
    target.wvContract = (WebView) finder.findRequiredView(source, R.id.wv_contract, "field 'wvContract'");
    // iv_return and btn_download get listeners but no fields, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'agreementClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.agreementClick(view);
      }
    });
  }

  /**
   * Only the five view fields are nulled; listeners stay on the views.
   */
  public static void reset(GroupSeniorityActivity target) {
    target.lyAgreement = null;
    target.ckAgreement = null;
    target.btnCommit = null;
    target.btnReturn = null;
    target.wvContract = null;
  }
}
