/*
 * Retrofit interface for the file API, with paths relative to the client's base URL; both calls
 * return Observable<ResponseX<...>>, the form BaseObserverX consumes, and uploadFile sends the
 * given RequestBody as is.
 */
package com.lorviza.psychological.common.api

import com.lorviza.psychological.bean.FileUpBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FileService {

    /**
     * 上传文件
     */
    @POST("file-api/api/v1/UserFile/Upload")
    fun uploadFile(
        @Body body: RequestBody?
    ): Observable<ResponseX<FileUpBean>>

    /**
     * 下载
     */
    @GET("file-api/files/")
    fun downloadFile(
    ): Observable<ResponseX<Any>>
}
