/*
 * Tests AudioLevelsBulkRequest's map from peer ids to integer levels. The tests cover a round
 * trip, duplicate keys across joined messages, redaction, and toString of an empty message.
 */
package media.node

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

class AudioLevelsBulkRequestTest {

    @Test fun mapSurvivesEncodeAndDecode() {
        // Holds a negative and a positive level, so both must survive the integer encoding
        // unchanged.
        val request = AudioLevelsBulkRequest(mapOf("peer-1" to -40, "peer-2" to 7))
        assertEquals(request, AudioLevelsBulkRequest.ADAPTER.decode(AudioLevelsBulkRequest.ADAPTER.encode(request)))
    }

    @Test fun aRepeatedKeyKeepsTheLaterValue() {
        val first = AudioLevelsBulkRequest.ADAPTER.encodeByteString(AudioLevelsBulkRequest(mapOf("a" to 1)))
        val second = AudioLevelsBulkRequest.ADAPTER.encodeByteString(AudioLevelsBulkRequest(mapOf("a" to 2)))
        // Joining two encoded messages gives input that decodes as one message. The later entry
        // for "a" replaces the earlier one, so the value 1 gives way to 2.
        val decoded = AudioLevelsBulkRequest.ADAPTER.decode(first.toByteArray() + second.toByteArray())
        assertEquals(mapOf("a" to 2), decoded.audio_levels)
    }

    @Test fun redactDropsUnknownFieldsAndKeepsTheLevels() {
        val request = AudioLevelsBulkRequest(mapOf("a" to 1), "4801".decodeHex())
        assertEquals(AudioLevelsBulkRequest(mapOf("a" to 1)), AudioLevelsBulkRequest.ADAPTER.redact(request))
    }

    @Test fun anEmptyMessagePrintsNoFields() {
        // An empty map adds nothing to the printed form, leaving only the name and the braces.
        assertEquals("AudioLevelsBulkRequest{}", AudioLevelsBulkRequest().toString())
    }
}
