/*
 * One Lambda subclass serves as many small callbacks. The constructor fixes s, the object the
 * callback works on, and r, the branch number, and invoke dispatches on r. The branches cancel
 * futures, remove a database value, start purchases, navigate, drive a memory-game countdown, play
 * 2048 moves and answer questions about reflection descriptors. Several helper methods switch on r
 * a second time, so an arm and the helper it calls only agree when they are reached with the same
 * r. The fields never change after construction, and every effect lands on s or on objects reached
 * through it.
 */
package app.callbacks

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.users.coroutines.ActionUsersScreenToConfirmChallengeScreen
import com.android.billingclient.api.SkuDetails
import com.bellaren.matematika.R
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.models.GameTypes
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen
import com.bellaren.matematika.ui.fragments.games.game_2048.ui.view.Game2048FragmentScreen
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationTableFragment
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment
import com.bellaren.matematika.ui.fragments.othergames.FragmentOtherApps
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.database.DatabaseReference
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import app.gametypes.ActionGameTypesToFastMath
import app.gametypes.ActionGameTypesToTrueFalse
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import movement.Movement
import multtable.ActionMultiplicationTableToResult
import network.NetworkUtils
import app.rating.UserRatingsToPlayerProfileDirections
import com.bellaren.matematika.ui.fragments.rating.UserRatingsFragment
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.VariableDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import androidx.lifecycle.lifecycleScope
import app.utils.UiHelpers
import timber.log.Timber

/**
 * A one-argument function whose behaviour is chosen by r. s holds the object each branch works on,
 * and its expected type differs per branch. An r that does not match s fails with
 * ClassCastException at the first cast.
 */
