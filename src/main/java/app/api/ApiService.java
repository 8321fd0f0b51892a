/*
 * Declares the HTTP endpoints for Retrofit. Each method maps to a GET or POST on its annotated
 * path and returns an RxJava Observable that emits the server's BaseResponse envelope, typed by
 * the bean carried in its data or list. The GET methods take no arguments. Every POST method
 * except logout sends an okhttp RequestBody that the caller builds, so serializing the parameters
 * is the caller's job. Presenters reach these calls through ApiClient, either through its wrapper
 * methods or its apiService field, and pick the threading themselves when they call apiService
 * directly.
 */
package app.api;

import com.norvatec.laladan.model.bean.BannerBean;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.IncomeDetailBean;
import com.norvatec.laladan.model.bean.InvitationUserBean;
import com.norvatec.laladan.model.bean.LatestNewsBean;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.model.bean.OrderBean;
import com.norvatec.laladan.model.bean.OrderInfo;
import com.norvatec.laladan.model.bean.RuleBean;
import com.norvatec.laladan.model.bean.TaxMattersBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserDataBean;
import com.norvatec.laladan.model.bean.UserIncomeDetailsBean;
import com.norvatec.laladan.model.bean.UserMessageBean;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.model.bean.VersionBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every path begins with a slash, which Retrofit resolves against the host root of the base URL,
 * so any path the base URL carries is dropped. Methods typed with a raw BaseResponse leave the
 * payload untyped, so handlers such as HomeCountHandler cast it themselves.
 */
public interface ApiService {

    /**
     * Takes no input, so the same request is sent each time, and the banners arrive in the usual
     * BaseResponse envelope.
     */
    @GET("/app/getBanner")
    Observable<BaseResponse<BannerBean>> getBanner();
    /**
     * 获取最新资讯
     */
    @POST("/app/queryUserMessageAll")
    Observable<BaseResponse<LatestNewsBean>> getLatestNews(@Body RequestBody body);

    /**
     * 服务规则
     */
    @GET("/app/getProportionList")
    Observable<BaseResponse<RuleBean>> getServiceRules();
    /**
     * 用户排行
     */
    @GET("/app/userRanking")
    Observable<BaseResponse<UserRankingBean>> getUserRanking();

    /**
     * 注册
     */

    @POST("/app/registered")
    Observable<BaseResponse> userRegister(@Body RequestBody body);

    /**
     * 获取短信验证码
     */

    @POST("/app/sendSmsCode")
    Observable<BaseResponse> getSmsCode(@Body RequestBody body);

    /**
     * 用户免密登录
     */
    @POST("/app/notCheckCodeLogin")
    Observable<BaseResponse<UserBean>> userFreePassLogin(@Body RequestBody body);

    /**
     * 设置密码
     * app/setPasswd
     */
    @POST("/app/setPasswd")
    Observable<BaseResponse> resetPassword(@Body RequestBody body);
    /**
     * 修改个人信息
     */
    @POST("/app/perfectUserMessage")
    Observable<BaseResponse<UserDataBean>> modifyUserData(@Body RequestBody body);

    /**
     * 增加发布需求
     */
    @POST("/web/addOrder")
    Observable<BaseResponse<OrderInfo>> submitProjectRequest(@Body RequestBody body);
    /**
     * 校验token是否有效
     */
    @POST("/app/queryToken")
    Observable<BaseResponse> checkToken(@Body RequestBody body);
    /**
     * 获取产品列表
     */
    @POST("/app/getProductList")
    Observable<BaseResponse<GoodsBean>> getProductList(@Body RequestBody body);
    /**
     * Shares the GoodsBean envelope with getProductList, so the single product is read from the
     * response list; GoodsDetailHandler takes its first element.
     */
    @POST("/app/getProductInfo")
    Observable<BaseResponse<GoodsBean>> getProductInfo(@Body RequestBody body);
    /**
     * Returns OrderInfo like submitProjectRequest, but posts under the /app/ prefix, while
     * submitProjectRequest posts to /web/addOrder.
     */
    @POST("/app/addFixedPriceOrder")
    Observable<BaseResponse<OrderInfo>> submitFixedOrder(@Body RequestBody body);
    /**
     * 增加订单
     */
    @POST("/app/addOrder")
    Observable<BaseResponse> addOrder(@Body RequestBody body);
    /**
     * 登陆
     */
    @POST("/app/login")
    Observable<BaseResponse<UserBean>> userLogin(@Body RequestBody body);

