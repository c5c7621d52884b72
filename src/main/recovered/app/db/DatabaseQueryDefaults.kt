package app.db

import com.onesignal.core.internal.database.ICursor
import com.onesignal.core.internal.database.IDatabase

/**
 * Calls [IDatabase.query] with null for each optional argument that is left out.
 */
fun IDatabase.query(
    table: String,
    columns: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null,
    selector: (ICursor) -> Unit,
) {
    // Kotlin prefers a member over a same-signature extension, so this reaches Database's own
    // query instead of recursing.
    query(
        table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, selector,
    )
}
