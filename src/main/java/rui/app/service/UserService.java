/*
 * Declares the app's account, phone-verification, company-profile, order and app-update HTTP calls
 * as a Retrofit interface, so each method only describes a request and Retrofit supplies the
 * implementation. Each method except checkCompanyname takes a Callback or OnResult last and
 * returns void, so the request runs asynchronously and the parsed ResponseResult arrives through
 * that callback. checkCompanyname instead returns its result directly and blocks the thread that
 * calls it. Every call is a POST, but plain values travel as URL query parameters. Multipart
 * methods put images in the body, and getQualificationList sends a PageQueryParam as the body.
 */
package rui.app.service;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rui.app.domain.Company;
import rui.app.domain.GroupBuyQualification;
import rui.app.domain.PageQueryParam;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponsePicInfo;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;

/**
 * Paths are relative to the endpoint configured on the RestAdapter. The two type arguments of
 * ResponseResult name the payload types a caller reads, while raw ResponseResult callbacks leave
 * the payload untyped.
 */
public interface UserService {
    /**
     * 获取新手机形式的验证码
     *
     * @param securePhone 手机号
     */
    @POST("/SendNewSmsCode")
    void getNewCode(@Query("securePhone") String securePhone, Callback<ResponseResult<String, Object>> callback);

    /**
     * 获取老手机形式的验证码
     *
     * @param securePhone 手机号
     */
    @POST("/SendOldSmsCode")
    void getOldCode(@Query("securePhone") String securePhone, Callback<ResponseResult<String, Object>> callback);


    /**
     * 修改账户密码
     *
     * @param code        验证码
     * @param newPassword 新密码
     */
    @POST("/ModifyAccountPasswd")
    void updatePassword(@Query("code") String code, @Query("newPassword") String newPassword, Callback<ResponseResult> callback);

    /**
     * 验证旧手机号接口
     *
     * @param securePhone 旧手机号
     * @param code        验证码
     * @param type        验证码类型
     */
    @POST("/ValidOrginalPhone")
    void validOldPhone(@Query("securePhone") String securePhone, @Query("code") String code, @Query("type") String type, Callback<ResponseResult> callback);

    /**
     * 忘记密码时修改账户密码
     *
     * @param securePhone 手机号
     * @param code        验证码
     * @param newPassword 新密码
     */
    @POST("/ModifyForgetAccountPasswd")
    void updateForgetPassword(@Query("securePhone") String securePhone, @Query("code") String code, @Query("newPassword") String newPassword, Callback<ResponseResult> callback);


    /**
     * 忘记密码时验证原手机号
     *
     * @param securePhone 原手机号
     * @param code        验证码
     */
    @POST("/ValidForgetOrginalPhone")
    void validForgetPhone(@Query("securePhone") String securePhone, @Query("code") String code, Callback<ResponseResult> callback);


    /**
     * 检测公司名称是否存在
     */
    @POST("/checkCompanyname")
    ResponseResult<Object, Object> checkCompanyname(@Query("companyName") String companyName);

    /**
     * 检测公司名称是否存在
     */
    @POST("/checkCompanyname")
    void checkCompanyName(@Query("companyName") String companyName, Callback<ResponseResult<Object, Object>> callback);


    /**
     * Sends every field as a multipart part, text and image alike, so UpdateCompany gets fifteen
     * text parts and six TypedFile images in one body. The quoted names are the server's field
     * names and must match exactly, including the camel-cased Pic suffix on the image parts.
     */
    @Multipart
    @POST("/UpdateCompany")
    void updateCompanyInfo(@retrofit.http.Part("name") String name,
                           @retrofit.http.Part("address") String address,
                           @retrofit.http.Part("phone") String phone,
                           @retrofit.http.Part("fax") String fax,
                           @retrofit.http.Part("legalpersonname") String legalpersonname,
                           @retrofit.http.Part("openingbank") String openingbank,
                           @retrofit.http.Part("account") String account,
                           @retrofit.http.Part("identificationnumword") String identificationnumword,
                           @retrofit.http.Part("zipcode") String zipcode,
                           @retrofit.http.Part("businesslicense") String businesslicense,
                           @retrofit.http.Part("identificationnumber") String identificationnumber,
                           @retrofit.http.Part("organizationcode") String organizationcode,
                           @retrofit.http.Part("openinglicense") String openinglicense,
                           @retrofit.http.Part("operatinglicense") String operatinglicense,
                           @retrofit.http.Part("invoicinginformation") String invoicingInformation,
                           @Part("businesslicensePic") TypedFile businesslicense_pic,
                           @Part("identificationnumberPic") TypedFile identificationnumber_pic,
                           @Part("organizationcodePic") TypedFile organizationcode_pic,
                           @Part("openinglicensePic") TypedFile openinglicense_pic,
                           @Part("operatinglicensePic") TypedFile operatinglicense_pic,
                           @Part("invoicinginformationPic") TypedFile invoicinginformation_pic,
                           Callback<ResponseResult> callback);

