package com.bumptech.glide;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Merged static helpers: Hilt DefaultViewModelFactories, MutableSharedFlow and setOf. */
public final class e_2 {
    private e_2() {
    }

    /** DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory B(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** DefaultViewModelFactories.getActivityFactory. */
    public static ViewModelProvider.Factory y(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /**
     * MutableSharedFlow$default: mask bits 0 and 1 mean replay and extraBufferCapacity were defaulted (0);
     * onBufferOverflow is always its default, SUSPEND.
     */
    public static <T> MutableSharedFlow<T> b(int replay, int extraBufferCapacity, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                BufferOverflow.SUSPEND);
    }

    /** SetsKt.setOf(element). */
    public static <T> Set<T> c0(T element) {
        return SetsKt.setOf(element);
    }
}
