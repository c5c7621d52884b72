package androidx.work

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
import com.google.android.gms.internal.play_billing.zzaa
import com.google.firebase.database.DatabaseReference
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import app.gametypes.ActionGameTypesToFastMath
import app.gametypes.ActionGameTypesToTrueFalse
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kf.f1_2
import kf.j0_2
import kf.x0_2
import movement.Movement
import multtable.ActionMultiplicationTableToResult
import network.NetworkUtils
import app.rating.UserRatingsToPlayerProfileDirections
import ratinglist.UserRatingsFragment
import vd.y0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.VariableDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl

/**
 * A one-argument function whose behaviour is chosen by r. s holds the object each branch works on,
 * and its expected type differs per branch. An r that does not match s fails with
 * ClassCastException at the first cast.
 */
class o_2(@JvmField val s: Any?, @JvmField val r: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that only cause side effects return vc.o_2.a. The others return their computed
     * value. Any r not listed falls to the last arm, which treats p as vd.b0_2.
     */
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (r) {
            0 -> {
                val cause = p as Throwable?
                h(cause)
                return unit
            }
            1 -> {
                val cause = p as Throwable?
                h(cause)
                return unit
            }
            2 -> {
                // Removes the value at the held database reference. Nothing here waits for the
                // removal to finish.
                dh.b_2.a.d("USER_DEBUG")
                dh.a_2.a()
                (s as DatabaseReference).removeValue()
                return unit
            }
            3 -> {
                val token = p as String
                f(token)
                return unit
            }
            4 -> {
                val params = p as CreateChallengeParams
                val fragment = s as UsersScreen
                // Arguments are passed as image code, name, then id.
                val action = ActionUsersScreenToConfirmChallengeScreen(
                    params.opponentImageCode, params.opponentName, params.opponentId
                )
                h5.f_2.f0(fragment, action, com.bumptech.glide.c_2.s(fragment))
                return unit
            }
            5 -> {
                i(p)
                return unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (s as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = null
                return unit
            }
            7 -> {
                // A null tick value throws here.
                val timeLeft = (p as Int?)!!
                // Reaching zero or below ends the game. The timer job is cancelled, the bar is
                // hidden, the time-up text is shown, and finishGame gets the time-up message.
                if (timeLeft <= 0) {
                    val fragment = s as MemoryGameFragment
                    val timer = fragment.memoryViewModel.timerJob
                    if (timer != null) timer.d(null)
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.timeIsUpTxt as TextView).visibility = View.VISIBLE
                    val timeIsUp = fragment.getString(R.string.time_is_up)
                    fragment.finishGame(timeIsUp)
                }
                // This runs on every tick, the last one included, so the bar and counter also show
                // the final value.
                val fragment = s as MemoryGameFragment
                (fragment.binding!!.progress as ProgressBar).progress = timeLeft
                (fragment.binding!!.timerTxt as TextView).text = (timeLeft / 1000).toString()
                return unit
            }
            8 -> {
                val messageRes = p as Number
                e(messageRes.toInt())
                return unit
            }
            9 -> {
                val gameType = p as GameTypes
                // The interstitial ad is shown for every game type except fast math, hard math and
                // true/false. It happens before the context check below.
                if (gameType != GameTypes.FAST_MATH &&
                    gameType != GameTypes.HARD_MATH &&
                    gameType != GameTypes.TRUE_FALSE) {
                    val fragment = s as GameTypesFragment
                    val interstitialAd = fragment.interstitialAd
                    if (interstitialAd != null) interstitialAd.show(fragment.requireActivity())
                }
                val fragment = s as GameTypesFragment
                val ctx = fragment.context
                if (ctx == null) return unit
                // The connection check applies only when checkConnection is set, and only to the
                // four types marked as needing internet. When offline, a no-internet message is
                // shown and nothing navigates.
                if (fragment.checkConnection) {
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
                    if (needsInternet && !NetworkUtils.isOnline(ctx)) {
                        h5.f_2.v0(ctx, ctx.getString(R.string.no_internet), null, 0, 6)
                        return unit
                    }
                }
                val navAction: androidx.navigation.NavDirections? = when (gameType) {
                    // Fast math and true/false start with -1 for the three numeric arguments, no
                    // object and false.
                    GameTypes.FAST_MATH -> ActionGameTypesToFastMath(-1, -1, -1, null, false)
                    GameTypes.TRUE_FALSE -> ActionGameTypesToTrueFalse(-1, -1, -1, null, false)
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
                        val c2 = fragment.context
                        if (c2 != null) h5.f_2.Z(c2, "https://play.google.com/store/apps/developer?id=Example+Developer")
                        return unit
                    }
                    GameTypes.GAME_2048 ->
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_game2048FragmentScreen)
                    else -> null
                }
                if (navAction != null) {
                    h5.f_2.f0(fragment, navAction, com.bumptech.glide.c_2.s(fragment))
                }
                return unit
            }
            10 -> {
                val imageEnum = p as ProfileImageEnum
                (s as kotlin.jvm.internal.Ref.IntRef).element = imageEnum.code
                return unit
            }
            11 -> {
                val messageRes = p as Number
                e(messageRes.toInt())
                return unit
            }
            12 -> {
                val token = p as String
                f(token)
                return unit
            }
            13 -> {
                val element = p
                // An element that is the collection itself prints as "(this Collection)". Calling
                // its toString here would recurse without end.
                if (element === s) return "(this Collection)"
                return element.toString()
            }
            14 -> {
                val callSpec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                return c(callSpec)
            }
            15 -> {
                val td = p as kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
                return d(td)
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
                val spec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                return c(spec)
            }
            18 -> {
                // Picks the value of the closest matching package among the exact one and its parent
                val spec = p as te.c_2
                @Suppress("UNCHECKED_CAST")
                val fieldsMap = (s as de.g0_2).b as Map<te.c_2, *>
                // A key matches when it equals spec or equals spec.e(). When spec.d() is true,
                // only the exact key can match.
                val candidates = fieldsMap.filterKeys { specKey -> spec == specKey || (if (spec.d()) null else spec.e()) == specKey }
                val outerSpecs = candidates.ifEmpty { null }
                if (outerSpecs != null) {
                    // Among the matches, the one whose z(key, spec).b() is shortest wins. With no
                    // match the result is null.
                    val best = outerSpecs.entries.minByOrNull { (outerKey, _) -> com.bumptech.glide.f_2.z(outerKey, spec).b().length }
                    if (best != null) return best.value
                }
                return null
            }
            19 -> {
                val info = p as ke.a_2
                val directCalls = s as ge.c_2
                val t = directCalls.t
                return ee.c_2.b(directCalls.r, info, t)
            }
            20 -> {
                val underlying = p as be.g0_2
                val accessorsAccessor = s as ge.e_2
                val count = accessorsAccessor.d.get(underlying) as Int?
                if (count != null) {
                    val outerContext = accessorsAccessor.a
                    val ct = outerContext.s as a4.m_2
                    val ref = outerContext.u as vc.e_2<*>
                    val context = androidx.fragment.app.g_2(ct, accessorsAccessor, ref)
                    val accessed = r5.c_2.y(context, accessorsAccessor.b.o())
                    val superName = accessorsAccessor.c + count
                    return he.g0_2(accessed, underlying, superName, accessorsAccessor.b)
                } else {
                    return null
                }
            }
            21 -> {
                val signature = p as be.a0_2
                // Methods rejected by the predicate b are excluded before any other check.
                if ((s as he.a_2).b.invoke(signature) as Boolean) {
                    val declaringClass = (signature.c() as Method).declaringClass
                    // Only interface methods are checked. equals counts as an Object method only
                    // when the parameter taken from f() has the class java.lang.Object as its
                    // classifier. hashCode and toString count only when f() is empty.
                    if (declaringClass.isInterface) {
                        val name = signature.d().b()
                        // Object's own methods declared again in an interface are skipped
                        val isObjectMethod = when (name) {
                            "equals" -> {
                                val parameter = wc.p_2.d2(signature.f()) as be.h0_2?
                                val inner = parameter?.a
                                val classifierType = inner as? ke.i_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as be.t_2).b
                                    classifier is ke.g_2 && (classifier as be.r_2).d().b() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> (signature.f() as ArrayList<*>).isEmpty()
                            "toString" -> (signature.f() as ArrayList<*>).isEmpty()
                            else -> false
                        }
                        if (isObjectMethod) return false
                    }
                    return true
                } else {
                    return false
                }
            }
            22 -> {
                val owner = s as he.i_2
                return he.m_2(owner.B, owner, owner.z, owner.A != null, owner.I)
            }
            23 -> {
                val pair = p as ie.g_2
                val instance = s as x2.h_2
                val typeParameter = pair.a
                val context = pair.c
                val visibleTypeParameters = context.d
                val substitutions = context.e
                // The bound is expanded only when the parameter is not yet in the visible set. A
                // null set counts as nothing visible. An already visible parameter skips to the
                // substitution result at the end of this branch.
                if (visibleTypeParameters == null || !visibleTypeParameters.contains(typeParameter.a())) {
                    val defaultType = typeParameter.n()
                    val allVisibleTypeParameters = LinkedHashSet<Any?>()
                    com.bumptech.glide.d_2.q(defaultType, defaultType, allVisibleTypeParameters, visibleTypeParameters)
                    val capacity = com.bumptech.glide.d_2.N(wc.m_2.v1(allVisibleTypeParameters))
                    // The map is sized from N of the set's size, but never below 16.
                    val typeParamsToTypeArgs = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (element in allVisibleTypeParameters) {
                        val param = element as y0_2
                        // Parameters that are already visible are mapped through ie.c_2.a. The
                        // rest get a bound from instance.i, wrapped by ie.d_2.g. When pair.b is
                        // false, the context passed on is context.b(1) instead of context.
                        val typeArg = if (visibleTypeParameters != null && visibleTypeParameters.contains(param)) {
                            ie.c_2.a(param, context)
                        } else {
                            val isRaw = pair.b
                            val paramContext = if (isRaw) context else context.b(1)
                            val erasedBound = instance.i(
                                param, isRaw,
                                ie.a_2.a(
                                    context, 0,
                                    if (visibleTypeParameters != null) wc.b0_2.m0(visibleTypeParameters, typeParameter)
                                    else com.bumptech.glide.e_2.c0(typeParameter),
                                    null, 23
                                )
                            )
                            ie.d_2.g(param, paramContext, erasedBound)
                        }
                        typeParamsToTypeArgs[param.d()] = typeArg
                    }
                    val typeSubstitution = f1_2.e(x0_2(typeParamsToTypeArgs, false))
                    // Only the first upper bound is looked at.
                    var type = wc.p_2.H1(typeParameter.upperBounds) as kf.f0_2
                    // If that bound is not a class type, the chain of first upper bounds is
                    // followed through type parameters. It stops at a class type, which is then
                    // substituted, or at a parameter in the terminal set, which leads to the
                    // fallback result.
                    if (type.y0().k() !is vd.f_2) {
                        val terminalParams = visibleTypeParameters ?: com.bumptech.glide.e_2.c0(instance)
                        var param = type.y0().k() as y0_2
                        // The loop ends only on a class-typed bound or a parameter contained in
                        // terminalParams. When no visible set exists, c0(instance) is used as the
                        // terminal set.
                        while (!terminalParams.contains(param)) {
                            type = wc.p_2.H1(param.upperBounds) as kf.f0_2
                            if (type.y0().k() is vd.f_2) {
                                return com.bumptech.glide.d_2.X(type, typeSubstitution, typeParamsToTypeArgs, visibleTypeParameters)
                            }
                            param = type.y0().k() as y0_2
                        }

                        // Without substitutions the value held by instance.b is returned.
                        // Otherwise Y builds the result from them.
                        if (substitutions == null) return (instance.b as vc.e_2<*>).value as j0_2
                        return com.bumptech.glide.d_2.Y(substitutions)
                    }
                    return com.bumptech.glide.d_2.X(type, typeSubstitution, typeParamsToTypeArgs, visibleTypeParameters)
                }
                if (substitutions == null) return (instance.b as vc.e_2<*>).value as j0_2
                return com.bumptech.glide.d_2.Y(substitutions)
            }
            24 -> {
                val visitor = p as le.r_2
                val className = h5.f_2.w0("Spliterator", "java/util/")
                val qualifiers = arrayOf<le.b_2>(le.h_2.b, le.h_2.b)
                visitor.c(className, *qualifiers)
                return unit
            }
            25 -> {
                val index = p as Number
                @Suppress("UNCHECKED_CAST")
                val handles = s as Array<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers>
                // An out-of-range index returns le.b_2.e instead of throwing. With three handles,
                // indices 0 to 2 return a handle, while 3 or -1 give the fallback.
                if (index.toInt() >= 0 && index.toInt() <= handles.size - 1) return handles[index.toInt()]
                return (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion).getNONE()
            }
            26 -> {
                val memberSpec = p as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
                val type = (memberSpec.valueParameters[(s as ValueParameterDescriptorImpl).index] as VariableDescriptorImpl).type
                return type
            }
            27 -> {
                // Records the annotations of the class's methods, constructors and fields
                val kotlinClass = p as me.x_2
                val loader = s as me.h_2
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val visitor = me.d_2(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as ae.c_2).a
                // Each method is reported under a descriptor of the form "(" + parameter
                // descriptors + ")" + return descriptor, each piece built by be.d_2.b.
                for (method in klass.declaredMethods) {
                    val name = te.f_2.e(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(be.d_2.b(parameterType))
                    }
                    val desc = builder.append(")").append(be.d_2.b(method.returnType)).toString()
                    val methodVisitor = visitor.a(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = r5.c_2.T(r5.c_2.J(annotation))
                        val classId = be.d_2.a(annotationClass)
                        val source = ae.a_2(annotation)
                        val argumentVisitor = me.h_2.k(methodVisitor.c.a, classId, source, methodVisitor.b)
                        // A null visitor means this annotation is not recorded and its arguments
                        // are not read.
                        if (argumentVisitor != null) com.bumptech.glide.c_2.B(argumentVisitor, annotation, annotationClass)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = r5.c_2.T(r5.c_2.J(annotation))
                            val argumentVisitor = methodVisitor.c(index, be.d_2.a(annotationClass), ae.a_2(annotation))
                            if (argumentVisitor != null) com.bumptech.glide.c_2.B(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Called once per method, after both its own annotations and its parameter
                    // annotations have been reported.
                    methodVisitor.a()
                }
                // All constructors share the name te.h_2.e, and their descriptors always end in
                // ")V".
                for (constructor in klass.declaredConstructors) {
                    val name = te.h_2.e
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(be.d_2.b(parameterType))
                    }
                    val desc = builder.append(")V").toString()
                    val constructorVisitor = visitor.a(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = r5.c_2.T(r5.c_2.J(annotation))
                        val classId = be.d_2.a(annotationClass)
                        val source = ae.a_2(annotation)
                        val argumentVisitor = me.h_2.k(constructorVisitor.c.a, classId, source, constructorVisitor.b)
                        if (argumentVisitor != null) com.bumptech.glide.c_2.B(argumentVisitor, annotation, annotationClass)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // With no annotation arrays there is nothing to report, so the offset is not
                    // computed.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Leading parameters without annotation entries shift the indices
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        // For example, three parameter types and two annotation arrays give an
                        // offset of 1, so annotations in array 0 are reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = r5.c_2.T(r5.c_2.J(annotation))
                                val argumentVisitor = constructorVisitor.c(index + offset, be.d_2.a(annotationClass), ae.a_2(annotation))
                                if (argumentVisitor != null) com.bumptech.glide.c_2.B(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    constructorVisitor.a()
                }
                for (field in klass.declaredFields) {
                    val name = te.f_2.e(field.name)
                    val desc = be.d_2.b(field.type)
                    val signature = g5.b_2.n(name.b(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = r5.c_2.T(r5.c_2.J(annotation))
                        val classId = be.d_2.a(annotationClass)
                        val source = ae.a_2(annotation)
                        val argumentVisitor = me.h_2.k(visitor.a, classId, source, annotations)
                        if (argumentVisitor != null) com.bumptech.glide.c_2.B(argumentVisitor, annotation, annotationClass)
                    }
                    // A field goes into visitor.b only if at least one annotation was collected
                    // for it. It is keyed by the signature built from its name and type
                    // descriptor.
                    if (!annotations.isEmpty()) visitor.b.put(signature, annotations)
                }
                // Both maps were filled through visitor while walking the members above.
                return me.a_2(memberAnnotations, propertyConstants)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (s as kotlin.reflect.jvm.internal.impl.utils.SmartSet<Any?>).add(p)
                return unit
            }
            else -> {
                val binding = p as kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
                return d(binding)
            }
        }
    }

    private fun i(o1: Any?) {
        val movementType = o1 as Movement
        // Only ordinals 0 to 3 do anything, and any other movement is ignored. The four branches
        // differ only in scan direction, write-back position and fade animation.
        when (movementType.ordinal) {
            0 -> {
                // Slides every column towards the first row
                val presenter = (s as Game2048FragmentScreen).presenter
                (presenter.view as Game2048FragmentScreen?)?.setUndoEnabled(true)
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
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((wc.p_2.Q1(merged) as Number).toInt() == cells[row][column] && canMerge) {
                                // The score grows by the new tile's value, so merging two 8s adds
                                // 16.
                                state.score += ((wc.p_2.Q1(merged) as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (wc.p_2.Q1(merged) as Number).toInt() * 2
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
                    state.addRandomTile()
                }
                val updatedState = settings.gameState
                updatedState.isGameOver()
                dh.a_2.a(arrayOfNulls<Any>(0))
                settings.isWon()
                dh.a_2.a()
                dh.a_2.a()
                settings.bestScore()
                dh.a_2.a()
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in presenter.oldMatrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                for (row in presenter.matrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                // Only occupied cells whose value differs from the pre-move snapshot are animated.
                // A cell that kept its value stays still.
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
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
                val settings = presenter.appSettings
                val state = settings.gameState
                presenter.previousScore = state.score
                state.saveState()
                val cells = state.cells
                for (column in 0 until cells.size) {
                    val merged = ArrayList<Int>()
                    var canMerge = true
                    for (row in cells[column].size - 1 downTo 0) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((wc.p_2.Q1(merged) as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((wc.p_2.Q1(merged) as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (wc.p_2.Q1(merged) as Number).toInt() * 2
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
                dh.a_2.a(arrayOfNulls<Any>(0))
                settings.isWon()
                dh.a_2.a()
                dh.a_2.a()
                settings.bestScore()
                dh.a_2.a()
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                for (row in presenter.matrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    YoYo.with(Techniques.FadeInDown).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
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
                    val merged = ArrayList<Int>()
                    var canMerge = true
                    for (column in cells[row].size - 1 downTo 0) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((wc.p_2.Q1(merged) as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((wc.p_2.Q1(merged) as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (wc.p_2.Q1(merged) as Number).toInt() * 2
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
                dh.a_2.a(arrayOfNulls<Any>(0))
                settings.isWon()
                dh.a_2.a()
                dh.a_2.a()
                settings.bestScore()
                dh.a_2.a()
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                for (row in presenter.matrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    YoYo.with(Techniques.FadeInLeft).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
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
                    for (column in 0 until size) {
                        if (cells[row][column] != 0) {
                            if (merged.isEmpty()) {
                                merged.add(cells[row][column])
                            } else if ((wc.p_2.Q1(merged) as Number).toInt() == cells[row][column] && canMerge) {
                                state.score += ((wc.p_2.Q1(merged) as Number).toInt() * 2).toLong()
                                merged[merged.size - 1] = (wc.p_2.Q1(merged) as Number).toInt() * 2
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
                dh.a_2.a(arrayOfNulls<Any>(0))
                settings.isWon()
                dh.a_2.a()
                dh.a_2.a()
                settings.bestScore()
                dh.a_2.a()
                presenter.oldMatrix = updatedState.previousCells
                presenter.matrix = settings.matrix()
                for (row in presenter.oldMatrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                for (row in presenter.matrix) {
                    wc.l_2.R(row).toString()
                    dh.a_2.a(arrayOfNulls<Any>(0))
                }
                dh.a_2.a(arrayOfNulls<Any>(0))
                (presenter.view as Game2048FragmentScreen?)?.showMatrix(presenter.matrix)
                for (row in 0 until presenter.matrix.size) {
                    for (column in 0 until presenter.matrix[row].size) {
                        if (presenter.matrix[row][column] != 0) {
                            val oldValue: Int = presenter.oldMatrix[row][column]
                            if (oldValue != presenter.matrix[row][column]) {
                                val view = presenter.view
                                if (view != null) {
                                    YoYo.with(Techniques.FadeInRight).duration(100L)
                                        .playOn((view as Game2048FragmentScreen).tileViews[row * 4 + column] as View)
                                }
                            }
                        }
                    }
                }
                (presenter.view as Game2048FragmentScreen?)?.showScore(updatedState.score)
                (presenter.view as Game2048FragmentScreen?)?.showBestScore(settings.bestScore())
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

    fun c(spec: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Boolean {
        return when (r) {
            14 -> {
                var allowed = true
                // Allowed only for a declaration whose containing class is a mutable collection. Everything
                // else is refused.
                if (spec.kind == kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION) {
                    val mutable = spec.containingDeclaration as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
                    val fqName = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(mutable)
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

    fun d(td: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor): kotlin.reflect.jvm.internal.impl.types.KotlinType {
        return when (r) {
            // Branch 15 passes s.u() to g. Every other value passes s itself to q.
            15 -> td.i().g((s as sd.k_2).u())
            else -> td.builtIns.getPrimitiveArrayKotlinType(s as kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType)
        }
    }

    /**
     * Branch 8 hands the resource id to the result screen. Other values read it as a string
     * resource and open that text with Z, the same call branch 9 uses for its store page.
     */
    fun e(messageRes: Int) {
        when (r) {
            8 -> {
                val fragment = s as MultiplicationTableFragment
                val navController = h5.f_2.O(fragment)
                if (navController != null) {
                    navController.navigate(ActionMultiplicationTableToResult(messageRes))
                }
            }
            else -> {
                val fragment = s as FragmentOtherApps
                val ctx = fragment.context
                if (ctx != null) {
                    val ctxLet = ctx.getString(messageRes)
                    if (ctxLet != null) {
                        val ctx2 = fragment.context
                        if (ctx2 != null) {
                            h5.f_2.Z(ctx2, ctxLet)
                        }
                    }
                }
            }
        }
    }

    fun f(token: String) {
        when (r) {
            3 -> {
                val fragment = s as BuyCoinsFragment
                if (fragment.billingViewModel.useProductDetails) {
                    for (productDetails in fragment.billingViewModel.productDetailsList) {
                        // Every entry whose c equals the token is handled, and the loop does not
                        // stop after the first match.
                        if (productDetails.c == token) {
                            // The billing flow starts only while the fragment is attached, but the
                            // pending item below is recorded either way.
                            if (fragment.isAdded && fragment.activity != null) {
                                val paramsBuilder = x2.e_2()
                                paramsBuilder.r = productDetails
                                // The offer token is copied only when a() is present and its b is
                                // non-null.
                                if (productDetails.a() != null) {
                                    val offerToken = productDetails.a().b
                                    if (offerToken != null) {
                                        paramsBuilder.s = offerToken
                                    }
                                }
                                // zzc requires the builder to hold product details. When the
                                // details have h set, an offer token is required as well.
                                zzaa.zzc(paramsBuilder.r as q3.n_2?, "ProductDetails is required for constructing ProductDetailsParams.")
                                if ((paramsBuilder.r as q3.n_2).h != null) {
                                    zzaa.zzc(paramsBuilder.s as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                                }
                                val listOf = r5.c_2.R0(q3.g_2(paramsBuilder))
                                val flowBuilder = q3.i_2.a()
                                flowBuilder.a = ArrayList(listOf)
                                val billingFlowParams = flowBuilder.b()
                                val billingClient = fragment.billingClient
                                if (billingClient != null) {
                                    billingClient.d(fragment.requireActivity(), billingFlowParams)
                                }
                            }
                            fragment.pendingItems.clear()
                            // pendingItems is emptied first, so it holds only this purchase. The
                            // coin count is parseInt of C0(token, "_coins", ""). If that result is
                            // not a number, parseInt throws NumberFormatException.
                            fragment.pendingItems.put(token, Integer.parseInt(uf.k_2.C0(token, "_coins", "")))
                            fragment.currencyCode = token
                        }
                    }
                } else {
                    // Used when useProductDetails is false. Entries are matched on a() instead of
                    // c, and the pending item is recorded the same way.
                    for (skuDetail in fragment.billingViewModel.skuDetailsList) {
                        if (skuDetail.a() == token) {
                            if (fragment.isAdded && fragment.activity != null) {
                                val flowBuilder = q3.i_2.a()
                                val list = ArrayList<SkuDetails>()
                                list.add(skuDetail)
                                flowBuilder.e = list
                                val billingFlowParams = flowBuilder.b()
                                val billingClient = fragment.billingClient
                                if (billingClient != null) {
                                    billingClient.d(fragment.requireActivity(), billingFlowParams)
                                }
                            }
                            fragment.pendingItems.clear()
                            fragment.pendingItems.put(token, Integer.parseInt(uf.k_2.C0(token, "_coins", "")))
                            fragment.currencyCode = token
                        }
                    }
                }
            }
            else -> {
                val fragment = s as UserRatingsFragment
                val navController = h5.f_2.O(fragment)
                if (navController != null) {
                    navController.navigate(
                        UserRatingsToPlayerProfileDirections(token)
                    )
                }
            }
        }
    }

    fun h(cause: Throwable?) {
        when (r) {
            0 -> {
                // A null cause means normal completion, which is allowed only once r is already
                // done. Otherwise IllegalArgumentException("Failed requirement.") is thrown.
                if (cause == null) {
                    if (!(s as p_2).r.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else {
                    val loop = s as p_2
                    // Cancellation is passed on as cancel(true). Any other failure completes r
                    // with the cause's own cause when there is one, so one wrapping layer is
                    // removed.
                    if (cause is CancellationException) {
                        loop.r.cancel(true)
                    } else {
                        loop.r.j(cause.cause ?: cause)
                    }
                }
            }
            else -> {
                (s as com.google.common.util.concurrent.ListenableFuture<*>).cancel(false)
            }
        }
    }
}
