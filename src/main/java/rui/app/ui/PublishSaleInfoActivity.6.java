package rui.app.ui;
import android.widget.EditText;
import android.widget.TextView;
import java.math.BigDecimal;
import rui.app.R;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.TextUtil;

/**
 * The validators here share one shape. Each takes the input field or fields and a TextView for
 * messages. It shows the first failing check's message through setErrorMsg, clears the view with
 * setErrorMsg(v, false, null) once every check passes, and returns whether the input passed. The
 * two-field overloads check a pair (main/ynar or start/last) and report through the one view.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {

    /**
     * 检查Rs的值
     *
     * @param rsMain 主Rs的值
     * @param rsYnar 原Rs的值
     * @param v      错误显示的控件
     * @return 检验通过返回true, 否则false
     */
    private boolean checkRs(EditText rsMain, EditText rsYnar, TextView v) {

        // Checks run in a fixed order: empty, decimal format, two-decimal precision, then the 0 to
        // 10 range. The range step parses with new BigDecimal, which throws NumberFormatException
        // on text it cannot parse, so it has to stay after the isDecimal step. Both fields are
        // required, and one message covers either being empty, so the user is not told which field
        // failed.
        if (TextUtil.isEmpty(rsMain.getText().toString()) || TextUtil.isEmpty(rsYnar.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_rs));
            return false;
        } else if (!TextUtil.isDecimal(rsMain.getText().toString()) || !TextUtil.isDecimal(rsYnar.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(rsMain.getText().toString()) || !TextUtil.isTowDecimal(rsYnar.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rs_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(rsMain.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(rsYnar.getText().toString()))) {
            // Reached when either value lies outside 0 to 10 as judged by compareBigDecimal2;
            // whether the ends count as inside is decided there.
            setErrorMsg(v, true, getString(R.string.error_rs_value));
            return false;
        }
        // Only reached after every check passed; clearing here removes a message left by an
        // earlier failed attempt.
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Tm的值
     *
     * @param tm Tm的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkTm(EditText tm, TextView v) {
        // Same order as checkRs, but the range is 0 to 50.
        if (TextUtil.isEmpty(tm.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_tm));
            return false;
        } else if (!TextUtil.isDecimal(tm.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(tm.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_tm_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tm.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_tm_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Tm的范围的值
     *
     * @param tmMainStart 范围起始值
     * @param tmYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkTm(EditText tmMainStart, EditText tmYnarLast, TextView v) {
        // Pair form of checkTm: start and last each go through the same checks and the 0 to 50
        // range, and either failing fails the pair.
        if (TextUtil.isEmpty(tmMainStart.getText().toString()) || TextUtil.isEmpty(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_tm));
            return false;
        } else if (!TextUtil.isDecimal(tmMainStart.getText().toString()) || !TextUtil.isDecimal(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(tmMainStart.getText().toString()) || !TextUtil.isTowDecimal(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_tm_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tmMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tmYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_tm_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Adv的值
     *
     * @param adv Adv的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAdv(EditText adv, TextView v) {
        // Adv follows the same order as checkTm, with the 0 to 50 range.
        if (TextUtil.isEmpty(adv.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_adv));
            return false;
        } else if (!TextUtil.isDecimal(adv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(adv.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_adv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(adv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_adv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Adv的范围的值
     *
     * @param advMainStart 范围起始值
     * @param advYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAdv(EditText advMainStart, EditText advYnarLast, TextView v) {
        // Pair form of checkAdv: both values must pass each step and lie in 0 to 50.
        if (TextUtil.isEmpty(advMainStart.getText().toString()) || TextUtil.isEmpty(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_adv));
            return false;
        } else if (!TextUtil.isDecimal(advMainStart.getText().toString()) || !TextUtil.isDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(advMainStart.getText().toString()) || !TextUtil.isTowDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_adv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(advMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(advYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_adv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Ads的值
     *
     * @param ads Ads的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAds(EditText ads, TextView v) {
        // Ads follows the same order, with the 0 to 10 range as for Rs.
        if (TextUtil.isEmpty(ads.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_ads));
            return false;
        } else if (!TextUtil.isDecimal(ads.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isEmpty(ads.getText()) && !TextUtil.isTowDecimal(ads.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ads_type));
            return false;
        } else if (!TextUtil.isEmpty(ads.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(ads.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ads_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Ads的范围的值
     *
     * @param adsMainStart 范围起始值
     * @param advYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAds(EditText adsMainStart, EditText advYnarLast, TextView v) {
        // Pair form of checkAds: both values must pass each step and lie in 0 to 10.
        if (TextUtil.isEmpty(adsMainStart.getText().toString()) || TextUtil.isEmpty(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_ads));
            return false;
        } else if (!TextUtil.isDecimal(adsMainStart.getText().toString()) || !TextUtil.isDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(adsMainStart.getText().toString()) || !TextUtil.isTowDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ads_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(adsMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(advYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ads_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Rv的值
     *
     * @param rv Rv的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkRv(EditText rv, TextView v) {
        // Rv follows the same order, with the 0 to 50 range.
        if (TextUtil.isEmpty(rv.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_rv));
            return false;
        } else if (!TextUtil.isDecimal(rv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isEmpty(rv.getText()) && !TextUtil.isTowDecimal(rv.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rv_type));
            return false;
        } else if (!TextUtil.isEmpty(rv.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_rv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Rv的范围的值
     *
     * @param rvMainStart 范围起始值
     * @param rvYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkRv(EditText rvMainStart, EditText rvYnarLast, TextView v) {
        // Pair form of checkRv: both values must pass each step and lie in 0 to 50.
        if (TextUtil.isEmpty(rvMainStart.getText().toString()) || TextUtil.isEmpty(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_rv));
            return false;
        } else if (!TextUtil.isDecimal(rvMainStart.getText().toString()) || !TextUtil.isDecimal(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(rvMainStart.getText().toString()) || !TextUtil.isTowDecimal(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rvMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rvYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_rv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Im的值
     *
     * @param im Im的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkIm(EditText im, TextView v) {
        // Im follows the same order, with the 0 to 50 range.
        if (TextUtil.isEmpty(im.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_im));
            return false;
        } else if (!TextUtil.isDecimal(im.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(im.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_im_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(im.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_im_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * Im的范围值
     *
     * @param imMainStart 范围起始值
     * @param imYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkIm(EditText imMainStart, EditText imYnarLast, TextView v) {
        // Pair form of checkIm: both values must pass each step and lie in 0 to 50.
        if (TextUtil.isEmpty(imMainStart.getText().toString()) || TextUtil.isEmpty(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_im));
            return false;
        } else if (!TextUtil.isDecimal(imMainStart.getText().toString()) || !TextUtil.isDecimal(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(imMainStart.getText().toString()) || !TextUtil.isTowDecimal(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_im_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(imMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(imYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_im_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检验Aft的值
     *
     * @param aft Aft的编辑框
     * @param v   错误提醒的文本框
     * @return 检验成功返回true，否则返回false
     */
    private boolean checkAft(EditText aft, TextView v) {
        // Aft is optional. Empty input returns true without calling setErrorMsg, so v keeps
        // whatever it showed before. Non-empty input must pass isDecimal, and the value from
        // getInteger must pass compareInt3 against 900 and 1600. The hint_aft text doubles as the
        // error message.
        boolean result = true;
        if (!TextUtil.isEmpty(aft.getText())) {
            if (!TextUtil.isDecimal(aft.getText().toString())) {
                setErrorMsg(v, true, "请输入合法的格式");
                result = false;
            } else if (!TextUtil.isEmpty(aft.getText()) && !TextUtil.compareInt3(900, 1600, TextUtil.getInteger(aft.getText().toString()))) {
                setErrorMsg(v, true, getString(R.string.hint_aft));
                result = false;
            } else {
                setErrorMsg(v, false, null);
            }
        }
        return result;
    }

    /**
     * 检验Ash的值
     *
     * @param ash Ash的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAsh(EditText ash, TextView v) {
        // result starts false and only the final else sets it true, so every failing branch
        // returns false after showing its message.
        boolean result = false;
        if (TextUtil.isEmpty(ash.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_ash));
        } else if (!TextUtil.isDecimal(ash.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(ash.getText()) && !TextUtil.isOneDecimal(ash.getText().toString())) {
            // Ash allows one decimal place (isOneDecimal), where the other decimal values allow
            // two; its range is 0 to 50.
            setErrorMsg(v, true, getString(R.string.error_ash_type));
        } else if (!TextUtil.isEmpty(ash.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), TextUtil.getBigDecimal(ash.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ash_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * ash的范围值
     *
     * @param ashMainStart 范围起始值
     * @param ashYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAsh(EditText ashMainStart, EditText ashYnarLast, TextView v) {
        // Pair form of checkAsh keeps the one-decimal rule and the 0 to 50 range for both values.
        if (TextUtil.isEmpty(ashMainStart.getText().toString()) || TextUtil.isEmpty(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_ash));
            return false;
        } else if (!TextUtil.isDecimal(ashMainStart.getText().toString()) || !TextUtil.isDecimal(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isOneDecimal(ashMainStart.getText().toString()) || !TextUtil.isOneDecimal(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ash_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(ashMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(ashYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ash_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检验Hgi的值
     *
     * @param hgi Hgi的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkHgi(EditText hgi, TextView v) {
        // Hgi is optional like Aft. Empty input returns true and leaves v untouched. Otherwise the
        // value from getInteger must pass compareInt2 against 0 and 100; there is no decimal-place
        // rule.
        boolean result = true;
        if (!TextUtil.isEmpty(hgi.getText())) {
            if (!TextUtil.isDecimal(hgi.getText().toString())) {
                setErrorMsg(v, true, "请输入合法的格式");
                result = false;
            } else if (!TextUtil.isEmpty(hgi.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(hgi.getText().toString()))) {
                setErrorMsg(v, true, getString(R.string.error_hgi));
                result = false;
            } else {
                setErrorMsg(v, false, null);
            }
        }
        return result;
    }

    /**
     * 检验FC的值
     *
     * @param fc FC的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkFc(EditText fc, TextView v) {
        // Fc is required and uses the same integer range as Hgi, 0 to 100 through getInteger and
        // compareInt2. It also shows the error_hgi message when out of range.
        boolean result = false;
        if (TextUtil.isEmpty(fc.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_fc));
        } else if (!TextUtil.isDecimal(fc.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(fc.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fc.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * fc的范围的值
     *
     * @param fcStart 范围起始值
     * @param fcLast  范围结束值
     * @param v       错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkFc(EditText fcStart, EditText fcLast, TextView v) {
        boolean result = false;
        // A format error is shown only when the pair fails both tests. If both values pass
        // isInteger, or both pass isDecimal, the check goes on. For example, if isInteger accepts
        // both "20" and "30", the isDecimal pair is never consulted.
        if (TextUtil.isEmpty(fcStart.getText().toString()) || TextUtil.isEmpty(fcLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_fc));
        } else if ((!TextUtil.isInteger(fcStart.getText().toString()) || !TextUtil.isInteger(fcLast.getText().toString())) &&
                (!TextUtil.isDecimal(fcStart.getText().toString()) || !TextUtil.isDecimal(fcLast.getText().toString()))) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.compareInt2(0, 100, TextUtil.getInteger(fcStart.getText().toString())) ||
                !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fcLast.getText().toString()))) {
            // Each text is turned into an integer with getInteger before the 0 to 100 test, so the
            // range is judged on that integer value.
            setErrorMsg(v, true, getString(R.string.error_fc_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * 检验Gv的值
     *
     * @param gv Gv的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkGv(EditText gv, TextView v) {
        // Gv follows the single checkFc: it is required, must pass isDecimal, and its getInteger
        // value must pass compareInt2 against 0 and 100, with error_hgi shown on a range failure.
        boolean result = false;
        if (TextUtil.isEmpty(gv.getText())) {
            setErrorMsg(v, true, "请输入G值");
        } else if (!TextUtil.isDecimal(gv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(gv.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(gv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * gv的范围的值
     *
     * @param gvStart 范围起始值
     * @param fvLast  范围结束值
     * @param v       错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkGv(EditText gvStart, EditText fvLast, TextView v) {
        boolean result = false;
        if (TextUtil.isEmpty(gvStart.getText().toString()) || TextUtil.isEmpty(fvLast.getText().toString())) {
            // The pair rules match the pair checkFc, including the combined integer/decimal format
            // test, with the Gv empty and range messages.
            setErrorMsg(v, true, getString(R.string.empty_gv));
        } else if ((!TextUtil.isInteger(gvStart.getText().toString()) || !TextUtil.isInteger(fvLast.getText().toString())) &&
                (!TextUtil.isDecimal(gvStart.getText().toString()) || !TextUtil.isDecimal(fvLast.getText().toString()))) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.compareInt2(0, 100, TextUtil.getInteger(gvStart.getText().toString())) ||
                !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fvLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_gv_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }
}
