// Stand-in for the app's server: group buying, its qualifications and orders.
package rui.app.stub;

import static rui.app.stub.J.fail;
import static rui.app.stub.J.i;
import static rui.app.stub.J.obj;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * Tables: "groupbuysupply" (seeded GroupBuySupply rows); "qualification" {id, userid,
 * qualificationcode, status QualifyStatus}: QUALIFY_START (opened, nothing paid) → QUALIFY_APPLY on
 * the voucher upload → QUALIFY_ACTIVE | QUALIFY_NOT_ENOUGH (review); ACTIVE → QUALIFY_INPROCESS
 * when a group order is confirmed → QUALIFY_FINISH when that group buy has ended; ACTIVE →
 * QUALIFY_GIVEUP → QUALIFY_GIVEUPED (review). "grouppic" {id, qualificationid, path};
 * "grouporder" {GroupBuyOrder fields, userid, supplyid, status pending|confirmed, deleted}.
 */
final class GroupApi {

    private GroupApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("/groupBuy/index", r -> {
            List<JsonObject> rows = st.rows("groupbuysupply");
            return ok(obj("groupBuySupplies", J.arr(rows), "totalCount", rows.size(), "page", 1, "serverdatetime", J.now()));
        });
        s.post("/group/getServerTime", r -> ok(J.now()));

