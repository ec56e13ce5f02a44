/*
 * Declares most of the app's server API: login and registration, home and filter data,
 * personal-centre lists with their cancel and delete calls, publishing listings and demands,
 * quoting, group-buy orders, and status checks. Each method returns void and is asynchronous.
 * Retrofit puts @Query arguments into the URL, dropping null references but always sending
 * primitives. It serializes @Body objects through its converter and parses the reply into the
 * Callback's generic type. Several paths also appear in BuyService and GroupService, and a few are
 * shared by two methods here with different argument sets.
 */
package rui.app.service;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rui.app.domain.AddressTree;
import rui.app.domain.Company;
import rui.app.domain.Demand;
import rui.app.domain.Dropdownlist;
import rui.app.domain.EnumSellInfo;
import rui.app.domain.ManualSell;
import rui.app.domain.MyInterest;
import rui.app.domain.Mydemand;
import rui.app.domain.Order;
import rui.app.domain.PageQueryParam;
import rui.app.domain.PriceLadder;
import rui.app.domain.Quote;
import rui.app.domain.RequestBuyPojo;
import rui.app.domain.RequestOrderPojo;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestRegisterPojo;
import rui.app.domain.RequestSellPojo;
import rui.app.domain.ResponseBuy;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseIndex;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResponseSell;
import rui.app.domain.SellInfo;
import rui.app.domain.User;

public interface LoginService {

    /**
     * 登陆
     *
     * @param securePhone 加密后的手机号
     * @param email       邮箱
     * @param password    加密后的密码
     * @param callback    回调，返回结果集
     */
    @POST("/Login")
    void login(@Query("securePhone") String securePhone, @Query("email") String email, @Query("password") String password,
               Callback<ResponseResult<User, Object>> callback);

    /**
     * Takes only a callback, so the request carries no query or body; the reply is parsed as a
     * User, the same type login returns.
     */
    @POST("/CheckLogin")
    void checkLogin(Callback<ResponseResult<User, Object>> callback);

    /**
     * The registration object is serialized whole as the body, and the raw ResponseResult callback
     * fixes no payload type.
     */
    @POST("/RegisterUser")
    void registerUser(@Body RequestRegisterPojo requestRegisterPojo, Callback<ResponseResult> callback);

    /**
     * 退出登录
     */
    @POST("/LogOut")
    void logOut(Callback<ResponseResult> callback);

    /**
     * Builds exactly the same POST /LogOut request as logOut; the two differ only by method name.
     */
    @POST("/LogOut")
    void logOutByGet(Callback<ResponseResult> callback);

    /**
     * Takes no arguments; the list items inside ResponseIndex are parsed as SellInfo.
     */
    @POST("/index")
    void getRecommend(Callback<ResponseResult<ResponseIndex<SellInfo>, Object>> callback);

    /**
     * Gives the same ResponseIndex<SellInfo> result as getRecommend, narrowed by id and parentid;
     * both are ints, so zero is sent rather than omitted.
     */
    @POST("/GetRecode")
    void getRecode(@Query("id") int id, @Query("parentid") int parentId, Callback<ResponseResult<ResponseIndex<SellInfo>, Object>> callback);

    /**
     * Posts the RequestSellPojo body to /SelectDemands and parses the reply as a ResponseSell, the
     * same type the hot-value and sulfur list calls use.
     */
    @POST("/SelectDemands")
    void getArea(@Body RequestSellPojo requestSellPojo, Callback<ResponseResult<ResponseSell, Object>> callback);

    /**
     * 筛选页面高低位热值数据
     * @param lowHotValue
     * @param callback
     */
    @POST("/GenerateHighHotValueList")
    void getHotValue(@Query("lowHotValue") String lowHotValue, Callback<ResponseResult<ResponseSell, Object>> callback);