    /**
     * Unlike updateCompanyInfo, the nine text fields go in the URL query string and only the six
     * images travel as multipart parts. This form also has no fields for the license and code
     * numbers that updateCompanyInfo sends.
     */
    @Multipart
    @POST("/AddCompany")
    void saveCompanyInfo(@retrofit.http.Query("name") String name,
                         @retrofit.http.Query("address") String address,
                         @retrofit.http.Query("phone") String phone,
                         @retrofit.http.Query("fax") String fax,
                         @retrofit.http.Query("legalpersonname") String legalpersonname,
                         @retrofit.http.Query("openingbank") String openingbank,
                         @retrofit.http.Query("account") String account,
                         @retrofit.http.Query("identificationnumword") String identificationnumword,
                         @retrofit.http.Query("zipcode") String zipcode,
                         @Part("businesslicensePic") TypedFile businesslicense_pic,
                         @Part("identificationnumberPic") TypedFile identificationnumber_pic,
                         @Part("organizationcodePic") TypedFile organizationcode_pic,
                         @Part("openinglicensePic") TypedFile openinglicense_pic,
                         @Part("operatinglicensePic") TypedFile operatinglicense_pic,
                         @Part("invoicinginformationPic") TypedFile invoicinginformation_pic,
                         Callback<ResponseResult> callback);


    /**
     * Uploads one image under the part name photo. UploadFileTask passes a CountingTypedFile here
     * to track bytes sent, then reads the stored picture's info from data1 of the result.
     */
    @Multipart
    @POST("/SaveCompanyPic")
    void uploadFile(@Part("photo") TypedFile file, Callback<ResponseResult<ResponsePicInfo, Object>> callback);


    /**
     * The order actions below send the order id together with its version as query values; because
     * both are int, both are always present in the URL.
     */
    @POST("/ApplyReturnGoods")
    void applyReturnGoods(@Query("orderId") int orderId, @Query("version") int version, Callback<ResponseResult> callback);


    /**
     * Same id-and-version parameters as applyReturnGoods, posted to CancelReturnGoods.
     */
    @POST("/CancelReturnGoods")
    void cancelReturnGoods(@Query("orderId") int orderId, @Query("version") int version, Callback<ResponseResult> callback);

    /**
     * 获取个人中心信息
     */
    @POST("/IndividualCenter")
    void getUserInfo(Callback<ResponseResult<ResponsePersonalCenter<Company, Object>, Object>> callback);

    /**
     * deleteBuyOrder and deleteSellOrder differ only in endpoint, so the caller must pick the one
     * for its side of the order.
     */
    @POST("/DeleteOrder")
    void deleteBuyOrder(@Query("orderId") int orderId, @Query("version") int version, Callback<ResponseResult> callback);

    /**
     * Same parameters as deleteBuyOrder; only the path differs.
     */
    @POST("/DeleteSellOrder")
    void deleteSellOrder(@Query("orderId") int orderId, @Query("version") int version, Callback<ResponseResult> callback);

    /**
     * Takes the same id and version pair as the other order actions.
     */
    @POST("/CancelOrder")
    void cancelOrder(@Query("orderId") int orderId, @Query("version") int version, Callback<ResponseResult> callback);

    /**
     * 查询团购资格列表
     */
    @POST("/account/getMyQualification")
    void getQualificationList(@Body PageQueryParam pageQueryParam, Callback<ResponseResult<List<GroupBuyQualification>, Integer>> callback);


    /**
     * 放弃团购资格
     */
    @POST("/account/giveupQualify")
    void giveupQualify(@Query("qualificationcode") String code, Callback<ResponseResult> callback);


    /**
     * Sends no parameters of its own; the request carries only what the RestAdapter adds to every
     * call.
     */
    @POST("/LogOut")
    void logOut(Callback<ResponseResult> callback);


    /**
     * 获取APK的版本信息
     */
    @POST("/getAPKVersion")
    void getAPKVersion(Callback<ResponseResult<String, Object>> callback);


    /**
     * 请求下载APK
     */
    @POST("/getAPK")
    void getAPK(OnResult<Response> callback);
}