        // ---- qualification: contract, voucher, review, give up ----
        s.post("/group/getGroupCertification", r -> {
            JsonObject u = r.user();
            AccountApi.checkCompany(r);
            JsonObject q;
            if (r.qi("id") != 0) {
                q = qualification(r, r.qi("id"));
            } else {
                List<JsonObject> open = st.rows("qualification", o -> i(o, "userid") == r.uid() && "QUALIFY_START".equals(s(o, "status")));
                q = !open.isEmpty() ? open.get(0) : st.insert("qualification", obj("userid", r.uid(), "status", "QUALIFY_START", "createtime", J.now()));
                q.addProperty("qualificationcode", String.format("ZG%06d", i(q, "id")));
            }
            return ok(obj("id", i(q, "id"), "contractHtml", contract(st, u, q)));
        });
        s.post("/group/saveCompanyPic", r -> {
            JsonObject q = qualification(r, r.qi("id"));
            if (!Arrays.asList("QUALIFY_START", "QUALIFY_APPLY").contains(s(q, "status"))) {
                return fail("该资格已审核，不能再上传凭证");
            }
            String path = r.savePic("file");
            if (path == null) {
                return fail("请上传支付凭证！");
            }
            JsonObject pic = st.insert("grouppic", obj("qualificationid", i(q, "id"), "path", path));
            q.addProperty("status", "QUALIFY_APPLY");
            return ok(obj("id", i(pic, "id"), "picSavePath", path));
        });
        s.post("/group/deletePicture", r -> {
            JsonObject pic = st.get("grouppic", r.qi("id"));
            JsonObject q = pic == null ? null : qualification(r, i(pic, "qualificationid"));
            if (q == null) {
                return fail("该凭证不存在");
            }
            if (!Arrays.asList("QUALIFY_START", "QUALIFY_APPLY").contains(s(q, "status"))) {
                return fail("该资格已审核，不能删除凭证");
            }
            st.remove("grouppic", i(pic, "id"));
            if (st.rows("grouppic", o -> i(o, "qualificationid") == i(q, "id")).isEmpty()) {
                q.addProperty("status", "QUALIFY_START");
            }
            return ok(null);
        });
        s.get("/downloadContract", r -> {
            JsonObject u = r.user();
            JsonObject q = r.qi("id") == 0 ? null : qualification(r, r.qi("id"));
            return new StubServer.Raw(200, "application/pdf", pdf("Group Buying Qualification Contract",
                    "Qualification code: " + (q == null ? "________" : s(q, "qualificationcode")),
                    "Party B account: " + s(u, "securephone"), "Date: " + J.today(),
                    "Party B pays the qualification deposit and may then order group-buying coal.",
                    "The deposit is refunded when the qualification is given up or has ended."));
        });
        s.post("/account/getMyQualification", r -> {
            int uid = r.uid();
            List<JsonObject> rows = st.rows("qualification", o -> i(o, "userid") == uid && !"QUALIFY_START".equals(s(o, "status")));
            rows.sort(J.newestFirst());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject q : rows) {
                if ("QUALIFY_INPROCESS".equals(s(q, "status")) && st.rows("grouporder", o -> s(q, "qualificationcode")
                        .equals(s(o, "qualificationcode")) && "confirmed".equals(s(o, "status")) && !ended(st, o)).isEmpty()) {
                    q.addProperty("status", "QUALIFY_FINISH");
                }
                views.add(obj("id", i(q, "id"), "qualificationcode", s(q, "qualificationcode"), "status", s(q, "status")));
            }
            JsonObject page = J.page(views, r.body(), 20);
            return ok(page.get("dataList"), page.get("totalPages"));
        });
        s.post("/account/giveupQualify", r -> {
            JsonObject q = st.find("qualification", "qualificationcode", r.q("qualificationcode"));
            if (q == null || i(q, "userid") != r.uid()) {
                return fail("该资格不存在");
            }
            if (!"QUALIFY_ACTIVE".equals(s(q, "status"))) {
                return fail("只能放弃审核通过且未使用的资格");
            }
            q.addProperty("status", "QUALIFY_GIVEUP");
            return ok(null);
        });
        // Voucher checked: QUALIFY_APPLY → ACTIVE (fail: NOT_ENOUGH); give-up refunded: GIVEUP → GIVEUPED.
        s.review("qualification", r -> {
            JsonObject q = r.q("code") != null ? st.find("qualification", "qualificationcode", r.q("code")) : st.get("qualification", r.qi("id"));
            String status = q == null ? "" : s(q, "status");
            if (!"QUALIFY_APPLY".equals(status) && !"QUALIFY_GIVEUP".equals(status)) {
                return fail("该资格没有待审核的申请");
            }
            q.addProperty("status", "QUALIFY_GIVEUP".equals(status) ? "QUALIFY_GIVEUPED" : r.qb("pass") ? "QUALIFY_ACTIVE" : "QUALIFY_NOT_ENOUGH");
            return ok(q);
        });

        // ---- ordering ----
        s.post("/group/checkGroupBuyOrder", r -> {
            check(r, supply(st, r.qi("groupBuySupplyId")));
            return ok(null);
        });
        s.post("/group/generateGroupBuyOrder", r -> {
            JsonObject sup = supply(st, r.qi("groupBuySupplyId"));
            JsonObject q = check(r, sup);
            volume(sup, r.qi("volume"));
            List<JsonObject> pending = st.rows("grouporder", o -> i(o, "userid") == r.uid() && i(o, "supplyid") == i(sup, "id")
                    && "pending".equals(s(o, "status")));
            JsonObject o = pending.isEmpty() ? st.insert("grouporder", obj("userid", r.uid(), "supplyid", i(sup, "id"), "status", "pending")) : pending.get(0);
            o.addProperty("groupbuyordercode", String.format("TG%06d", i(o, "id")));
            J.put(o, "qualificationcode", s(q, "qualificationcode"));
            J.put(o, "groupbuyprice", sup.get("groupbuyprice"));
            J.put(o, "groupbuyenddate", sup.get("groupbuyenddate"));
            o.addProperty("volume", r.qi("volume"));
            return ok(obj("groupBuySupply", sup, "groupBuyOrder", o));
        });
        s.post("/group/confirmGroupBuyOrder", r -> {
            JsonObject o = st.find("grouporder", "groupbuyordercode", r.q("groupbuyordercode"));
            if (o == null || i(o, "userid") != r.uid() || !"pending".equals(s(o, "status"))) {
                return fail("该团购订单不存在或已提交");
            }
            JsonObject sup = supply(st, i(o, "supplyid"));
            check(r, sup);
            JsonObject q = st.find("qualification", "qualificationcode", s(o, "qualificationcode"));
            if (!"QUALIFY_ACTIVE".equals(s(q, "status"))) {
                return fail("该团购资格已不可用");
            }
            int volume = r.qi("volume");
            volume(sup, volume);
            sup.addProperty("surplusamount", i(sup, "surplusamount") - volume);
            sup.addProperty("selledamount", i(sup, "selledamount") + volume);
            o.addProperty("volume", volume);
            o.addProperty("status", "confirmed");
            o.addProperty("createtime", J.now());
            q.addProperty("status", "QUALIFY_INPROCESS");
            return ok(null);
        });
        s.post("/account/getMyOrderList/active", r -> myOrders(r, false));
        s.post("/account/getMyOrderList/finish", r -> myOrders(r, true));
        s.post("/account/selectOrderDetail", r -> {
            JsonObject o = myOrder(r);
            return ok(obj("groupBuySupply", supply(st, i(o, "supplyid")), "groupBuyOrder", o));
        });
        s.post("/account/deleteFinishedGroupOrder", r -> {
            JsonObject o = myOrder(r);
            if (!ended(st, o)) {
                return fail("团购尚未结束，不能删除");
            }
            o.addProperty("deleted", true);
            return ok(null);
        });
        // Staff shortcut: the group buy ends now.
        s.review("groupbuy", r -> {
            JsonObject sup = supply(st, r.qi("id"));
            sup.addProperty("groupbuyenddate", LocalDateTime.now().minusSeconds(1).format(J.TIME));
            st.rows("grouporder", o -> i(o, "supplyid") == i(sup, "id")).forEach(o -> o.add("groupbuyenddate", sup.get("groupbuyenddate")));
            return ok(sup);
        });
    }

    private static JsonObject supply(Store st, int id) {
        JsonObject sup = st.get("groupbuysupply", id);
        if (sup == null) {
            throw new J.Fail("该团购不存在");
        }
        return sup;
    }

    /** The words the app matches; returns the user's active qualification. */
    private static JsonObject check(Req r, JsonObject sup) {
        r.user();
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(s(sup, "groupbuybegindate")))) {
            throw new J.Fail("notbegin");
        }
        if (!now.isBefore(LocalDateTime.parse(s(sup, "groupbuyenddate"))) || i(sup, "surplusamount") <= 0) {
            throw new J.Fail("finished");
        }
        JsonObject c = r.store.get("company", r.uid());
        String verify = c == null ? null : s(c, "verifystatus");
        if (verify == null) {
            throw new J.Fail("lackinfo");
        }
        if (!"审核通过".equals(verify)) {
            throw new J.Fail("待审核".equals(verify) ? "verifying" : "notpass");
        }
        List<JsonObject> active = r.store.rows("qualification", o -> i(o, "userid") == r.uid() && "QUALIFY_ACTIVE".equals(s(o, "status")));
        if (active.isEmpty()) {
            throw new J.Fail("none qualify");
        }
        return active.get(0);
    }

    private static void volume(JsonObject sup, int volume) {
        if (volume < i(sup, "minimumamount")) {
            throw new J.Fail("需求吨数不能小于起订量！");
        }
        if (volume > i(sup, "surplusamount")) {
            throw new J.Fail("需求吨数不能大于剩余吨数！");
        }
    }

    private static boolean ended(Store st, JsonObject order) {
        return !LocalDateTime.now().isBefore(LocalDateTime.parse(s(supply(st, i(order, "supplyid")), "groupbuyenddate")));
    }

    private static JsonObject myOrders(Req r, boolean finished) {
        int uid = r.uid();
        List<JsonObject> rows = r.store.rows("grouporder", o -> i(o, "userid") == uid && "confirmed".equals(s(o, "status"))
                && !J.b(o, "deleted") && ended(r.store, o) == finished);
        rows.sort(J.newestFirst());
        return ok(obj("groupBuyOrderList", J.page(rows, r.body(), 50).get("dataList")));
    }

    private static JsonObject myOrder(Req r) {
        JsonObject o = r.store.find("grouporder", "groupbuyordercode", r.q("groupbuyordercode"));
        if (o == null || i(o, "userid") != r.uid() || J.b(o, "deleted")) {
            throw new J.Fail("该团购订单不存在");
        }
        return o;
    }

    private static JsonObject qualification(Req r, int id) {
        JsonObject q = r.store.get("qualification", id);
        if (q == null || i(q, "userid") != r.uid()) {
            throw new J.Fail("该资格不存在");
        }
        return q;
    }

    private static String contract(Store st, JsonObject u, JsonObject q) {
        JsonObject c = st.get("company", i(u, "id"));
        return "<html><head><meta charset=\"UTF-8\"></head><body style=\"font-size:14px\">"
                + "<h3 style=\"text-align:center\">团购资格协议</h3>"
                + "<p>资格编号：" + s(q, "qualificationcode") + "</p>"
                + "<p>甲方：平台自营煤炭有限公司</p><p>乙方：" + (c == null ? s(u, "securephone") : s(c, "name")) + "</p>"
                + "<p>一、乙方向甲方支付团购保证金，经甲方审核支付凭证后取得团购资格。</p>"
                + "<p>二、一个团购资格可用于一次团购下单；团购结束后资格随之结束。</p>"
                + "<p>三、乙方在资格未使用前可申请放弃，保证金经甲方核实后退还。</p>"
                + "<p>四、本协议自乙方勾选同意并上传支付凭证之日起生效。</p></body></html>";
    }

    /** A one-page PDF (Helvetica, ASCII text), offsets in the xref table counted as written. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 60 780 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
