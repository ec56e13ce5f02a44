// Stand-in for the app's server: reference data, the supply market, my sale
// offers and interests.
package rui.app.stub;

import static rui.app.stub.J.d;
import static rui.app.stub.J.fail;
import static rui.app.stub.J.i;
import static rui.app.stub.J.obj;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class SupplyApi {

    static final List<String> INTS = Arrays.asList("NCV", "NCV02", "GV", "GV02", "YV", "YV02", "FC", "FC02", "AFT", "HGI",
            "PS", "regionId", "provinceId", "portId", "supplyquantity", "availquantity", "paymode", "id", "version");
    static final List<String> DECS = Arrays.asList("ADS", "ADS02", "RS", "RS02", "TM", "TM02", "IM", "IM02", "ADV", "ADV02",
            "RV", "RV02", "ASH", "ASH02", "payperiod", "ykj", "jtjlast");
    /** What the full publishing form sets. */
    static final List<String> FORM = Arrays.asList("pname", "originplace", "NCV", "NCV02", "GV", "GV02", "YV", "YV02", "FC",
            "FC02", "AFT", "HGI", "ADS", "ADS02", "RS", "RS02", "TM", "TM02", "IM", "IM02", "ADV", "ADV02", "RV", "RV02", "ASH",
            "ASH02", "PS", "PSName", "deliverymode", "deliveryregion", "deliveryprovince", "deliveryplace", "regionId",
            "provinceId", "portId", "otherharbour", "deliverytime1", "deliverytime2", "supplyquantity", "inspectorg",
            "otherinspectorg", "paymode", "payperiod", "ykj", "pricelist", "jtjlast", "linktype", "linkmanname",
            "linkmanphone", "releaseremarks", "chemicalexam1", "chemicalexam2", "chemicalexam3");
    /** What the limited edit of a listed offer sets. */
    static final List<String> EDIT = Arrays.asList("deliverytime1", "deliverytime2", "supplyquantity", "paymode", "payperiod",
            "ykj", "pricelist", "jtjlast", "linktype", "linkmanname", "linkmanphone", "releaseremarks", "chemicalexam1",
            "chemicalexam2", "chemicalexam3");
    static final String[] PAIRS = {"NCV", "GV", "YV", "FC", "ADS", "RS", "TM", "IM", "ADV", "RV", "ASH"};

    private SupplyApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        for (JsonObject row : st.rows("sellinfo")) {
            normalize(row);
            J.put(row, "lastupdatetime", s(row, "createtime"));
            // As publish does: the platform's dealer is every offer's contact.
            for (String f : new String[] {"dealername", "dealerphone"}) {
                J.put(row, f, s(st.ref.getAsJsonObject("dealer"), f));
            }
            snapshot(st, row);
        }

        // ---- reference data ----
        s.post("/ReleaseDemand", r -> ok(releaseData(r)));
        s.post("/ReleaseManualDemand", r -> ok(releaseData(r)));
        s.post("/GetProcvinces", r -> ok(withAll(provinces(st, r.q("district")))));
        s.post("/GetPorts", r -> ok(withAll(ports(st, r.q("name")))));
        s.post("/getAllAreaProvincePort", r -> ok(obj("list", st.ref.get("areas"))));
        s.post("/loadbanner", r -> ok(obj("indexBannerPathList", st.ref.get("banners"), "dataList", new JsonArray()),
                obj("list", st.ref.get("areas"))));
        s.post("/GenerateHighHotValueList", r -> ok(obj("highHotValueList", above(st.dropdowns("highHotValues"), r.q("lowHotValue")))));
        s.post("/GenerateHighSulfurContentList", r ->
                ok(obj("highSulfurContentList", above(st.dropdowns("highSulfurContents"), r.q("highSulfurContent")))));

        // ---- market ----
        s.post("/index", r -> {
            List<JsonObject> rows = listed(st);
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "createtime")).reversed());
            return ok(obj("dataList", J.arr(rows.subList(0, Math.min(10, rows.size()))), "indexBannerPathList", st.ref.get("banners")));
        });
        s.post("/BuySelect", r -> buySelect(st, r.body()));
        s.post("/addViewtimes", r -> {
            JsonObject row = st.get("sellinfo".equals(r.q("type")) ? "sellinfo" : "demand", r.qi("id"));
            if (row == null) {
                return fail("信息不存在");
            }
            row.addProperty("viewtimes", i(row, "viewtimes") + 1);
            return ok(null);
        });
        s.post("/GetSellInfo", r -> {
            r.user();
            return ok(sell(st, r.qi("id")));
        });
        s.post("/CheckDetailSellInfo", r -> {
            r.user();
            JsonObject row = st.get("sellinfo", r.qi("id"));
            expire(row);
            if (row == null || !"VerifyPass".equals(s(row, "status"))) {
                return fail("该产品已下架，去看看其它产品吧");
            }
            return ok(obj("data", row));
        });

        // ---- my sale offers ----
        s.post("/AddSellInfo", r -> publish(r, r.body()));
        s.post("/AddSellInfoWithPic", r -> publish(r, fromQuery(r)));
        s.post("/confirmSellinfo", r -> {
            JsonObject row = mine(r, r.qi("id"), r.qi("version"));
            if (!"WaitConfirmed".equals(s(row, "status"))) {
                return fail("该供应已提交审核");
            }
            return ok(change(row, "WaitVerify"));
        });
        s.post("/CheckSellinfoVersion", r -> {
            // A rejection is answered before the version: the app offers "edit" only for offers in
            // audit or listed, so it meets "VerifyNotPass" only on a list older than the rejection.
            if ("VerifyNotPass".equals(s(mine(r, r.qi("id"), -1), "status"))) {
                return fail("VerifyNotPass");
            }
            JsonObject row = mine(r, r.qi("id"), r.qi("version"));
            return "VerifyPass".equals(s(row, "status")) ? ok(null) : fail("该供应未上架，请修改后重新提交");
        });
        s.post("/editSellinfo", r -> limitedEdit(r, r.body()));
        s.post("/editSellinfoWithPic", r -> limitedEdit(r, fromQuery(r)));
        s.post("/CancelRelease", r -> {
            JsonObject row = mine(r, r.qi("id"), -1);
            if (!Arrays.asList("WaitConfirmed", "WaitVerify", "VerifyPass", "WaitShopRun").contains(s(row, "status"))) {
                return fail("该供应当前状态不能取消");
            }
            return ok(change(row, "Canceled"));
        });
        s.post("/DeleteMySupply", r -> {
            JsonObject row = mine(r, r.qi("id"), -1);
            if (!"Canceled".equals(s(row, "status"))) {
                return fail("请先取消该供应");
            }
            return ok(change(row, "Deleted"));
        });
        s.post("/GetMySupply", r -> {
            int uid = r.uid();
            List<JsonObject> rows = st.rows("sellinfo", o -> i(o, "sellerid") == uid && !"Deleted".equals(s(o, "status")));
            rows.forEach(SupplyApi::expire);
            rows.sort(J.newestFirst());
            return ok(J.page(rows, r.body().getAsJsonObject("param"), 10));
        });
        s.post("/GetRecode", r -> {
            r.uid();
            int root = r.qi("parentid") != 0 ? r.qi("parentid") : r.qi("id");
            List<JsonObject> rows = st.rows("sellinfohistory", o -> i(o, "parentid") == root);
            rows.sort(J.newestFirst());
            return ok(obj("dataList", J.arr(rows)));
        });
        s.review("sellinfo", r -> {
            JsonObject row = sell(st, r.qi("id"));
            if (!"WaitVerify".equals(s(row, "status"))) {
                return fail("该供应不在审核中");
            }
            row.addProperty("remarks", r.q("comment") != null ? r.q("comment") : r.qb("pass") ? "审核通过" : "信息不完整，请修改后重新发布");
            return ok(change(row, r.qb("pass") ? "VerifyPass" : "VerifyNotPass"));
        });

        // ---- interests: table "interest" {id, userid, type supply|demand, sid} ----
        s.post("/GetMyInterestStatus", r -> ok(followed(st, r.uid(), r.q("type"), r.qi("sId"))));
        // A second call for the same user, type and target removes the interest instead of adding
        // it; isdelete then reports which of the two happened, since the row is gone from the
        // table only after a removal.
        s.post("/AddMyInterest", r -> {
            int uid = r.uid();
            String type = "demand".equals(r.q("type")) ? "demand" : "supply";
            JsonObject target = st.get(type.equals("demand") ? "demand" : "sellinfo", r.qi("sId"));
            if (target == null) {
                return fail("信息不存在");
            }
            JsonObject mine = interest(st, uid, type, r.qi("sId"));
            if (mine != null) {
                st.remove("interest", i(mine, "id"));
            } else {
                mine = st.insert("interest", obj("userid", uid, "type", type, "sid", r.qi("sId"), "createtime", J.now()));
            }
            JsonObject view = interestView(mine, target);
            view.addProperty("isdelete", !st.table("interest").containsKey(i(mine, "id")));
            return ok(view);
        });
        s.post("/GetMyInterest", r -> {
            int uid = r.uid();
            JsonObject b = r.body();
            String type = "MyInterestDemand".equals(s(b, "requestPersonalCenterType")) ? "demand" : "supply";
            List<JsonObject> rows = st.rows("interest", o -> i(o, "userid") == uid && type.equals(s(o, "type")));
            rows.sort(J.newestFirst());
            List<JsonObject> views = new java.util.ArrayList<>();
            for (JsonObject o : rows) {
                JsonObject target = st.get(type.equals("demand") ? "demand" : "sellinfo", i(o, "sid"));
                if (target != null) {
                    views.add(interestView(o, target));
                }
            }
            return ok(J.page(views, b.getAsJsonObject("param"), 10));
        });
        s.post("/CancelMyInterest", r -> {
            JsonObject o = st.get("interest", r.qi("id"));
            if (o == null || i(o, "userid") != r.uid()) {
                return fail("该关注不存在");
            }
            st.remove("interest", r.qi("id"));
            return ok(null);
        });
    }

    // ---- reference data ----

    private static JsonObject releaseData(Req r) {
        Store st = r.store;
        JsonObject u = r.userOrNull();
        JsonObject o = obj("districtList", districts(st), "provincesList", provinces(st, null), "gkList", ports(st, null),
                "psList", st.dropdowns("salesmen"), "cocaltypeList", st.dropdowns("coaltypes"),
                "deliverymodeList", st.dropdowns("deliverymodes"), "supplypaymodList", st.dropdowns("supplypaymodes"),
                "inspectionagencyList", st.dropdowns("inspectionagencies"), "transportmodeList", st.dropdowns("transportmodes"),
                "paymodList", st.dropdowns("paymodes"), "payperiodList", st.dropdowns("payperiods"),
                "addressTree", obj("list", st.ref.get("areas")));
        if (u != null) {
            o.add("user", AccountApi.userView(u));
            J.put(o, "company", st.get("company", i(u, "id")));
        }
        return o;
    }

    /** The filter lists of ResponseBuy / ResponseSell ("全部" first where a choice may be left open). */
    static void filterLists(Store st, JsonObject o) {
        o.add("areaList", withAll(districts(st)));
        o.add("provinceList", withAll(provinces(st, null)));
        o.add("portList", withAll(ports(st, null)));
        o.add("coalTypeList", withAll(st.dropdowns("coaltypes")));
        o.add("lowHotValueList", st.dropdowns("lowHotValues"));
        o.add("highHotValueList", st.dropdowns("highHotValues"));
        o.add("lowSulfurContentList", st.dropdowns("lowSulfurContents"));
        o.add("highSulfurContentList", st.dropdowns("highSulfurContents"));
    }

    private static JsonArray districts(Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject area : J.list(st.ref.getAsJsonArray("areas"))) {
            a.add(J.dropdown(s(area, "key"), s(area, "value")));
        }
        return a;
    }

    /** Provinces of the area named (or keyed) so; all when null. */
    private static JsonArray provinces(Store st, String area) {
        JsonArray a = new JsonArray();
        for (JsonObject ar : J.list(st.ref.getAsJsonArray("areas"))) {
            if (area == null || area.equals(s(ar, "value")) || area.equals(s(ar, "key"))) {
                for (JsonObject p : J.list(ar.getAsJsonArray("list"))) {
                    a.add(J.dropdown(s(p, "key"), s(p, "value")));
                }
            }
        }
        return a;
    }

    /** Ports of the province named (or keyed) so, "其它" last; all real ports when null. */
    private static JsonArray ports(Store st, String province) {
        JsonArray a = new JsonArray();
        for (JsonObject ar : J.list(st.ref.getAsJsonArray("areas"))) {
            for (JsonObject p : J.list(ar.getAsJsonArray("list"))) {
                if (province == null || province.equals(s(p, "value")) || province.equals(s(p, "key"))) {
                    for (JsonObject port : J.list(p.getAsJsonArray("list"))) {
                        if (province != null || i(port, "key") > 0) {
                            a.add(port);
                        }
                    }
                }
            }
        }
        return a;
    }

    private static JsonArray withAll(JsonArray list) {
        JsonArray a = new JsonArray();
        a.add(J.dropdown(0, "全部"));
        a.addAll(list);
        return a;
    }

    /** "全部" and the values above the given lower bound. */
    private static JsonArray above(JsonArray list, String low) {
        JsonArray a = new JsonArray();
        for (JsonObject o : J.list(list)) {
            String v = s(o, "value").replaceAll("[^0-9.]", "");
            String min = low == null ? "" : low.replaceAll("[^0-9.]", "");
            if (v.isEmpty() || min.isEmpty() || new BigDecimal(v).compareTo(new BigDecimal(min)) > 0) {
                a.add(o);
            }
        }
        return a;
    }

    // ---- market ----

    /** Offers on the market: audited and not expired. */
    private static List<JsonObject> listed(Store st) {
        List<JsonObject> rows = st.rows("sellinfo");
        rows.forEach(SupplyApi::expire);
        rows.removeIf(o -> !"VerifyPass".equals(s(o, "status")));
        return rows;
    }

    private static JsonObject buySelect(Store st, JsonObject q) {
        List<JsonObject> rows = listed(st);
        String coaltype = s(q, "coaltype");
        String seller = s(q, "seller");
        rows.removeIf(o -> (seller != null && !seller.equals(s(o, "seller")))
                || (!J.isEmpty(coaltype) && !"全部".equals(coaltype) && !coaltype.equals(s(o, "pname")))
                || (i(q, "area") > 0 && i(o, "regionId") != i(q, "area"))
                || (i(q, "province") > 0 && i(o, "provinceId") != i(q, "province"))
                || (i(q, "port") != 0 && i(o, "portId") != i(q, "port"))
                || !overlaps(d(o, "NCV"), d(o, "NCV02"), d(q, "lowHotValue"), d(q, "highHotValue"))
                || !overlaps(d(o, "RS"), d(o, "RS02"), d(q, "lowSulfurContent"), d(q, "highSulfurContent")));
        Comparator<JsonObject> by = i(q, "sorttype") == 1 ? Comparator.comparing((JsonObject o) -> i(o, "availquantity"))
                : i(q, "sorttype") == 2 ? Comparator.comparing(SupplyApi::price)
                : Comparator.comparing((JsonObject o) -> s(o, "createtime"));
        rows.sort(i(q, "sort") == 1 ? by : by.reversed());
        JsonObject page = J.page(rows, q.getAsJsonObject("pageQueryParam"), 10);
        JsonObject o = obj("productList", page.get("dataList"), "totalPages", page.get("totalPages"),
                "paymodList", st.dropdowns("supplypaymodes"));
        filterLists(st, o);
        return ok(o);
    }

    /** The offer's quality range [lo, hi] meets the asked range (either bound may be open). */
    private static boolean overlaps(BigDecimal lo, BigDecimal hi, BigDecimal min, BigDecimal max) {
        BigDecimal top = hi == null || hi.signum() == 0 ? lo : hi;
        return (min == null || top == null || top.compareTo(min) >= 0) && (max == null || lo == null || lo.compareTo(max) <= 0);
    }

    /** Fixed price, else the lowest ladder price. */
    static BigDecimal price(JsonObject o) {
        BigDecimal ykj = d(o, "ykj");
        return ykj != null && ykj.signum() > 0 ? ykj : d(o, "jtjlast") != null ? d(o, "jtjlast") : BigDecimal.ZERO;
    }

    private static JsonObject sell(Store st, int id) {
        JsonObject row = st.get("sellinfo", id);
        if (row == null) {
            throw new J.Fail("该供应不存在");
        }
        return row;
    }

    /** A listed offer whose last delivery day has passed is out of date. */
    private static void expire(JsonObject o) {
        // Nothing runs on a clock: a listed offer turns OutOfDate only when listed(), GetMySupply
        // or CheckDetailSellInfo reads it, so until then a stored row keeps VerifyPass.
        if (o != null && "VerifyPass".equals(s(o, "status")) && J.date(s(o, "deliverytime2")) != null
                && J.date(s(o, "deliverytime2")).isBefore(java.time.LocalDate.now())) {
            o.addProperty("status", "OutOfDate");
        }
    }

    /** For orders (part 2): tons sold (negative = given back); SellOut at 0 available. */
    static void sold(JsonObject row, int tons) {
        row.addProperty("soldquantity", i(row, "soldquantity") + tons);
        row.addProperty("availquantity", i(row, "supplyquantity") - i(row, "soldquantity"));
        if (i(row, "availquantity") <= 0 && "VerifyPass".equals(s(row, "status"))) {
            row.addProperty("status", "SellOut");
        } else if (i(row, "availquantity") > 0 && "SellOut".equals(s(row, "status"))) {
            row.addProperty("status", "VerifyPass");
        }
        row.addProperty("version", i(row, "version") + 1);
    }

    // ---- my sale offers ----

    /** The user's own offer; version checked unless -1. */
    private static JsonObject mine(Req r, int id, int version) {
        JsonObject row = r.store.get("sellinfo", id);
        if (row == null || i(row, "sellerid") != r.uid() || "Deleted".equals(s(row, "status"))) {
            throw new J.Fail("该供应不存在");
        }
        if (version != -1 && version != i(row, "version")) {
            throw new J.Fail("数据更新，请刷新");
        }
        return row;
    }

    /** A status change of an offer or an order: its version goes up and it is stamped. */
    static JsonObject change(JsonObject row, String status) {
        row.addProperty("status", status);
        row.addProperty("version", i(row, "version") + 1);
        row.addProperty("lastupdatetime", J.now());
        return row;
    }

    /** /AddSellInfo[WithPic]: atype "add" makes a new offer; "edit" / "republish" rewrite one of mine. */
    private static JsonObject publish(Req r, JsonObject in) throws Exception {
        Store st = r.store;
        JsonObject row;
        if (J.isEmpty(s(in, "atype")) || "add".equals(s(in, "atype"))) {
            JsonObject company = AccountApi.checkCompany(r);
            JsonObject dealer = st.ref.getAsJsonObject("dealer");
            row = st.insert("sellinfo", obj("sellerid", r.uid(), "seller", s(company, "name"), "type", 2, "version", 0,
                    "soldquantity", 0, "viewtimes", 0, "createtime", J.now(),
                    "dealername", s(dealer, "dealername"), "dealerphone", s(dealer, "dealerphone")));
            row.addProperty("pid", String.format("GY%06d", i(row, "id")));
            row.addProperty("parentid", i(row, "id"));
        } else {
            row = mine(r, i(in, "id"), i(in, "version"));
            if (!Arrays.asList("WaitConfirmed", "WaitVerify", "VerifyPass", "VerifyNotPass").contains(s(row, "status"))) {
                return fail("该供应当前状态不能修改");
            }
            row.remove("remarks");
        }
        for (String f : FORM) {
            J.put(row, f, in.get(f));
        }
        pictures(r, row);
        normalize(row);
        check(r.store, row);
        change(row, "WaitConfirmed");
        snapshot(st, row);
        return ok(row);
    }

    /** /editSellinfo[WithPic]: delivery, quantity, price, contact and reports of a listed offer; it goes back to audit. */
    private static JsonObject limitedEdit(Req r, JsonObject in) throws Exception {
        JsonObject row = mine(r, i(in, "id"), i(in, "version"));
        if (!Arrays.asList("VerifyPass", "WaitVerify").contains(s(row, "status"))) {
            return fail("该供应当前状态不能修改");
        }
        if (i(in, "supplyquantity") < i(row, "soldquantity")) {
            return fail("填写的供货数量小于已售吨数");
        }
        for (String f : EDIT) {
            J.put(row, f, in.get(f));
        }
        pictures(r, row);
        normalize(row);
        check(r.store, row);
        row.remove("remarks");
        change(row, "WaitVerify");
        snapshot(r.store, row);
        return ok(row);
    }

    private static void pictures(Req r, JsonObject row) throws Exception {
        for (int n = 1; n <= 3; n++) {
            String saved = r.savePic("ChemicalExamPic" + n);
            if (saved != null) {
                row.addProperty("chemicalexam" + n, saved);
            }
        }
    }

    /** Both ends of every quality pair (0 when unknown), price fields, available tons, status. */
    private static void normalize(JsonObject row) {
        for (String p : PAIRS) {
            for (String f : new String[] {p, p + "02"}) {
                if (!J.has(row, f)) {
                    row.addProperty(f, 0);
                }
            }
        }
        for (String f : new String[] {"AFT", "HGI", "PS", "paymode", "supplyquantity", "soldquantity", "viewtimes", "version"}) {
            if (!J.has(row, f)) {
                row.addProperty(f, 0);
            }
        }
        if (!J.has(row, "ykj")) {
            row.addProperty("ykj", 0);
        }
        JsonArray ladder = J.has(row, "pricelist") && d(row, "ykj").signum() == 0 ? row.getAsJsonArray("pricelist") : new JsonArray();
        row.add("pricelist", ladder);
        BigDecimal lowest = null;
        for (JsonObject step : J.list(ladder)) {
            lowest = lowest == null || d(step, "price").compareTo(lowest) < 0 ? d(step, "price") : lowest;
        }
        J.put(row, "jtjlast", lowest);
        row.addProperty("availquantity", i(row, "supplyquantity") - i(row, "soldquantity"));
        if (!J.has(row, "parentid")) {
            row.addProperty("parentid", i(row, "id"));
        }
        if (!J.has(row, "linktype")) {
            row.addProperty("linktype", false);
        }
    }

    private static void check(Store st, JsonObject row) {
        if (!st.ref.getAsJsonArray("coaltypes").contains(row.get("pname"))) {
            throw new J.Fail("请选择煤种");
        }
        if (J.isEmpty(s(row, "deliverymode")) || J.isEmpty(s(row, "deliveryplace"))) {
            throw new J.Fail("请选择交货方式和交货地点");
        }
        if (J.date(s(row, "deliverytime1")) == null || J.date(s(row, "deliverytime2")) == null
                || J.date(s(row, "deliverytime2")).isBefore(J.date(s(row, "deliverytime1")))) {
            throw new J.Fail("请填写正确的交货时间");
        }
        if (i(row, "supplyquantity") < 50) {
            throw new J.Fail("供货数量不小于50吨");
        }
        if (price(row).signum() <= 0) {
            throw new J.Fail("请输入单价");
        }
    }

    /** Edit history for /GetRecode: a copy of the offer after each save, parentid = the offer's root. */
    private static void snapshot(Store st, JsonObject row) {
        JsonObject copy = J.copy(row);
        copy.remove("id");
        st.insert("sellinfohistory", copy);
    }

    /** Multipart publishing: every field as a query parameter (pricelist one per ladder row). */
    private static JsonObject fromQuery(Req r) {
        JsonObject o = new JsonObject();
        for (String f : FORM) {
            if (r.q(f) == null || f.equals("pricelist")) {
                continue;
            }
            J.put(o, f, INTS.contains(f) ? (Object) r.qInt(f) : DECS.contains(f) ? r.qDec(f)
                    : f.equals("linktype") ? (Object) r.qb(f) : r.q(f));
        }
        for (String f : new String[] {"atype", "id", "version", "pid"}) {
            J.put(o, f, f.equals("id") || f.equals("version") ? (Object) r.qInt(f) : r.q(f));
        }
        JsonArray ladder = new JsonArray();
        for (String step : r.qs("pricelist")) {
            ladder.add(ladderStep(step));
        }
        if (ladder.size() > 0) {
            o.add("pricelist", ladder);
        }
        return o;
    }

    private static final Pattern NUM = Pattern.compile("-?\\d+(\\.\\d+)?");

    /** A PriceLadder as its toString() sends it: "squence,amount1,amount2,price" (JSON also read). */
    private static JsonObject ladderStep(String text) {
        if (text.trim().startsWith("{")) {
            return J.parse(text);
        }
        Matcher m = NUM.matcher(text);
        String[] n = new String[4];
        for (int k = 0; k < 4 && m.find(); k++) {
            n[k] = m.group();
        }
        return obj("squence", Integer.valueOf(n[0]), "amount1", Integer.valueOf(n[1]), "amount2", Integer.valueOf(n[2]),
                "price", new BigDecimal(n[3]));
    }

    // ---- interests ----

    private static JsonObject interest(Store st, int uid, String type, int sid) {
        for (JsonObject o : st.table("interest").values()) {
            if (i(o, "userid") == uid && type.equals(s(o, "type")) && i(o, "sid") == sid) {
                return o;
            }
        }
        return null;
    }

    /** Whether the user follows that offer ("supply") or demand ("demand"). */
    static boolean followed(Store st, int uid, String type, int sid) {
        return interest(st, uid, "demand".equals(type) ? "demand" : "supply", sid) != null;
    }

    /** MyInterest row {id, sid, pid, price, amount, ncv}. */
    private static JsonObject interestView(JsonObject o, JsonObject target) {
        boolean demand = "demand".equals(s(o, "type"));
        int lo = i(target, "NCV");
        int hi = i(target, "NCV02");
        String ncv = lo == 0 && hi == 0 ? "" : lo == 0 || hi == 0 || lo == hi ? String.valueOf(Math.max(lo, hi)) : lo + "-" + hi;
        return obj("id", i(o, "id"), "sid", i(o, "sid"), "pid", s(target, demand ? "demandcode" : "pid"),
                "price", demand ? null : price(target), "amount", i(target, demand ? "demandamount" : "availquantity"),
                "ncv", ncv, "isdelete", false);
    }
}
