/*
 * Runs one request through the owner's client and returns its string result.
 */
package app.sync

internal class SyncRequestJob(
    private val owner: SyncController,
    private val request: SyncRequest,
) {
    suspend fun run(): String {
        return owner.client.execute(request)
    }
}
