package ee;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

/** kotlin-reflect JavaAnnotationMapper. */
public final class c_2 {
    private c_2() {
    }

    /** JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, c, isFreshlySupportedAnnotation). */
    public static AnnotationDescriptor b(LazyJavaResolverContext c, JavaAnnotation annotation, boolean isFreshlySupportedAnnotation) {
        return JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, c, isFreshlySupportedAnnotation);
    }
}
