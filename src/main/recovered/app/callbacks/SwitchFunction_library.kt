// Library code that the shrinker merged into app/callbacks/SwitchFunction.kt: kotlin-reflect
// internals of an older kotlin-reflect and WorkManager's JobListenableFuture completion. The real
// libraries serve this code and its members are private or gone in the versions the app builds
// with, so it is kept here as recovered and not compiled; SwitchFunction is never built with these
// numbers by the app.
import kf.f1_2
import kf.j0_2
import kf.x0_2
import vd.y0_2

// Branches 18 to 24 of SwitchFunction.invoke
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
                                val parameter = CollectionsKt.singleOrNull(signature.f()) as be.h0_2?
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
                                    if (visibleTypeParameters != null) SetsKt.plus(visibleTypeParameters, typeParameter)
                                    else SetsKt.setOf(typeParameter),
                                    null, 23
                                )
                            )
                            ie.d_2.g(param, paramContext, erasedBound)
                        }
                        typeParamsToTypeArgs[param.d()] = typeArg
                    }
                    val typeSubstitution = f1_2.e(x0_2(typeParamsToTypeArgs, false))
                    // Only the first upper bound is looked at.
                    var type = CollectionsKt.first(typeParameter.upperBounds) as kf.f0_2
                    // If that bound is not a class type, the chain of first upper bounds is
                    // followed through type parameters. It stops at a class type, which is then
                    // substituted, or at a parameter in the terminal set, which leads to the
                    // fallback result.
                    if (type.y0().k() !is vd.f_2) {
                        val terminalParams = visibleTypeParameters ?: SetsKt.setOf(instance)
                        var param = type.y0().k() as y0_2
                        // The loop ends only on a class-typed bound or a parameter contained in
                        // terminalParams. When no visible set exists, c0(instance) is used as the
                        // terminal set.
                        while (!terminalParams.contains(param)) {
                            type = CollectionsKt.first(param.upperBounds) as kf.f0_2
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
// Branch 27 of SwitchFunction.invoke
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
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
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
                            val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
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
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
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
                                val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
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
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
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
// Branch 15 of SwitchFunction.d
            // Branch 15 passes s.u() to g. Every other value passes s itself to q.
            15 -> td.i().g((s as sd.k_2).u())
// Branch 0 of SwitchFunction.h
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
