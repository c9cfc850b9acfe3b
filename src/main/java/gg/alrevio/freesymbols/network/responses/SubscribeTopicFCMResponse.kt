package gg.alrevio.freesymbols.network.responses

/**
 * Response of the push subscription; code "error" means the backend refused it.
 */
data class SubscribeTopicFCMResponse(
        val code: String
)
