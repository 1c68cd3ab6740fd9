package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.chatgpt.dto.SendMessageDto
import com.solneto.xbqsdk.net.chatgpt.vo.MessageStateVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The chat endpoints: a sent prompt gets a server id, whose state is polled until replied. */
interface AiChatApi {
    @POST("chatgpt/send")
    suspend fun sendMessage(@Body dto: SendMessageDto): DataResponse<Long>

    @POST("chatgpt/state")
    suspend fun getMessageState(@Body dto: DeleteDto): DataResponse<MessageStateVO>
}
