/*
 * Declares Retrofit endpoints for looking up and filtering sell listings, following a listing,
 * confirming orders and contracts, and uploading or deleting certification pictures. Each method
 * returns void and runs asynchronously. Retrofit builds the request from the path annotation, puts
 * @Query arguments into the URL, serializes any @Body object through its converter, and delivers
 * the reply to the Callback, whose generic type decides what the body is parsed into. Several of
 * these paths are also declared in LoginService, so the two interfaces must stay in step with the
 * server.
 */
package rui.app.service;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

import rui.app.domain.Dropdownlist;
import rui.app.domain.MyInterest;
import rui.app.domain.Order;
import rui.app.domain.RequestBuyPojo;
import rui.app.domain.RequestOrderPojo;
import rui.app.domain.ResponseBuy;
import rui.app.domain.ResponsePicInfo;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;

public interface BuyService {

    /**
     * Looks up one listing by its int id; the reply payload is parsed as a SellInfo.
     */
    @POST("/GetSellInfo")
    void GetSellInfoForOrder(@Query("id") int id, Callback<ResponseResult<SellInfo, Object>> callback);

    /**
     * Sends the whole filter object as the request body; LoginService.getBuyData declares the same
     * POST /BuySelect with the same types.
     */
    @POST("/BuySelect")
    void getBuyData(@Body RequestBuyPojo requestBuyPojo, Callback<ResponseResult<ResponseBuy, Object>> callback);

    /**
     * Only the id and type query values are sent, and the reply payload is typed Object, so
     * nothing specific is parsed out of it.
     */
    @POST("/addViewtimes")
    void addViewtimes(@Query("id") int id, @Query("type") String type, Callback<ResponseResult<Object, Object>> callback);

    /**
     * 加入我的关注
     */
    @POST("/AddMyInterest")
    void addinterest(@Query("sId") int sId, @Query("type") String type, Callback<ResponseResult<MyInterest, Object>> callback);

    /**
     * Uses the same sId and type query keys as addinterest, but reads the reply payload as a
     * Boolean.
     */
    @POST("/GetMyInterestStatus")
    void getMyInterestStatus(@Query("sId") int sId, @Query("type") String type, Callback<ResponseResult<Boolean, Object>> callback);

    /**
     * 无合同确认订单
     * @param id
     * @param version
     * @param callback
     */
    @POST("/ConfirmOrder")
    void confirmOrder(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Integer, Object>> callback);

    /**
     * 电子合同确认
     * @param id
     * @param version
     * @param callback
     */
    @POST("/ElecContract")
    void elecContract(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Integer, Object>> callback);

    /**
     * The deprecation only makes the compiler warn callers; the request it builds is unchanged.
     */
    @Deprecated
    @POST("/CancelMyOrder")
    void cancelMyOrder(@Query("id") int id, @Query("version") int version, Callback<ResponseResult<Integer, Object>> callback);

    /**
     * 下单页面数据请求
     * @param callback
     */
    @POST("/ReleaseDemand")
    void getSpinnerInfo(Callback<ResponseResult<ResponseReleaseDemand, Object>> callback);

    /**
     * Same path and types as LoginService.getProcvinces; a null district leaves the key out of the
     * URL.
     */
    @POST("/GetProcvinces")
    void getProcvinces(@Query("district") String district, Callback<ResponseResult<List<Dropdownlist>, Object>> callback);

    /**
     * Same path and types as LoginService.getPorts; the parent is passed as a string under the key
     * name.
     */
    @POST("/GetPorts")
    void getPorts(@Query("name") String name, Callback<ResponseResult<List<Dropdownlist>, Object>> callback);

    /**
     * Same POST /AddMyOrder as LoginService.addOrder; the order request is the body, and the
     * created Order is parsed from the reply.
     */
    @POST("/AddMyOrder")
    void addOrder(@Body RequestOrderPojo requestOrderPojo, Callback<ResponseResult<Order, Object>> callback);

    /**
     * The orderId argument is sent under the query key id, not orderId.
     */
    @POST("/getPaymentOrder")
    void getOrderInfo(@Query("id") int orderId, Callback<ResponseResult<Order, Object>> callback);

    /**
     * The key here is orderId, while getStandardContract sends sellinfoId; both parse the contract
     * as a String payload.
     */
    @POST("/showContract")
    void getContractHtml(@Query("orderId") int id, Callback<ResponseResult<String, Object>> callback);

    @POST("/showStandardContract")
    void getStandardContract(@Query("sellinfoId") int id, Callback<ResponseResult<String, Object>> callback);

    /**
     * 键值唯一区别,表单和文件参数
     */
    @Multipart
    @POST("/SaveCertificationPic")
    void uploadCertificationPic(@Query("id") final int id, @Query("version") final int version, @Part("file") TypedFile typedFile,
                                Callback<ResponseResult<ResponsePicInfo, Object>> callback);

    /**
     * The pId argument goes out under the key id, and the raw ResponseResult callback fixes no
     * payload type.
     */
    @POST("/DeleteCertificationPic")
    void deleteCertificationPic(@Query("id") int pId, Callback<ResponseResult> callback);

    /**
     *动态变化上传的图片
     * @param id
     * @param version
     * @param multipartTypedOutput
     * @param callback
     */
    @Multipart
    @POST("/saveCertificationPicMultipart")
    void saveCertificationPicMultipart(@Query("id") final int id, @Query("version") final int version, @Part("files") MultipartTypedOutput multipartTypedOutput,
                                       Callback<ResponseResult> callback);

    /**
     * Three-file overload of the same endpoint; each file becomes a separate part under the same
     * name, files, and a null file part is skipped.
     */
    @Multipart
    @POST("/saveCertificationPicMultipart")
    void saveCertificationPicMultipart(@Query("id") final int id, @Query("version") final int version, @Part("files") final TypedFile typedFile1,
                                       @Part("files") final TypedFile typedFile2, @Part("files") TypedFile typedFile3,
                                       Callback<ResponseResult> callback);

    /**
     * Array overload; all three saveCertificationPicMultipart methods post to one path with the
     * part name files.
     */
    @Multipart
    @POST("/saveCertificationPicMultipart")
    void saveCertificationPicMultipart(@Query("id") final int id, @Query("version") final int version, @Part("files")TypedFile[] typedFiles,
                                       Callback<ResponseResult> callback);

    /**
     * Not multipart: the three picture ids travel as query values, and since every argument is a
     * primitive int, each one is always sent, zero included.
     */
    @POST("/ConfirmCertification")
    void saveConfirmCertification(@Query("id") int id, @Query("version") int version, @Query("pid01") int pid01,
                                  @Query("pid02") int pid02, @Query("pid03") int pid03,
                                  Callback<ResponseResult> callback);
}
