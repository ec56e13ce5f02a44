// Stand-in for the app's server: entrusted trading, i.e. purchases and sales the platform does for the user.
package rui.app.stub;

import static rui.app.stub.J.fail;
import static rui.app.stub.J.i;
import static rui.app.stub.J.ok;
import static rui.app.stub.J.s;

import java.time.LocalDateTime;
import java.util.List;

import com.google.gson.JsonObject;

/** Table "manualsell": ManualSell fields (type true = 找货, false = 出货) plus userid and createtime. */
final class EntrustApi {

    private EntrustApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // verifyCode "0" stands for the logged-in account's own phone; any other phone needs its SMS code.
        s.post("/SaveManualSell", r -> {
            JsonObject m = r.body();
            JsonObject u = r.userOrNull();
            String phone = s(m, "phone");
            if (u == null || !"0".equals(s(m, "verifyCode")) || !s(u, "securephone").equals(phone)) {
                AccountApi.checkCode(st, phone, s(m, "verifyCode"));
                st.smsCodes.remove(phone);
            }
            if (J.isEmpty(s(m, "coalType")) || i(m, "demandAmount") <= 0 || J.isEmpty(s(m, "contactName"))) {
                return fail("请填写完整的委托信息");
            }
            m.remove("verifyCode");
            m.addProperty("userid", u == null ? 0 : i(u, "id"));
            m.addProperty("createtime", J.now());
            st.insert("manualsell", m);
            m.addProperty("manualsellId", String.format("WT%06d", i(m, "id")));
            return ok(null);
        });
        s.post("/ShowSellList", r -> list(r, false));
        s.post("/ShowLookupList", r -> list(r, true));
        s.post("/DeleteManualSell", r -> {
            JsonObject m = st.find("manualsell", "manualsellId", r.q("manualsellId"));
            if (m == null || i(m, "userid") != r.uid()) {
                return fail("该委托不存在");
            }
            st.remove("manualsell", i(m, "id"));
            return ok(null);
        });
    }

    /** The user's entrustments of one kind made within the period asked (Thirty_day, Three_month, Half_year, All). */
    private static JsonObject list(Req r, boolean lookup) {
        int uid = r.uid();
        JsonObject b = r.body();
        String period = s(b, "requestPersonalCenterType");
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime since = "Thirty_day".equals(period) ? now.minusDays(30) : "Three_month".equals(period) ? now.minusMonths(3)
                : "Half_year".equals(period) ? now.minusMonths(6) : LocalDateTime.MIN;
        List<JsonObject> rows = r.store.rows("manualsell", m -> i(m, "userid") == uid && J.b(m, "type") == lookup
                && LocalDateTime.parse(s(m, "createtime")).isAfter(since));
        rows.sort(J.newestFirst());
        return ok(J.page(rows, b.getAsJsonObject("param"), 100));
    }
}