    /**
     * Companion of getHotValue for sulfur content; the threshold goes as a string query value, and
     * a null string leaves the key out of the URL.
     */
    @POST("/GenerateHighSulfurContentList")
    void generateHighSulfurContentList(@Query("highSulfurContent") String highSulfurContent, Callback<ResponseResult<ResponseSell, Object>> callback);

    /**
     * 个人中心数据接口
     */
    @POST("/IndividualCenter")
    void getUserInfo(Callback<ResponseResult<ResponsePersonalCenter<Company, Object>, Object>> callback);

    /**
     * 我的供应
     */
    @POST("/GetMySupply")
    void getMySupply(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object,SellInfo>, Object>> callback);

    /**
     * The securePhone value is sent exactly as given, so any encryption the login docs describe
     * must be done before calling.
     */
    @POST("/SendOldSmsCode")
    void getOldCode(@Query("securePhone") String securePhone, Callback<ResponseResult<String, Object>> callback);

    /**
     * getNewCode and getCode build identical requests to /SendNewSmsCode, with the same key and
     * result type.
     */
    @POST("/SendNewSmsCode")
    void getNewCode(@Query("securePhone") String securePhone, Callback<ResponseResult<String, Object>> callback);

    /**
     * Interchangeable with getNewCode; changing one path without the other would split their
     * behaviour.
     */
    @POST("/SendNewSmsCode")
    void getCode(@Query("securePhone") String securePhone, Callback<ResponseResult<String, Object>> callback);

    //验证原手机号码
    @POST("/ValidOrginalPhone")
    void updatePhone(@Query("securePhone") String securePhone, @Query("code") String code, @Query("type") String type, Callback<ResponseResult> callback);

    /**
     * 会员信息更新接口
     *
     * @param user
     * @param callback
     */
    @POST("/UpdateUserInfo")
    void updateUser(@Body User user, Callback<ResponseResult> callback);

    /**
     * Both contact fields are plain strings, so passing null for one drops that key and only the
     * other is sent.
     */
    @POST("/SaveMyAccount")
    void saveUserInfo(@Query("telephone") String telephone, @Query("qq") String qq, Callback<ResponseResult> callback);

    /**
     * 我的报价
     */
    @POST("/GetMyQuote")
    void getMyQuote(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object, Quote>, Object>> callback);

    /**
     * Shares the RequestPersonalCenterPojo body with the other personal-centre list calls; only
     * the path and the row type, here Order, differ.
     */
    @POST("/GetMyOrders")
    void getGoingOrders(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>> callback);

    /**
     * 我的求购
     */
    @POST("/GetMyDemand")
    void getMyDemand(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object, Mydemand>, Map<String, String>>> callback);

    /**
     * 我的关注
     */
    @POST("/GetMyInterest")
    void getMyInterestM(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object>> callback);

