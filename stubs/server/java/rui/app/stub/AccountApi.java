// Stand-in for the app's server: accounts, session and SMS codes, company.
package rui.app.stub;

import static rui.app.stub.J.fail;
import static rui.app.stub.J.obj;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;

import com.google.gson.JsonObject;

final class AccountApi {

    static final String[] COMPANY_TEXT = {"name", "address", "phone", "fax", "legalpersonname", "openingbank", "account",
            "identificationnumword", "zipcode"};
    static final String[] COMPANY_PICS = {"businesslicense", "identificationnumber", "organizationcode", "openinglicense",
            "operatinglicense", "invoicinginformation"};

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("/SendNewSmsCode", r -> {
            String phone = phone(r);
            if (st.find("user", "securephone", phone) != null) {
                return fail("此手机号已经被注册,可直接登录");
            }
            s.sendSms(phone);
            return ok("验证码已发送");
        });
        s.post("/SendOldSmsCode", r -> {
            String phone = phone(r);
            if (st.find("user", "securephone", phone) == null) {
                return fail("该手机号尚未注册");
            }
            s.sendSms(phone);
            return ok("验证码已发送");
        });
        s.post("/RegisterUser", r -> {
            JsonObject b = r.body();
            String phone = s(b, "securePhone");
            if (st.find("user", "securephone", phone) != null) {
                return fail("此手机号已经被注册,可直接登录");
            }
            checkCode(st, phone, s(b, "smsCode"));
            String password = checkPassword(s(b, "password"));
            JsonObject u = st.insert("user", obj("securephone", phone, "password", password, "createtime", J.now()));
            st.smsCodes.remove(phone);
            r.session.userId = J.i(u, "id");
            return ok(userView(u));
        });
        s.post("/Login", r -> {
            String account = r.q("securePhone") != null ? r.q("securePhone") : r.q("email");
            JsonObject u = st.find("user", "securephone", account);
            if (u == null || !s(u, "password").equals(r.q("password"))) {
                return fail("用户名或密码错误");
            }
            r.session.userId = J.i(u, "id");
            return ok(userView(u));
        });
        s.post("/CheckLogin", r -> ok(userView(r.user())));
        s.post("/LogOut", r -> {
            r.session.userId = 0;
            r.session.attrs.clear();
            return ok(null);
        });
        s.post("/IndividualCenter", r -> ok(obj("user", userView(r.user()), "data", st.get("company", r.uid()))));
        s.post("/SaveMyAccount", r -> {
            JsonObject u = r.user();
            J.put(u, "telephone", r.q("telephone"));
            J.put(u, "qq", r.q("qq"));
            return ok(null);
        });
        // type "old": the current phone is verified; type "new" (after "old"): the phone is changed.
        s.post("/ValidOrginalPhone", r -> {
            JsonObject u = r.user();
            String phone = r.q("securePhone");
            if ("new".equals(r.q("type"))) {
                if (r.session.attrs.get("oldPhoneValid") == null) {
                    return fail("请先验证原手机号");
                }
                if (st.find("user", "securephone", phone) != null) {
                    return fail("此手机号已经被注册");
                }
                checkCode(st, phone, r.q("code"));
                u.addProperty("securephone", phone);
                st.smsCodes.remove(phone);
                r.session.attrs.remove("oldPhoneValid");
                return ok(null);
            }
            if (!s(u, "securephone").equals(phone)) {
                return fail("手机号与当前账号不符");
            }
            checkCode(st, phone, r.q("code"));
            r.session.attrs.put("oldPhoneValid", Boolean.TRUE);
            return ok(null);
        });
        s.post("/ValidForgetOrginalPhone", r -> {
            String phone = r.q("securePhone");
            if (st.find("user", "securephone", phone) == null) {
                return fail("该手机号尚未注册");
            }
            checkCode(st, phone, r.q("code"));
            return ok(null);
        });
        s.post("/ModifyAccountPasswd", r -> {
            JsonObject u = r.user();
            checkCode(st, s(u, "securephone"), r.q("code"));
            u.addProperty("password", checkPassword(r.q("newPassword")));
            st.smsCodes.remove(s(u, "securephone"));
            return ok(null);
        });
        s.post("/ModifyForgetAccountPasswd", r -> {
            JsonObject u = st.find("user", "securephone", r.q("securePhone"));
            if (u == null) {
                return fail("该手机号尚未注册");
            }
            checkCode(st, s(u, "securephone"), r.q("code"));
            u.addProperty("password", checkPassword(r.q("newPassword")));
            st.smsCodes.remove(s(u, "securephone"));
            return ok(null);
        });

