/*
 * Builds one Retrofit ApiService per instance over a shared OkHttp client and Gson, and wraps each
 * endpoint in a method. Every wrapper takes the same path: body(...) packs its arguments into a
 * JSON object, the ApiService method returns a cold Observable, and io(...) runs it on the io
 * scheduler and delivers on the Android main thread. Nothing is sent until the caller subscribes,
 * and each new subscription sends the request again.
 */
package app.network;

import app.api.ApiService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.IncomeDetailBean;
import com.norvatec.laladan.model.bean.InvitationUserBean;
import com.norvatec.laladan.model.bean.LatestNewsBean;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.model.bean.OrderBean;
import com.norvatec.laladan.model.bean.OrderInfo;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserDataBean;
import com.norvatec.laladan.model.bean.UserIncomeDetailsBean;
import com.norvatec.laladan.model.bean.UserMessageBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import data.prefs.PrefsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network entry of the app: the Retrofit ApiService on the server setting, and wrappers that build
 * each JSON request body and deliver the result on the main thread. Every request carries the
 * saved token in the "token" header.
 */
public class ApiClient {

    /**
     * The server setting: system property "laladan.server", by default the stand-in on this machine.
     */
    public static String BASE_URL = System.getProperty("laladan.server", "http://127.0.0.1:7001/");

