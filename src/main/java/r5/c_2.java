package r5;

import android.app.Application;
import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.List;

import dagger.hilt.android.internal.Contexts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

/** Merged static helpers: kotlin listOf/throwIndexOverflow, JvmClassMapping, Hilt Contexts and kotlin-reflect helpers. */
public final class c_2 {
    private c_2() {
    }

    /** CollectionsKt.listOf(vararg elements). */
    public static <T> List<T> S0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void m1() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Hilt Contexts.getApplication. */
    public static Application L(Context context) {
        return Contexts.getApplication(context);
    }

    /** JvmClassMappingKt.getAnnotationClass (Annotation.annotationClass). */
    public static <T extends Annotation> KClass<? extends T> J(T annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** JvmClassMappingKt.getJavaClass (KClass.java). */
    public static <T> Class<T> T(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** kotlin-reflect ContextKt.copyWithNewDefaultTypeQualifiers. */
    public static LazyJavaResolverContext y(LazyJavaResolverContext context, Annotations additionalAnnotations) {
        return ContextKt.copyWithNewDefaultTypeQualifiers(context, additionalAnnotations);
    }
}