        // ---- company: one per user, kept in table "company" under the user's id ----
        s.post("/CheckCompany", r -> {
            checkCompany(r);
            return ok(null);
        });
        s.post("/AddCompany", r -> {
            int uid = r.uid();
            if (st.get("company", uid) != null) {
                return fail("公司信息已提交，请勿重复提交");
            }
            return saveCompany(r, obj("id", uid, "userid", uid));
        });
        s.post("/UpdateCompany", r -> {
            JsonObject c = st.get("company", r.uid());
            if (c == null) {
                return fail("请先完善公司信息");
            }
            if ("审核通过".equals(s(c, "verifystatus"))) {
                return fail("公司信息已审核通过，不能修改");
            }
            return saveCompany(r, c);
        });
        // id = the user's id (or phone=...)
        s.review("company", r -> {
            JsonObject u = r.q("phone") != null ? st.find("user", "securephone", r.q("phone")) : st.get("user", r.qi("id"));
            JsonObject c = u == null ? null : st.get("company", J.i(u, "id"));
            if (c == null || !"待审核".equals(s(c, "verifystatus"))) {
                return fail("没有待审核的公司信息");
            }
            c.addProperty("verifystatus", r.qb("pass") ? "审核通过" : "审核未通过");
            J.put(c, "remarks", r.q("comment"));
            return ok(c);
        });
    }

    /** Text fields from query or multipart text parts; a new picture part replaces the kept path. */
    private static JsonObject saveCompany(Req r, JsonObject c) throws java.io.IOException {
        for (String f : COMPANY_TEXT) {
            if (r.has(f)) {
                J.put(c, f, r.q(f));
            }
        }
        if (J.isEmpty(s(c, "name"))) {
            return fail("请输入公司名称");
        }
        for (String f : COMPANY_PICS) {
            String saved = r.savePic(f + "Pic");
            if (saved != null || r.has(f)) {
                J.put(c, f, saved != null ? saved : r.q(f));
            }
        }
        c.addProperty("verifystatus", "待审核");
        r.store.insert("company", c);
        return ok(null);
    }

    /** Gate before publishing and group buying: a verified company. */
    static JsonObject checkCompany(Req r) {
        JsonObject c = r.store.get("company", r.uid());
        String status = c == null ? null : s(c, "verifystatus");
        if (status == null) {
            throw new J.Fail("请先完善公司信息");
        }
        if ("待审核".equals(status)) {
            throw new J.Fail("公司信息正在审核中，请审核通过后再试");
        }
        if (!"审核通过".equals(status)) {
            throw new J.Fail("公司信息审核未通过，请修改后重新提交");
        }
        return c;
    }

    static JsonObject userView(JsonObject u) {
        JsonObject v = J.copy(u);
        v.remove("password");
        return v;
    }

    private static String phone(Req r) {
        String phone = r.q("securePhone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new J.Fail("请输入正确的手机号");
        }
        return phone;
    }

    static void checkCode(Store st, String phone, String code) {
        if (code == null || phone == null || !code.equals(st.smsCodes.get(phone))) {
            throw new J.Fail("验证码错误");
        }
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new J.Fail("密码长度应为6-16位");
        }
        return password;
    }
}