class SwitchFunction(@JvmField val s: Any?, @JvmField val r: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that only cause side effects return Unit. The others return their computed
     * value. Any r not listed falls to the last arm, which treats p as a ModuleDescriptor.
     */
    override fun invoke(p: Any?): Any? {
        // Unit is read once here and returned by every arm that acts only through side effects.
        val unit = Unit
        // Every arm ends in its own return, so the matching arm alone decides the result.
        when (r) {
            0 -> {
                // Arms 0 and 1 are identical. The nullable cast lets a null cause through, and
                // cancelFuture cancels the future held in s whatever the cause is.
                val cause = p as Throwable?
                cancelFuture(cause)
                return unit
            }
            1 -> {
                // Same as arm 0.
                val cause = p as Throwable?
                cancelFuture(cause)
                return unit
            }
            2 -> {
                // Removes the value at the held database reference. Nothing here waits for the
                // removal to finish.
                Timber.tag("USER_DEBUG")
                // Timber.tag applies only to the next log call on the same thread, so it pairs
                // with the d call that follows.
                Timber.d("")
                (s as DatabaseReference).removeValue()
                return unit
            }
            3 -> {
                // With r equal to 3, handleToken takes its billing path, where s must be a
                // BuyCoinsFragment and the token names the product to buy.
                val token = p as String
                handleToken(token)
                return unit
            }
            4 -> {
                val params = p as CreateChallengeParams
                // s must be the UsersScreen that starts the challenge, and params supplies the
                // chosen opponent.
                val fragment = s as UsersScreen
                // Arguments are passed as image code, name, then id.
                val action = ActionUsersScreenToConfirmChallengeScreen(
                    params.opponentImageCode, params.opponentName, params.opponentId
                )
                // Navigation goes through UiHelpers.navigateSafe with the fragment's
                // lifecycleScope rather than calling the NavController directly.
                UiHelpers.navigateSafe(fragment, action, fragment.lifecycleScope)
                return unit
            }
            5 -> {
                // applyMove carries out the whole 2048 turn: board update, score, new tile,
                // redraw, tile animation and the end checks.
                applyMove(p)
                return unit
            }
            6 -> {
                // Clears the element of the ObjectRef held in s, so whatever captured that
                // reference now reads null. p is not read.
                @Suppress("UNCHECKED_CAST")
                (s as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = null
                return unit
            }
            // p is the time left, in the same units as the progress bar. The counter text shows it
            // divided by 1000.
            7 -> {
                // A null tick value throws here.
                val timeLeft = (p as Int?)!!
                // Reaching zero or below ends the game. The timer job is cancelled, the bar is
                // hidden, the time-up text is shown, and showRestartDialog gets the time-up message.
                if (timeLeft <= 0) {
                    val fragment = s as MemoryGameFragment
                    // viewModel.job is nullable, and a missing job simply skips the cancel.
                    val timer = fragment.viewModel.job
                    if (timer != null) timer.cancel(null)
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.timeIsUpTxt as TextView).visibility = View.VISIBLE
                    // The text is looked up here so that showRestartDialog receives a string
                    // rather than a resource id.
                    val timeIsUp = fragment.getString(R.string.time_is_up)
                    fragment.showRestartDialog(timeIsUp)
                }
                // This runs on every tick, the last one included, so the bar and counter also show
                // the final value.
                val fragment = s as MemoryGameFragment
                (fragment.binding!!.progress as ProgressBar).progress = timeLeft
                (fragment.binding!!.timerTxt as TextView).text = (timeLeft / 1000).toString()
                // The counter uses integer division, so 5400 shows as 5, 999 as 0, and -200 also
                // as 0 because Kotlin division truncates toward zero.
                return unit
            }
            8 -> {
                // p may be any Number and is narrowed with toInt. With r equal to 8,
                // handleResource treats s as a MultiplicationTableFragment and passes the id on as
                // a navigation argument.
                val messageRes = p as Number
                handleResource(messageRes.toInt())
                return unit
            }
            9 -> {
                // gameType decides three things in order: whether an interstitial is shown,
                // whether a connection is required, and which screen comes next.
                val gameType = p as GameTypes
                // The interstitial ad is shown for every game type except fast math, hard math and
                // true/false. It happens before the context check below.
                if (gameType != GameTypes.FAST_MATH &&
                    gameType != GameTypes.HARD_MATH &&
                    gameType != GameTypes.TRUE_FALSE) {
                    // The ad step runs before connectivity is checked. An offline tap on the
                    // multiplication table therefore shows any loaded ad first, then the
                    // no-internet toast, and does not navigate.
                    val fragment = s as GameTypesFragment
                    // interstitialAd is nullable. With no ad loaded nothing is shown and the arm
                    // carries on.
                    val interstitialAd = fragment.interstitialAd
                    if (interstitialAd != null) interstitialAd.show(fragment.requireActivity())
                }
                val fragment = s as GameTypesFragment
                val ctx = fragment.context
                // A fragment without a context skips everything that follows: no connection check,
                // no toast and no navigation.
                if (ctx == null) return unit
                // The connection check applies only when checkConnection is set, and only to the
                // four types marked as needing internet. When offline, a no-internet message is
                // shown and nothing navigates.
                if (fragment.checkConnection) {
                    // This when has no else arm and is used as a value, so Kotlin requires it to
                    // cover every GameTypes constant. A new constant has to be placed in one of
                    // the two groups before the code compiles.
                    val needsInternet = when (gameType) {
                        GameTypes.FAST_MATH,
                        GameTypes.TRUE_FALSE,
                        GameTypes.MULTIPLICATION_TABLE,
                        GameTypes.HARD_MATH -> true
                        GameTypes.TRAINING,
                        GameTypes.MEMORY,
                        GameTypes.BATTLE,
                        GameTypes.TWO_PLAYER,
                        GameTypes.OTHER_APPS,
                        GameTypes.GAME_2048 -> false
                    }
                    // isOnline is asked only about the four internet types. Training, memory and
                    // the other types are never held back by this check.
                    if (needsInternet && !NetworkUtils.isOnline(ctx)) {
                        UiHelpers.showToast(ctx, ctx.getString(R.string.no_internet), null, 0)
                        return unit
                    }
                }
                // A type without its own arm maps to null, and the arm then returns without
                // navigating.
                val navAction: androidx.navigation.NavDirections? = when (gameType) {
                    // Fast math and true/false start with -1 for the three numeric arguments, no
                    // object and false.
                    GameTypes.FAST_MATH -> ActionGameTypesToFastMath(-1, -1, -1, null, false)
                    GameTypes.TRUE_FALSE -> ActionGameTypesToTrueFalse(-1, -1, -1, null, false)
                    // ActionOnlyNavDirections carries only the destination action id and no
                    // arguments, unlike the fast-math and true/false directions above.
                    GameTypes.MULTIPLICATION_TABLE ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_multiplicationTableGameFragment)
                    GameTypes.TRAINING ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_trainingFragment)
                    GameTypes.MEMORY ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_memoryGameTypeFragment)
                    GameTypes.HARD_MATH ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_hardMathGameFragment)
                    GameTypes.BATTLE ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_challengeFragment)
                    GameTypes.TWO_PLAYER ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_battleGameFragment)
                    // Other apps opens a store page instead of navigating and returns before the
                    // navigation step.
                    GameTypes.OTHER_APPS -> {
                        // The context is read and checked again just before the page is opened.
                        val context = fragment.context
                        if (context != null) UiHelpers.openUrl(context, "https://play.google.com/store/apps/developer?id=Example+Developer")
                        // Returning here skips navigateSafe, because this type has no destination
                        // in the navigation graph.
                        return unit
                    }
                    GameTypes.GAME_2048 ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_game2048FragmentScreen)
                    else -> null
                }
                // Uses the same navigateSafe route with lifecycleScope as arm 4.
                if (navAction != null) {
                    UiHelpers.navigateSafe(fragment, navAction, fragment.lifecycleScope)
                }
                return unit
            }
            10 -> {
                // Ref.IntRef is the box Kotlin uses for a captured var Int, so storing
                // imageEnum.code here changes that variable for the code that captured it.
                val imageEnum = p as ProfileImageEnum
                (s as kotlin.jvm.internal.Ref.IntRef).element = imageEnum.code
                return unit
            }
            11 -> {
                // Same input handling as arm 8, but with r equal to 11 handleResource takes its
                // other path. There s must be a FragmentOtherApps, and the text of the string
                // resource is opened as a link.
                val messageRes = p as Number
                handleResource(messageRes.toInt())
                return unit
            }
            12 -> {
                // With r equal to 12, handleToken takes its non-billing path. There s must be a
                // UserRatingsFragment, and the token becomes the argument of the player-profile
                // navigation.
                val token = p as String
                handleToken(token)
                return unit
            }
            13 -> {
                // Builds one element's text for a collection's string form. s is that collection
                // and is compared by identity, not by equals.
                val element = p
                // An element that is the collection itself prints as "(this Collection)". Calling
                // its toString here would recurse without end.
                if (element === s) return "(this Collection)"
                // A null element gives "null", because toString on a nullable receiver is Kotlin's
                // null-safe extension.
                return element.toString()
            }
            14 -> {
                // With r equal to 14, matches reads the descriptor it is given and checks whether
                // it is a declaration inside a mutable collection class.
                val callSpec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                return matches(callSpec)
            }
            15 -> {
                // Returns the primitive array type for the PrimitiveType held in s, looked up in
                // this module's built-ins. The else arm does exactly the same.
                val module = p as kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
                return primitiveArrayType(module)
            }
            16 -> {
                val m = p as Method
                // Keeps only non-synthetic methods. For enum classes it also drops values() with
                // no parameters and valueOf taking exactly one String, while overloads with other
                // parameter lists stay. Non-enum classes keep every non-synthetic method.
                return !m.isSynthetic &&
                    (
                    if ((s as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass).element.isEnum) {
                      when (m.name) {
                        "values" -> m.parameterTypes.isNotEmpty()
                        "valueOf" -> !m.parameterTypes.contentEquals(arrayOf<Class<*>>(String::class.java))
                        else -> true
                      }
                    } else {
                      true
                    }
                    )
            }
            17 -> {
                // Unlike arm 14, matches with r equal to 17 does not read spec. Its answer depends
                // only on the FunctionDescriptorImpl held in s.
                val spec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                return matches(spec)
            }
            25 -> {
                // p may be any Number, and toInt truncates, so 2.7 is read as index 2.
                val index = p as Number
                @Suppress("UNCHECKED_CAST")
                val handles = s as Array<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers>
                // An out-of-range index returns JavaTypeQualifiers.NONE instead of throwing. With three handles,
                // indices 0 to 2 return a handle, while 3 or -1 give the fallback.
                if (index.toInt() >= 0 && index.toInt() <= handles.size - 1) return handles[index.toInt()]
                return (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion).getNONE()
            }
            26 -> {
                val memberSpec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                // Takes the parameter of p at the index stored in the ValueParameterDescriptorImpl
                // held in s and returns its type. An index past the end of valueParameters throws
                // IndexOutOfBoundsException.
                val type = (memberSpec.valueParameters[(s as ValueParameterDescriptorImpl).index] as VariableDescriptorImpl).type
                return type
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (s as kotlin.reflect.jvm.internal.impl.utils.SmartSet<Any?>).add(p)
                // p is added to the SmartSet held in s. Whether it was new is not reported, and
                // Unit is returned either way.
                return unit
            }
            else -> {
                // Every r without its own arm ends here, including 18 to 24 and 27. That path
                // needs p to be a ModuleDescriptor and s a PrimitiveType.
                val module = p as kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
                return primitiveArrayType(module)
            }
        }
    }

    /**
     * Each direction arm runs the same sequence: snapshot the state, slide and merge each line,
     * add a tile while moves remain, refresh the presenter's matrices, redraw, animate the changed
     * tiles, update the scores, then check for a win or game over.
     */
    private fun applyMove(movement: Any?) {
        // The argument is cast without a check, so anything that is not a Movement throws
        // ClassCastException before the board is touched.
        val movementType = movement as Movement
        // Only ordinals 0 to 3 do anything, and any other movement is ignored. The four branches
        // differ only in scan direction, write-back position and fade animation.
        when (movementType.ordinal) {
            0 -> {
                // Slides every column towards the first row
                val presenter = (s as Game2048FragmentScreen).presenter
                (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(true)
                // gameState is read from settings here and again after the move as updatedState.
                // The later checks use that second read.
                val settings = presenter.appSettings
                val state = settings.gameState
                presenter.previousScore = state.score
                // The state and previousScore are saved before any cell changes, so undo and the
                // old-matrix comparison below both see the position before this move.
                state.saveState()
                val cells = state.cells
                // Column bounds come from cells.size and row bounds from cells[column].size, so
                // the grid must be square. The tile lookup row * 4 + column further fixes it at 4
                // by 4.
                for (column in 0 until cells.size) {
                    // merged collects this column's non-zero values after merging, in scan order,
                    // and is rebuilt for each column.
                    val merged = ArrayList<Int>()
                    val size = cells[column].size
                    // canMerge goes back to true only when a fresh tile is appended, so each tile
                    // takes part in at most one merge per move.
                    var canMerge = true
                    // Scans from the first row, so the tiles nearest the target edge are placed
                    // first. Non-zero values are packed into merged. A value equal to the last
                    // packed one merges with it only if that one was not itself made by a merge.
                    // So 2,2,4 gives 4,4 rather than 8, and 2,2,2,2 gives 4,4 and adds 8 to the
                    // score.
                    for (row in 0 until size) {
                        // Zero marks an empty cell and is skipped, so the gaps between tiles close
                        // up.
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((merged.last() as Number).toInt() == cells[row][column] && canMerge) {
                                // The score grows by the new tile's value, so merging two 8s adds
                                // 16.
                                state.score += ((merged.last() as Number).toInt() * 2).toLong()
                                // The last packed value is doubled in place rather than a new
                                // entry being appended, so merged keeps one entry per resulting
                                // tile.
                                merged[merged.size - 1] = (merged.last() as Number).toInt() * 2
                                canMerge = false
                            } else {
                                merged.add(cells[row][column])
                                canMerge = true
                            }
                            // Every source cell is cleared during the scan, so any cell not
                            // refilled from merged stays empty.
                            cells[row][column] = 0
                        }
                    }
                    // Writes the packed values back from row 0 onward. With merged = [4, 8], rows
                    // 0 and 1 get 4 and 8.
                    for (index in 0 until merged.size) {
                        cells[index][column] = merged[index]
                    }
                }
                // A new tile is added only while moves remain.
                if (!state.isGameOver()) {
                    // The tile is added after every column has been packed, so it lands on the
                    // board as it stands after the move.
                    state.addRandomTile()
                }
                val updatedState = settings.gameState
                updatedState.isGameOver()
                Timber.d("")
                settings.isWon()
                Timber.d("")
                Timber.d("")
                settings.bestScore()
                Timber.d("")
                // oldMatrix receives the pre-move board kept by saveState, and matrix receives the
                // board after the move. Comparing the two decides which tiles animate.
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in presenter.oldMatrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                for (row in presenter.matrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                // Only occupied cells whose value differs from the pre-move snapshot are animated.
                // A cell that kept its value stays still.
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            // Any cell whose value changed is animated, not only merged tiles. A 2
                            // that slides into a cell that held 0 fades in too.
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    // The tile view index is row * 4 + column, so row 2, column 1
                                    // is tile 9. Each animation lasts 100 ms.
                                    YoYo.with(Techniques.FadeInUp).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
                // A win locks every control, undo and menu included. Game over only disables
                // swiping, so undo and restart stay usable.
                if (settings.isWon()) {
                    (presenter.view as Game2048FragmentScreen?)?.setWinVisible(true)
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setRestartEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setMenuEnabled(false)
                } else if (updatedState.isGameOver()) {
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setGameOverVisible(true)
                }
            }
            1 -> {
                // Slides every column towards the last row
                val presenter = (s as Game2048FragmentScreen).presenter
                (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(true)
                // Same setup as the upward move: undo is enabled, and the score and state are kept
                // before any cell changes.
                val settings = presenter.appSettings
                val state = settings.gameState
                presenter.previousScore = state.score
                state.saveState()
                val cells = state.cells
                for (column in 0 until cells.size) {
                    // merged and canMerge are reset for each column, so a merge never reaches
                    // across from one column to the next.
                    val merged = ArrayList<Int>()
                    var canMerge = true
                    // Scans from the bottom row up, so pairs form from the bottom. A column of
                    // 0,2,2,2 from top to bottom gives 4 in row 3 and 2 in row 2, and adds 4 to
                    // the score.
                    for (row in cells[column].size - 1 downTo 0) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((merged.last() as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((merged.last() as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (merged.last() as Number).toInt() * 2
                                canMerge = false
                            } else {
                                merged.add(cells[row][column])
                                canMerge = true
                            }
                            cells[row][column] = 0
                        }
                    }
                    for (index in 0 until merged.size) {
                        // The scan runs from the last row upward, so merged[0] lands in row 3.
                        // This hard-codes four rows.
                        cells[3 - index][column] = merged[index]
                    }
                }
                if (!state.isGameOver()) {
                    state.addRandomTile()
                }
                val updatedState = settings.gameState
                updatedState.isGameOver()
                Timber.d("")
                settings.isWon()
                Timber.d("")
                Timber.d("")
                settings.bestScore()
                Timber.d("")
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                for (row in presenter.matrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    // FadeInDown is used for the downward slide. Apart from the
                                    // scan direction and the write-back position, this technique
                                    // is the only difference between the arms.
                                    YoYo.with(Techniques.FadeInDown).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
                // isWon is checked before isGameOver, so a board that is both won and full shows
                // only the win state.
                if (settings.isWon()) {
                    (presenter.view as Game2048FragmentScreen?)?.setWinVisible(true)
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setRestartEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setMenuEnabled(false)
                } else if (updatedState.isGameOver()) {
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setGameOverVisible(true)
                }
            }
            2 -> {
                // Slides every row towards the last column
                val presenter = (s as Game2048FragmentScreen).presenter
                (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(true)
                val settings = presenter.appSettings
                val state = settings.gameState
                presenter.previousScore = state.score
                state.saveState()
                val cells = state.cells
                for (row in 0 until cells.size) {
                    // Horizontal moves loop over rows. merged and canMerge are rebuilt for each
                    // row, so tiles in different rows never merge.
                    val merged = ArrayList<Int>()
                    var canMerge = true
                    // Scans from the last column leftward. The row 2,2,4,4 becomes 0,0,4,8 and
                    // adds 12 to the score, since the two 4s merge first and then the two 2s.
                    for (column in cells[row].size - 1 downTo 0) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((merged.last() as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((merged.last() as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (merged.last() as Number).toInt() * 2
                                canMerge = false
                            } else {
                                merged.add(cells[row][column])
                                canMerge = true
                            }
                            cells[row][column] = 0
                        }
                    }
                    for (index in 0 until merged.size) {
                        // The scan runs from the last column, so merged[0] goes to column 3. This
                        // hard-codes four columns.
                        cells[row][3 - index] = merged[index]
                    }
                }
                if (!state.isGameOver()) {
                    state.addRandomTile()
                }
                val updatedState = settings.gameState
                updatedState.isGameOver()
                Timber.d("")
                settings.isWon()
                Timber.d("")
                Timber.d("")
                settings.bestScore()
                Timber.d("")
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                for (row in presenter.matrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    // FadeInLeft is used for the rightward slide.
                                    YoYo.with(Techniques.FadeInLeft).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
                // A winning move returns here before the game-over test, so only the win controls
                // are changed.
                if (settings.isWon()) {
                    (presenter.view as Game2048FragmentScreen?)?.setWinVisible(true)
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setRestartEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setMenuEnabled(false)
                } else if (updatedState.isGameOver()) {
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setGameOverVisible(true)
                }
            }
            3 -> {
                // Slides every row towards the first column
                val presenter = (s as Game2048FragmentScreen).presenter
                (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(true)
                val settings = presenter.appSettings
                val state = settings.gameState
                presenter.previousScore = state.score
                state.saveState()
                val cells = state.cells
                for (row in 0 until cells.size) {
                    val merged = ArrayList<Int>()
                    val size = cells[row].size
                    var canMerge = true
                    // Scans from column 0 rightward. The row 4,0,4,2 becomes 8,2,0,0 and adds 8 to
                    // the score.
                    for (column in 0 until size) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((merged.last() as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((merged.last() as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (merged.last() as Number).toInt() * 2
                                canMerge = false
                            } else {
                                merged.add(cells[row][column])
                                canMerge = true
                            }
                            cells[row][column] = 0
                        }
                    }
                    for (index in 0 until merged.size) {
                        // Packed values fill the row starting at column 0.
                        cells[row][index] = merged[index]
                    }
                }
                if (!state.isGameOver()) {
                    state.addRandomTile()
                }
                val updatedState = settings.gameState
                updatedState.isGameOver()
                Timber.d("")
                settings.isWon()
                Timber.d("")
                Timber.d("")
                settings.bestScore()
                Timber.d("")
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                for (row in presenter.matrix) {
                    row.toList().toString()
                    Timber.d("")
                }
                Timber.d("")
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    // FadeInRight is used for the leftward slide.
                                    YoYo.with(Techniques.FadeInRight).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
                // Once the game is won, the isGameOver test below is not reached, so
                // setGameOverVisible never runs on a winning move.
                if (settings.isWon()) {
                    (presenter.view as Game2048FragmentScreen?)?.setWinVisible(true)
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setRestartEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setMenuEnabled(false)
                } else if (updatedState.isGameOver()) {
                    (presenter.view as Game2048FragmentScreen?)?.setSwipeEnabled(false)
                    (presenter.view as Game2048FragmentScreen?)?.setGameOverVisible(true)
                }
            }
        }
    }

    /**
     * For r equal to 14 the answer comes from spec. For any other r, spec is not read: the JVM
     * signature of the FunctionDescriptorImpl in s is computed and looked up among the keys of
     * SIGNATURE_TO_JVM_REPRESENTATION_NAME.
     */
    fun matches(spec: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Boolean {
        return when (r) {
            14 -> {
                var allowed = true
                // Allowed only for a declaration whose containing class is a mutable collection. Everything
                // else is refused.
                if (spec.kind == kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION) {
                    // The container is cast to ClassDescriptor, so a declaration whose container
                    // is not a class throws ClassCastException.
                    val mutable = spec.containingDeclaration as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
                    val fqName = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(mutable)
                    // isMutable checks the fully qualified name against Kotlin's mapped mutable
                    // collection classes, so a member of MutableList passes and a member of List
                    // is refused.
                    if (!kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.isMutable(fqName)) {
                        allowed = false
                    }
                } else {
                    allowed = false
                }
                allowed
            }
            else -> (SpecialGenericSignatures.Companion as SpecialGenericSignatures.Companion).getSIGNATURE_TO_JVM_REPRESENTATION_NAME().containsKey(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(s as FunctionDescriptorImpl))
        }
    }

    /**
     * The when has only an else arm, so r plays no part. The result is always the primitive array
     * type for the PrimitiveType in s.
     */
    fun primitiveArrayType(module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor): kotlin.reflect.jvm.internal.impl.types.KotlinType {
        return when (r) {
            else -> module.builtIns.getPrimitiveArrayKotlinType(s as kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType)
        }
    }

    /**
     * Branch 8 hands the resource id to the result screen. Other values read it as a string
     * resource and open that text with UiHelpers.openUrl, the same call branch 9 uses for its
     * store page.
     */
    fun handleResource(messageRes: Int) {
        when (r) {
            8 -> {
                val fragment = s as MultiplicationTableFragment
                // When no controller is found, nothing navigates and no error is raised.
                val navController = UiHelpers.findNavControllerOrNull(fragment)
                if (navController != null) {
                    // Here messageRes is a navigation argument and is never looked up as a string.
                    navController.navigate(ActionMultiplicationTableToResult(messageRes))
                }
            }
            else -> {
                // Here messageRes names a string resource, and its text is the link that gets
                // opened.
                val fragment = s as FragmentOtherApps
                val ctx = fragment.context
                if (ctx != null) {
                    val url = ctx.getString(messageRes)
                    if (url != null) {
                        // The context is read twice and each read is null-checked, so a fragment
                        // that detaches between the two reads opens nothing.
                        val currentContext = fragment.context
                        if (currentContext != null) {
                            UiHelpers.openUrl(currentContext, url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only r equal to 3 takes the billing path. Every other r treats the token as a player id and
     * navigates to that player's profile.
     */
    fun handleToken(token: String) {
        when (r) {
            3 -> {
                val fragment = s as BuyCoinsFragment
                // useProductDetails chooses between the ProductDetails list and the SkuDetails
                // list. Both paths launch the same kind of purchase flow and record the same
                // pending item.
                if (fragment.billingViewModel.useProductDetails) {
                    for (productDetails in fragment.billingViewModel.productDetailsList) {
                        // Every entry whose productId equals the token is handled, and the loop
                        // does not stop after the first match.
                        if (productDetails.productId == token) {
                            // The billing flow starts only while the fragment is attached, but the
                            // pending item below is recorded either way.
                            if (fragment.isAdded && fragment.activity != null) {
                                // Builds the one-product parameter list that launchBillingFlow
                                // takes.
                                val paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                                // Also copies the one-time offer token, when the details have one.
                                paramsBuilder.setProductDetails(productDetails)
                                val paramsList = listOf(paramsBuilder.build())
                                val flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                flowBuilder.setProductDetailsParamsList(paramsList)
                                val billingFlowParams = flowBuilder.build()
                                // billingClient is nullable, and without one no purchase sheet
                                // opens.
                                val billingClient = fragment.billingClient
                                if (billingClient != null) {
                                    billingClient.launchBillingFlow(fragment.requireActivity(), billingFlowParams)
                                }
                            }
                            // With the token "250_coins", pendingItems ends up holding the single
                            // entry "250_coins" mapped to 250.
                            fragment.pendingItems.clear()
                            // pendingItems is emptied first, so it holds only this purchase. The
                            // coin count is parseInt of token.replace("_coins", ""). If that result is
                            // not a number, parseInt throws NumberFormatException.
                            fragment.pendingItems.put(token, Integer.parseInt(token.replace("_coins", "")))
                            // currencyCode receives the whole token, not the parsed coin count.
                            fragment.currencyCode = token
                        }
                    }
                } else {
                    // Used when useProductDetails is false. Entries are matched on sku instead of
                    // productId, and the pending item is recorded the same way.
                    for (skuDetail in fragment.billingViewModel.skuDetailsList) {
                        // As on the product path, every entry whose sku equals the token is
                        // handled, not only the first.
                        if (skuDetail.sku == token) {
                            if (fragment.isAdded && fragment.activity != null) {
                                val flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                val list = ArrayList<SkuDetails>()
                                list.add(skuDetail)
                                // setSkuDetails passes the single SKU to buy into the flow
                                // parameters.
                                flowBuilder.setSkuDetails(skuDetail)
                                val billingFlowParams = flowBuilder.build()
                                val billingClient = fragment.billingClient
                                if (billingClient != null) {
                                    billingClient.launchBillingFlow(fragment.requireActivity(), billingFlowParams)
                                }
                            }
                            fragment.pendingItems.clear()
                            fragment.pendingItems.put(token, Integer.parseInt(token.replace("_coins", "")))
                            fragment.currencyCode = token
                        }
                    }
                }
            }
            else -> {
                // On this path s must be a UserRatingsFragment.
                val fragment = s as UserRatingsFragment
                val navController = UiHelpers.findNavControllerOrNull(fragment)
                if (navController != null) {
                    // The token is the only argument passed to the profile screen.
                    navController.navigate(
                        UserRatingsToPlayerProfileDirections(token)
                    )
                }
            }
        }
    }

    /**
     * The when has only an else arm, so every r cancels the same way. cancel(false) does not
     * interrupt a thread already running the task, and cause plays no part.
     */
    fun cancelFuture(cause: Throwable?) {
        when (r) {
            else -> {
                (s as com.google.common.util.concurrent.ListenableFuture<*>).cancel(false)
            }
        }
    }
}
