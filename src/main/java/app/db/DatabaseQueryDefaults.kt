package app.db

import android.database.Cursor
import database.Database

/**
 * Calls [Database.query] with null for each optional argument that is left out.
 */
fun Database.query(
    table: String,
    columns: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null,
    selector: (Cursor) -> Unit,
) {
    // Kotlin prefers a member over a same-signature extension, so this reaches Database's own
    // query instead of recursing.
    query(
        table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, selector,
    )
}
