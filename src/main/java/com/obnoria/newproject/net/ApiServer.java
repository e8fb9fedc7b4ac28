/*
 * Declares a set of HTTP endpoints as a Retrofit service interface. Each abstract method binds one
 * verb and relative path, and Retrofit sends the request only when the returned RxJava Observable
 * is subscribed. Request data reaches the server in one of three ways: a Map or entity object sent
 * with @Body, @Query or @QueryMap values added to the URL, or multipart parts for file uploads.
 * Except for the PDF download, every response is wrapped in BaseModel; it is typed where a payload
 * class is given and left raw otherwise, in which case the caller must cast the payload. Several
 * flows pair a save call with a commit call that takes the same entity type, such as
 * saveReceiveCarOrder and commitReceiveCarOrder with ReceiveCarPoEntity, so one object built by
 * the caller can be sent to either. The interface holds no state, and any order between calls is
 * left to the callers.
 */
package com.obnoria.newproject.net;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.AddressEntity;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.DrivingTestEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.NavigationEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.account.CreditChangeEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.entity.account.DepositEntity;
import com.obnoria.newproject.entity.account.SettleListEntity;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.entity.carInfo.BrandEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.carInfo.ModelEntity;
import com.obnoria.newproject.entity.carInfo.SeriesEntity;
import com.obnoria.newproject.entity.carInfo.StartEvaluateEntity;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordImageEntity;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseDetailEntity;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseEntity;
import com.obnoria.newproject.entity.home.HomeBuyBackEntity;
import com.obnoria.newproject.entity.home.HomeNewsEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarOrderListEntity;
import com.obnoria.newproject.entity.newCarBatch.CreateBatchOrderEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchListEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.entity.receiveCar.ApplyLoanEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.receiveCar.DetectionEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarListEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.entity.receivePayment.CommitPaymentEntity;
import com.obnoria.newproject.entity.sellCar.BankProductEntity;
import com.obnoria.newproject.entity.sellCar.BuyerCreditEntity;
import com.obnoria.newproject.entity.sellCar.CalculateEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.entity.sellCar.SellCarListEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.entity.square.CarInfoDetailEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    /**
     * 登录接口
     */
    @POST("dealer/user/login/v2")
    Observable<BaseModel> login(@Body Map map);

    /**
     * 短信登录接口
     */
    @POST("dealer/user/codeLogin")
    Observable<BaseModel> smsLogin(@Body Map<String, String> body);

    /**
     * 获取验证码
     */
    @POST("dealer/user/getAuthCode")
    Observable<BaseModel> getAuthCode(@Body Map<String, Object> body);

    /**
     * 经销商信息
     */
    @GET("dealer/user/info")
    Observable<BaseModel> getUserInfo();

    /**
     * 退出登录
     */
    @POST("dealer/user/loginOut")
    Observable<BaseModel> loginOut();

    /**
     * 注销账号
     */
    @GET("dealer/user/closeAccount")
    Observable<BaseModel> signOut();

    /**
     * 申请
     */
    @POST("financing/applyFinan")
    Observable<BaseModel> applyFinance(@Body Map<String, String> body);

    /**
     * 注册
     */
    @POST("dealer/user/register")
    Observable<BaseModel> carDealerRegister(@Body Map<String, Object> body);

    /**
     * 忘记密码
     */
    @POST("dealer/user/forgotPwd")
    Observable<BaseModel> forgetPwd(@Body Map<String, Object> body);

    /**
     * 车辆风采列表
     */
    @POST("carBase/carPageInfo")
    Observable<BaseModel<ListEntity<CarInfoEntity>>> getCarInfoList(@Body Map<String, Object> body);

    /**
     * 车辆风采详情
     */
    @POST("carBase/carDetailInfo")
    Observable<BaseModel<CarInfoDetailEntity>> getCarInfoDetail(@Body Map<String, Object> body);

    /**
     * 获取品牌
     */
    @GET("carBase/getCarBrand")
    Observable<BaseModel<List<BrandEntity>>> getCarBrand(@Query("carPose") String carPose);

    /**
     * 获取车系
     */
    @GET("carBase/getCarSeries")
    Observable<BaseModel<List<SeriesEntity>>> getCarSeries(@Query("brandId") String brandId, @Query("carPose") String carPose);

    /**
     * 获取车型
     */
    @GET("carBase/getCarModel")
    Observable<BaseModel<List<ModelEntity>>> getCarModel(@Query("seriesId") String seriesId);

    /**
     * 经销商账户
     */
    @POST("dealer/account/accountOverView")
    Observable<BaseModel<CarDealerAccountEntity>> getCarDealerAccount();

    /**
     * 银行网点列表
     */
    @POST("dealer/region/bankOutletsQuery")
    Observable<BaseModel<ListEntity<BankEntity>>> getSPList(@Body Map<String, Object> body);

    /**
     * 归还资产
     */
    @POST("order/asset/returnAsset")
    Observable<BaseModel> returnAsset(@Body Map<String, Object> body);

    /**
     * 发车试算
     */
    @POST("order/sell/sellCarTrial")
    Observable<BaseModel<CalculateEntity>> getCalculate(@Body Map<String, Object> body);


    /**
     * 保证金总览
     */
    @POST("dealer/account/bondOverView")
    Observable<BaseModel<DepositEntity>> getDepositInfo();

    /**
     * 充值信息
     */
    @POST("dealer/account/getRechargeReceiverAccount")
    Observable<BaseModel<TopUpEntity>> getRechargeInfo();

    /**
     * 充值保证金
     */
    @POST("dealer/account/recharge")
    Observable<BaseModel> recharge(@Body Map<String, Object> body);

    /**
     * 提现
     */
    @POST("dealer/account/withDraw")
    Observable<BaseModel> withdraw(@Body Map<String, Object> body);

    /**
     * 获取版本信息
     */
    @POST("dealer/appVersion/getAppVersionInfo")
    Observable<BaseModel> getAppVersion();

    /**
     * 收车订单
     */
    @POST("order/collect/query")
    Observable<BaseModel<ListEntity<ReceiveCarListEntity>>> getReceiveCarOrderList(@Body Map<String, Object> body);

    /**
     * 收车订单详情
     */
    @POST("order/collect/get")
    Observable<BaseModel<ReceiveCarPoEntity>> getReceiveCarOrder(@Body Map<String, String> body);

    /**
     * 创建收车订单
     */
    @POST("order/collect/save")
    Observable<BaseModel<String>> saveReceiveCarOrder(@Body ReceiveCarPoEntity body);

    /**
     * 提交收车订单
     */
    @POST("order/collect/commit")
    Observable<BaseModel<String>> commitReceiveCarOrder(@Body ReceiveCarPoEntity body);

    /**
     * 创建提前垫资订单
     */
    @POST("order/collect/advanceDepositSave")
    Observable<BaseModel<String>> saveDeposit(@Body ReceiveCarEntity body);

    /**
     * 提交缴纳提前垫资保证金
     */
    @POST("order/collect/advanceDepositCommit")
    Observable<BaseModel<String>> commitDeposit(@Body ReceiveCarEntity body);

    /**
     * 撤回收车申请
     */
    @POST("order/collect/revoke")
    Observable<BaseModel> returnReceiveCarOrder(@Body Map<String, Object> body);

    /**
     * 申请收车延期
     */
    @POST("dealer/carOrderCollectDelay/collectDelayApply")
    Observable<BaseModel> buybackExtensionData(@Body Map<String, Object> body);

    /**
     * 上传车辆评估价格 or 定金
     */
    @POST("evaluate/carEvaluate")
    Observable<BaseModel<String>> submitEvaluate(@Body ReceiveCarPoEntity body);

    /**
     * 提交缴纳定金
     */
    @POST("evaluate/carEvaluateAdvanceDeposit")
    Observable<BaseModel<String>> submitEarnestEvaluate(@Body ReceiveCarEntity body);

    /**
     * 最后一次提交银行账号
     */
    @GET("order/collect/getLastReceiveAccountInfo")
    Observable<BaseModel> getLastBankSp();

    /**
     * 银行基本信息
     */
    @GET("dealer/region/getCarBankInformation")
    Observable<BaseModel<List<BankEntity>>> getBankList(@Query("bankName") String bankName);

    /**
     * 省市
     */
    @GET("dealer/region/getBankProvinceCity")
    Observable<BaseModel<List<AddressEntity>>> getBankAddressList();

    /**
     * 获取收款账户
     */
    @GET("order/sell/getOrgReceiptAccount")
    Observable<BaseModel> getProofAccount(@QueryMap Map<String, Object> body);

    /**
     * 获取收款账户类型
     */
    @POST("order/sell/getOrgReceiptAccountType")
    Observable<BaseModel> getPayAccountType(@Body Map<String, Object> body);

    /**
     * 发车
     */
    @POST("order/sell/save")
    Observable<BaseModel<String>> saveSellCarOrder(@Body SellCarPoEntity body);

    /**
     * 提交发车订单
     */
    @POST("order/sell/commit")
    Observable<BaseModel<String>> commitSellCarOrder(@Body SellCarPoEntity body);

    /**
     * 创建直销订单
     */
    @POST("order/sell/saveDirectOrBuybackUnTransfer")
    Observable<BaseModel<String>> createSellCarOrder(@Body Map<String, Object> body);

    /**
     * 创建直销订单
     */
    @POST("order/sell/createSaveForBuybackUnTransfer")
    Observable<BaseModel<String>> saveForBuybackUnTransfer(@Body Map<String, Object> body);

    /**
     * 提交直销订单
     */
    @POST("order/sell/commitForBuybackUnTransfer")
    Observable<BaseModel<String>> commitForBuybackUnTransfer(@Body Map<String, Object> body);

    /**
     * 发车订单
     */
    @POST("order/sell/query")
    Observable<BaseModel<ListEntity<SellCarListEntity>>> getSellCarOrderList(@Body Map body);

    /**
     * 发车详情
     */
    @POST("order/sell/get")
    Observable<BaseModel<SellCarPoEntity>> getSellCarOrder(@Body Map<String, String> body);

    /**
     * 退款记录
     */
    @POST("order/cashier/payRefundRecordsQuery")
    Observable<BaseModel> getRefundPaymentList(@Body Map<String, Object> body);

    /**
     * 实收（实付）记录
     */
    @POST("order/cashier/cashierRevRecordsQuery")
    Observable<BaseModel> getReceivePaymentList(@Body Map<String, Object> body);

    /**
     * 实收（实付）详情
     */
    @POST("order/cashier/cashierItemsQuery")
    Observable<BaseModel> getReceivePaymentDetail(@Body Map<String, Object> body);

    /**
     * 收款明细
     */
    @POST("order/cashier/CashierItemDetailQueryReq")
    Observable<BaseModel> getReceivePayment(@Body Map<String, Object> body);

    /**
     * 提交收款
     */
    @POST("order/cashier/createPayCollection")
    Observable<BaseModel> commitPayment(@Body CommitPaymentEntity body);

    /**
     * 买家资质
     */
    @POST("order/sell/period/getCreditDetail")
    Observable<BaseModel<BuyerCreditEntity>> getCreditData(@QueryMap Map<String, Object> body);

    /**
     * 提交买家资质
     */
    @POST("order/sell/period/commitCredit")
    Observable<BaseModel> commitCredit(@Body BuyerCreditEntity body);

    /**
     * 保存买家资质
     */
    @POST("order/sell/period/saveCredit")
    Observable<BaseModel> saveCredit(@Body BuyerCreditEntity body);

    /**
     * 评估详情
     */
    @POST("order/sell/period/getEvaluateDetail")
    Observable<BaseModel<StartEvaluateEntity>> getEvaluateDetail(@QueryMap Map<String, Object> body);

    /**
     * 提交评估
     */
    @POST("order/sell/period/startEvaluate")
    Observable<BaseModel> startEvaluate(@Body StartEvaluateEntity body);

    /**
     * 付费
     */
    @POST("order/sell/startPayFee")
    Observable<BaseModel> startPayFee(@Body Map<String, Object> body);

    /**
     * 申请借款
     */
    @POST("order/asset/borrowAsset")
    Observable<BaseModel> borrowAsset(@Body Map<String, Object> body);

    /**
     * 查询佣金、返利应结算订单
     */
    @POST("dealer/account/getSettlementOrderList")
    Observable<BaseModel<List<SettleListEntity>>> getSettleList();

    /**
     * 查询<口径修改>佣金、返利应结算订单
     */
    @POST("dealer/account/getNewCarKickbackSettlementInfo")
    Observable<BaseModel<SettleNewCarOrderListEntity>> getSettleNewCarList();

    /**
     * 查询佣金、返利入账记录
     */
    @POST("dealer/account/accountChangeList")
    Observable<BaseModel<ListEntity<AccountChangeEntity>>> getAccountChangeList(@Body Map<String, Object> body);

    /**
     * 查询<口径修改>佣金、返利历史结算记录
     */
    @POST("dealer/account/getFinishNewCarKickbackSettlementInfo")
    Observable<BaseModel<SettleNewCarOrderListEntity>> getFinishSettleNewCarList(@Query("id") long id);

    /**
     * 返利或者佣金提现申请
     */
    @POST("dealer/account/kickbackSettlement")
    Observable<BaseModel> getCommissionWithdraw(@Body Map<String, Object> body);

    /**
     * 返利或者佣金提现申请
     */
    @POST("dealer/account/newCarKickbackSettlement")
    Observable<BaseModel> getCommissionNewCarWithdraw(@Body Map<String, Object> body);

    /**
     * 全部区域
     */
    @GET("dealer/region/getRegionRelations")
    Observable<BaseModel<List<AddressEntity>>> getRegionRelations();

    /**
     * 全部字典
     */
    @POST("common/allDict")
    Observable<BaseModel> getDictAllList();

    /**
     * 字典
     */
    @POST("common/dict/string")
    Observable<BaseModel<List<DictStrEntity>>> getDictString(@Body Map<String, Object> body);

    /**
     * 与申请人关系
     */
    @GET("common/dict/getRelationshipWithApplicant")
    Observable<BaseModel<List<DictEntity>>> getRelationship(@Query("csrRelationship") int csrRelationship);

    /**
     * 金融产品
     */
    @POST("common/dict/getBankProductByBankCode")
    Observable<BaseModel<List<BankProductEntity>>> getBankProduct(@QueryMap Map<String, Object> body);

    /**
     * 经销商广告弹窗
     */
    @GET("dealer/user/popUp")
    Observable<BaseModel<HomePopEntity>> getHomePop();

    /**
     * 经销商广告列表
     */
    @POST("dealer/carNews/pageNews")
    Observable<BaseModel<ListEntity<HomeNewsEntity>>> getHomeList(@Body Map<String, Object> body);

    /**
     * 扫码获取经销商信息
     */
    @POST("dealer/user/getCarUerInfoByCode")
    Observable<BaseModel> getCarUerInfoByCode(@Body Map<String, String> body);

    @Multipart
    @POST("dealer/minio/registrationOcr")
    Observable<BaseModel> uploadRegistration(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * Same request shape as uploadRegistration: a description part, a file part and a type query,
     * differing only in path, so callers can build the parts with the same code and pick the
     * method by path. Retrofit skips a null part just as it skips a null query value. Passing null
     * for description therefore sends a body that holds the file part alone.
     */
    @Multipart
    @POST("dealer/minio/carPolicyOcr")
    Observable<BaseModel> carPolicyOcr(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * The method name and the path differ here, so match on the path when tracing callers to
     * server routes. If both description and file are null, no part is added. OkHttp's
     * MultipartBody.Builder then rejects the empty body with an IllegalStateException while the
     * request is being built, and the subscriber receives this as an error instead of a server
     * response.
     */
    @Multipart
    @POST("dealer/minio/uploadVehicle")
    Observable<BaseModel> uploadDriving(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * Same multipart shape as the other dealer/minio upload methods, posting to the
     * uploadIdCardFace path. The filename and media type come entirely from the MultipartBody.Part
     * the caller builds, so this declaration imposes no limit on file size or format. Any such
     * check has to happen before the call or on the server.
     */
    @Multipart
    @POST("dealer/minio/uploadIdCardFace")
    Observable<BaseModel> uploadIdCardFace(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * Takes the same three arguments as uploadIdCardFace but posts to uploadIdCardBack, so the
     * caller alone decides which image goes to which path; swapping the two calls still produces a
     * well-formed request. Each new subscription to the returned Observable sends the upload again
     * and writes the file part's RequestBody once more, so the body must be one that can be
     * written more than once if the call is retried.
     */
    @Multipart
    @POST("dealer/minio/uploadIdCardBack")
    Observable<BaseModel> uploadIdCardBack(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * General upload endpoint with the same three parameters. Among its arguments, only the type
     * query value tells one kind of upload from another in the URL. delServerFile posts to
     * dealer/minio/delete under the same prefix, but it sends its parameters as a query map
     * instead of a multipart body.
     */
    @Multipart
    @POST("dealer/minio/upload")
    Observable<BaseModel> uploadPic(@Part("description") RequestBody description,
                                         @Part MultipartBody.Part file,
                                         @Query("type") String type);

    /**
     * 上传发车支付凭证
     */
    @POST("order/sell/uploadPayment")
    Observable<BaseModel<String>> uploadSellCarOrderProof(@Body Map<String, Object> body);

    /**
     * 获取发车付款凭证
     */
    @POST("order/sell/getPayment")
    Observable<BaseModel<String>> getSellCarOrderProof(@QueryMap Map<String, Object> body);

    /**
     * 发车批次订单
     */
    @POST("order/sell/sellBatchPageQuery")
    Observable<BaseModel<ListEntity<SellNewCarBatchListEntity>>> getSellNewCarBatchOrderList(@Body Map<String, Object> body);

    /**
     * 新车发车批次单详情
     */
    @GET("order/sell/sellBatchOrderGet")
    Observable<BaseModel<SellNewCarBatchPoEntity>> getSellNewCarBatchOrder(@QueryMap Map<String, Object> body);

    /**
     * 新车发车批次单改退款创建
     */
    @POST("order/sell/sellBatchItemSave")
    Observable<BaseModel<String>> createBatchOrder(@Body CreateBatchOrderEntity body);

    /**
     * 新车发车批次单结算信息
     */
    @GET("order/sell/getSellBatchItemSettle")
    Observable<BaseModel> getSettleCarInfo(@Query("id") long id);

    /**
     * 新车发车创建批次单
     */
    @POST("order/sell/sellBatchSave")
    Observable<BaseModel<String>> saveSellNewCarBatchOrder(@Body SellNewCarBatchPoEntity body);

    /**
     * 新车发车批次单提交
     */
    @POST("order/sell/sellBatchCommit")
    Observable<BaseModel<String>> commitSellNewCarBatchOrder(@Body SellNewCarBatchPoEntity body);

    /**
     * 上传批次单支付凭证
     */
    @POST("order/sell/uploadBatchOrderPayment")
    Observable<BaseModel<String>> uploadSellCarBatchOrderProof(@Body Map<String, Object> body);

    /**
     * 获取批次单付款凭证
     */
    @POST("order/sell/getBatchOrderPayment")
    Observable<BaseModel<String>> getSellCarBatchOrderProof(@QueryMap Map<String, Object> body);

    /**
     * 上传纸质合同
     */
    @POST("order/sell/commitPaperContract")
    Observable<BaseModel> commitContract(@Body Map<String, Object> body);

    /**
     * 新车发车合同确认
     */
    @POST("order/sell/commitBatchOrderPaperContract")
    Observable<BaseModel> commitBatchContract(@Body Map<String, Object> body);

    /**
     * 车辆监管详情
     */
    @POST("order/asset/carSupBorRetRecord")
    Observable<BaseModel<CarSuperviseDetailEntity>> getCarSuperviseDetail(@Body Map<String, Object> body);

    /**
     * 车辆监管上传图片
     */
    @POST("order/asset/carSupBorRetUploadPicture")
    Observable<BaseModel> getCarSupBorRetUploadPicture(@Body Map<String, Object> body);

    /**
     * 车辆监管图片
     */
    @POST("order/asset/getCarSupBorRetPicture")
    Observable<BaseModel<List<ApplyRecordImageEntity>>> getCarSuperviseImage(@QueryMap Map<String, Object> body);

    /**
     * 车辆监管
     */
    @POST("order/asset/carSupPageInfos")
    Observable<BaseModel<ListEntity<CarSuperviseEntity>>> getCarSuperviseList(@Body Map<String, Object> body);

    /**
     * 按VIN查询车辆
     */
    @POST("order/sell/selectCarInfoByVin")
    Observable<BaseModel<ListEntity<SellCarInfoEntity>>> getSearchCarList(@Body Map<String, Object> body);

    /**
     * 新车可发车辆
     */
    @POST("order/sell/newCarPageQuery")
    Observable<BaseModel<ListEntity<SellNewCarInfoEntity>>> getSearchNewCarList(@Body Map<String, Object> body);

    /**
     * 二手车购买合同
     */
    @POST("order/sell/getPaperContractInfo")
    Observable<BaseModel> getSellCarContractInfo(@QueryMap Map<String, Object> body);

    /**
     * 二手车回租合同
     */
    @POST("order/sell/getContractInfo")
    Observable<BaseModel> getSellCarContractBuyer(@QueryMap Map<String, Object> body);

    /**
     * 新车合同
     */
    @POST("order/sell/getBatchOrderPaperContractInfo")
    Observable<BaseModel> getSellCarBatchContractInfo(@QueryMap Map<String, Object> body);

    /**
     * 获取服务中心信息
     */
    @POST("cbs/getServiceCenterResp")
    Observable<BaseModel> getServiceCenterResp(@QueryMap Map<String, String> body);

    /**
     * 获取批次单付款信息
     */
    @GET("order/sell/getSellBatchPayInfo")
    Observable<BaseModel> isUploadPayment(@QueryMap Map<String, Object> body);

    /**
     * 获取导航
     */
    @POST("order/collect/getNavigation")
    Observable<BaseModel<NavigationEntity>> getNavigation(@Body Map<String, Long> body);

    /**
     * 新车详情
     */
    @POST("order/collect/getCollectBatchNewCarDetail")
    Observable<BaseModel<CarEntity>> getNewCarInfo(@QueryMap Map<String, Object> body);

    /**
     * 融资申请信息
     */
    @POST("financing/getApplyFinanceInfo")
    Observable<BaseModel> getApplyFinance(@QueryMap Map<String, Object> body);

    /**
     * 异议受理
     */
    @POST("evaluate/applyChangeEvaluatePrice")
    Observable<BaseModel> applyChangeEvaluate(@Body Map<String, Object> body);

    /**
     * 经销商配置
     */
    @GET("dealer/settleApply/getCarDealerConfig")
    Observable<BaseModel> getCollectModel();

    @GET
    @Streaming
    Observable<ResponseBody> downloadPDFFile(@Url String url);

    /**
     * GET with no parameters, so Retrofit sends neither a body nor a query string. The payload is
     * converted into HomeBuyBackEntity by the converter configured on the Retrofit instance, so a
     * server field is only read if that entity class has a matching field.
     */
    @GET("dealer/user/getCanSellCount")
    Observable<BaseModel<HomeBuyBackEntity>> getCanSellCount();

    /**
     * POST with an untyped Map body that the Retrofit converter serializes. Its keys are not
     * checked at compile time, so a misspelled key is sent as written, and the server decides what
     * it means. The result comes back wrapped in ListEntity with CreditChangeEntity elements, like
     * the other list queries here.
     */
    @POST("dealer/account/dealerCapitalQuotaRecord")
    Observable<BaseModel<ListEntity<CreditChangeEntity>>> getCreditList(@Body Map<String, Object> body);

    /**
     * GET with no arguments, unlike the Map-based POST record query just above on the same
     * dealer/account prefix. Because Retrofit sends no body here, the request carries nothing
     * chosen by the caller except what the OkHttpClient behind Retrofit adds, if anything. The
     * payload is typed as CreditEntity.
     */
    @GET("dealer/account/dealerCapitalQuota")
    Observable<BaseModel<CreditEntity>> getCarDealerCredit();

    /**
     * Returns ListEntity of AccountChangeEntity, the same element type as getAccountChangeList, so
     * code that handles AccountChangeEntity lists can serve both results. The two methods differ
     * only in path (applyList versus accountChangeList), and both take an untyped Map body whose
     * keys are sent exactly as the caller wrote them.
     */
    @POST("dealer/account/applyList")
    Observable<BaseModel<ListEntity<AccountChangeEntity>>> getApplicationRecordList(@Body Map<String, Object> body);

    /**
     * 委托代理人列表
     */
    @POST("dealer/carDealerEntrustedAgent/orderAgentList")
    Observable<BaseModel<List<AgentEntity>>> getAgentList();

    /**
     * 试驾申请
     */
    @POST("dealer/carTestDrive/driveTestApply")
    Observable<BaseModel> driveTestApply(@Body Map<String, String> body);

    /**
     * 试驾申请列表
     */
    @POST("dealer/carTestDrive/pageDriveApplyVO")
    Observable<BaseModel<ListEntity<SellCarInfoEntity>>> getDrivingVinList(@Body Map<String, Object> body);

    /**
     * 试驾记录列表
     */
    @POST("dealer/carTestDrive/pageRecordDriveTest")
    Observable<BaseModel<ListEntity<DrivingTestEntity>>> getDrivingTestList(@Body Map<String, Object> body);

    /**
     * 检测城市列表
     */
    @POST("cbs/getCheckCityList")
    Observable<BaseModel> getDetectionCity();

    /**
     * 提交审查
     */
    @POST("detect/prebook")
    Observable<BaseModel> commitCheck(@Body DetectionEntity body);

    /**
     * 审查数据
     */
    @POST("detect/get")
    Observable<BaseModel> getDetectionData(@Body Map<String, Object> body);

    /**
     * 自主审查
     */
    @POST("detect/selfDetect")
    Observable<BaseModel> selfDetect(@Body Map<String, Object> body);

    /**
     * 稍后申请
     */
    @POST("detect/detectLater")
    Observable<BaseModel> laterDetect(@Body Map<String, Object> body);

    /**
     * 取消审查
     */
    @POST("detect/cancel")
    Observable<BaseModel> cancelDetection(@Body Map<String, Object> body);

    /**
     * 提交稍后审查
     */
    @POST("detect/commitDetectLater")
    Observable<BaseModel> commitDetectLater(@Body Map<String, Object> body);

    /**
     * 收回基础服务费
     */
    @POST("dealer/account/kickbackGiveback")
    Observable<BaseModel> commissionBack(@Body Map<String, Object> body);

    /**
     * 返利或者佣金转到保证金
     */
    @POST("dealer/account/kickbackToBond")
    Observable<BaseModel> commissionToDeposit(@Body Map<String, Object> body);

    /**
     * 删除服务器中图片
     */
    @POST("dealer/minio/delete")
    Observable<BaseModel> delServerFile(@QueryMap Map<String, String> params);

    /**
     * 获取公钥
     */
    @POST("passwordEncryptMng/getRsaPublicKey")
    Observable<BaseModel<String>> getRSAPublicKey();

    /**
     * 分期试算
     */
    @POST("order/sell/period/periodCalculate")
    Observable<BaseModel> getCalculateCarLoan(@Body Map<String, Object> body);

    /**
     * 获取借款申请数据
     */
    @POST("fundsflow/loan/get")
    Observable<BaseModel> getApplyLoanData(@Body Map<String, Object> body);

    /**
     * 提交借款申请
     */
    @POST("fundsflow/loan/apply")
    Observable<BaseModel> commitApplyLoan(@Body ApplyLoanEntity loan);

    /**
     * 直销订单列表查询
     */
    @POST("order/sell/newCarSellOrderQuery")
    Observable<BaseModel<ListEntity<SellNewCarOrderListEntity>>> getSellNewCarOrderList(@Body Map<String, Object> body);

    /**
     * 新车试算
     */
    @POST("order/sell/sellNewCarTrial")
    Observable<BaseModel<CalculateEntity>> getNewCarCalculate(@Body Map<String, Object> body);

    /**
     * 直销订单详情查询
     */
    @POST("order/sell/newCarSellOrderDetail")
    Observable<BaseModel<SellCarPoEntity>> getSellNewCarOrder(@Body Map<String, Object> body);

    /**
     * 保存直销订单
     */
    @POST("order/sell/newCarSellOrderSave")
    Observable<BaseModel<String>> saveSellNewCarOrder(@Body SellCarPoEntity body);

    /**
     * 提交直销订单
     */
    @POST("order/sell/newCarSellOrderCommit")
    Observable<BaseModel<String>> commitSellNewCarOrder(@Body SellCarPoEntity body);

    /**
     * 车辆信息确认
     */
    @POST("evaluate/carInfoConfirm")
    Observable<BaseModel> carInfoConfirm(@Query("carVin") String carVin);

    /**
     * 大额消费税
     */
    @GET("order/sell/luxuryConsumeTaxCalculate")
    Observable<BaseModel> luxuryConsumeTaxCalculate(@Query("sellPrice") double sellPrice);
}
