/*
 * Copies each field of a WXPayBean one to one into the WeChat SDK's PayReq and sends it through
 * the activity's wxApi. The activity's wxApi must already be set when run is called.
 */
package core.mobile.app.listener;

import com.norvatec.laladan.model.bean.WXPayBean;
import com.norvatec.laladan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Hands the order's payment parameters to WeChat. WeChat answers through onResp.
 */
public class WXPayRunnable implements Runnable {
    public final WXPayEntryActivity activity;
    public final WXPayBean bean;

    public WXPayRunnable(WXPayEntryActivity activity, WXPayBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        // packageValue holds the value Gson read from the JSON key package.
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        activity.wxApi.sendReq(req);
    }
}
