// Stand-in for the app's server: orders on supply offers, payment vouchers and contracts.
package rui.app.stub;

import static rui.app.stub.J.d;
import static rui.app.stub.J.fail;
import static rui.app.stub.J.i;
import static rui.app.stub.J.obj;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;
import static rui.app.stub.SupplyApi.change;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Table "order": Order fields plus vouchers (picture paths), paying ("first" | "balance"),
 * prevstatus (before a return), remarks, buyerdeleted / sellerdeleted. Every change bumps version;
 * a request carrying another version fails.
 */
final class OrderApi {

    static final List<String> GOING = Arrays.asList("WaitConfirmed", "MakeMatch", "WaitSignContract", "WaitPayment",
            "WaitVerify", "VerifyPass", "VerifyNotPass", "WaitBalancePayment");
    static final List<String> PAYABLE = Arrays.asList("WaitPayment", "VerifyNotPass", "WaitBalancePayment");
    static final List<String> CLOSED = Arrays.asList("Canceled", "Completed", "ReturnCompleted");

    private OrderApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("/AddMyOrder", r -> {
            JsonObject b = r.body();
            int uid = r.uid();
            JsonObject sell = st.get("sellinfo", i(b, "id"));
            if (sell == null) {
                return fail("该供应不存在");
            }
            if (i(sell, "sellerid") == uid) {
                return fail("您不能购买自己公司发布的产品！");
            }
            JsonObject old = null;
            if (i(b, "orderid") != 0) {
                old = order(r, i(b, "orderid"), i(b, "version"), false);
                if (!"WaitConfirmed".equals(s(old, "status"))) {
                    return fail("该订单已确认，不能修改");
                }
            }
            int before = old != null && i(old, "sellinfoid") == i(sell, "id") ? i(old, "amount") : 0;
            if (!"VerifyPass".equals(s(sell, "status")) && !(before > 0 && "SellOut".equals(s(sell, "status")))) {
                return fail("该产品已下架");
            }
            int amount = i(b, "amount");
            if (amount < 50 || amount > i(sell, "availquantity") + before) {
                return fail("需求吨数是大于或等于50的整数，且小于可销售库存！");
            }
            LocalDate from = J.date(s(sell, "deliverytime1"));
            LocalDate to = J.date(s(sell, "deliverytime2"));
            LocalDate d1 = J.date(s(b, "deliverytime1"));
            LocalDate d2 = J.date(s(b, "deliverytime2"));
            if (d1 == null || d1.isBefore(from) || d1.isAfter(to)) {
                return fail("提货开始时间必须在交货时间段之内！");
            }
            if (d2 != null && (d2.isBefore(d1) || d2.isAfter(to))) {
                return fail("提货截止时间必须在交货时间段之内！");
            }
            if (old != null) {
                SupplyApi.sold(st.get("sellinfo", i(old, "sellinfoid")), -i(old, "amount"));
            }
            BigDecimal price = price(sell, amount);
            BigDecimal total = price.multiply(BigDecimal.valueOf(amount));
            JsonObject dealer = J.has(sell, "dealername") ? sell : st.ref.getAsJsonObject("dealer");
            JsonObject o = old != null ? old : obj("userid", uid, "createtime", J.now(), "version", 0);
            J.put(o, "deliverytime2", null);
            JsonObject fields = obj("sellinfoid", i(sell, "id"), "sellerid", i(sell, "sellerid"), "seller", s(sell, "seller"),
                    "amount", amount, "price", price, "totalmoney", total, "paidmoney", BigDecimal.ZERO, "waitmoney", total,
                    "dealername", s(dealer, "dealername"), "dealerphone", s(dealer, "dealerphone"),
                    "deliverymode", s(sell, "deliverymode"), "deliveryprovince", s(sell, "deliveryprovince"),
                    "deliveryplace", s(sell, "deliveryplace"), "otherharbour", s(sell, "otherharbour"),
                    "deliverytime1", d1.toString(), "deliverytime2", d2 == null ? null : d2.toString());
            fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            if (old == null) {
                st.insert("order", o);
                o.addProperty("orderid", String.format("DD%s%04d", LocalDate.now().toString().replace("-", ""), i(o, "id")));
            }
            SupplyApi.sold(sell, amount);
            return ok(change(o, "自营".equals(s(sell, "seller")) ? "WaitConfirmed" : "MakeMatch"));
        });
        s.post("/ConfirmOrder", r -> {
            JsonObject o = order(r, r.qi("id"), r.has("version") ? r.qi("version") : -1, false);
            if (!"WaitConfirmed".equals(s(o, "status"))) {
                return fail("订单状态已变更，请刷新");
            }
            return ok(i(change(o, "WaitPayment"), "version"));
        });
        s.post("/ElecContract", r -> {
            JsonObject o = order(r, r.qi("id"), r.qi("version"), false);
            if (!"WaitSignContract".equals(s(o, "status"))) {
                return fail("订单状态已变更，请刷新");
            }
            return ok(i(change(o, "WaitPayment"), "version"));
        });
        s.post("/CheckOrder", r -> {
            JsonObject o = order(r, r.qi("id"), r.qi("version"), false);
            if (!"WaitSignContract".equals(s(o, "status")) && !PAYABLE.contains(s(o, "status"))) {
                return fail("订单状态已变更，请刷新");
            }
            return ok(null);
        });
        s.post("/getPaymentOrder", r -> ok(order(r, r.qi("id"), -1, false)));
        s.post("/saveCertificationPicMultipart", r -> {
            JsonObject o = order(r, r.qi("id"), r.qi("version"), false);
            if (!PAYABLE.contains(s(o, "status"))) {
                return fail("订单当前不需要付款");
            }
            List<String> paths = r.savePics("files");
            if (paths.isEmpty()) {
                return fail("请选择支付凭证扫描件！");
            }
            JsonArray vouchers = J.has(o, "vouchers") ? o.getAsJsonArray("vouchers") : new JsonArray();
            vouchers.addAll(J.arr(paths));
            o.add("vouchers", vouchers);
            if (!"VerifyNotPass".equals(s(o, "status"))) {
                o.addProperty("paying", "WaitBalancePayment".equals(s(o, "status")) ? "balance" : "first");
            }
            o.remove("remarks");
            return ok(change(o, "WaitVerify"));
        });
        s.post("/showContract", r -> {
            JsonObject o = st.get("order", r.qi("orderId"));
            if (o == null || (i(o, "userid") != r.uid() && i(o, "sellerid") != r.uid())) {
                return fail("该订单不存在");
            }
            return ok(contract(st, st.get("sellinfo", i(o, "sellinfoid")), o));
        });
        s.post("/showStandardContract", r -> {
            JsonObject sell = st.get("sellinfo", r.qi("sellinfoId"));
            return sell == null ? fail("该供应不存在") : ok(contract(st, sell, null));
        });
        s.post("/GetMyOrders", r -> {
            int uid = r.uid();
            JsonObject b = r.body();
            String type = J.isEmpty(s(b, "requestPersonalCenterType")) ? "GetMyOrders" : s(b, "requestPersonalCenterType");
            boolean seller = type.startsWith("GetMySell");
            List<String> states = Arrays.asList(
                    type.equals("GetMyOrders") ? GOING.toArray(new String[0])
                    : type.equals("GetMySellOrders") ? new String[] {"WaitConfirmed", "MakeMatch", "WaitSignContract",
                            "WaitPayment", "WaitVerify", "VerifyPass", "VerifyNotPass", "WaitBalancePayment", "ReturnGoods"}
                    : type.equals("GetMyReturnedOrders") ? new String[] {"ReturnGoods", "ReturnCompleted"}
                    : type.endsWith("CanceledOrders") ? new String[] {"Canceled"}
                    : type.equals("GetMySellFinishedOrders") ? new String[] {"Completed", "ReturnCompleted"}
                    : new String[] {"Completed"});
            List<JsonObject> rows = st.rows("order", o -> i(o, seller ? "sellerid" : "userid") == uid
                    && !J.b(o, seller ? "sellerdeleted" : "buyerdeleted") && states.contains(s(o, "status")));
            rows.sort(J.newestFirst());
            return ok(J.page(rows, b.getAsJsonObject("param"), 10));
        });
        s.post("/CancelOrder", r -> {
            JsonObject o = order(r, r.qi("orderId"), r.qi("version"), false);
            if (!Arrays.asList("WaitConfirmed", "MakeMatch", "WaitSignContract", "WaitPayment").contains(s(o, "status"))) {
                return fail("订单状态已变更，不能取消");
            }
            SupplyApi.sold(st.get("sellinfo", i(o, "sellinfoid")), -i(o, "amount"));
            return ok(change(o, "Canceled"));
        });
        s.post("/ApplyReturnGoods", r -> {
            JsonObject o = order(r, r.qi("orderId"), r.qi("version"), false);
            if (!Arrays.asList("WaitVerify", "VerifyPass", "WaitBalancePayment").contains(s(o, "status"))) {
                return fail("订单状态已变更，不能退货");
            }
            o.addProperty("prevstatus", s(o, "status"));
            return ok(change(o, "ReturnGoods"));
        });
        s.post("/CancelReturnGoods", r -> {
            JsonObject o = order(r, r.qi("orderId"), r.qi("version"), false);
            if (!"ReturnGoods".equals(s(o, "status"))) {
                return fail("订单状态已变更，不能取消退货");
            }
            return ok(change(o, s(o, "prevstatus")));
        });
        s.post("/DeleteOrder", r -> hide(order(r, r.qi("orderId"), r.qi("version"), false), "buyerdeleted"));
        s.post("/DeleteSellOrder", r -> hide(order(r, r.qi("orderId"), r.qi("version"), true), "sellerdeleted"));