    /**
     * RequestBody.create encodes the Gson string with the charset named in this media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by request bodies and the Retrofit converter, so dates use the pattern yyyy-MM-dd
     * HH:mm:ss both when sent and when parsed.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /**
     * One OkHttp client serves all instances. Its interceptor reads the token when each request
     * goes out, so a token saved after login applies to later calls without rebuilding anything.
     * header() replaces any token header already on the request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", PrefsHelper.getToken()).build()))
            .build();

    public ApiService apiService;

    public ApiClient() {
        // BASE_URL is read when the constructor runs, so changing it later affects only clients
        // built afterwards.
        this(BASE_URL);
    }

    public ApiClient(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, so a custom baseUrl
        // needs the trailing /.
        apiService = new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * Builds a JSON body from name/value pairs.
     */
    private static RequestBody body(Object... pairs) {
        // LinkedHashMap keeps the JSON fields in argument order. A name given twice keeps its
        // first position and its last value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Pairs must alternate name then value. An odd count throws ArrayIndexOutOfBoundsException
        // at the last name, and a non-String name throws ClassCastException. Example:
        // body("pageNum", 1, "pageSize", 20) gives {"pageNum":1,"pageSize":20}.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    /**
     * Runs the request on io and delivers on the main thread.
     */
    private static <T> Observable<T> io(Observable<T> observable) {
        // subscribeOn moves the subscription, and so the network call, to the io pool. observeOn
        // then delivers onNext and onError on the main thread, so subscribers may touch views.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 账号密码 + 图形验证码登录
     */
    public Observable<BaseResponse<UserBean>> login(String phone, String password, String code, String key) {
        // The captcha key goes out under the field name uuid.
        return io(apiService.userLogin(body("phoneNumber", phone, "password", password, "code", code, "uuid", key)));
    }

    /**
     * 免验证码登录（保存的账号密码）
     */
    public Observable<BaseResponse<UserBean>> login(String account, String password) {
        return io(apiService.userFreePassLogin(body("phoneNumber", account, "password", password)));
    }

    /**
     * 注册
     */
    public Observable<BaseResponse> register(String userName, String password, String phone, String code,
                                             String inviteCode, String email, String deviceId) {
        return io(apiService.userRegister(body("userName", userName, "password", password, "phoneNumber", phone,
                "code", code, "inviteCode", inviteCode, "email", email, "deviceId", deviceId)));
    }

    /**
     * 发送短信验证码
     */
    public Observable<BaseResponse> sendSmsCode(String phone) {
        return io(apiService.getSmsCode(body("phoneNumber", phone)));
    }

    /**
     * 短信验证码重设密码
     */
    public Observable<BaseResponse> resetPassword(String userName, String password, String phone, String code) {
        return io(apiService.resetPassword(body("userName", userName, "password", password, "phoneNumber", phone,
                "code", code)));
    }

    /**
     * 校验token是否有效
     */
    public Observable<BaseResponse> checkLogin(String token) {
        // The token travels in the body as well as in the header the interceptor adds. The two
        // differ if the caller passes a token other than the saved one.
        return io(apiService.checkToken(body("token", token)));
    }

    /**
     * 最新资讯（分页）
     */
    public Observable<BaseResponse<LatestNewsBean>> getLatestNews(int page, int pageSize) {
        // page is sent under the name pageNum.
        return io(apiService.getLatestNews(body("pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 按名称搜索产品（分页）
     */
    public Observable<BaseResponse<GoodsBean>> searchGoods(String userId, String keyword, int page, int pageSize) {
        // The keyword goes out as productName, together with userId.
        return io(apiService.getProductList(body("userId", userId, "productName", keyword, "pageNum", page,
                "pageSize", pageSize)));
    }

    /**
     * 产品详情
     */
    public Observable<BaseResponse<GoodsBean>> getGoodsDetail(String userId, String productId) {
        return io(apiService.getProductInfo(body("userId", userId, "productId", productId)));
    }

    /**
     * 产品分享链接
     */
    public Observable<BaseResponse<String>> getShareUrl(String userId, String productId, String version) {
        return io(apiService.shareLink(body("userId", userId, "productId", productId, "version", version)));
    }

    /**
     * 一口价下单
     */
    public Observable<BaseResponse<OrderInfo>> placeOrder(String productId, String userId, int buyNumber,
                                                          double productPrice, String customerName, String phone,
                                                          String qq, String weixin, boolean fromWeb) {
        // The JSON field order differs from the parameter order, with phone last. productPrice is
        // a double, so Gson writes 99 as 99.0.
        return io(apiService.submitFixedOrder(body("userId", userId, "productId", productId, "buyNumber", buyNumber,
                "productPrice", productPrice, "customerName", customerName, "qq", qq, "weixin", weixin,
                "phone", phone)));
    }

    /**
     * 提交项目需求
     */
    public Observable<BaseResponse<OrderInfo>> submitProjectRequest(String userId, int type, int mainProductType,
                                                                    String dest, int customerType, int isTender,
                                                                    int isAssist, String companyName,
                                                                    String customerName, String customerPhone,
                                                                    String weChat, String qq) {
        // The int flags all go out as JSON numbers.
        return io(apiService.submitProjectRequest(body("userId", userId, "type", type, "mainProductType",
                mainProductType, "dest", dest, "customerType", customerType, "isTender", isTender, "isAssist",
                isAssist, "companyName", companyName, "customerName", customerName, "customerPhone", customerPhone,
                "weChat", weChat, "qq", qq)));
    }

    /**
     * 系统消息（分页）
     */
    public Observable<BaseResponse<MessageBean>> getSystemMessageList(int page, int pageSize) {
        return io(apiService.getMessageList(body("pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 系统消息标为已读，返回标记条数
     */
    public Observable<BaseResponse<Integer>> markSystemMessagesRead(List<String> ids) {
        // The list becomes a JSON array under ids, e.g. ["a","b"]; an empty list sends [].
        return io(apiService.updateSystemMessageRead(body("ids", ids)));
    }

    /**
     * 提现
     */
    public Observable<BaseResponse> withdraw(String userId, String account, String openId, String name,
                                             double money, int type) {
        // money is a double, so Gson writes 10 as 10.0.
        return io(apiService.withdraw(body("userId", userId, "account", account, "openId", openId, "name", name,
                "money", money, "type", type)));
    }

    /**
     * 用户信息
     */
    public Observable<BaseResponse<UserBean>> getUserDetail(String userId) {
        return io(apiService.queryUserInfo(body("userId", userId)));
    }

    /**
     * 我的消息（分页）
     */
    public Observable<BaseResponse<UserMessageBean>> getUserMessages(String userId, int page, int pageSize) {
        return io(apiService.queryUserMessage(body("userId", userId, "pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 我的消息标为已读，返回标记条数
     */
    public Observable<BaseResponse<Integer>> markUserMessagesRead(List<String> ids) {
        return io(apiService.updateUserMessageRead(body("ids", ids)));
    }

    /**
     * 订单列表（分页），status 为 -1 时不按状态筛选
     */
    public Observable<BaseResponse<OrderBean>> getOrderList(String userId, int productType, int status, int page,
                                                            int pageSize) {
        return io(apiService.queryOrderInfo(body("userId", userId, "productType", productType, "status", status,
                "pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 收益汇总，type 1 今日、2 昨日、3 近七日
     */
    public Observable<BaseResponse<UserIncomeDetailsBean>> getIncomeSummary(String userId, int type) {
        return io(apiService.queryUserEarning(body("userId", userId, "type", type)));
    }

    /**
     * 邀请的用户（分页）
     */
    public Observable<BaseResponse<InvitationUserBean>> getInvitationList(String userId, int page, int pageSize) {
        return io(apiService.queryInvitedUsers(body("userId", userId, "pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 收入明细（分页）
     */
    public Observable<BaseResponse<IncomeDetailBean>> getIncomeDetails(String userId, int page, int pageSize) {
        return io(apiService.earningInfo(body("userId", userId, "pageNum", page, "pageSize", pageSize)));
    }

    /**
     * 完善个人信息
     */
    public Observable<BaseResponse<UserDataBean>> submitUserInfo(String userId, String professional, String sex, String realName,
                                                                 String permanentAddress, String schoolName,
                                                                 String schoolInfoName, String idCardPath) {
        return io(apiService.modifyUserData(body("userId", userId, "professional", professional, "sex", sex, "realName", realName,
                "permanentAddress", permanentAddress, "schoolName", schoolName, "schoolInfoName", schoolInfoName,
                "idCardPath", idCardPath)));
    }

    /**
     * 上传头像：读取图片文件，以 Base64 放入请求体
     */
    public Observable<BaseResponse<UserBean>> uploadHeadPortrait(String userId, String imagePath) {
        // fromCallable defers the file read to subscription time, and the subscribeOn added by
        // io() puts that read on the io pool instead of the caller's thread. The whole file is
        // read into memory, and Base64 grows it by a third (3 bytes become 4 characters). A
        // missing or unreadable file ends in onError before any request is made. Otherwise flatMap
        // sends the encoded string as headPortrait.
        return io(Observable.fromCallable(() -> Base64.getEncoder().encodeToString(Files.readAllBytes(new File(imagePath).toPath())))
                .flatMap(image -> apiService.uploadHeadPortrait(body("userId", userId, "headPortrait", image))));
    }
}
