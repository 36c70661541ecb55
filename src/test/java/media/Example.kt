/*
 * Sends one request from each of three packages through encode, decode and redact, then prints the
 * byte count, the decoded message and its redacted form.
 */
package media

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import media.edge.KickAllPeersRequest
import media.node.AudioLevelsBulkRequest

/** Builds one message of each kind, sends it through its ADAPTER and back, and prints it. */
fun main() {
  roundTrip(
    CreateTransportRequest.ADAPTER,
    CreateTransportRequest(
      consuming = true,
      force_tcp = false,
      description = SessionDescription(type = "offer", sdp = "v=0"),
      peer_id = "peer-1",
    ),
  )
  roundTrip(KickAllPeersRequest.ADAPTER, KickAllPeersRequest(propagate_kick_across_rooms = true))
  roundTrip(AudioLevelsBulkRequest.ADAPTER, AudioLevelsBulkRequest(mapOf("peer-1" to -40, "peer-2" to -12)))
}

/**
 * The bound M : Message<M, *> lets one helper serve every message type while keeping the adapter
 * and the message of the same type.
 */
private fun <M : Message<M, *>> roundTrip(adapter: ProtoAdapter<M>, message: M) {
  val bytes = adapter.encode(message)
  val decoded = adapter.decode(bytes)
  println("${bytes.size} bytes -> $decoded")
  println("redacted: ${adapter.redact(decoded)}")
}
