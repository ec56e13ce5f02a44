/*
 * Declares group-purchase contract calls, which fetch contract data, download the contract, and
 * add or remove company pictures by id. The contract fetch uses the same path and types as
 * LoginService.getGroupContractHtml.
 */
package rui.app.service;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponsePicInfo;
import rui.app.domain.ResponseResult;

public interface GroupService {

    @POST("/group/getGroupCertification")
    void getGroupContractHtml(@Query("id") int id, Callback<ResponseResult<ResponseGroupBuy, Object>> callback);

    /**
     * This is the only GET here; with Callback<Response>, Retrofit hands back the raw Response
     * without conversion, so the caller reads the body itself.
     */
    @GET("/downloadContract")
    void downloadContract(@Query("id") int id, Callback<Response> callback);

    /**
     * 团购合同上传图片
     * @param id
     * @param typedFile
     * @param callback
     */
    @Multipart
    @POST("/group/saveCompanyPic")
    void saveCertificationPic(@Query("id") final int id, @Part("file") TypedFile typedFile,
                                Callback<ResponseResult<ResponsePicInfo, Object>> callback);

    @POST("/group/deletePicture")
    void deletePicture(@Query("id") int pId, Callback<ResponseResult> callback);
}
