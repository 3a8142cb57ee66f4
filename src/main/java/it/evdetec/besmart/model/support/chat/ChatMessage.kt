/*
 * Maps a chat message with the operator, read from JSON by Moshi, and adapts it to chatkit's
 * IMessage so the chat views can display it. The numeric id becomes text, the date string becomes
 * a Date, and the author is an anonymous IUser built from the sender string.
 */
package it.evdetec.besmart.model.support.chat

import com.squareup.moshi.Json
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import it.evdetec.besmart.model.BaseModel
import it.evdetec.besmart.utils.SenderTypeEnum
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Classe modello utilizzata per mappare i messaggi della chat con l'operatore
 * utilizza l'interfaccia IMessage della libreria chatkit
 */

data class ChatMessage(
    @Json(name = "messageId")
    val messageId: Int,
    @Json(name = "date")
    val date: String?,
    @Json(name = "message")
    val message: String,
    @Json(name = "read")
    val read: Boolean,
    @Json(name = "sender")
    val sender: String
) : BaseModel(), IMessage {

    override fun getId(): String {
        return messageId.toString()
    }

    override fun getText(): String {
        return message
    }

    /**
     * The pattern expects text such as "05/03/2021 14:30"; a string in another format makes parse
     * throw ParseException.
     */
    override fun getCreatedAt(): Date {
        return SimpleDateFormat("dd/MM/yyyy HH:mm").parse(date)
    }

    override fun getUser(): IUser {
        return object : IUser {
            override fun getId(): String {
                // valueOf accepts only an exact SenderTypeEnum constant name and throws
                // IllegalArgumentException otherwise, so a returned id always equals sender.
                return SenderTypeEnum.valueOf(sender).name
            }
            override fun getName(): String {
                return sender
            }
            override fun getAvatar(): String {
                return ""
            }
        }
    }
}
