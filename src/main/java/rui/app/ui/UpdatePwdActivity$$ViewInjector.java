/*
 * Binds UpdatePwdActivity's widgets and click handlers from a layout source through a ButterKnife
 * Finder. inject looks up each id with findRequiredView, which fails when the view is absent and
 * uses the quoted text to name the field or method in the error. Found views are cast to the field
 * types and stored on target. btn_get_code, btn_next and iv_return all route to Onclick, which
 * tells them apart by view id, while iv_isshowpwd goes to showPwd. reset clears only the six view
 * fields, and the listeners stay attached to the views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class UpdatePwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdatePwdActivity target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
      target.tvTitle = (TextView) view;
      view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
      target.etPhone = (EditText) view;
      view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
      target.etCode = (EditText) view;
      view = finder.findRequiredView(source, R.id.et_newpwd, "field 'etNewPwd'");
      target.etNewPwd = (EditText) view;
      view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'Onclick'");
      target.btnGetCode = (Button) view;
      // A debouncing listener, so repeated taps that land before the first one is handled do not
      // call Onclick again.
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.Onclick(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Onclick'");
      target.btnNext = (Button) view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.Onclick(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.iv_return, "method 'Onclick'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.Onclick(p0);
          }
        });
      // iv_isshowpwd gets a listener but no field, so reset has nothing to clear for it.
      view = finder.findRequiredView(source, R.id.iv_isshowpwd, "method 'showPwd'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.showPwd(p0);
          }
        });
  }

  public static void reset(UpdatePwdActivity target) {
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.etNewPwd = null;
    target.btnGetCode = null;
    target.btnNext = null;
  }
}
