package gg.alrevio.freesymbols.network.requests

/**
 * Body of the push subscription: the device language and the messaging token.
 */
data class SubscribeTopicFCMRequest(
        val lenguaje: String,
        val token: String
)