        // Vouchers checked: pass (paid=amount, default all that is owed) → 交割中, or after the balance
        // payment → Completed when nothing is owed; fail → VerifyNotPass (pay again).
        s.review("payment", r -> {
            JsonObject o = staffOrder(st, r.qi("id"));
            if (!"WaitVerify".equals(s(o, "status"))) {
                return fail("该订单没有待审核的支付凭证");
            }
            if (!r.qb("pass")) {
                J.put(o, "remarks", r.q("comment") != null ? r.q("comment") : "支付凭证不清晰，请重新上传");
                return ok(change(o, "VerifyNotPass"));
            }
            BigDecimal paid = r.qDec("paid") != null ? r.qDec("paid").min(d(o, "waitmoney")) : d(o, "waitmoney");
            o.addProperty("paidmoney", d(o, "paidmoney").add(paid));
            o.addProperty("waitmoney", d(o, "waitmoney").subtract(paid));
            boolean balance = "balance".equals(s(o, "paying"));
            return ok(change(o, !balance ? "VerifyPass" : d(o, "waitmoney").signum() > 0 ? "WaitBalancePayment" : "Completed"));
        });
        // The platform's step on an order: MakeMatch → WaitSignContract (fail: Canceled); VerifyPass
        // (delivered) → WaitBalancePayment or Completed; ReturnGoods → ReturnCompleted (fail: back).
        s.review("order", r -> {
            JsonObject o = staffOrder(st, r.qi("id"));
            JsonObject sell = st.get("sellinfo", i(o, "sellinfoid"));
            switch (s(o, "status")) {
                case "MakeMatch":
                    if (!r.qb("pass")) {
                        SupplyApi.sold(sell, -i(o, "amount"));
                    }
                    return ok(change(o, r.qb("pass") ? "WaitSignContract" : "Canceled"));
                case "VerifyPass":
                    return ok(change(o, d(o, "waitmoney").signum() > 0 ? "WaitBalancePayment" : "Completed"));
                case "ReturnGoods":
                    if (r.qb("pass")) {
                        SupplyApi.sold(sell, -i(o, "amount"));
                    }
                    return ok(change(o, r.qb("pass") ? "ReturnCompleted" : s(o, "prevstatus")));
                default:
                    return fail("该订单当前没有待平台处理的步骤");
            }
        });
    }

    /** The user's order as buyer (or seller); version checked unless -1. */
    private static JsonObject order(Req r, int id, int version, boolean seller) {
        JsonObject o = r.store.get("order", id);
        if (o == null || i(o, seller ? "sellerid" : "userid") != r.uid() || J.b(o, seller ? "sellerdeleted" : "buyerdeleted")) {
            throw new J.Fail("该订单不存在");
        }
        if (version != -1 && version != i(o, "version")) {
            throw new J.Fail("订单信息已更新，请刷新后重试");
        }
        return o;
    }

    private static JsonObject staffOrder(Store st, int id) {
        JsonObject o = st.get("order", id);
        if (o == null) {
            throw new J.Fail("该订单不存在");
        }
        return o;
    }

    private static JsonObject hide(JsonObject o, String flag) {
        if (!CLOSED.contains(s(o, "status"))) {
            return fail("订单未结束，不能删除");
        }
        o.addProperty(flag, true);
        return ok(change(o, s(o, "status")));
    }

    /** Fixed price, else the ladder row with amount1 < tons <= amount2 (the last row when none fits). */
    static BigDecimal price(JsonObject sell, int tons) {
        if (d(sell, "ykj") != null && d(sell, "ykj").signum() > 0) {
            return d(sell, "ykj");
        }
        BigDecimal price = BigDecimal.ZERO;
        for (JsonObject step : J.list(sell.getAsJsonArray("pricelist"))) {
            price = d(step, "price");
            if (i(step, "amount1") < tons && tons <= i(step, "amount2")) {
                break;
            }
        }
        return price;
    }

    /** The purchase and sale contract as HTML: the standard text for an offer, or filled in for one order. */
    static String contract(Store st, JsonObject sell, JsonObject o) {
        JsonObject seller = st.get("company", i(sell, "sellerid"));
        JsonObject buyer = o == null ? null : st.get("company", i(o, "userid"));
        String blank = "________";
        String place = "其它".equals(s(sell, "deliveryplace")) ? s(sell, "otherharbour") : s(sell, "deliveryplace");
        return "<html><head><meta charset=\"UTF-8\"></head><body style=\"font-size:14px\">"
                + "<h3 style=\"text-align:center\">煤炭采购销售合同</h3>"
                + "<p>合同编号：" + (o == null ? blank : s(o, "orderid")) + "</p>"
                + "<p>供方（甲方）：" + (seller == null ? s(sell, "seller") : s(seller, "name")) + "</p>"
                + "<p>需方（乙方）：" + (buyer == null ? blank : s(buyer, "name")) + "</p>"
                + "<p>一、产品：" + s(sell, "pname") + "（供应编号 " + s(sell, "pid") + "），产地 " + s(sell, "originplace")
                + "，低位热值 " + i(sell, "NCV") + "-" + i(sell, "NCV02") + " kcal/kg，收到基硫分 " + d(sell, "RS") + "-"
                + d(sell, "RS02") + "%。</p>"
                + "<p>二、数量：" + (o == null ? blank : i(o, "amount")) + " 吨；单价："
                + (o == null ? blank : d(o, "price").toPlainString()) + " 元/吨；总金额："
                + (o == null ? blank : d(o, "totalmoney").toPlainString()) + " 元。</p>"
                + "<p>三、交货方式：" + s(sell, "deliverymode") + "；交货地点：" + s(sell, "deliveryprovince") + place
                + "；提货时间：" + (o == null ? s(sell, "deliverytime1") + " 至 " + s(sell, "deliverytime2")
                : s(o, "deliverytime1") + (J.has(o, "deliverytime2") ? " 至 " + s(o, "deliverytime2") : "")) + "。</p>"
                + "<p>四、质量检验：以" + ("其它".equals(s(sell, "inspectorg")) ? s(sell, "otherinspectorg") : s(sell, "inspectorg"))
                + "出具的检验报告为准。</p>"
                + "<p>五、付款：乙方在合同签订后按平台通知付款，并上传支付凭证，经平台审核后发货。</p>"
                + "<p>六、本合同经双方在平台确认后生效。</p></body></html>";
    }
}
