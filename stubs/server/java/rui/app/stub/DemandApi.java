// Stand-in for the app's server: purchase demands and the quotes on them.
package rui.app.stub;

import static rui.app.stub.J.d;
import static rui.app.stub.J.fail;
import static rui.app.stub.J.i;
import static rui.app.stub.J.obj;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * Table "demand": Demand fields plus userid, viewtimes, purchasednum, deleted and status, the
 * my-demand text: 草稿 (saved, not sent) → 审核中 → 报价中 | 审核未通过; 报价中 → 匹配中 after quoteenddate →
 * 匹配结束 once a quote is accepted; 审核中 → 交易结束 on cancel. Table "quote": Quote fields plus userid and
 * hidden (deleted by the quoter).
 */
final class DemandApi {

    static final List<String> QUALITY = Arrays.asList("NCV", "NCV02", "GV", "GV02", "YV", "YV02", "FC", "FC02", "ADS",
            "ADS02", "RS", "RS02", "TM", "TM02", "IM", "IM02", "ADV", "ADV02", "RV", "RV02", "ASH", "ASH02", "AFT", "HGI");
    /** What the demand form sets. */
    static final List<String> FORM = Arrays.asList("PS", "PSName", "coaltype", "deliverydistrict", "deliveryprovince",
            "deliveryplace", "otherplace", "regionId", "provinceId", "portId", "deliverymode", "deliverydate",
            "deliverydatestart", "deliverydateend", "quoteenddate", "demandamount", "inspectionagency", "otherorg",
            "paymode", "transportmode", "releasecomment");
    /** What the quote form sets. */
    static final List<String> QUOTE_FORM = Arrays.asList("PS", "PSName", "originplace", "startport", "endport",
            "deliverytime1", "deliverytime2", "supplyton", "quote", "remarks");
    static final List<String> MARKET = Arrays.asList("报价中", "匹配中", "匹配结束");

    private DemandApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- market ----
        s.post("/SelectDemands", r -> {
            JsonObject q = r.body();
            String coaltype = s(q, "coaltype");
            List<JsonObject> rows = st.rows("demand", o -> MARKET.contains(s(refresh(st, o), "status")) && !J.b(o, "deleted"));
            rows.removeIf(o -> (!J.isEmpty(coaltype) && !"全部".equals(coaltype) && !coaltype.equals(s(o, "coaltype")))
                    || (i(q, "area") > 0 && i(o, "regionId") != i(q, "area"))
                    || (i(q, "province") > 0 && i(o, "provinceId") != i(q, "province"))
                    || (i(q, "port") != 0 && i(o, "portId") != i(q, "port"))
                    || !overlaps(d(o, "NCV"), d(o, "NCV02"), d(q, "lowHotValue"), d(q, "highHotValue"))
                    || !overlaps(d(o, "RS"), d(o, "RS02"), d(q, "lowSulfurContent"), d(q, "highSulfurContent")));
            rows.sort(J.newestFirst());
            JsonObject page = J.page(rows, q.getAsJsonObject("pageQueryParam"), 10);
            JsonObject o = obj("demandList", page.get("dataList"), "totalPages", page.get("totalPages"));
            SupplyApi.filterLists(st, o);
            return ok(o);
        });
        s.post("/getDemandandMyInterest", r -> {
            JsonObject d = visible(r, r.q("demandcode"));
            JsonObject u = r.userOrNull();
            return ok(d, u != null && SupplyApi.followed(st, i(u, "id"), "demand", i(d, "id")));
        });
        // myInterest "2": re-edit of my rejected demand; otherwise a demand I may see.
        s.post("/GetDemand", r -> {
            r.user();
            return ok("2".equals(r.q("myInterest")) ? mine(r, r.q("demandcode")) : visible(r, r.q("demandcode")));
        });
        s.post("/GetDemandQuote", r -> {
            JsonObject d = visible(r, r.q("demandcode"));
            return ok(d, myQuote(st, r.uid(), i(d, "id")));
        });

