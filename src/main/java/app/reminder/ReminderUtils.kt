package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.AlarmReceiver
import java.util.ArrayList
import java.util.Calendar

/**
 * Writes the trie node for byteStrings[fromIndex until toIndex], starting at byteStringOffset, into node.
 * Child nodes are collected in a separate buffer, linked by negative offsets and appended at the end.
 */
fun buildTrie(
    nodeOffset: Long,
    node: xg.g_2,
    byteStringOffset: Int,
    byteStrings: ArrayList<xg.j_2>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<Int>
) {
    // The range must be non-empty and every c() at least byteStringOffset.
    require(fromIndex < toIndex)
    for (i in fromIndex until toIndex) {
        require(byteStrings[i].c() >= byteStringOffset)
    }
    var from = fromIndex
    var first = byteStrings[from]
    val last = byteStrings[toIndex - 1]
    var prefixIndex = -1
    // A string ending exactly here becomes the node's prefix index and leaves the range; only the
    // first one is checked, so the range is expected sorted.
    if (byteStringOffset == first.c()) {
        prefixIndex = indexes[from]
        from++
        first = byteStrings[from]
    }
    val childNodes: xg.g_2
    // First and last differ at this byte, so the range holds at least two distinct bytes.
    if (first.f(byteStringOffset) != last.f(byteStringOffset)) {
        // The strings differ at this offset: write a select node with one entry per distinct byte.
        var selectChoiceCount = 1
        // Counts distinct bytes by comparing neighbours, which relies on the sorted order.
        for (i in from + 1 until toIndex) {
            if (byteStrings[i - 1].f(byteStringOffset) != byteStrings[i].f(byteStringOffset)) {
                selectChoiceCount++
            }
        }
        // Children start after this node: two header values, one byte per choice and one link per
        // choice. For example, three choices put them eight entries past the current end.
        val childNodesOffset = node.s / 4L + nodeOffset + 2 + selectChoiceCount * 2
        node.n0(selectChoiceCount)
        node.n0(prefixIndex)
        for (i in from until toIndex) {
            val rangeByte = byteStrings[i].f(byteStringOffset)
            if (i == from || rangeByte != byteStrings[i - 1].f(byteStringOffset)) {
                node.n0(rangeByte.toInt() and 0xff)
            }
        }
        childNodes = xg.g_2()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = byteStrings[rangeStart].f(byteStringOffset)
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != byteStrings[i].f(byteStringOffset)) {
                    rangeEnd = i
                    break
                }
            }
            // A lone string that ends right after this byte stores its index directly, with no
            // child node.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].c()) {
                node.n0(indexes[rangeStart])
            } else {
                // Child links are written negated, relative to where the child buffer will be
                // appended.
                node.n0((childNodes.s / 4L + childNodesOffset).toInt() * -1)
                buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
            }
            rangeStart = rangeEnd
        }
    } else {
        // All strings share the next bytes: write a scan node with the common prefix.
        var scanByteCount = 0
        // Counts the bytes that first and last share from the offset. For example, "abc" and "abd"
        // at offset 0 give 2.
        val min = Math.min(first.c(), last.c())
        for (i in byteStringOffset until min) {
            if (first.f(i) != last.f(i)) {
                break
            }
            scanByteCount++
        }
        // Header of two values, then scanByteCount bytes, then one trailing entry: 2 +
        // scanByteCount + 1.
        val childNodesOffset = node.s / 4L + nodeOffset + 2 + scanByteCount + 1L
        node.n0(-scanByteCount)
        node.n0(prefixIndex)
        val end = byteStringOffset + scanByteCount
        for (i in byteStringOffset until end) {
            node.n0(first.f(i).toInt() and 0xff)
        }
        // With one string left, it must end right after the shared bytes, and its index closes the
        // node.
        if (from + 1 == toIndex) {
            check(end == byteStrings[from].c())
            node.n0(indexes[from])
            return
        }
        childNodes = xg.g_2()
        node.n0((childNodes.s / 4L + childNodesOffset).toInt() * -1)
        buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
    }
    // Children go after this node's entries, matching the offsets computed above.
    node.j0(childNodes)
}

/**
 * Throws when no element of the sequence yields a non-null result.
 */
fun findNavController(view: View): m1.l0_2 =
    generateSequence(view, m1.c_2.A).mapNotNull(m1.c_2.B).firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")

fun x2.p_2.toKey(): x2.i_2 = x2.i_2(a, t)

/**
 * True when the member has one of the special builtin names and either matches a known signature
 * without value parameters or, coming from Java or builtins, overrides such a member.
 */
fun isSpecialBuiltinMember(callableMemberDescriptor: vd.c_2): Boolean {
    if (!de.j_2.d.contains((callableMemberDescriptor as yd.q_2).name)) {
        return false
    }
    if (de.j_2.c.contains(af.e_2.c(callableMemberDescriptor)) && callableMemberDescriptor.Q().isEmpty()) {
        return true
    }
    if (!sd.k_2.z(callableMemberDescriptor)) {
        return false
    }
    val overriddenDescriptors = callableMemberDescriptor.k()
    // Recurses into each overridden member, and any match is enough.
    return overriddenDescriptors.any { isSpecialBuiltinMember(it) }
}

fun scheduleDailyReminder(hour: Int, minute: Int, context: Context?, enabled: Boolean) {
    // A null context makes this cast fail.
    val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    intent.action = "game_reminder"
    intent.putExtra("channel_id", context?.getString(R.string.channel_id))
    // Request code 0 and the fixed action make scheduling and cancelling refer to the same
    // PendingIntent.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        intent,
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        )
    // Seconds and milliseconds stay from now, and a time that has already passed today is not
    // moved to tomorrow.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis =
        System.currentTimeMillis()
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute

    if (enabled) {
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    } else {
        alarmManager.cancel(pendingIntent)
    }
}
