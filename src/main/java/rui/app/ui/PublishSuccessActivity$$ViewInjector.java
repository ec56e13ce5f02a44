/*
 * Binds PublishSuccessActivity's buttons and text views from the source view tree and wires click
 * handlers to the activity's methods; reset later clears the stored view fields.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * A class injecting members of {@link rui.app.ui.PublishSuccessActivity}'s views.
 */
public class PublishSuccessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final rui.app.ui.PublishSuccessActivity target, Object source) {
        View view;
        // findRequiredView throws if the ID is absent, using the quoted text to name the field and
        // method in the error; the same view is then cast and given a debouncing click listener.
        view = finder.findRequiredView(source, R.id.btn_return_require, "field 'btnReturnRequire' and method 'returnRequireClick'");
        target.btnReturnRequire = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickParam0) {
                target.returnRequireClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_return_supply, "field 'btnReturnSupply' and method 'returnSupplyClick'");
        target.btnReturnSupply = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickParam0) {
                target.returnSupplyClick();
            }
        });
        view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
        target.textView1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = (TextView) view;
        // The return icon is looked up only to attach back(); it is kept in no field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickParam0) {
                target.back();
            }
        });
    }

    /**
     * Nulls the four view fields but leaves the click listeners on the views.
     */
    public static void reset(rui.app.ui.PublishSuccessActivity target) {
        target.btnReturnRequire = null;
        target.btnReturnSupply = null;
        target.textView1 = null;
        target.textView2 = null;
    }
}