    /**
     * 加入我的关注
     */
    @POST("/AddMyInterest")
    void addinterest(@Query("sId") int sId, @Query("type") String type, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 取消我的关注
     */
    @POST("/CancelMyInterest")
    void cancelMyInterestM(@Query("id") int id, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 我的询盘
     */
    @POST("/ShowLookupList")
    void showLookupList(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>> callback);

    /**
     * 我的询盘的取消
     */
    @POST("/CancelMydemand")
    void cancelMydemand(@Query("demandCode") String demandCode, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Counterpart to cancelMydemand on a different path, with the same demandCode key and an
     * untyped result.
     */
    @POST("/DeleteMydemand")
    void deleteMydemand(@Query("demandCode") String demandCode, Callback<ResponseResult<Object, Object>> callback);
    /**
     * 我的发布
     */
    @POST("/ShowSellList")
    void showSellList(@Body RequestPersonalCenterPojo requestPersonalCenterPojo, Callback<ResponseResult<ResponsePersonalCenter<Object,ManualSell>, Object>> callback);

    /**
     * 手动发布取消
     */
    @POST("/CancelRelease")
    void cancelRelease(@Query("id") int id, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 我的供应取消
     * 删除
     */
    @POST("/DeleteMySupply")
    void deleteMySupply(@Query("id") int id, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Unlike cancelRelease and deleteMySupply, which take an int id, this takes a String sent
     * under manualsellId.
     */
    @POST("/DeleteManualSell")
    void deleteManual(@Query("manualsellId") String manualsellId, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 上传公司图片
     *
     * @param photo
     * @param callback
     */
    @Multipart
    @POST("/SaveCompanyPic")
    void uploadFile(@Part("photo") TypedFile photo, Callback<ResponseResult<String, Object>> callback);

    /**
     * Sends the whole Company as the body; company pictures go separately through uploadFile,
     * whose payload is parsed as a String.
     */
    @POST("/SaveCompany")
    void saveCompanyInfo(@Body Company company, Callback<ResponseResult> callback);


    /**
     * 供应详情
     * @param id
     * @param callback
     */
    @POST("/CheckDetailSellInfo")
    void goDetailInfo(@Query("id") int id, Callback<ResponseResult<ResponsePersonalCenter<SellInfo, Object>, Object>> callback);

    /**
     * The id is a String under key pId, while goDetailInfo sends an int id; the Demand is parsed
     * as the first type argument of ResponsePersonalCenter.
     */
    @POST("/CheckDetailDemandInfo")
    void goDetailDemand(@Query("pId") String pId, Callback<ResponseResult<ResponsePersonalCenter<Demand, Object>, Object>> callback);

    /**
     * Two getDemand overloads hit different paths; this one sends two strings, and the reply's
     * second type is left as Object.
     */
    @POST("/GetDemand")
    void getDemand(@Query("myInterest") String myInterest, @Query("demandcode") String demandCode, Callback<ResponseResult<Demand, Object>> callback);

    /**
     * The extra type key selects /getDemandandMyInterest, and the reply's second type argument is
     * parsed as a Boolean.
     */
    @POST("/getDemandandMyInterest")
    void getDemand(@Query("myInterest") String myInterest, @Query("demandcode") String demandCode, @Query("type") String type, Callback<ResponseResult<Demand, Boolean>> callback);

    /**
     * The reply payload is parsed as a String, while confirmSaveDemand takes a demand code string
     * under the key demandcode.
     */
    @POST("/SaveDemand")
    void saveDemand(@Body Demand demand, Callback<ResponseResult<String, Object>> callback);

    @POST("/ConfirmSaveDemand")
    void confirmSaveDemand(@Query("demandcode") String code, Callback<ResponseResult> callback);

    /**
     * Fetches the whole area, province and port tree in one call, whereas getProcvinces and
     * getPorts each fetch one level, keyed by a parent string.
     */
    @POST("/getAllAreaProvincePort")
    void getPort(Callback<ResponseResult<AddressTree, Object>> callback);

    /**
     * Same path and types as BuyService.getProcvinces.
     */
    @POST("/GetProcvinces")
    void getProcvinces(@Query("district") String district, Callback<ResponseResult<List<Dropdownlist>, Object>> callback);

    /**
     * Same path and types as BuyService.getPorts.
     */
    @POST("/GetPorts")
    void getPorts(@Query("name") String name, Callback<ResponseResult<List<Dropdownlist>, Object>> callback);


    /**
     * 供应release页面
     */
    @POST("/ReleaseDemand")
    void getInit(Callback<ResponseResult<ResponseReleaseDemand, Object>> callback);

    /**
     * 询价release页面init
     */
    @POST("/ReleaseManualDemand")
    void getInit2(@Query("demandCode") String demandCode, Callback<ResponseResult<ResponseReleaseDemand, Object>> callback);

    /**
     * This overload sends SellInfo as the JSON-free converter body; the multipart overload below
     * sends it as a part next to three picture files.
     */
    @POST("/AddSellInfo")
    void addSellinfo(@Body SellInfo sellInfo, Callback<ResponseResult<SellInfo, Object>> callback);

    /**
     * 供应edit页面
     * @param id
     * @param callback
     */
    @POST("/GetPriceLadderById")
    void getJTPrice(@Query("id") int id, Callback<ResponseResult<List<PriceLadder>, Object>> callback);

    /**
     * 下单
     */
    @POST("/AddMyOrder")
    void addOrder(@Body RequestOrderPojo requestOrderPojo, Callback<ResponseResult<Order, Object>> callback);

    /*************************************************/
    /**********************站内推送**********************/
    /************************************************/
    /**
     * 查看已报价列表接口
     */
    @POST("/ViewMyDemand")
    void viewMyDemand(@Query("demandCode") String demandCode, Callback<ResponseResult<ResponsePersonalCenter<Demand, Quote>, Object>> callback);


    /**
     * getDemandDetail and GetDemandQuote send the same demandcode key and parse into the same
     * Demand and Quote pair; only the path differs.
     */
    @POST("/GetDemandDetail")
    void getDemandDetail(@Query("demandcode") String demandCode, Callback<ResponseResult<Demand, Quote>> callback);

    @POST("/GetDemandQuote")
    void GetDemandQuote(@Query("demandcode") String demandCode, Callback<ResponseResult<Demand, Quote>> callback);

    /**
     * Posts a filled Quote as the body; cancelMyquote removes one by its int id.
     */
    @POST("/SaveQuote")
    void quote(@Body Quote quote, Callback<ResponseResult<Object, Object>> callback);

    /**
     * The quote id is a primitive int under quoteid, so it is always present in the URL.
     */
    @POST("/QuoteBid")
    void quoteBid(@Query("quoteid") int quoteid, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Same /ConfirmOrder path as BuyService.confirmOrder, but it sends no version key and its
     * reply is untyped.
     */
    @POST("/ConfirmOrder")
    void confirmOrder(@Query("id") int id, Callback<ResponseResult> callback);

    /**
     * Sends the id and version pair in the same way BuyService's order confirmation calls do.
     */
    @POST("/CheckOrder")
    void checkOrderStatus(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Object, Object>> callback);

    /**
     * The demandCode argument goes out under the key demandId.
     */
    @POST("/CheckIsQuoted")
    void checkIsQuoted(@Query("demandId") String demandCode, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Multipart overload of addSellinfo; the SellInfo is one part converted by Retrofit's
     * converter, beside three picture parts, and a null picture part is left out.
     */
    @Multipart
    @POST("/AddSellInfo")
    void addSellinfo(@Part("sellInfo") SellInfo sellInfo, @Part("ChemicalExamPic1")TypedFile typedFile1, @Part("ChemicalExamPic2")TypedFile typedFile2,
                     @Part("ChemicalExamPic3") TypedFile typedFile3, Callback<ResponseResult<SellInfo, Object>> callback);

    /**
     * Flattens a whole listing into query parameters plus three picture parts. Boxed Integer,
     * BigDecimal, LocalDate, enum and String values are dropped from the URL when null. The int
     * and boolean ones are always sent, so zero or false still reaches the server. LocalDate
     * values go out as their toString text, which for Joda is the ISO year-month-day form.
     */
    @Multipart
    @POST("/AddSellInfoWithPic")
    void addSellinfoWithPic(@Query("atype") String atype, @Query("pname") String pname, @Query("originplace") String originplace, @Query("NCV") Integer NCV,
                            @Query("NCV02") Integer NCV02, @Query("ADS") BigDecimal ADS, @Query("ADS02") BigDecimal ADS02, @Query("RS") BigDecimal RS,
                            @Query("RS02") BigDecimal RS02, @Query("TM") BigDecimal TM, @Query("TM02") BigDecimal TM02, @Query("IM") BigDecimal IM,
                            @Query("IM02") BigDecimal IM02, @Query("ADV") BigDecimal ADV, @Query("ADV02") BigDecimal ADV02, @Query("RV") BigDecimal RV,
                            @Query("RV02") BigDecimal RV02, @Query("AFT") Integer AFT, @Query("ASH") BigDecimal ASH, @Query("ASH02") BigDecimal ASH02,
                            @Query("HGI") Integer HGI, @Query("GV") Integer GV, @Query("GV02") Integer GV02, @Query("YV") Integer YV,
                            @Query("YV02") Integer YV02, @Query("FC") Integer FC, @Query("FC02") Integer FC02, @Query("PS") Integer PS,
                            @Query("PSName") String PSName, @Query("deliverymode") String deliverymode, @Query("deliveryregion") String deliveryregion,
                            @Query("deliveryprovince") String deliveryprovince, @Query("deliveryplace") String deliveryplace, @Query("regionId") Integer regionId,
                            @Query("provinceId") Integer provinceId, @Query("portId") Integer portId, @Query("otherharbour") String otherharbour,
                            @Query("deliverytime1")LocalDate deliverytime1, @Query("deliverytime2")  LocalDate deliverytime2, @Query("supplyquantity") int supplyquantity,
                            @Query("inspectorg")  String inspectorg, @Query("otherinspectorg") String otherinspectorg, @Query("paymode")  int paymode,
                            @Query("payperiod") BigDecimal payperiod, @Query("ykj") BigDecimal ykj, @Query("pricelist") List<PriceLadder> pricelist,
                            @Query("jtjlast") BigDecimal jtjlast, @Query("linktype")  boolean linktype, @Query("linkmanname") String linkmanname,
                            @Query("linkmanphone") String linkmanphone, @Query("releaseremarks") String releaseremarks,
                            @Query("id") int id, @Query("pid") String pid, @Query("status") EnumSellInfo sellinfo,
                            @Query("version") int version, @Query("chemicalexam1") String chemicalexam1, @Query("chemicalexam2") String chemicalexam2,
                            @Query("chemicalexam3") String chemicalexam3,
                           @Part("ChemicalExamPic1") TypedFile typedFile1, @Part("ChemicalExamPic2") TypedFile typedFile2,
                           @Part("ChemicalExamPic3") TypedFile typedFile3, Callback<ResponseResult<SellInfo, Object>> callback);

    /**
     * Plain-body edit; the multipart variant below carries only the editable fields plus the
     * pictures.
     */
    @POST("/editSellinfo")
    void editSellinfo(@Body SellInfo sellInfo, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Edit counterpart of addSellinfoWithPic, with a narrower field set keyed by id and version
     * and the same null-dropping rules; availquantity appears here but not in the add call.
     */
    @Multipart
    @POST("/editSellinfoWithPic")
    void editSellinfoWithPic(@Query("id") int id, @Query("version") int version, @Query("deliverytime1")LocalDate deliverytime1,
                           @Query("deliverytime2")  LocalDate deliverytime2, @Query("supplyquantity") int supplyquantity,
                           @Query("availquantity")int availquantity, @Query("paymode")  int paymode,
                           @Query("payperiod") BigDecimal payperiod, @Query("ykj") BigDecimal ykj, @Query("pricelist") List<PriceLadder> pricelist,
                           @Query("jtjlast") BigDecimal jtjlast, @Query("linktype")  boolean linktype, @Query("linkmanname") String linkmanname,
                           @Query("linkmanphone") String linkmanphone, @Query("releaseremarks") String releaseremarks,
                           @Query("chemicalexam1") String chemicalexam1, @Query("chemicalexam2") String chemicalexam2,
                           @Query("chemicalexam3") String chemicalexam3, @Part("ChemicalExamPic1") TypedFile typedFile1,
                           @Part("ChemicalExamPic2") TypedFile typedFile2, @Part("ChemicalExamPic3") TypedFile typedFile3,
                           Callback<ResponseResult<SellInfo, Object>> callback);

    /*************************************************/
    /******************检验与团购报价结束*****************/
    /************************************************/

    @POST("/SaveManualSell")
    void saveManualSel(@Body ManualSell manualSell, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Same POST /BuySelect and types as BuyService.getBuyData.
     */
    @POST("/BuySelect")
    void getBuyData(@Body RequestBuyPojo requestBuyPojo, Callback<ResponseResult<ResponseBuy, Object>> callback);

    /**
     * 获取报价
     * @param id
     * @param callback
     */
    @POST("/getQuote")
    void getQuote(@Query("id") int id, Callback<ResponseResult<Quote, Object>> callback);

    /**
     * Sends the device string under equipmentnumber; the reply's second type argument is parsed as
     * AddressTree, not Object as in most calls here.
     */
    @POST("/loadbanner")
    void getbannerPath(@Query("equipmentnumber") String equipmentnumber, Callback<ResponseResult<ResponseIndex<SellInfo>, AddressTree>> callback);

    /**
     * Removes a quote by the same int id that getQuote looks one up by.
     */
    @POST("/CancelMyquote")
    void cancelMyquote(@Query("id") int id, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 团购
     * @param callback
     */
    @POST("/groupBuy/index")
    void getGroup(Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    /**
     * Check and generate both take the supply id under groupBuySupplyId; confirm instead takes a
     * groupbuyordercode string plus the same volume key as generate.
     */
    @POST("/group/checkGroupBuyOrder")
    void groupBuy(@Query("groupBuySupplyId") int pid, Callback<ResponseResult<Object, Object>> callback);

    /**
     * The volume is a primitive int, so it is always sent; the generated order data comes back
     * parsed as ResponseGroupBuy.
     */
    @POST("/group/generateGroupBuyOrder")
    void sureOrder(@Query("groupBuySupplyId") int pid, @Query("volume") int volume, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    @POST("/group/confirmGroupBuyOrder")
    void submitOrder(@Query("groupbuyordercode") String code, @Query("volume") int volume, Callback<ResponseResult<Object, Object>> callback);

    /**
     * The active and finished order lists take the same PageQueryParam body and result type; only
     * the path suffix differs.
     */
    @POST("/account/getMyOrderList/active")
    void getGroupOrder(@Body PageQueryParam pageQueryParam, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    /**
     * 获取进行中团购合同
     * @param id
     * @param callback
     */
    @POST("/group/getGroupCertification")
    void getGroupContractHtml(@Query("id") int id, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    @POST("/account/getMyOrderList/finish")
    void getGroupOrderFinish(@Body PageQueryParam pageQueryParam, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    /**
     * Detail and delete both identify a group order by its groupbuyordercode string.
     */
    @POST("/account/selectOrderDetail")
    void orderDetail(@Query("groupbuyordercode") String code, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    @POST("/account/deleteFinishedGroupOrder")
    void deleteGroupOrder(@Query("groupbuyordercode") String code, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Sends the id and version pair to /CheckSellinfoVersion; confirmSellinfo takes the same pair.
     */
    @POST("/CheckSellinfoVersion")
    void getStatus(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Object, Object>> callback);

    @POST("/confirmSellinfo")
    void confirmSellinfo(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Object, Object>> callback);

    /**
     * Takes no arguments, so the request has neither query nor body.
     */
    @POST("/CheckCompany")
    void doCheckCompany(Callback<ResponseResult<Object, Object>> callback);

    /**
     * This is the only GET in this interface; it sends nothing, and its reply payload is typed
     * Object.
     */
    @GET("/test")
    void test(Callback<ResponseResult<Object, Object>> callback);

    //访问服务器上的当前时间
    @POST("/group/getServerTime")
    void getServerTime(Callback<ResponseResult<Object, Object>> callback);

}
