// Library code that the shrinker merged into app/callbacks/SwitchFunction.kt: kotlin-reflect
// internals of an older kotlin-reflect and WorkManager's JobListenableFuture completion. The real
// libraries serve this code and its members are private or gone in the versions the app builds
// with, so it is kept here as recovered and not compiled; SwitchFunction is never built with these
// numbers by the app.
import androidx.work.JobListenableFuture
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.collections.SetsKt
import kotlin.jvm.JvmClassMappingKt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaValueParameter
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolverKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

// Branches 18 to 24 of SwitchFunction.invoke
            18 -> {
                // Picks the value of the closest matching package among the exact one and its parent
                val spec = p as FqName
                // The map b is read with FqName keys and any values. Values come back unchanged,
                // so their type is for the caller to handle.
                @Suppress("UNCHECKED_CAST")
                val fieldsMap = (s as NullabilityAnnotationStatesImpl).b as Map<FqName, *>
                // A key matches when it equals spec or equals spec.e(). When spec.d() is true,
                // only the exact key can match.
                val candidates = fieldsMap.filterKeys { specKey -> spec == specKey || (if (spec.d()) null else spec.e()) == specKey }
                // filterKeys builds a new map and leaves fieldsMap as it was. ifEmpty turns an
                // empty result into null, so the single null check below covers the no-match case.
                val outerSpecs = candidates.ifEmpty { null }
                if (outerSpecs != null) {
                    // Among the matches, the one whose tail(key, spec).b() is shortest wins. With no
                    // match the result is null.
                    val best = outerSpecs.entries.minByOrNull { (outerKey, _) -> FqNamesUtilKt.tail(outerKey, spec).b().length }
                    // When two matches have the same length, minByOrNull keeps the one that comes
                    // first in the map's iteration order. The value returned can itself be null if
                    // the map holds a null value.
                    if (best != null) return best.value
                }
                // This line is reached only when no key matched, because minByOrNull on a
                // non-empty entry set never returns null.
                return null
            }
            19 -> {
                val info = p as JavaAnnotation
                val directCalls = s as LazyJavaAnnotations
                // The holder's t is read here and passed as the third argument, next to its r.
                val t = directCalls.t
                // Nothing is cached in this branch, so each call maps the annotation again through
                // mapOrResolveJavaAnnotation.
                return JavaAnnotationMapper.mapOrResolveJavaAnnotation(info, directCalls.r, t)
            }
            20 -> {
                val underlying = p as ReflectJavaTypeParameter
                val accessorsAccessor = s as LazyJavaTypeParameterResolver
                // Only parameters that have an entry in d are resolved. A parameter missing from d
                // gives null and the branch returns null with nothing created.
                val count = accessorsAccessor.d.get(underlying) as Int?
                if (count != null) {
                    val outerContext = accessorsAccessor.a
                    val ct = outerContext.s as JavaResolverComponents
                    val ref = outerContext.u as Lazy<*>
                    // The new context takes the outer context's s and u. It differs from a in that
                    // this resolver is its second argument.
                    val context = LazyJavaResolverContext(ct, accessorsAccessor, ref)
                    // The default type qualifiers come from b.o() and are laid over the new
                    // context. The context passed to the descriptor is this copy, not the one
                    // built above.
                    val accessed = ContextKt.copyWithNewDefaultTypeQualifiers(context, accessorsAccessor.b.o())
                    // The stored count is added to c. For example, c of 2 and a stored count of 1
                    // give 3.
                    val superName = accessorsAccessor.c + count
                    // The same b is used here as the owner and was used above as the source of the
                    // qualifiers.
                    return LazyJavaTypeParameterDescriptor(accessed, underlying, superName, accessorsAccessor.b)
                } else {
                    return null
                }
            }
            21 -> {
                val signature = p as ReflectJavaMethod
                // Methods rejected by the predicate b are excluded before any other check.
                if ((s as ClassDeclaredMemberIndex).b.invoke(signature) as Boolean) {
                    // c() is cast to java.lang.reflect.Method so that its declaring class can be
                    // read.
                    val declaringClass = (signature.c() as Method).declaringClass
                    // Only interface methods are checked. equals counts as an Object method only
                    // when the parameter taken from f() has the class java.lang.Object as its
                    // classifier. hashCode and toString count only when f() is empty.
                    if (declaringClass.isInterface) {
                        // The name is taken as a plain string and matched exactly against the
                        // three Object method names below.
                        val name = signature.d().b()
                        // Object's own methods declared again in an interface are skipped
                        val isObjectMethod = when (name) {
                            "equals" -> {
                                // singleOrNull gives null when there are zero parameters or more
                                // than one. Such an equals is not counted as an Object method, and
                                // it is kept.
                                val parameter = CollectionsKt.singleOrNull(signature.f()) as ReflectJavaValueParameter?
                                val inner = parameter?.a
                                // A parameter type that is not a classifier type, or a missing
                                // parameter, makes equals count as an ordinary method.
                                val classifierType = inner as? JavaClassifierType
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as ReflectJavaClassifierType).b
                                    // The classifier must be a JavaClass, and its d().b() must
                                    // equal "java.lang.Object" exactly. A type-parameter
                                    // classifier fails this check.
                                    classifier is JavaClass && (classifier as ReflectJavaClass).d().b() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> (signature.f() as ArrayList<*>).isEmpty()
                            "toString" -> (signature.f() as ArrayList<*>).isEmpty()
                            else -> false
                        }
                        // Returning false here excludes the method. This happens only for
                        // interface methods, so equals, hashCode or toString declared in a class
                        // are kept.
                        if (isObjectMethod) return false
                    }
                    // This line is reached by every method the predicate accepts that was not
                    // excluded as an interface copy of an Object method.
                    return true
                } else {
                    return false
                }
            }
            22 -> {
                val owner = s as LazyJavaClassDescriptor
                // A new member scope is built on each call. The fourth argument is true exactly
                // when owner.A is non-null.
                return LazyJavaClassMemberScope(owner.B, owner, owner.z, owner.A != null, owner.I)
            }
            23 -> {
                val pair = p as TypeParameterUpperBoundEraser.DataToEraseUpperBound
                val instance = s as TypeParameterUpperBoundEraser
                // The pair carries the type parameter in a, the flag b read further down, and the
                // attributes in c.
                val typeParameter = pair.a
                val context = pair.c
                val visibleTypeParameters = context.d
                // e is read now but used only when a fallback result is needed.
                val substitutions = context.e
                // The bound is expanded only when the parameter is not yet in the visible set. A
                // null set counts as nothing visible. An already visible parameter skips to the
                // substitution result at the end of this branch.
                if (visibleTypeParameters == null || !visibleTypeParameters.contains(typeParameter.a())) {
                    // n() of the type parameter is both the type walked and the starting type
                    // passed to extractTypeParametersFromUpperBounds.
                    val defaultType = typeParameter.n()
                    // A LinkedHashSet keeps the parameters in the order they were found. The map
                    // below is then filled in that same order.
                    val allVisibleTypeParameters = LinkedHashSet<Any?>()
                    // The found parameters go into allVisibleTypeParameters. The current visible
                    // set is passed along with them.
                    TypeUtilsKt.extractTypeParametersFromUpperBounds(defaultType, defaultType, allVisibleTypeParameters, visibleTypeParameters)
                    // A Set is a Collection, so the default of 10 never applies and the set's real
                    // size is used. For three parameters, mapCapacity gives a value below 16, so
                    // the floor of 16 is used.
                    val capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allVisibleTypeParameters, 10))
                    // The map is sized from mapCapacity of the set's size, but never below 16.
                    val typeParamsToTypeArgs = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (element in allVisibleTypeParameters) {
                        // Every element collected into the set is expected to be a
                        // TypeParameterDescriptor. Anything else would throw ClassCastException.
                        val param = element as TypeParameterDescriptor
                        // Parameters that are already visible are mapped through JavaTypeResolverKt.makeStarProjection. The
                        // rest get a bound from instance.i, wrapped by RawSubstitution.computeProjection. When pair.b is
                        // false, the context passed on is context.b(1) instead of context.
                        val typeArg = if (visibleTypeParameters != null && visibleTypeParameters.contains(param)) {
                            // A parameter that is already visible is never expanded again. It
                            // becomes a star projection built with the unchanged context.
                            JavaTypeResolverKt.makeStarProjection(param, context)
                        } else {
                            val isRaw = pair.b
                            val paramContext = if (isRaw) context else context.b(1)
                            // The attributes passed to i are a copy whose visible set also holds
                            // typeParameter. A later pass through this branch with those
                            // attributes finds it visible and skips expanding it at the top.
                            val erasedBound = instance.i(
                                param, isRaw,
                                JavaTypeAttributes.copy$default(
                                    context, 0,
                                    if (visibleTypeParameters != null) SetsKt.plus(visibleTypeParameters, typeParameter)
                                    else SetsKt.setOf(typeParameter),
                                    null, 23
                                )
                            )
                            // The projection is built from paramContext, while the bound was
                            // computed with the copied attributes.
                            RawSubstitution.computeProjection(param, paramContext, erasedBound)
                        }
                        // Entries are keyed by param.d(), not by the descriptor itself. A later
                        // parameter with an equal key would overwrite the earlier entry.
                        typeParamsToTypeArgs[param.d()] = typeArg
                    }
                    // One substitutor is built from the finished map and shared by every return
                    // below that uses typeSubstitution.
                    val typeSubstitution = TypeSubstitutor.create(TypeConstructorSubstitution.createByConstructorsMap(typeParamsToTypeArgs, false))
                    // Only the first upper bound is looked at.
                    var type = CollectionsKt.first(typeParameter.upperBounds) as KotlinType
                    // If that bound is not a class type, the chain of first upper bounds is
                    // followed through type parameters. It stops at a class type, which is then
                    // substituted, or at a parameter in the terminal set, which leads to the
                    // fallback result.
                    if (type.y0().k() !is ClassDescriptor) {
                        val terminalParams = visibleTypeParameters ?: SetsKt.setOf(instance)
                        // A classifier that is neither a class nor a type parameter would throw
                        // ClassCastException here.
                        var param = type.y0().k() as TypeParameterDescriptor
                        // The loop ends only on a class-typed bound or a parameter contained in
                        // terminalParams. When no visible set exists, setOf(instance) is used as the
                        // terminal set.
                        while (!terminalParams.contains(param)) {
                            // Each step replaces type with the first bound of the current
                            // parameter. Any other bounds are never looked at.
                            type = CollectionsKt.first(param.upperBounds) as KotlinType
                            if (type.y0().k() is ClassDescriptor) {
                                // The first class-typed bound found along the chain ends the walk
                                // early and is substituted like a direct class bound.
                                return TypeUtilsKt.replaceArgumentsWithStarProjectionOrMapped(type, typeSubstitution, typeParamsToTypeArgs, visibleTypeParameters)
                            }
                            param = type.y0().k() as TypeParameterDescriptor
                        }

                        // Without substitutions the value held by instance.b is returned.
                        // Otherwise replaceArgumentsWithStarProjections builds the result from them.
                        if (substitutions == null) return (instance.b as Lazy<*>).value as SimpleType
                        return TypeUtilsKt.replaceArgumentsWithStarProjections(substitutions)
                    }
                    // A class-typed first bound is substituted directly, with no walk.
                    return TypeUtilsKt.replaceArgumentsWithStarProjectionOrMapped(type, typeSubstitution, typeParamsToTypeArgs, visibleTypeParameters)
                }
                // This is the same fallback as the one at the end of the walk above, reached when
                // typeParameter was already visible on entry.
                if (substitutions == null) return (instance.b as Lazy<*>).value as SimpleType
                return TypeUtilsKt.replaceArgumentsWithStarProjections(substitutions)
            }
            24 -> {
                val visitor = p as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                // This gives the internal JVM name of java.util.Spliterator, the form
                // SignatureBuildingComponents uses for class names.
                val className = SignatureBuildingComponents.javaUtil("Spliterator")
                // Two qualifiers are given, both NOT_PLATFORM.
                val qualifiers = arrayOf<JavaTypeQualifiers>(NOT_PLATFORM, NOT_PLATFORM)
                // The spread operator passes the two qualifiers as separate vararg elements.
                visitor.c(className, *qualifiers)
                // This branch works only through the call on visitor and always returns unit.
                return unit
            }
