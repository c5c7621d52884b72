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
    node: okio.Buffer,
    byteStringOffset: Int,
    byteStrings: ArrayList<okio.ByteString>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<Int>
) {
    // The range must be non-empty and every string at least byteStringOffset long.
    require(fromIndex < toIndex)
    for (i in fromIndex until toIndex) {
        require(byteStrings[i].size >= byteStringOffset)
    }
    var from = fromIndex
    var first = byteStrings[from]
    val last = byteStrings[toIndex - 1]
    var prefixIndex = -1
    // A string ending exactly here becomes the node's prefix index and leaves the range; only the
    // first one is checked, so the range is expected sorted.
    if (byteStringOffset == first.size) {
        prefixIndex = indexes[from]
        from++
        first = byteStrings[from]
    }
    val childNodes: okio.Buffer
    // First and last differ at this byte, so the range holds at least two distinct bytes.
    if (first[byteStringOffset] != last[byteStringOffset]) {
        // The strings differ at this offset: write a select node with one entry per distinct byte.
        var selectChoiceCount = 1
        // Counts distinct bytes by comparing neighbours, which relies on the sorted order.
        for (i in from + 1 until toIndex) {
            if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                selectChoiceCount++
            }
        }
        // Children start after this node: two header values, one byte per choice and one link per
        // choice. For example, three choices put them eight entries past the current end.
        val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
        node.writeInt(selectChoiceCount)
        node.writeInt(prefixIndex)
        for (i in from until toIndex) {
            val rangeByte = byteStrings[i][byteStringOffset]
            if (i == from || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                node.writeInt(rangeByte.toInt() and 0xff)
            }
        }
        childNodes = okio.Buffer()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = byteStrings[rangeStart][byteStringOffset]
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != byteStrings[i][byteStringOffset]) {
                    rangeEnd = i
                    break
                }
            }
            // A lone string that ends right after this byte stores its index directly, with no
            // child node.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                node.writeInt(indexes[rangeStart])
            } else {
                // Child links are written negated, relative to where the child buffer will be
                // appended.
                node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
            }
            rangeStart = rangeEnd
        }
    } else {
        // All strings share the next bytes: write a scan node with the common prefix.
        var scanByteCount = 0
        // Counts the bytes that first and last share from the offset. For example, "abc" and "abd"
        // at offset 0 give 2.
        val min = Math.min(first.size, last.size)
        for (i in byteStringOffset until min) {
            if (first[i] != last[i]) {
                break
            }
            scanByteCount++
        }
        // Header of two values, then scanByteCount bytes, then one trailing entry: 2 +
        // scanByteCount + 1.
        val childNodesOffset = node.size / 4L + nodeOffset + 2 + scanByteCount + 1L
        node.writeInt(-scanByteCount)
        node.writeInt(prefixIndex)
        val end = byteStringOffset + scanByteCount
        for (i in byteStringOffset until end) {
            node.writeInt(first[i].toInt() and 0xff)
        }
        // With one string left, it must end right after the shared bytes, and its index closes the
        // node.
        if (from + 1 == toIndex) {
            check(end == byteStrings[from].size)
            node.writeInt(indexes[from])
            return
        }
        childNodes = okio.Buffer()
        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
        buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
    }
    // Children go after this node's entries, matching the offsets computed above.
    node.writeAll(childNodes)
}

/**
 * Throws when neither the view nor any of its parents has a NavController set.
 */
fun findNavController(view: View): androidx.navigation.NavController =
    androidx.navigation.Navigation.findNavController(view)

fun androidx.work.impl.model.WorkSpec.toKey(): androidx.work.impl.model.WorkGenerationalId = androidx.work.impl.model.WorkGenerationalId(id, generation)

/**
 * True when the member has one of the special builtin names and either matches a known signature
 * without value parameters or, coming from Java or builtins, overrides such a member.
 */
fun isSpecialBuiltinMember(callableMemberDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Boolean {
    if (!kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains((callableMemberDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl).name)) {
        return false
    }
    if (kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES().contains(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) && callableMemberDescriptor.valueParameters.isEmpty()) {
        return true
    }
    if (!kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
        return false
    }
    val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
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
    // Seconds and milliseconds stay from now, and a time that has already passed today is moved
    // to tomorrow.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis =
        System.currentTimeMillis()
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute
    if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DATE, 1)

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
