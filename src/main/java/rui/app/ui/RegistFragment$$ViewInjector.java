/*
 * Wires the views of RegistFragment's inflated layout to its fields and click handlers through
 * ButterKnife's Finder. inject looks up each id as a required view, casts and stores it, and for
 * clickable ids installs a DebouncingOnClickListener that forwards to onClick or showPwd. reset
 * clears only the stored fields; the listeners stay on the views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class RegistFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final rui.app.ui.RegistFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field or method in that failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = (TextView) view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap does not run target.onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ck_agreement, "field 'ckAgreement'");
    target.ckAgreement = (CheckBox) view;
    // iv_isshowpwd has no field and only its click is wired. It passes the view itself to showPwd
    // so that method can toggle the view's selected state.
    view = finder.findRequiredView(source, R.id.iv_isshowpwd, "method 'showPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showPwd(p0);
        }
      });
    // tv_agreement, tv_terms, btn_register and iv_return all call the same target.onClick, and the
    // fragment's switch on the view id tells them apart.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the seven field-backed views are nulled; views bound solely to methods have nothing
   * stored to clear.
   */
  public static void reset(rui.app.ui.RegistFragment target) {
    target.tvTitle = null;
    target.tvGo = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnGetCode = null;
    target.ckAgreement = null;
  }
}
