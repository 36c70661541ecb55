/*
 * Holds a WebRTC session description as two proto3 strings and moves it to and from the protobuf
 * wire format through the companion ADAPTER. Empty strings are the proto3 defaults, so the size
 * and encode paths skip them and decode starts from them; an absent field and an empty one
 * therefore read back the same. Tags the reader does not know are kept in unknownFields, written
 * after the known fields, and counted in equals and hashCode. Only redact drops them.
 */
package media

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Proto3 message: a WebRTC session description. Both fields are plain proto3 scalars.
 */
class SessionDescription(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sdp: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SessionDescription, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who should use copy instead. Calling it always throws.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before type and sdp, so two descriptions with equal strings still differ
   * if they carried different unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionDescription) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (sdp != other.sdp) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each step
   * multiplies by 37 and then adds the next field's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + sdp.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields are always printed, even when empty. sanitize escapes separators, so "a,b" prints
   * as a\,b.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    result += """sdp=${sanitize(sdp)}"""
    return result.joinToString(prefix = "SessionDescription{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values, which lets redact clear only
   * unknownFields.
   */
  fun copy(
    type: String = this.type,
    sdp: String = this.sdp,
    unknownFields: ByteString = this.unknownFields,
  ): SessionDescription = SessionDescription(type, sdp, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<SessionDescription> = object : ProtoAdapter<SessionDescription>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionDescription::class,
      "type.googleapis.com/media.SessionDescription",
      Syntax.PROTO_3,
      null,
      "media/common.proto"
    ) {
      // Must match the byte count of encode, so it applies the same empty-string checks to each
      // field.
      override fun encodedSize(value: SessionDescription): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SessionDescription) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdp)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the writes run in reverse order:
      // unknownFields first, then tag 2, then tag 1. This yields the same bytes as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: SessionDescription) {
        writer.writeBytes(value.unknownFields)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdp)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // forEachTag runs the block once per tag and returns the bytes of every field handed to
      // readUnknownField. A repeated tag keeps its last value, because each match overwrites the
      // local.
      override fun decode(reader: ProtoReader): SessionDescription {
        var type: String = ""
        var sdp: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> sdp = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionDescription(
          type = type,
          sdp = sdp,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: SessionDescription): SessionDescription = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
