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
        return UserHandleCompat.getUserHandleForUid(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: UserHandle) {
        // The int written comes from hashCode(), and deserialize reads it back as a uid.
        encoder.encodeInt(value.hashCode())
    }

}
