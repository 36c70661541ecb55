/*
 * Defines a proto3 message with a single boolean flag, together with the Wire adapter that sizes,
 * writes, reads and redacts it. ADAPTER is handed to the Message base class, so encoding and
 * decoding an instance always goes through the companion object's code. Any field number other
 * than 1 is kept as raw unknownFields bytes. Those bytes take part in size, equality and hashing,
 * and they are written back out after the flag. Instances never change after construction; copy
 * builds a new one.
 */
package media.edge

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import okio.ByteString

class KickAllPeersRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "propagateKickAcrossRooms"
    )
    val propagate_kick_across_rooms: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KickAllPeersRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        val ADAPTER: ProtoAdapter<KickAllPeersRequest> = object : ProtoAdapter<KickAllPeersRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            KickAllPeersRequest::class, 
            "type.googleapis.com/media.edge.KickAllPeersRequest", 
            Syntax.PROTO_3, 
            null, 
            "media/client_edge.proto"
        ) {
            override fun encodedSize(value: KickAllPeersRequest): Int {
                var size = value.unknownFields.size
                // Only a true flag adds bytes: one tag byte plus a one-byte varint, so true with
                // no unknown fields sizes to 2 and false sizes to 0.
                if (value.propagate_kick_across_rooms != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.propagate_kick_across_rooms)
                return size
            }

            override fun encode(writer: ProtoWriter, value: KickAllPeersRequest) {
                if (value.propagate_kick_across_rooms != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.propagate_kick_across_rooms)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so writing unknownFields first
            // leaves them after field 1, the same byte order as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, value: KickAllPeersRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.propagate_kick_across_rooms != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.propagate_kick_across_rooms)
            }

            override fun decode(reader: ProtoReader): KickAllPeersRequest {
                var _propagate_kick_across_rooms = false
                // Reads every tag until the message ends; if tag 1 appears more than once the last
                // value wins, and each unrecognized tag is copied into the returned unknownFields
                // bytes.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> _propagate_kick_across_rooms = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(it)
                    }
                }
                return KickAllPeersRequest(
                    propagate_kick_across_rooms = _propagate_kick_across_rooms,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; the flag itself holds nothing to hide and is kept.
            override fun redact(value: KickAllPeersRequest): KickAllPeersRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }

    @Deprecated("Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KickAllPeersRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (propagate_kick_across_rooms != other.propagate_kick_across_rooms) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the base class's hashCode field with 0 meaning not yet
        // computed, so a hash that really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + propagate_kick_across_rooms.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The flag is always printed, even when false, so the output is never just the bare
        // braces.
        result += "propagate_kick_across_rooms=$propagate_kick_across_rooms"
        return result.joinToString(prefix = "KickAllPeersRequest{", separator = ", ", postfix = "}")
    }

    fun copy(propagate_kick_across_rooms: Boolean = this.propagate_kick_across_rooms, unknownFields: ByteString = this.unknownFields) = KickAllPeersRequest(propagate_kick_across_rooms, unknownFields)
}