        // ---- my demands ----
        s.post("/SaveDemand", r -> {
            JsonObject b = r.body();
            AccountApi.checkCompany(r);
            JsonObject d;
            if (i(b, "id") != 0) {
                d = st.get("demand", i(b, "id"));
                if (d == null || i(d, "userid") != r.uid() || J.b(d, "deleted")) {
                    return fail("该需求不存在");
                }
                if (!Arrays.asList("草稿", "审核未通过").contains(s(d, "status"))) {
                    return fail("该需求当前状态不能修改");
                }
            } else {
                d = obj("userid", r.uid(), "quotenum", 0, "viewtimes", 0, "purchasednum", 0, "createtime", J.now());
            }
            for (String f : FORM) {
                J.put(d, f, b.get(f));
            }
            for (String f : QUALITY) {
                J.put(d, f, b.get(f) != null ? b.get(f) : 0);
            }
            if (!st.ref.getAsJsonArray("coaltypes").contains(d.get("coaltype"))) {
                return fail("请选择煤种");
            }
            if (i(d, "demandamount") < 50) {
                return fail("需求数量是大于或等于50的整数");
            }
            if (J.isEmpty(s(d, "deliveryplace"))) {
                return fail("请选择交货地点");
            }
            if (J.date(s(d, "quoteenddate")) == null || J.date(s(d, "quoteenddate")).isBefore(LocalDate.now())) {
                return fail("报价截止日期不能早于今天");
            }
            // The chosen salesman trades the demand, with his own phone; else the platform's dealer.
            JsonObject dealer = st.ref.getAsJsonObject("dealer");
            String tradername = s(dealer, "dealername"), traderphone = s(dealer, "dealerphone");
            for (JsonObject man : J.list(st.ref.getAsJsonArray("salesmen"))) {
                if (s(man, "value").equals(s(d, "PSName"))) {
                    tradername = s(man, "value");
                    traderphone = s(man, "phone");
                }
            }
            d.addProperty("tradername", tradername);
            d.addProperty("traderphone", traderphone);
            d.addProperty("status", "草稿");
            d.addProperty("checkstatus", "未提交");
            d.remove("comment");
            if (i(d, "id") == 0) {
                st.insert("demand", d);
                d.addProperty("demandcode", String.format("XQ%06d", i(d, "id")));
            }
            return ok(s(refresh(st, d), "demandcode"));
        });
        s.post("/ConfirmSaveDemand", r -> {
            JsonObject d = mine(r, r.q("demandcode"));
            if (!"草稿".equals(s(d, "status"))) {
                return fail("该需求已提交审核");
            }
            d.addProperty("checkstatus", "审核中");
            return ok(status(st, d, "审核中"));
        });
        s.review("demand", r -> {
            JsonObject d = byIdOrCode(r);
            if (!"审核中".equals(s(d, "status"))) {
                return fail("该需求不在审核中");
            }
            d.addProperty("checkstatus", r.qb("pass") ? "审核通过" : "审核未通过");
            J.put(d, "comment", r.q("comment") != null ? r.q("comment") : r.qb("pass") ? null : "需求信息不完整，请修改后重新发布");
            return ok(status(st, d, r.qb("pass") ? "报价中" : "审核未通过"));
        });
        // Staff shortcut: quoting on the demand ends now (报价中 → 匹配中), as when quoteenddate has passed.
        s.review("quoteend", r -> {
            JsonObject d = byIdOrCode(r);
            if (!"报价中".equals(s(d, "status"))) {
                return fail("该需求不在报价中");
            }
            d.addProperty("quoteenddate", LocalDate.now().minusDays(1).toString());
            return ok(refresh(st, d));
        });
        s.post("/GetMyDemand", r -> {
            int uid = r.uid();
            List<JsonObject> rows = st.rows("demand", o -> i(o, "userid") == uid && !J.b(o, "deleted")
                    && !"草稿".equals(s(refresh(st, o), "status")));
            rows.sort(J.newestFirst());
            List<JsonObject> views = new ArrayList<>();
            JsonObject coalTypes = new JsonObject();
            for (JsonObject o : rows) {
                views.add(obj("id", i(o, "id"), "demandcode", s(o, "demandcode"), "quoteenddate", s(o, "quoteenddate"),
                        "demandamount", i(o, "demandamount"), "quotenum", i(o, "quotenum"), "viewtimes", i(o, "viewtimes"),
                        "purchasednum", i(o, "purchasednum"), "status", s(o, "status")));
                coalTypes.addProperty(s(o, "demandcode"), s(o, "coaltype"));
            }
            return ok(J.page(views, r.body().getAsJsonObject("param"), 10), coalTypes);
        });
        s.post("/GetDemandDetail", r -> {
            JsonObject d = mine(r, r.q("demandcode"));
            return ok(d, st.rows("quote", q -> i(q, "demandid") == i(d, "id") && "已中标".equals(s(q, "status"))).stream().findFirst().orElse(null));
        });
        s.post("/CancelMydemand", r -> {
            JsonObject d = mine(r, r.q("demandCode"));
            if (!"审核中".equals(s(d, "status"))) {
                return fail("Checkstatus", "数据更新，请刷新！");
            }
            return ok(status(st, d, "交易结束"));
        });
        s.post("/DeleteMydemand", r -> {
            JsonObject d = mine(r, r.q("demandCode"));
            if (!"交易结束".equals(s(d, "status")) && !("匹配中".equals(s(d, "status")) && i(d, "quotenum") == 0)) {
                return fail("该需求当前状态不能删除");
            }
            d.addProperty("deleted", true);
            return ok(null);
        });

