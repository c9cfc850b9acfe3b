/*
 * Data holder for a random-name response with its payload string.
 */
package gg.alrevio.freesymbols.network.responses

data class RandomNameResponse(
        val code: String,
        val random_name_version: String,
        val arr_base64_compressed: String
)