    /**
     * 获取系统消息列表
     */
    @POST("/app/getSystemMessage")
    Observable<BaseResponse<MessageBean>> getMessageList(@Body RequestBody body);
    /**
     * 获取未读系统消息
     */
    @GET("/app/getUnreadNumber")
    Observable<BaseResponse<Integer>> getUnreadSystemMessage();
    /**
     * 获取税务信息
     */

    @GET("/app/getTaxationMessage")
    Observable<BaseResponse<TaxMattersBean>> getTaxationMessage();
    /**
     * 更新未读系统消息
     */
    @POST("/app/updateStatusToRead")
    Observable<BaseResponse<Integer>> updateSystemMessageRead(@Body RequestBody body);

    /**
     * 提现
     */

    @POST("/app/withdrawDeposit")
    Observable<BaseResponse> withdraw(@Body RequestBody body);
    /**
     * 退出登录
     */
    @POST("/app/logout")
    Observable<BaseResponse> logout();
    /**
     * 获取用户信息
     */
    @POST("/app/queryUserInfo")
    Observable<BaseResponse<UserBean>> queryUserInfo(@Body RequestBody body);
    /**
     * 获取最新动态
     */
    @POST("/app/userMessage")
    Observable<BaseResponse<UserMessageBean>> queryUserMessage(@Body RequestBody body);
    /**
     * 获取最新动态未读
     */
    @GET("/app/getUnreadUserMessageNumber")
    Observable<BaseResponse<Integer>> getUnreadUserMessageNumber();
    /**
     * 更新未读动态消息
     */
    @POST("/app/updateDynamicStatusToRead")
    Observable<BaseResponse<Integer>> updateUserMessageRead(@Body RequestBody body);
    /**
     * Order details arrive as OrderBean, a different bean from the OrderInfo returned when an
     * order is submitted.
     */
    @POST("/app/queryOrderInfo")
    Observable<BaseResponse<OrderBean>> queryOrderInfo(@Body RequestBody body);
    /**
     * Earnings use UserIncomeDetailsBean, while earningInfo below returns IncomeDetailBean, so the
     * two responses are not interchangeable.
     */
    @POST("/app/queryUserEarning")
    Observable<BaseResponse<UserIncomeDetailsBean>> queryUserEarning(@Body RequestBody body);
    /**
     * Invited users come back as InvitationUserBean; which users are returned depends on the
     * RequestBody the caller builds.
     */
    @POST("/app/queryInvitedUsers")
    Observable<BaseResponse<InvitationUserBean>> queryInvitedUsers(@Body RequestBody body);
    /**
     * Returns IncomeDetailBean, which is distinct from the UserIncomeDetailsBean of
     * queryUserEarning.
     */
    @POST("/app/earningInfo")
    Observable<BaseResponse<IncomeDetailBean>> earningInfo(@Body RequestBody body);
    /**
     * 分享链接
     */
    @POST("/app/shareUrl")
    Observable<BaseResponse<String>> shareLink(@Body RequestBody body);
    /**
     * 上传头像
     */
    @POST("/app/uploadHeadPortrait")
    Observable<BaseResponse<UserBean>> uploadHeadPortrait(@Body RequestBody body);
    /**
     * 获取版本
     */
    @GET("/app/getAppVersion")
    Observable<BaseResponse<VersionBean>> getAppVersion();



}
