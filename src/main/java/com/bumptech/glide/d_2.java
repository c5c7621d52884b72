package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/** Merged static helpers: ViewBindings, NavHostFragment, datatransport Logging, kotlin-reflect type utils and the app's view helpers. */
public final class d_2 {
    private d_2() {
    }

    /** ViewBindings.findChildViewById: the first match among rootView's children, or null. */
    public static View s(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup for Kotlin callers that name the view type, as in s<MaterialButton>(view, id). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T s(View rootView, Integer id) {
        return (T) s(rootView, id.intValue());
    }

    /** NavHostFragment.findNavController (Fragment.findNavController()). */
    public static NavController t(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** datatransport Logging.getTag (private there): "TRuntime." + tag, cut to 23 characters before API 26. */
    public static String z(String tag) {
        String prefixed = "TRuntime." + tag;
        if (android.os.Build.VERSION.SDK_INT < 26 && prefixed.length() > 23) {
            return prefixed.substring(0, 23);
        }
        return prefixed;
    }

    /** datatransport Logging.e. */
    public static void p(String tag, String message, Throwable e) {
        Logging.e(tag, message, e);
    }

    /** datatransport Logging.d with one format argument. */
    public static void o(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    /** kotlin.collections.MapsKt.mapCapacity. */
    public static int N(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** TypeUtilsKt's private extractTypeParametersFromUpperBounds(baseType, to, visited), written out. */
    public static void q(KotlinType type, KotlinType baseType, Set<? super TypeParameterDescriptor> to,
            Set<? extends TypeParameterDescriptor> visited) {
        ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
        if (declaration instanceof TypeParameterDescriptor) {
            if (!type.getConstructor().equals(baseType.getConstructor())) {
                to.add((TypeParameterDescriptor) declaration);
            } else {
                for (KotlinType upperBound : ((TypeParameterDescriptor) declaration).getUpperBounds()) {
                    q(upperBound, baseType, to, visited);
                }
            }
            return;
        }
        List<TypeParameterDescriptor> typeParameters = declaration instanceof ClassifierDescriptorWithTypeParameters
                ? ((ClassifierDescriptorWithTypeParameters) declaration).getDeclaredTypeParameters() : null;
        List<TypeProjection> arguments = type.getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = arguments.get(i);
            TypeParameterDescriptor typeParameter = typeParameters != null ? CollectionsKt.getOrNull(typeParameters, i) : null;
            if ((typeParameter != null && visited != null && visited.contains(typeParameter)) || argument.isStarProjection()) {
                continue;
            }
            KotlinType argumentType = argument.getType();
            if (to.contains(argumentType.getConstructor().getDeclarationDescriptor())
                    || argumentType.getConstructor().equals(baseType.getConstructor())) {
                continue;
            }
            q(argumentType, baseType, to, visited);
        }
    }

    /**
     * TypeUtilsKt.replaceArgumentsWithStarProjectionOrMapped(substitutor, map, OUT_VARIANCE, visited), gone from
     * kotlin-reflect 2.x, written out: arguments whose type constructor is a key of map are kept, others become *.
     */
    public static KotlinType X(KotlinType type, TypeSubstitutor substitutor, Map<?, ?> map,
            Set<? extends TypeParameterDescriptor> visited) {
        UnwrappedType unwrapped = type.unwrap();
        UnwrappedType replaced;
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            replaced = KotlinTypeFactory.flexibleType(starOrMapped(flexible.getLowerBound(), type, map, visited),
                    starOrMapped(flexible.getUpperBound(), type, map, visited));
        } else {
            replaced = starOrMapped((SimpleType) unwrapped, type, map, visited);
        }
        return substitutor.safeSubstitute(TypeWithEnhancementKt.inheritEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE);
    }

    private static SimpleType starOrMapped(SimpleType bound, KotlinType type, Map<?, ?> map,
            Set<? extends TypeParameterDescriptor> visited) {
        List<TypeParameterDescriptor> parameters = bound.getConstructor().getParameters();
        if (parameters.isEmpty() || bound.getConstructor().getDeclarationDescriptor() == null) {
            return bound;
        }
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeParameterDescriptor parameter : parameters) {
            TypeProjection argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
            boolean keep = argument != null && (visited == null || !visited.contains(parameter))
                    && map.containsKey(argument.getType().getConstructor());
            arguments.add(keep ? argument : new StarProjectionImpl(parameter));
        }
        return TypeSubstitutionKt.replace(bound, arguments, bound.getAttributes());
    }

    /** TypeUtilsKt.replaceArgumentsWithStarProjections. */
    public static KotlinType Y(KotlinType type) {
        return TypeUtilsKt.replaceArgumentsWithStarProjections(type);
    }

    /** App helper: shows a drawable resource in the image view. */
    public static void M(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /** App helper: hides the view (GONE). */
    public static void H(View view) {
        view.setVisibility(View.GONE);
    }

    /** App helper: shows the view (VISIBLE). */
    public static void g0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** App helper: runs action with the clicked view on each click. */
    public static void P(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(action::invoke);
    }

    /**
     * App helper $default: writes prefix + value into the counter text. Mask bit 2 set means prefix was
     * defaulted (""); bits 0 and 3 are the call's always-defaulted parameters that were dropped.
     */
    public static void h0(TextView textView, String value, String prefix, int mask) {
        String shownPrefix = (mask & 4) != 0 ? "" : prefix;
        textView.setText(shownPrefix + value);
    }
}