// Branch 27 of SwitchFunction.invoke
            27 -> {
                // Records the annotations of the class's methods, constructors and fields
                val kotlinClass = p as KotlinJvmBinaryClass
                val loader = s as AbstractBinaryClassAnnotationAndConstantLoader
                // memberAnnotations and propertyConstants start empty. The Storage at the end
                // wraps these same objects, so whatever is added through visitor appears in the
                // result.
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val visitor = me.d_2(loader, memberAnnotations, propertyConstants)
                // a is the Java class whose declared members are read. Inherited members are not
                // included, because only declared* methods are called.
                val klass = (kotlinClass as ReflectKotlinClass).a
                // Each method is reported under a descriptor of the form "(" + parameter
                // descriptors + ")" + return descriptor, each piece built by ReflectClassUtilKt.getDesc.
                for (method in klass.declaredMethods) {
                    val name = Name.identifier(method.name)
                    // For example, a method taking a String and returning int gives
                    // "(Ljava/lang/String;)I".
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtilKt.getDesc(parameterType))
                    }
                    val desc = builder.append(")").append(ReflectClassUtilKt.getDesc(method.returnType)).toString()
                    // Each method gets its own visitor from a, keyed by name and descriptor.
                    // Overloads are told apart by their descriptors.
                    val methodVisitor = visitor.a(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        // The annotation's Java class is taken from the annotation instance, so
                        // the class id reflects the runtime annotation type.
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
                        val classId = ReflectClassUtilKt.getClassId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        val argumentVisitor = AbstractBinaryClassAnnotationAndConstantLoader.access$loadAnnotationIfNotSpecial(methodVisitor.c.a, classId, source, methodVisitor.b)
                        // A null visitor means this annotation is not recorded and its arguments
                        // are not read.
                        if (argumentVisitor != null) ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                    }
                    // Java reflection returns one array for each method parameter. Parameters
                    // without annotations get empty arrays, so the loop below does nothing for
                    // them.
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
                            // Methods use the array index directly as the parameter index, unlike
                            // the shifted index used for constructors below.
                            val argumentVisitor = methodVisitor.c(index, ReflectClassUtilKt.getClassId(annotationClass), ReflectAnnotationSource(annotation))
                            if (argumentVisitor != null) ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Called once per method, after both its own annotations and its parameter
                    // annotations have been reported.
                    methodVisitor.a()
                }
                // All constructors share the name SpecialNames.INIT, and their descriptors always end in
                // ")V".
                for (constructor in klass.declaredConstructors) {
                    // Every constructor is reported under this one name, so only the descriptor
                    // tells overloaded constructors apart.
                    val name = SpecialNames.INIT
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClassUtilKt.getDesc(parameterType))
                    }
                    // For example, a constructor taking an int and a String gives
                    // "(ILjava/lang/String;)V".
                    val desc = builder.append(")V").toString()
                    val constructorVisitor = visitor.a(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
                        val classId = ReflectClassUtilKt.getClassId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        // Constructor annotations go through the same loader path as method
                        // annotations, using the constructor's own visitor.
                        val argumentVisitor = AbstractBinaryClassAnnotationAndConstantLoader.access$loadAnnotationIfNotSpecial(constructorVisitor.c.a, classId, source, constructorVisitor.b)
                        if (argumentVisitor != null) ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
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
                                val argumentVisitor = constructorVisitor.c(index + offset, ReflectClassUtilKt.getClassId(annotationClass), ReflectAnnotationSource(annotation))
                                if (argumentVisitor != null) ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // a() runs once per constructor, even when it has no annotations and no
                    // parameter annotations were reported.
                    constructorVisitor.a()
                }
                for (field in klass.declaredFields) {
                    val name = Name.identifier(field.name)
                    // Only the field's type descriptor is used. For example, an int field gives
                    // "I".
                    val desc = ReflectClassUtilKt.getDesc(field.type)
                    // The key joins the field name with its descriptor, and visitor.b is filled
                    // under that key.
                    val signature = MemberSignature.fromFieldNameAndDesc(name.b(), desc)
                    // A new list is made for each field, so annotations never carry over from one
                    // field to the next.
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))
                        val classId = ReflectClassUtilKt.getClassId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        // Fields are not given a visitor of their own. The loader call adds to the
                        // annotations list directly.
                        val argumentVisitor = AbstractBinaryClassAnnotationAndConstantLoader.access$loadAnnotationIfNotSpecial(visitor.a, classId, source, annotations)
                        if (argumentVisitor != null) ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                    }
                    // A field goes into visitor.b only if at least one annotation was collected
                    // for it. It is keyed by the signature built from its name and type
                    // descriptor.
                    if (!annotations.isEmpty()) visitor.b.put(signature, annotations)
                }
                // Both maps were filled through visitor while walking the members above.
                return AbstractBinaryClassAnnotationAndConstantLoader.Storage(memberAnnotations, propertyConstants)
            }
