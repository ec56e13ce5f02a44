/*
 * Drives the account screens end to end under Robolectric. Each test starts activities through the
 * base helpers, types into views, clicks, and runs the main looper until the server's answer
 * appears as a dialog message, a toast or a started activity. Assertions read both the UI and the
 * rows the test server keeps in its store (users, companies, SMS codes), so each scenario checks
 * what the app sent as well as what it shows. Moving to the next screen is done by hand: the
 * intent the previous activity started is used to build the new activity, and results come back
 * through receiveResult.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rui.app.domain.CameraParameterInfo;
import rui.app.ui.AgreementFragment;
import rui.app.ui.BuyOrderListActivity;
import rui.app.ui.CompanyInfoActivity;
import rui.app.ui.GroupActivity;
import rui.app.ui.GroupBuyQualificationsActivity;
import rui.app.ui.LoginActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.ManualSellActivity;
import rui.app.ui.MyGroupOrderActivity;
import rui.app.ui.MyInterestActivity;
import rui.app.ui.MyPriceActivity;
import rui.app.ui.MyRequireActivity;
import rui.app.ui.MySupplyActivity;
import rui.app.ui.NewPhoneFragment;
import rui.app.ui.OldPhoneFragment;
import rui.app.ui.PersonBuyActivity;
import rui.app.ui.PhotoPickActivity;
import rui.app.ui.RegistFragment;
import rui.app.ui.RegisterActivity;
import rui.app.ui.SaleOrderListActivity;
import rui.app.ui.TermsFragment;
import rui.app.ui.UpdatePhoneActivity;
import rui.app.ui.UpdatePwdActivity;
import rui.app.ui.UserInfoActivity;
import rui.app.view.DirectLoginDialog;

/**
 * Account jobs: log in, register (with the agreement and terms), forgotten password, the user
 * centre and account info, company info, password and phone changes.
 */
public class AccountTest extends AppTestBase {

    /**
     * Number with no seeded account, used for sign-up and as the target of the phone change.
     */
    private static final String NEW_PHONE = "13800000009";

    /** Login (and the logged-out centre): an entry asks for login; a wrong password is refused; the centre then shows the account. */
    @Test
    public void logInFromUserCentre() {
        MainActivity main = userCentre();
        // Logged out: login shows and logout is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_logout).getVisibility());
        // A members-only entry starts LoginActivity for a result instead of its own screen.
        click(main, R.id.tv_my_supply);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Built from the requested intent, so the result returned later matches main's request.
        LoginActivity login = start(LoginActivity.class, asked.intent);
        type(login, R.id.et_phone, BUYER);
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        // The wrong password only brings up a message, and the login screen stays open.
        waitForMessage("用户名或密码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // 2 is the id of the seeded BUYER account, the same id other tests read with
        // store.get("user", 2).
        assertEquals(2, login.getSharedPreferences(Constants.Http.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE)
                .getInt("userid", 0));
        // The two activities were built separately, so the login result is handed to main by hand.
        shadowOf(main).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(BUYER, text(main, R.id.tv_phone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_logout).getVisibility());
    }

    /** The SMS code from the server registers the account, which then shows in account info. */
    @Test
    public void registerWithSmsCode() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_phone, NEW_PHONE);
        click(reg, R.id.btn_get_code);
        // Blocks until the server has recorded a code for this phone.
        String code = smsCode(NEW_PHONE);
        // The button stays disabled while the resend countdown runs.
        waitFor(() -> !reg.findViewById(R.id.btn_get_code).isEnabled());// the countdown runs
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc12345");
        ((CheckBox) reg.findViewById(R.id.ck_agreement)).setChecked(true);
        click(reg, R.id.btn_register);

