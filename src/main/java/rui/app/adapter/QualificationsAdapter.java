/*
 * Shows a list of GroupBuyQualification entries, each with its code and a status that decides the
 * text color and which action buttons appear. The constructor first has Injector fill userService
 * and loginService, which the click handlers then use for server calls. Tapping a row checks the
 * company through loginService and, on success, opens GroupSeniorityActivity for that entry.
 * Tapping the give-up button asks for confirmation, calls userService.giveupQualify and, on
 * success, invokes the RefreshCallBack so the owner reloads the data. Server errors go into
 * Constants.message and are shown in a MegDialog.
 */
package rui.app.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.GroupBuyQualification;
import rui.app.domain.QualifyStatus;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.service.UserService;
import rui.app.ui.GroupSeniorityActivity;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;

public class QualificationsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<GroupBuyQualification> data;
    private Dialog dialog;
    /**
     * Code of the qualification awaiting confirmation; it is kept in a field so the dialog
     * callback sends the value set by the latest giveup call.
     */
    private String giveupId;
    private RefreshCallBack mRefreshCallBack;
    /**
     * These services are assigned by the generated injector during the constructor, which is why
     * they are package-private rather than private.
     */
    @Inject
    UserService userService;
    @Inject
    LoginService loginService;

    public QualificationsAdapter(Context context, List<GroupBuyQualification> data, RefreshCallBack refreshCallBack) {
        // Injection runs before anything else so both services exist before any row can be
        // clicked.
        Injector.inject(this);
        this.mContext = context;
        this.data = data;
        this.mRefreshCallBack = refreshCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<GroupBuyQualification> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // getCount reads data.size() directly, so a non-null list must be supplied before the
        // adapter is attached.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.qualifications_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (data != null) {
            holder.tvQualificationsId.setText(data.get(position).getQualificationcode());
            holder.tvQualificationsStatus.setText(Util.getQualifyStatus(data.get(position).getStatus()));
            holder.detail.setOnClickListener(new BtnListener(position));
            holder.tvQualificationsDelete.setOnClickListener(new BtnListener(position));
            holder.deleteBtn.setOnClickListener(new BtnListener(position));
            // All optional buttons are hidden before the status branches because a recycled row
            // may still show buttons from a previous status; each branch then shows only what its
            // status needs.
            holder.deleteBtn.setVisibility(View.GONE);
            holder.refundBtn.setVisibility(View.GONE);
            holder.resubmit.setVisibility(View.GONE);
            // getStatus must be non-null, since equals is called on it.
            if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_APPLY)) {
                holder.tvQualificationsStatus.setTextColor(Color.GREEN);
                holder.tvQualificationsDelete.setVisibility(View.GONE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_ACTIVE)) {
                holder.tvQualificationsStatus.setTextColor(mContext.getResources().getColor(R.color.status_pass));
                holder.tvQualificationsDelete.setVisibility(View.VISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_NOT_ENOUGH)) {
                holder.tvQualificationsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvQualificationsDelete.setVisibility(View.GONE);
                holder.refundBtn.setVisibility(View.VISIBLE);
                holder.resubmit.setVisibility(View.VISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_INPROCESS)) {
                holder.tvQualificationsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvQualificationsDelete.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_FINISH)) {
                holder.tvQualificationsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvQualificationsDelete.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_GIVEUP)) {
                holder.tvQualificationsStatus.setTextColor(Color.GREEN);
                holder.tvQualificationsDelete.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_GIVEUPED)) {
                holder.tvQualificationsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.deleteBtn.setVisibility(View.VISIBLE);
                holder.tvQualificationsDelete.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getStatus().equals(QualifyStatus.QUALIFY_APPLY_REFUND)) {
                holder.tvQualificationsStatus.setTextColor(Color.GREEN);
                holder.tvQualificationsDelete.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Its fields are filled by the generated QualificationsAdapter$ViewHolder$$ViewInjector, so
     * they are package-private.
     */
    public static class ViewHolder {
        @InjectView(R.id.detail)
        LinearLayout detail;
        @InjectView(R.id.tv_qualifications_id)
        TextView tvQualificationsId;
        @InjectView(R.id.tv_qualifications_status)
        TextView tvQualificationsStatus;
        @InjectView(R.id.tv_qualifications_delete)
        Button tvQualificationsDelete;
        @InjectView(R.id.deleteBtn)
        Button deleteBtn;
        @InjectView(R.id.refundBtn)
        Button refundBtn;
        @InjectView(R.id.resubmit)
        Button resubmit;
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    class BtnListener implements View.OnClickListener {
        private int pos;

        public BtnListener(int position) {
            pos = position;
        }

        @Override
        public void onClick(final View v) {
            // Only the row body and the give-up button have cases here.
            switch (v.getId()) {
                case R.id.detail:
                    // The company check is asynchronous; data.get(pos) is read when the result
                    // arrives, so it uses whatever list the adapter holds at that moment.
                    loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(mContext) {
                        @Override
                        public void success(ResponseResult<Object, Object> result, Response response) {
                            if (result.success) {
                                // The entry's id is passed to the next screen as the "id" extra.
                                mContext.startActivity(new Intent(mContext, GroupSeniorityActivity.class).putExtra("id", data.get(pos).getId()));
                            } else {
                                // Util.getMapValue flattens result.errors into the shared static
                                // Constants.message before the MegDialog is shown.
                                Constants.message = Util.getMapValue(result.errors);
                                new MegDialog(mContext).show();
                            }
                        }
                    });

                    break;
                case R.id.tv_qualifications_delete:
                    giveup(data.get(pos).getQualificationcode());
                    break;
            }
        }
    }

    /**
     * Opens a confirmation dialog. Its positive button only dismisses the dialog, and the server
     * request is sent from the negative button.
     */
    private void giveup(String stringId) {
        giveupId = stringId;
        dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("您确认要放弃资格吗？").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request sends the giveupId field rather than the method argument, so it uses
                // the code stored by the most recent giveup call.
                userService.giveupQualify(giveupId, new OnResult<ResponseResult>(mContext) {
                    @Override
                    public void success(ResponseResult result, Response response) {
                        if (result.success) {
                            Toaster.showShortToast(mContext, "资格放弃成功");
                            // The adapter does not change data itself; the owner reloads it
                            // through the callback.
                            mRefreshCallBack.refreshData();
                        } else {
                            Constants.message = Util.getMapValue(result.errors);
                            new MegDialog(mContext).show();
                        }
                    }
                });
            }
        }).create();
        dialog.show();
    }
}
