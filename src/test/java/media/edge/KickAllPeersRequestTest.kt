/*
 * Tests KickAllPeersRequest's one boolean field. The tests cover its wire form for true and false,
 * how an unknown tag is kept and written back, how redact drops it, and toString.
 */
package media.edge

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

class KickAllPeersRequestTest {

    @Test fun encodesTrueAsTwoBytesAndFalseAsNothing() {
        assertEquals("0801".decodeHex(), KickAllPeersRequest.ADAPTER.encodeByteString(KickAllPeersRequest(true)))
        assertEquals(ByteString.EMPTY, KickAllPeersRequest.ADAPTER.encodeByteString(KickAllPeersRequest(false)))
    }

    @Test fun unknownFieldsSurviveARoundTripAndRedactDropsThem() {
        // The first two bytes are the encoding of true asserted above. The last two are the
        // unknown field used in the other tests.
        val bytes = "08014801".decodeHex()
        val decoded = KickAllPeersRequest.ADAPTER.decode(bytes)
        assertEquals("4801".decodeHex(), decoded.unknownFields)
        // Re-encoding reproduces the input exactly, because unknownFields are written after the
        // known field.
        assertEquals(bytes, KickAllPeersRequest.ADAPTER.encodeByteString(decoded))
        assertEquals(KickAllPeersRequest(true), KickAllPeersRequest.ADAPTER.redact(decoded))
    }

    @Test fun toStringPrintsTheFlagEvenWhenFalse() {
        assertEquals("KickAllPeersRequest{propagate_kick_across_rooms=false}", KickAllPeersRequest().toString())
    }
}