        // Successful registration opens account info directly.
        UserInfoActivity info = waitForNext(reg, UserInfoActivity.class);
        JsonObject user = server.server.store.find("user", "securephone", NEW_PHONE);
        // The server keeps the password exactly as typed.
        assertEquals("abc12345", user.get("password").getAsString());
        waitFor(() -> NEW_PHONE.equals(text(info, R.id.tv_securephone)));// logged in by registering
        // A new account has no company, so the company row shows the prompt to fill it in.
        assertEquals("未填写，点击填写", text(info, R.id.tv_company));
    }

    /** The registration form's checks in their order, a server error, and the "already registered" dialog. */
    @Test
    public void registerChecksAndAlreadyRegistered() {
        RegisterActivity reg = start(RegisterActivity.class, new Intent());
        // Each row holds phone, code, password and the expected message. Each row corrects only
        // the field the row before it failed on, which pins the order of the checks. For example,
        // "12345678901" has 11 digits and is still refused for its format.
        String[][] steps = {
                {"", "", "", "请输入手机号！"},
                {"12345678901", "", "", "手机号码格式不正确！"},
                {NEW_PHONE, "", "", "请输入验证码！"},
                {NEW_PHONE, "12345", "", "验证码格式不正确！"},
                {NEW_PHONE, "123456", "", "请输入密码！"},
                {NEW_PHONE, "123456", "12345", "密码长度为6-16位！"},
                {NEW_PHONE, "123456", "123456", "请阅读并同意平台协议！"},
        };
        for (String[] s : steps) {
            type(reg, R.id.et_phone, s[0]);
            type(reg, R.id.et_code, s[1]);
            type(reg, R.id.et_password, s[2]);
            click(reg, R.id.btn_register);
            // The local checks set Constants.message while the click runs, so no waiting is
            // needed.
            assertEquals(s[3], Constants.message);
        }
        ((CheckBox) reg.findViewById(R.id.ck_agreement)).setChecked(true);
        // Every local check passes now, so the request goes out with code 123456, which the server
        // never sent.
        click(reg, R.id.btn_register);
        waitForMessage("验证码错误");
        // A refused code leaves no user row behind.
        assertNull(server.server.store.find("user", "securephone", NEW_PHONE));

        // BUYER is already registered, so asking for a code brings up DirectLoginDialog, and its
        // commit button closes registration.
        type(reg, R.id.et_phone, BUYER);
        click(reg, R.id.btn_get_code);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DirectLoginDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_commit).performClick());
        assertTrue(reg.isFinishing());
    }

    /** The agreement and the terms open over the form from the app's assets; back keeps what was typed. */
    @Test
    public void agreementAndTermsOpenOverTheForm() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, NEW_PHONE);
        int[] links = {R.id.tv_agreement, R.id.tv_terms};
        Class<?>[] pages = {AgreementFragment.class, TermsFragment.class};
        String[] titles = {"平台协议", "服务条款"};
        String[] files = {"agreement.html", "terms.html"};
        // Both links are checked in turn: link i must show page i, with title i and asset file i.
        for (int i = 0; i < links.length; i++) {
            click(reg, links[i]);
            assertEquals(pages[i], shown(reg).getClass());
            assertEquals(titles[i], text(reg, R.id.tv_title));
            WebView web = (WebView) reg.findViewById(R.id.wv_agreement);
            // The WebView loads the page from the app's assets.
            assertEquals("file:///android_asset/" + files[i], shadowOf(web).getLastLoadedUrl());
            try (InputStream in = reg.getAssets().open(files[i])) {
                // The \A delimiter makes Scanner return the whole asset, which must contain the
                // page title.
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(titles[i]));
            }
            // Return pops back to the form fragment in the same activity, so the typed phone is
            // still there.
            click(reg, R.id.iv_return);
            assertEquals(RegistFragment.class, shown(reg).getClass());
            assertEquals(NEW_PHONE, text(reg, R.id.et_phone));
        }
    }

    /** From the login screen, an SMS code resets the password; a wrong code is refused. */
    @Test
    public void forgotPasswordResetsBySms() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, BUYER);
        click(login, R.id.tv_forget_pwd);
        UpdatePwdActivity pwd = next(login, UpdatePwdActivity.class);
        // The phone typed on login is carried over and stays editable here, unlike when the screen
        // is opened from account info.
        assertEquals(BUYER, text(pwd, R.id.et_phone));
        assertTrue(pwd.findViewById(R.id.et_phone).isEnabled());
        click(pwd, R.id.btn_get_code);
        String code = smsCode(BUYER);
        // Changes only the first digit, so the value always differs from the real code.
        type(pwd, R.id.et_code, wrong(code));
        type(pwd, R.id.et_newpwd, "654321");
        click(pwd, R.id.btn_next);
        waitForMessage("验证码错误");

        type(pwd, R.id.et_code, code);
        click(pwd, R.id.btn_next);
        // Success is reported by starting MainActivity, so the test waits for that start.
        waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        Intent back = shadowOf(pwd).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Tab 5 is the user centre, the same tab userCentre opens.
        assertEquals(5, back.getIntExtra("tabNum", 0));
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.server.store.get("user", 2).get("password").getAsString());
    }

    /** Logged in, the centre's entries open their screens; log out ends the session. */
    @Test
    public void userCentreEntriesAndLogOut() {
        // Logs in before main is built, so the centre reads the logged-in state.
        login(BUYER);
        MainActivity main = userCentre();
        assertEquals(BUYER, text(main, R.id.tv_phone));
        // Parallel arrays: entry i must start screens[i].
        int[] entries = {R.id.tv_buy_order, R.id.tv_sale_order, R.id.tv_my_supply, R.id.tv_my_require,
                R.id.tv_my_price, R.id.tv_my_interest, R.id.tv_group, R.id.tv_group_qualifications,
                R.id.tv_group_order, R.id.tv_manual_sell, R.id.tv_person_buy, R.id.tv_user_info};
        Class<?>[] screens = {BuyOrderListActivity.class, SaleOrderListActivity.class, MySupplyActivity.class,
                MyRequireActivity.class, MyPriceActivity.class, MyInterestActivity.class, GroupActivity.class,
                GroupBuyQualificationsActivity.class, MyGroupOrderActivity.class, ManualSellActivity.class,
                PersonBuyActivity.class, UserInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        click(main, R.id.btn_logout);
        // Logging out finishes asynchronously, so the test waits until the login button returns.
        waitFor(() -> main.findViewById(R.id.btn_login).getVisibility() == View.VISIBLE);
        assertNull(Constants.user);
        assertEquals(View.GONE, main.findViewById(R.id.btn_logout).getVisibility());
        // The server forgot the session: account info now asks for login.
        UserInfoActivity info = start(UserInfoActivity.class, null);
        waitForNext(info, LoginActivity.class);
    }

    /** Account info shows the account and its company and saves telephone and QQ. */
    @Test
    public void accountInfoSavesTelephoneAndQq() {
        login(BUYER);
        UserInfoActivity info = accountInfo();
        // BUYER's seeded company is approved, and its status follows the name.
        assertEquals("晋北煤业有限公司（审核通过）", text(info, R.id.tv_company));
        type(info, R.id.et_telephone, "0352-5099999");
        type(info, R.id.et_qq, "12345678");
        click(info, R.id.btn_save);
        // The save confirmation arrives as a toast once the server answers.
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = server.server.store.get("user", 2);
        assertEquals("0352-5099999", user.get("telephone").getAsString());
        assertEquals("12345678", user.get("qq").getAsString());
    }

    /** With no company yet, the form goes out with its four licence pictures for review. */
    @Test
    public void companyInfoSubmittedWithLicencePictures() throws Exception {
        login(BUYER);
        // Removing the company makes account info show the fill-in prompt and opens the form for a
        // new company.
        server.server.store.remove("company", 2);
        UserInfoActivity info = accountInfo();
        assertEquals("未填写，点击填写", text(info, R.id.tv_company));
        click(info, R.id.tv_company);
        CompanyInfoActivity form = next(info, CompanyInfoActivity.class);
        fillCompany(form);
        File pic = picture();
        // Each of the four licence rows gets the same picture file through the album popup.
        for (int slot : new int[]{R.id.rl_businesslicense, R.id.rl_identificationnumber,
                R.id.rl_organizationcode, R.id.rl_openinglicense}) {
            pick(form, slot, pic);
        }
        click(form, R.id.btn_submit_info);
        waitForMessage("您的公司信息已成功提交，本平台将及时审核！");

        JsonObject company = server.server.store.get("company", 2);
        assertEquals("待审核", company.get("verifystatus").getAsString());
        assertEquals("新煤业有限公司", company.get("name").getAsString());
        assertEquals("300000", company.get("zipcode").getAsString());
        for (String f : new String[]{"businesslicense", "identificationnumber", "organizationcode", "openinglicense"}) {
            // The server stores each uploaded picture under an upload/ path.
            assertTrue(f, company.get(f).getAsString().startsWith("upload/"));
        }
        // Only the four rows picked above are sent; operatinglicense is never set.
        assertFalse(company.has("operatinglicense"));
        // OK on the success dialog leads back to account info.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick());
        assertEquals(UserInfoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** A rejected company is edited in place (/UpdateCompany keeps its pictures) and goes back to review. */
    @Test
    public void rejectedCompanyIsEditedAndResubmitted() {
        login(BUYER);
        JsonObject company = server.server.store.get("company", 2);
        // Marks the company rejected and gives it four stored picture paths, so the form can be
        // submitted without picking pictures.
        company.addProperty("verifystatus", "审核未通过");
        for (String f : new String[]{"businesslicense", "identificationnumber", "organizationcode", "openinglicense"}) {
            company.addProperty(f, "upload/" + f + ".png");
        }
        UserInfoActivity info = accountInfo();
        assertEquals("晋北煤业有限公司（审核未通过）", text(info, R.id.tv_company));
        click(info, R.id.tv_company);
        CompanyInfoActivity form = next(info, CompanyInfoActivity.class);
        // The form opens filled with the stored company.
        assertEquals("山西省大同市平城区御河路8号", text(form, R.id.et_companyaddress));
        type(form, R.id.et_companyaddress, "山西省大同市新址路9号");
        click(form, R.id.btn_submit_info);
        waitForMessage("您的公司信息已成功提交，本平台将再次审核！");

        company = server.server.store.get("company", 2);
        assertEquals("待审核", company.get("verifystatus").getAsString());
        assertEquals("山西省大同市新址路9号", company.get("address").getAsString());
        // Fields left untouched and the stored pictures survive the edit.
        assertEquals("晋北煤业有限公司", company.get("name").getAsString());
        assertEquals("upload/businesslicense.png", company.get("businesslicense").getAsString());
    }

    /** The company form's checks in their order; an approved company is read-only. */
    @Test
    public void companyInfoChecksAndApprovedIsReadOnly() {
        CompanyInfoActivity form = start(CompanyInfoActivity.class, null);
        fillCompany(form);
        // Each row holds a field, a bad value and the expected message. After each check the good
        // value goes back, so only one field is wrong at a time and the row order pins the order
        // of the checks.
        Object[][] steps = {
                {R.id.et_companyaddress, "", "请输入公司办公地址！"},
                {R.id.et_companytel, "12345678", "公司办公电话格式错误！"},
                {R.id.et_companyfax, "022-123", "公司传真格式错误！"},
                {R.id.et_legalpersonname, "", "请输入法人姓名！"},
                {R.id.et_openingbank, "", "请输入公司开户银行！"},
                {R.id.et_companyaccount, "", "请输入公司银行账号！"},
                {R.id.et_companyaccount, "0123456", "公司银行账号格式错误！"},
                {R.id.et_identificationnumword, "", "请输入纳税人识别号！"},
                {R.id.et_identificationnumword, "123456789012345678901", "纳税人识别号格式错误！"},
                {R.id.et_zipcode, "", "请输入邮政编码！"},
                {R.id.et_zipcode, "30000", "邮政编码格式错误！"},
        };
        for (Object[] s : steps) {
            int id = (Integer) s[0];
            String good = text(form, id);
            type(form, id, (String) s[1]);
            click(form, R.id.btn_submit_info);
            assertEquals(s[2], Constants.message);
            type(form, id, good);
        }
        // With the name empty, the next message is about the first licence picture, so the name
        // itself is never checked.
        type(form, R.id.et_companyname, "");// the name is not checked
        click(form, R.id.btn_submit_info);
        assertEquals("请选择营业执照扫描件！", Constants.message);

        // PLATFORM's company is approved, so its form opens read-only with no submit button
        // showing.
        login(PLATFORM);
        UserInfoActivity info = accountInfo();
        click(info, R.id.tv_company);
        CompanyInfoActivity approved = next(info, CompanyInfoActivity.class);
        assertEquals("平台自营煤炭有限公司", text(approved, R.id.et_companyname));
        assertFalse(approved.findViewById(R.id.et_companyaddress).isEnabled());
        assertEquals(View.INVISIBLE, approved.findViewById(R.id.btn_submit_info).getVisibility());
    }

    /** From account info, with the phone locked, an SMS code changes the password. */
    @Test
    public void changePasswordFromAccountInfo() {
        login(BUYER);
        UserInfoActivity info = accountInfo();
        click(info, R.id.tv_update_pwd);
        UpdatePwdActivity pwd = next(info, UpdatePwdActivity.class);
        assertEquals(BUYER, text(pwd, R.id.et_phone));
        // Opened from account info, the phone field is locked.
        assertFalse(pwd.findViewById(R.id.et_phone).isEnabled());
        // Rows hold code, new password and the expected message, checked before any code is
        // requested.
        String[][] steps = {{"", "", "请输入验证码！"}, {"12345", "", "验证码格式不正确！"},
                {"123456", "", "请输入密码！"}, {"123456", "12345", "密码长度为6-16位！"}};
        for (String[] s : steps) {
            type(pwd, R.id.et_code, s[0]);
            type(pwd, R.id.et_newpwd, s[1]);
            click(pwd, R.id.btn_next);
            assertEquals(s[2], Constants.message);
        }
        click(pwd, R.id.btn_get_code);
        type(pwd, R.id.et_code, smsCode(BUYER));
        type(pwd, R.id.et_newpwd, "abcdef");
        click(pwd, R.id.btn_next);
        // From account info, success returns to account info rather than to MainActivity.
        waitForNext(pwd, UserInfoActivity.class);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.server.store.get("user", 2).get("password").getAsString());
    }

    /** The current phone is verified, then the new one; a registered new phone is refused. */
    @Test
    public void changePhoneInTwoSteps() {
        login(BUYER);
        UserInfoActivity info = accountInfo();
        click(info, R.id.tv_update_phone);
        UpdatePhoneActivity phone = next(info, UpdatePhoneActivity.class);
        // Step one verifies the current number, shown locked.
        assertEquals(OldPhoneFragment.class, shown(phone).getClass());
        assertEquals(BUYER, text(phone, R.id.et_phone));
        assertFalse(phone.findViewById(R.id.et_phone).isEnabled());
        click(phone, R.id.btn_get_code);
        type(phone, R.id.et_code, smsCode(BUYER));
        click(phone, R.id.btn_next);
        // Only a correct code for the current number moves to the second fragment.
        waitFor(() -> shown(phone) instanceof NewPhoneFragment);
        assertEquals("修改手机号码", text(phone, R.id.tv_title));

        // PLATFORM is already registered, so asking for a code to it is refused.
        type(phone, R.id.et_phone, PLATFORM);
        click(phone, R.id.btn_get_code);
        waitForMessage("此手机号已经被注册,可直接登录");
        type(phone, R.id.et_phone, NEW_PHONE);
        click(phone, R.id.btn_get_code);
        type(phone, R.id.et_code, smsCode(NEW_PHONE));
        click(phone, R.id.btn_next);
        waitForNext(phone, UserInfoActivity.class);
        assertEquals("手机号码修改成功！", ShadowToast.getTextOfLatestToast());
        // The server now holds the new number for user 2.
        assertEquals(NEW_PHONE, server.server.store.get("user", 2).get("securephone").getAsString());
    }

    // ---- helpers ----

    /** Account info as the user centre opens it, once /IndividualCenter has filled it. */
    private static UserInfoActivity accountInfo() {
        // Opens account info from the user centre, as the app does.
        MainActivity main = userCentre();
        click(main, R.id.tv_user_info);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The phone field fills only after /IndividualCenter answers, so an empty field means the
        // data is still pending.
        waitFor(() -> text(info, R.id.tv_securephone).length() > 0);
        return info;
    }

    /** The code the stand-in's SMS gateway sent to the phone, once it has. */
    private String smsCode(String phone) {
        // Codes are keyed by phone; a null entry means no code has been sent yet.
        waitFor(() -> server.server.store.smsCodes.get(phone) != null);
        return server.server.store.smsCodes.get(phone);
    }

    /**
     * Example: "482913" becomes "982913" and "912345" becomes "012345". Because the first digit is
     * replaced by a different one, the result is never the real code.
     */
    private static String wrong(String code) {
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    /**
     * The fragment currently in fragment_container, used to tell which step or page is showing.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Puts a value into every field that passes each check listed in
     * companyInfoChecksAndApprovedIsReadOnly.
     */
    private static void fillCompany(Activity form) {
        type(form, R.id.et_companyname, "新煤业有限公司");
        type(form, R.id.et_companyaddress, "天津市河西区友谊路2号");
        type(form, R.id.et_companytel, "022-12345678");
        type(form, R.id.et_companyfax, "022-12345679");
        type(form, R.id.et_legalpersonname, "李强");
        type(form, R.id.et_openingbank, "中国银行天津分行");
        type(form, R.id.et_companyaccount, "6217000012345678");
        type(form, R.id.et_identificationnumword, "120103000012345");
        type(form, R.id.et_zipcode, "300000");
    }

    /** Taps a licence row, chooses "from album" in the popup and returns the picture as the picker does. */
    private static void pick(Activity form, int slot, File pic) {
        click(form, slot);
        // Lets the popup attach before its content view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));// the popup's first frame attaches it
        View choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_choose);
        assertTrue(choose.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing from the album must start PhotoPickActivity.
        Intent asked = shadowOf(form).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), asked.getComponent().getClassName());
        // The camera parameter goes out with the request and comes back with the chosen path in
        // its image list, as the picker returns it.
        CameraParameterInfo param = (CameraParameterInfo) asked.getSerializableExtra("extra_camera_parameter");
        ArrayList<String> list = new ArrayList<>();
        list.add(pic.getPath());
        param.setImageList(list);
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra("extra_camera_parameter", param));
    }

    /**
     * Writes the bytes decoded from the embedded Base64 text to licence.png in the cache folder,
     * so pick has a real file path to return.
     */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
                    Base64.DEFAULT));
        }
        return file;
    }
}