// Branch 15 of SwitchFunction.primitiveArrayType
            // Branch 15 passes s.u() to g. Every other value passes s itself to q.
            15 -> module.i().g((s as KotlinBuiltIns).u())
// Branch 0 of SwitchFunction.cancelFuture
            0 -> {
                // A null cause means normal completion, which is allowed only once r is already
                // done. Otherwise IllegalArgumentException("Failed requirement.") is thrown.
                if (cause == null) {
                    // A null cause is accepted only after r has finished. Calling with null while
                    // r is still running throws.
                    if (!(s as JobListenableFuture<*>).r.isDone) {
                        // The message matches the one Kotlin's require gives when no message is
                        // supplied.
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else {
                    val loop = s as JobListenableFuture<*>
                    // Cancellation is passed on as cancel(true). Any other failure completes r
                    // with the cause's own cause when there is one, so one wrapping layer is
                    // removed.
                    if (cause is CancellationException) {
                        // This also covers subclasses of CancellationException. The true argument
                        // lets cancellation interrupt running work.
                        loop.r.cancel(true)
                    } else {
                        // For example, a RuntimeException that wraps an IOException passes the
                        // IOException to j. An exception with no cause is passed on as it is.
                        loop.r.j(cause.cause ?: cause)
                    }
                }
            }
