/*
 * Defines a proto3 message that carries a map from string keys to int32 levels, together with the
 * Wire adapter that sizes, writes, reads and redacts it. The constructor argument goes through
 * immutableCopyOf before it is exposed as audio_levels. A lazily built map adapter encodes each
 * entry under field 1. Decode merges every entry it reads into one map, and any unrecognized field
 * is kept as unknownFields bytes. Equality, hashing and copy all use both the map and those bytes.
 */
package media.node

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import kotlin.DeprecationLevel
import okio.ByteString

class AudioLevelsBulkRequest(
    audio_levels: Map<String, Int> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AudioLevelsBulkRequest, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "audioLevels"
    )
    val audio_levels: Map<String, Int> = immutableCopyOf("audio_levels", audio_levels)

    companion object {
        val ADAPTER: ProtoAdapter<AudioLevelsBulkRequest> = object : ProtoAdapter<AudioLevelsBulkRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioLevelsBulkRequest::class, 
            "type.googleapis.com/media.node.AudioLevelsBulkRequest", 
            Syntax.PROTO_3, 
            null, 
            "media/hub_node.proto"
        ) {
            // Built on first use and shared by every call on this adapter; it treats each map
            // entry as its own length-delimited record, with the key and value encoded as a STRING
            // and an INT32.
            private val audio_levelsAdapter: ProtoAdapter<Map<String, Int>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32) }
            override fun encodedSize(value: AudioLevelsBulkRequest): Int {
                var size = value.unknownFields.size
                // There is no empty check here because an empty map yields no entries and so adds
                // 0 bytes.
                size += audio_levelsAdapter.encodedSizeWithTag(1, value.audio_levels)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AudioLevelsBulkRequest) {
                audio_levelsAdapter.encodeWithTag(writer, 1, value.audio_levels)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown fields go in first because a reverse writer prepends, which leaves them
            // after the map entries in the final bytes.
            override fun encode(writer: ReverseProtoWriter, value: AudioLevelsBulkRequest) {
                writer.writeBytes(value.unknownFields)
                audio_levelsAdapter.encodeWithTag(writer, 1, value.audio_levels)
            }

            override fun decode(reader: ProtoReader): AudioLevelsBulkRequest {
                val _audio_levels = mutableMapOf<String, Int>()
                val unknownFields = reader.forEachTag {
                    when (it) {
                        // Each occurrence of tag 1 decodes to a single entry, and putAll merges it
                        // in, so a repeated key keeps its last value: ("a",3) followed by ("a",5)
                        // yields a=5.
                        1 -> _audio_levels.putAll(audio_levelsAdapter.decode(reader))
                        else -> reader.readUnknownField(it)
                    }
                }
                return AudioLevelsBulkRequest(
                    audio_levels = _audio_levels,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown fields; every map entry is kept as it is.
            override fun redact(value: AudioLevelsBulkRequest): AudioLevelsBulkRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }

    @Deprecated("Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioLevelsBulkRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (audio_levels != other.audio_levels) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + audio_levels.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so a message with no entries prints as
        // AudioLevelsBulkRequest{}.
        if (audio_levels.isNotEmpty()) result += "audio_levels=$audio_levels"
        return result.joinToString(prefix = "AudioLevelsBulkRequest{", separator = ", ", postfix = "}")
    }

    /**
     * The new instance goes through the constructor, so the map passed here is also run through
     * immutableCopyOf.
     */
    fun copy(audio_levels: Map<String, Int> = this.audio_levels, unknownFields: ByteString = this.unknownFields) = AudioLevelsBulkRequest(audio_levels, unknownFields)
}