        // ---- quotes ----
        s.post("/ViewMyDemand", r -> {
            JsonObject d = mine(r, r.q("demandCode"));
            List<JsonObject> quotes = st.rows("quote", q -> i(q, "demandid") == i(d, "id"));
            return ok(obj("data", d, "dataList", J.arr(quotes), "totalCount", quotes.size(), "totalPages", 1, "pageNumber", 1));
        });
        s.post("/QuoteBid", r -> {
            JsonObject q = st.get("quote", r.qi("quoteid"));
            JsonObject d = q == null ? null : st.get("demand", i(q, "demandid"));
            if (d == null || i(d, "userid") != r.uid()) {
                return fail("该报价不存在");
            }
            if (!Arrays.asList("报价中", "匹配中").contains(s(refresh(st, d), "status"))) {
                return fail("该需求已选择报价或已结束");
            }
            for (JsonObject o : st.rows("quote", o -> i(o, "demandid") == i(d, "id"))) {
                o.addProperty("status", o == q ? "已中标" : "未中标");
            }
            d.addProperty("purchasednum", i(q, "supplyton"));
            status(st, d, "匹配结束");
            return ok(q);
        });
        s.post("/SaveQuote", r -> {
            JsonObject b = r.body();
            JsonObject u = r.user();
            JsonObject q;
            JsonObject d;
            if (i(b, "id") != 0) {
                q = st.get("quote", i(b, "id"));
                if (q == null || i(q, "userid") != r.uid()) {
                    return fail("该报价不存在");
                }
                d = refresh(st, st.get("demand", i(q, "demandid")));
                if (!"报价中".equals(s(q, "status"))) {
                    return fail("报价已截止，不能修改");
                }
            } else {
                d = st.get("demand", i(b, "demandid"));
                if (d == null || J.b(d, "deleted") || !"报价中".equals(s(refresh(st, d), "status"))) {
                    return fail("该需求已停止报价");
                }
                if (i(d, "userid") == r.uid()) {
                    return fail("您不能对自己发布的需求报价");
                }
                if (myQuote(st, r.uid(), i(d, "id")) != null) {
                    return fail("您已对该需求报过价，请在我的报价中修改");
                }
                JsonObject company = st.get("company", r.uid());
                q = obj("userid", r.uid(), "demandid", i(d, "id"), "demandcode", s(d, "demandcode"), "status", "报价中",
                        "companyname", company != null ? s(company, "name") : s(u, "securephone"),
                        "traderphone", s(u, "securephone"));
            }
            for (String f : QUOTE_FORM) {
                J.put(q, f, b.get(f));
            }
            for (String f : QUALITY) {
                J.put(q, f, b.get(f) != null ? b.get(f) : 0);
            }
            if (i(q, "supplyton") < 50 || i(q, "supplyton") > i(d, "demandamount")) {
                return fail("申供吨数不小于50吨，且不大于需求数量");
            }
            if (d(q, "quote") == null || d(q, "quote").signum() <= 0) {
                return fail("请输入正确的价格");
            }
            if (J.date(s(q, "deliverytime1")) == null) {
                return fail("请选择开始时间");
            }
            q.addProperty("lastupdatetime", J.now());
            if (i(q, "id") == 0) {
                st.insert("quote", q);
                d.addProperty("quotenum", i(d, "quotenum") + 1);
            }
            return ok(null);
        });
        s.post("/GetMyQuote", r -> {
            int uid = r.uid();
            JsonObject b = r.body();
            String type = s(b, "requestPersonalCenterType");
            List<JsonObject> rows = st.rows("quote", q -> i(q, "userid") == uid && !J.b(q, "hidden"));
            rows.forEach(q -> refresh(st, st.get("demand", i(q, "demandid"))));
            rows.removeIf(q -> ("GetMyQuoteBid".equals(type) && !"已中标".equals(s(q, "status")))
                    || ("GetMyQuoteNotBid".equals(type) && !"未中标".equals(s(q, "status"))));
            rows.sort(J.newestFirst());
            return ok(J.page(rows, b.getAsJsonObject("param"), 50));
        });
        s.post("/CancelMyquote", r -> {
            JsonObject q = st.get("quote", r.qi("id"));
            if (q == null || i(q, "userid") != r.uid() || J.b(q, "hidden")) {
                return fail("该报价不存在");
            }
            if (!"未中标".equals(s(q, "status"))) {
                return fail("只能删除未中标的报价");
            }
            q.addProperty("hidden", true);
            return ok(null);
        });
    }

    /**
     * Brings the demand up to date (quoting ends after quoteenddate) and sets what the app reads
     * from it: tradestatus for the market and the status of its quotes not yet decided.
     */
    static JsonObject refresh(Store st, JsonObject d) {
        String status = s(d, "status");
        if ("报价中".equals(status) && J.date(s(d, "quoteenddate")).isBefore(LocalDate.now())) {
            status = "匹配中";
            d.addProperty("status", status);
        }
        d.addProperty("tradestatus", "报价中".equals(status) ? "开始报价" : "匹配中".equals(status)
                ? (i(d, "quotenum") > 0 ? "匹配中" : "已过期") : "匹配结束".equals(status) ? "已中标"
                : "交易结束".equals(status) ? "已过期" : "未发布");
        for (JsonObject q : st.rows("quote", q -> i(q, "demandid") == i(d, "id"))) {
            if (!"已中标".equals(s(q, "status")) && !"未中标".equals(s(q, "status"))) {
                q.addProperty("status", "报价中".equals(status) ? "报价中" : "匹配中".equals(status) ? "比价中" : "未中标");
            }
        }
        return d;
    }

    private static JsonObject status(Store st, JsonObject d, String status) {
        d.addProperty("status", status);
        return refresh(st, d);
    }

    /** A demand on the market, or mine, or one I quoted on. */
    private static JsonObject visible(Req r, String code) {
        JsonObject d = r.store.find("demand", "demandcode", code);
        JsonObject u = r.userOrNull();
        int uid = u == null ? 0 : i(u, "id");
        if (d == null || J.b(d, "deleted") || !(MARKET.contains(s(refresh(r.store, d), "status")) || i(d, "userid") == uid
                || (uid != 0 && myQuote(r.store, uid, i(d, "id")) != null))) {
            throw new J.Fail("该需求不存在或已结束");
        }
        return d;
    }

    private static JsonObject mine(Req r, String code) {
        JsonObject d = r.store.find("demand", "demandcode", code);
        if (d == null || i(d, "userid") != r.uid() || J.b(d, "deleted")) {
            throw new J.Fail("该需求不存在");
        }
        return refresh(r.store, d);
    }

    /** For the review steps: id=demand id or code=demandcode. */
    private static JsonObject byIdOrCode(Req r) {
        JsonObject d = r.q("code") != null ? r.store.find("demand", "demandcode", r.q("code")) : r.store.get("demand", r.qi("id"));
        if (d == null) {
            throw new J.Fail("该需求不存在");
        }
        return refresh(r.store, d);
    }

    private static JsonObject myQuote(Store st, int uid, int demandId) {
        for (JsonObject q : st.table("quote").values()) {
            if (i(q, "userid") == uid && i(q, "demandid") == demandId) {
                return q;
            }
        }
        return null;
    }

    /** The demand's quality range [lo, hi] meets the asked range (either bound may be open). */
    private static boolean overlaps(BigDecimal lo, BigDecimal hi, BigDecimal min, BigDecimal max) {
        BigDecimal top = hi == null || hi.signum() == 0 ? lo : hi;
        return (min == null || top == null || top.compareTo(min) >= 0) && (max == null || lo == null || lo.compareTo(max) <= 0);
    }
}
