/*
 * Binds CompanyInfoActivity's views and click handlers to its layout, and later clears them.
 * inject looks up each id in source through finder, casts the view to the field's type and stores
 * it on target. A missing view makes findRequiredView fail with the quoted description. Clickable
 * views get a debouncing listener that forwards to one of three target methods: onClick, onclick
 * or takePhotoBtnClick. The three lists are filled last by looking the same ids up again, and
 * reset sets every field back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

/**
 * Stateless: both methods are static, and all state lives in the target that is passed in.
 */
public class CompanyInfoActivity$$ViewInjector {
  /**
   * finder knows how to search source for an id. target is final so the anonymous listeners below
   * can capture it. The local view is reused for every lookup before each cast.
   */
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.CompanyInfoActivity target, Object source) {
    View view;
    // The third argument only describes what the lookup is for; it is used in the failure when the
    // id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_toast, "field 'lyToast'");
    target.lyToast = (LinearLayout) view;
    // The submit button is stored and wired to onClick, which also serves the return icon and
    // tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btn_submit_info, "field 'btnSubmitInfo' and method 'onClick'");
    target.btnSubmitInfo = (Button) view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread. A fast double tap therefore reaches doClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The nine EditTexts get no listeners. They are only stored here and collected again into
    // editTextList at the end.
    view = finder.findRequiredView(source, R.id.et_companyname, "field 'etCompanyName'");
    target.etCompanyName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_companyaddress, "field 'etCompanyAddress'");
    target.etCompanyAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_companytel, "field 'etCompanyTel'");
    target.etCompanyTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_companyfax, "field 'etCompanyFax'");
    target.etCompanyFax = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_legalpersonname, "field 'etLegalname'");
    target.etLegalname = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_openingbank, "field 'etOpeningbank'");
    target.etOpeningbank = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_companyaccount, "field 'etCompanyAccount'");
    target.etCompanyAccount = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_identificationnumword, "field 'etIdentificationnumword'");
    target.etIdentificationnumword = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_zipcode, "field 'etZipcode'");
    target.etZipcode = (EditText) view;
    // Each of the six document slots has three views: the thumbnail, wired to onclick, which opens
    // the preview; a go icon with no listener; and a take icon, wired to takePhotoBtnClick.
    view = finder.findRequiredView(source, R.id.iv_businesslicense, "field 'ivBusinesslicense' and method 'onclick'");
    target.ivBusinesslicense = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    // Go icons are stored only. The activity switches their visibility when a slot gains or loses
    // an image.
    view = finder.findRequiredView(source, R.id.iv_businesslicense_go, "field 'ivBusinesslicenseGo'");
    target.ivBusinesslicenseGo = (ImageView) view;
    // The take icon shares takePhotoBtnClick with its row layout, so either one opens the chooser
    // for this slot.
    view = finder.findRequiredView(source, R.id.iv_businesslicense_take, "field 'ivBusinesslicenseTake' and method 'takePhotoBtnClick'");
    target.ivBusinesslicenseTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The identificationnumber slot follows the same thumbnail, go and take pattern.
    view = finder.findRequiredView(source, R.id.iv_identificationnumber, "field 'ivIdentificationnumber' and method 'onclick'");
    target.ivIdentificationnumber = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_identificationnumber_go, "field 'ivIdentificationnumberGo'");
    target.ivIdentificationnumberGo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_identificationnumber_take, "field 'ivIdentificationnumberTake' and method 'takePhotoBtnClick'");
    target.ivIdentificationnumberTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The organizationcode slot: the thumbnail goes to onclick, and the take icon below goes to
    // takePhotoBtnClick.
    view = finder.findRequiredView(source, R.id.iv_organizationcode, "field 'ivOrganizationcode' and method 'onclick'");
    target.ivOrganizationcode = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_organizationcode_go, "field 'ivOrganizationcodeGo'");
    target.ivOrganizationcodeGo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_organizationcode_take, "field 'ivOrganizationcodeTake' and method 'takePhotoBtnClick'");
    target.ivOrganizationcodeTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The openinglicense slot, wired the same way as the three before it.
    view = finder.findRequiredView(source, R.id.iv_openinglicense, "field 'ivOpeninglicense' and method 'onclick'");
    target.ivOpeninglicense = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_openinglicense_go, "field 'ivOpeninglicenseGo'");
    target.ivOpeninglicenseGo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_openinglicense_take, "field 'ivOpeninglicenseTake' and method 'takePhotoBtnClick'");
    target.ivOpeninglicenseTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The invoicinginformation slot is bound before operatinglicense here. Order does not matter
    // for single fields, because each is found by its own id.
    view = finder.findRequiredView(source, R.id.iv_invoicinginformation, "field 'ivInvoicinginformation' and method 'onclick'");
    target.ivInvoicinginformation = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_invoicinginformation_go, "field 'ivInvoicinginformationGo'");
    target.ivInvoicinginformationGo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_invoicinginformation_take, "field 'ivInvoicinginformationTake' and method 'takePhotoBtnClick'");
    target.ivInvoicinginformationTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The operatinglicense slot, the last of the six thumbnail, go and take groups.
    view = finder.findRequiredView(source, R.id.iv_operatinglicense, "field 'ivOperatinglicense' and method 'onclick'");
    target.ivOperatinglicense = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_operatinglicense_go, "field 'ivOperatinglicenseGo'");
    target.ivOperatinglicenseGo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_operatinglicense_take, "field 'ivOperatinglicenseTake' and method 'takePhotoBtnClick'");
    target.ivOperatinglicenseTake = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The six row layouts are looked up only to attach the click. They reach the activity solely
    // through relativeList below, never as single fields.
    view = finder.findRequiredView(source, R.id.rl_businesslicense, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The identificationnumber row, also routed to takePhotoBtnClick, which switches on the view
    // id to pick the slot.
    view = finder.findRequiredView(source, R.id.rl_identificationnumber, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_organizationcode, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_openinglicense, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_invoicinginformation, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // The operatinglicense row; like the other rows, it is needed again for relativeList.
    view = finder.findRequiredView(source, R.id.rl_operatinglicense, "method 'takePhotoBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.takePhotoBtnClick(p0);
        }
      });
    // iv_return has no field. Only its click is wired, to the same onClick as the submit button.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These lookups repeat earlier ones, so every element is the same object as its single field.
    // The list order follows the annotation, with et_companyaccount last, unlike the field order
    // above.
    target.editTextList = ButterKnife.Finder.listOf(new EditText[] {
      (EditText) finder.findRequiredView(source, R.id.et_companyname, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_companyaddress, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_companytel, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_companyfax, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_legalpersonname, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_openingbank, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_identificationnumword, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_zipcode, "editTextList"),
      (EditText) finder.findRequiredView(source, R.id.et_companyaccount, "editTextList")
    });
    // The rows are listed with operatinglicense before invoicinginformation, matching the
    // annotation on relativeList.
    target.relativeList = ButterKnife.Finder.listOf(new RelativeLayout[] {
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_businesslicense, "relativeList"),
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_identificationnumber, "relativeList"),
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_organizationcode, "relativeList"),
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_openinglicense, "relativeList"),
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_operatinglicense, "relativeList"),
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_invoicinginformation, "relativeList")
    });
    // The six take icons, in the same slot order as relativeList.
    target.imageViewList = ButterKnife.Finder.listOf(new ImageView[] {
      (ImageView) finder.findRequiredView(source, R.id.iv_businesslicense_take, "imageViewList"),
      (ImageView) finder.findRequiredView(source, R.id.iv_identificationnumber_take, "imageViewList"),
      (ImageView) finder.findRequiredView(source, R.id.iv_organizationcode_take, "imageViewList"),
      (ImageView) finder.findRequiredView(source, R.id.iv_openinglicense_take, "imageViewList"),
      (ImageView) finder.findRequiredView(source, R.id.iv_operatinglicense_take, "imageViewList"),
      (ImageView) finder.findRequiredView(source, R.id.iv_invoicinginformation_take, "imageViewList")
    });
  }

  /**
   * Sets every view field and all three lists back to null. The click listeners that inject
   * attached stay on the views.
   */
  public static void reset(rui.app.ui.CompanyInfoActivity target) {
    target.tvTitle = null;
    target.rootView = null;
    target.lyToast = null;
    target.btnSubmitInfo = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyTel = null;
    target.etCompanyFax = null;
    target.etLegalname = null;
    target.etOpeningbank = null;
    target.etCompanyAccount = null;
    target.etIdentificationnumword = null;
    target.etZipcode = null;
    target.ivBusinesslicense = null;
    target.ivBusinesslicenseGo = null;
    target.ivBusinesslicenseTake = null;
    target.ivIdentificationnumber = null;
    target.ivIdentificationnumberGo = null;
    target.ivIdentificationnumberTake = null;
    target.ivOrganizationcode = null;
    target.ivOrganizationcodeGo = null;
    target.ivOrganizationcodeTake = null;
    target.ivOpeninglicense = null;
    target.ivOpeninglicenseGo = null;
    target.ivOpeninglicenseTake = null;
    target.ivInvoicinginformation = null;
    target.ivInvoicinginformationGo = null;
    target.ivInvoicinginformationTake = null;
    target.ivOperatinglicense = null;
    target.ivOperatinglicenseGo = null;
    target.ivOperatinglicenseTake = null;
    target.editTextList = null;
    target.relativeList = null;
    target.imageViewList = null;
  }
}
