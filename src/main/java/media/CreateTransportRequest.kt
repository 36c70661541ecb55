/*
 * An immutable protobuf message that requests a transport, carrying a consuming flag, optional TCP
 * and ICE flags, a nested session description and a peer id. The companion ADAPTER does all the
 * binary work: it sizes, encodes (forward or reverse), decodes and redacts these five fields, and
 * it keeps unread tags as unknownFields so they can be written back out. equals, hashCode,
 * toString and copy all cover the same five fields plus unknownFields. New values come from the
 * constructor or copy, because newBuilder is hidden and throws.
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
 * consuming uses OMIT_IDENTITY, so false is never put on the wire and a decoded message cannot
 * tell "unset" from false. The other flags and peer_id are nullable, so null means absent, while
 * an explicit false or an empty string is still encoded.
 */
class CreateTransportRequest(
  /**
   * If that's a consuming one or a producing one
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val consuming: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "forceTcp",
  )
  val force_tcp: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "media.SessionDescription#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val description: SessionDescription? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "privateIce",
  )
  val private_ice: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "peerId",
  )
  val peer_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTransportRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so callers must build changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTransportRequest) return false
    // unknownFields take part in equality, so two messages with identical known fields but
    // different retained unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (consuming != other.consuming) return false
    if (force_tcp != other.force_tcp) return false
    if (description != other.description) return false
    if (private_ice != other.private_ice) return false
    if (peer_id != other.peer_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed". A message
    // whose real hash works out to 0 is therefore recomputed on every call, but the value returned
    // stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + consuming.hashCode()
      result = result * 37 + (force_tcp?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (private_ice?.hashCode() ?: 0)
      result = result * 37 + (peer_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """consuming=$consuming"""
    // consuming is always printed, while null fields are left out. For example, a message with
    // only peer_id set prints as "CreateTransportRequest{consuming=false, peer_id=...}", where
    // peer_id is first passed through sanitize.
    if (force_tcp != null) result += """force_tcp=$force_tcp"""
    if (description != null) result += """description=$description"""
    if (private_ice != null) result += """private_ice=$private_ice"""
    if (peer_id != null) result += """peer_id=${sanitize(peer_id)}"""
    return result.joinToString(prefix = "CreateTransportRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknownFields.
   */
  fun copy(
    consuming: Boolean = this.consuming,
    force_tcp: Boolean? = this.force_tcp,
    description: SessionDescription? = this.description,
    private_ice: Boolean? = this.private_ice,
    peer_id: String? = this.peer_id,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTransportRequest = CreateTransportRequest(consuming, force_tcp, description, private_ice,
      peer_id, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<CreateTransportRequest> = object :
        ProtoAdapter<CreateTransportRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateTransportRequest::class,
      "type.googleapis.com/media.CreateTransportRequest",
      Syntax.PROTO_3,
      null,
      "media/common.proto"
    ) {
      override fun encodedSize(value: CreateTransportRequest): Int {
        var size = value.unknownFields.size
        // consuming adds bytes only when it is true, which matches encode. The nullable fields are
        // passed in unconditionally because encodedSizeWithTag counts a null value as 0 bytes.
        if (value.consuming != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.consuming)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.force_tcp)
        if (value.description != null) size += SessionDescription.ADAPTER.encodedSizeWithTag(3, value.description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.private_ice)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.peer_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateTransportRequest) {
        // These writes must match encodedSize field for field, or the length prefix written for
        // this message as a nested field would be wrong.
        if (value.consuming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.consuming)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.force_tcp)
        if (value.description != null) SessionDescription.ADAPTER.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.private_ice)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.peer_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards. Writing unknownFields first and
      // then tags 5 down to 1 therefore produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CreateTransportRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.peer_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.private_ice)
        if (value.description != null) SessionDescription.ADAPTER.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.force_tcp)
        if (value.consuming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.consuming)
      }

      override fun decode(reader: ProtoReader): CreateTransportRequest {
        var consuming: Boolean = false
        var force_tcp: Boolean? = null
        var description: SessionDescription? = null
        var private_ice: Boolean? = null
        var peer_id: String? = null
        // forEachTag collects every unmatched tag into the returned ByteString. If a tag repeats,
        // the last value read wins, and a repeated tag 3 replaces the earlier description instead
        // of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> consuming = ProtoAdapter.BOOL.decode(reader)
            2 -> force_tcp = ProtoAdapter.BOOL.decode(reader)
            3 -> description = SessionDescription.ADAPTER.decode(reader)
            4 -> private_ice = ProtoAdapter.BOOL.decode(reader)
            5 -> peer_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTransportRequest(
          consuming = consuming,
          force_tcp = force_tcp,
          description = description,
          private_ice = private_ice,
          peer_id = peer_id,
          unknownFields = unknownFields
        )
      }

      // Only the nested description is redacted, and unknownFields are dropped. The flags and
      // peer_id are copied through unchanged.
      override fun redact(value: CreateTransportRequest): CreateTransportRequest = value.copy(
        description = value.description?.let(SessionDescription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
