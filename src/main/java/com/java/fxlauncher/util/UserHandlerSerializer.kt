package com.java.fxlauncher.util

import android.os.UserHandle
import androidx.core.os.UserHandleCompat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserHandlerSerializer : KSerializer<UserHandle> {
    /**
     * Stored as a bare int, with no field name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UserHandle", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): UserHandle {
        // The int is a user id; each user holds 100000 uids, so id * 100000 is one of its uids.
        return UserHandleCompat.getUserHandleForUid(decoder.decodeInt() * 100000)
    }

    override fun serialize(encoder: Encoder, value: UserHandle) {
        // The int written comes from hashCode(), which is the user id.
        encoder.encodeInt(value.hashCode())
    }

}
