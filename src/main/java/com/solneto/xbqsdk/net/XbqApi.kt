/*
 * Declares the server endpoints for Retrofit. Each one is a suspend POST whose body is a Params
 * map and whose answer is a DataResponse to check with success(). Endpoints with a default empty
 * body can be called with no arguments, as in userInfo().
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

typealias Params = Map<String, @JvmSuppressWildcards Any?>

/** The app server's user, config, feedback and order endpoints. */
interface XbqApi {
    @POST("user/register")
    suspend fun register(@Body body: Params): DataResponse<LoginVO>

    @POST("user/login")
    suspend fun login(@Body body: Params): DataResponse<LoginVO>

    @POST("user/info")
    suspend fun userInfo(@Body body: Params = emptyMap()): DataResponse<LoginVO>

    @POST("user/delete")
    suspend fun deleteUser(@Body body: Params): DataResponse<Any>

    @POST("config/sys")
    suspend fun sysConfig(@Body body: Params = emptyMap()): DataResponse<Map<String, String>>

    @POST("config/chat")
    suspend fun chatConfig(@Body body: Params = emptyMap()): DataResponse<Map<String, String>>

    @POST("feedback/add")
    suspend fun addFeedback(@Body body: Params): DataResponse<Any>

    @POST("product/list")
    suspend fun products(@Body body: Params): DataResponse<List<ProductVO>>

    @POST("order/create")
    suspend fun createOrder(@Body body: Params): DataResponse<OrderVO>

    @POST("order/query")
    suspend fun queryOrder(@Body body: Params): DataResponse<OrderVO>
}
