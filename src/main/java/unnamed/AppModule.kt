/*
 * Hilt providers for the app's storage and network. The Room database and the Retrofit instance
 * are singletons; the repositories, DbInit and the API interfaces are built anew on each injection
 * from those shared instances. Every API call goes through one OkHttp client whose interceptor
 * reads the stored login on each request, so a login or logout affects the very next call.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.ralrevel.aichat.db.ChatDatabase
import com.ralrevel.aichat.db.DbInit
import com.ralrevel.aichat.db.entity.TalkRepository
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.XbqApi
import com.solneto.xbqsdk.net.base.DataResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun chatDatabase(@ApplicationContext context: Context): ChatDatabase =
        Room.databaseBuilder(context, ChatDatabase::class.java, "chat.db").build()

    @Provides
    fun talkRepository(database: ChatDatabase) = TalkRepository(database)

    @Provides
    fun dbInit(repository: TalkRepository) = DbInit(repository)

    /**
     * Built on first injection from XbqSdk.baseUrl + path. The session's token goes with every
     * request, and a request that cannot reach the server answers as a failed response.
     */
    @Provides
    @Singleton
    fun retrofit(): Retrofit {
        // The token header is read per request, not when the client is built; with no stored login
        // the request goes out unchanged.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .apply { UserManager.getLoginInfo()?.let { header("token", it.token) } }.build()
            try {
                chain.proceed(request)
            } catch (e: IOException) {
                // A failed connection becomes an HTTP 200 JSON body with code -1 and the
                // exception's message, so callers get a failed DataResponse instead of having to
                // catch IOException.
                val body = Gson().toJson(DataResponse(-1, "网络异常：${e.message}", null))
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), body)).build()
            }
        }.build()
        return Retrofit.Builder().baseUrl(XbqSdk.baseUrl.trimEnd('/') + "/" + XbqSdk.path).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Provides
    fun aiChatApi(retrofit: Retrofit): AiChatApi = retrofit.create(AiChatApi::class.java)

    @Provides
    fun xbqApi(retrofit: Retrofit): XbqApi = retrofit.create(XbqApi::class.java)

    @Provides
    fun userRepository(api: XbqApi) = UserRepository(api)
}
