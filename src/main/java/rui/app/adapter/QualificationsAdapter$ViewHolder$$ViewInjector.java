/*
 * Binds the child views of a qualifications list row to the fields of
 * QualificationsAdapter.ViewHolder and clears them again. inject looks up seven ids through the
 * ButterKnife finder, which reports the named field if a view is missing, and casts each view to
 * its field's widget type. reset sets the same seven fields back to null. The ViewHolder
 * constructor reaches inject through ButterKnife.inject.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

/**
 * View injection for QualificationsAdapter.ViewHolder.
 */
public class QualificationsAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final QualificationsAdapter.ViewHolder target, Object source) {
        View view;
        // Each cast must match the widget type used in the row layout; a mismatch throws
        // ClassCastException when the row is bound.
        view =  finder.findRequiredView(source, R.id.detail, "field 'detail'");
        target.detail = (LinearLayout) view;
        view =  finder.findRequiredView(source, R.id.tv_qualifications_id, "field 'tvQualificationsId'");
        target.tvQualificationsId = (TextView) view;
        view =  finder.findRequiredView(source, R.id.tv_qualifications_status, "field 'tvQualificationsStatus'");
        target.tvQualificationsStatus = (TextView) view;
        view =  finder.findRequiredView(source, R.id.tv_qualifications_delete, "field 'tvQualificationsDelete'");
        target.tvQualificationsDelete = (Button) view;
        view =  finder.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn'");
        target.deleteBtn = (Button) view;
        view =  finder.findRequiredView(source, R.id.refundBtn, "field 'refundBtn'");
        target.refundBtn = (Button) view;
        view =  finder.findRequiredView(source, R.id.resubmit, "field 'resubmit'");
        target.resubmit = (Button) view;
    }

    /**
     * Clearing every field drops the holder's references to the row's views.
     */
    public static void reset(QualificationsAdapter.ViewHolder target) {
        target.detail = null;
        target.tvQualificationsId = null;
        target.tvQualificationsStatus = null;
        target.tvQualificationsDelete = null;
        target.deleteBtn = null;
        target.refundBtn = null;
        target.resubmit = null;
    }
}
