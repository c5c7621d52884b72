package com.bumptech.glide;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

/** Merged static helpers: lifecycleScope, Room.databaseBuilder and kotlin-reflect's annotation-argument reader. */
public final class c_2 {
    private c_2() {
    }

    /** androidx.lifecycle LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** androidx.room.Room.databaseBuilder. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> m(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** kotlin-reflect ReflectClassStructure.processAnnotationArguments; that object and method are private, so reached reflectively. */
    public static void B(KotlinJvmBinaryClass.AnnotationArgumentVisitor visitor, Annotation annotation, Class<?> annotationType) {
        try {
            Class<?> structure = Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure");
            Field instance = structure.getDeclaredField("INSTANCE");
            Method method = structure.getDeclaredMethod("processAnnotationArguments",
                    KotlinJvmBinaryClass.AnnotationArgumentVisitor.class, Annotation.class, Class.class);
            instance.setAccessible(true);
            method.setAccessible(true);
            method.invoke(instance.get(null), visitor, annotation, annotationType);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
