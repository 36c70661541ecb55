/*
 * Checks CreateTransportRequest against its ADAPTER. The tests cover four things: the bytes from
 * encodeByteString, a forward ProtoWriter and encodedSize must agree and decode back; false and
 * empty values differ in whether they reach the wire; redact reaches into the nested
 * SessionDescription; and toString prints the fields as expected.
 */
package media

import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreateTransportRequestTest {
  /**
   * Attached as unknownFields to both the outer request and its description, so one redact call
   * must clear both.
   */
  private val unknown = "4801".decodeHex() // tag 9, varint 1

  @Test fun encodesAndDecodes() {
    val request = CreateTransportRequest(
      consuming = true,
      force_tcp = false,
      description = SessionDescription(type = "offer", sdp = "v=0"),
      peer_id = "peer-1",
    )
    val bytes = CreateTransportRequest.ADAPTER.encodeByteString(request)
    val forward = Buffer()
    CreateTransportRequest.ADAPTER.encode(ProtoWriter(forward), request)
    // encodeByteString and a plain forward ProtoWriter must produce byte-identical output.
    assertEquals(forward.readByteString(), bytes)
    assertEquals(bytes.size, CreateTransportRequest.ADAPTER.encodedSize(request))
    assertEquals(request, CreateTransportRequest.ADAPTER.decode(bytes))
  }

  @Test fun falseIsWrittenOnlyWherePresenceIsTracked() {
    // force_tcp = false still writes bytes, unlike consuming = false below. It decodes back as
    // false, while the unset private_ice stays null.
    val bytes = CreateTransportRequest.ADAPTER.encodeByteString(CreateTransportRequest(force_tcp = false))
    assertEquals("1000".decodeHex(), bytes)
    val decoded = CreateTransportRequest.ADAPTER.decode(bytes)
    assertEquals(false, decoded.force_tcp)
    assertNull(decoded.private_ice)
    // consuming = false is the default, so this is also the empty request.
    assertEquals(ByteString.EMPTY, CreateTransportRequest.ADAPTER.encodeByteString(CreateTransportRequest(consuming = false)))
    // An empty SessionDescription writes none of its strings: only tag 3 and length 0.
    assertEquals("1a00".decodeHex(), CreateTransportRequest.ADAPTER.encodeByteString(CreateTransportRequest(description = SessionDescription())))
  }

  @Test fun redactDropsUnknownFieldsHereAndInTheDescription() {
    val request = CreateTransportRequest(
      consuming = true,
      force_tcp = true,
      description = SessionDescription(type = "answer", sdp = "v=0", unknownFields = unknown),
      private_ice = false,
      peer_id = "peer-1",
      unknownFields = unknown,
    )
    val expected = CreateTransportRequest(
      consuming = true,
      force_tcp = true,
      description = SessionDescription(type = "answer", sdp = "v=0"),
      private_ice = false,
      peer_id = "peer-1",
    )
    // The expected request differs only in having no unknownFields at either level. private_ice =
    // false survives.
    assertEquals(expected, CreateTransportRequest.ADAPTER.redact(request))
  }

  @Test fun toStringPrintsConsumingLeavesOutNullsAndSanitizesPeerId() {
    // consuming is printed even though it is false. Null fields are left out, and the comma in
    // peer_id is escaped.
    assertEquals(
      "CreateTransportRequest{consuming=false, peer_id=a\\,b}",
      CreateTransportRequest(peer_id = "a,b").toString(),
    )
  }
}
