/*
 * Receives SingleEnqueueCall results on the main thread, tagged with apiName.
 */
package gg.alrevio.freesymbols.network.interfaces

interface IGenericCallBack {
    fun success(apiName: String, response: Any?)
    fun failure(apiName: String, message: String?)
}
