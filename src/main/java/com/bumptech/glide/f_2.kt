package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Merged static helpers: delay, viewModelScope, kotlin-reflect FqName.tail and the app's list refresh (Kotlin: k is a suspend function called from Kotlin). */
object f_2 {
    /** kotlinx.coroutines delay. */
    @JvmStatic
    suspend fun k(timeMillis: Long) = delay(timeMillis)

    /** androidx.lifecycle ViewModel.viewModelScope. */
    @JvmStatic
    fun r(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** kotlin-reflect FqNamesUtilKt.tail. */
    @JvmStatic
    fun z(fqName: FqName, prefix: FqName): FqName = FqNamesUtilKt.tail(fqName, prefix)

    /** App helper refreshLayout, called right after an adapter is set: asks the list to lay itself out again. */
    @JvmStatic
    fun w(recyclerView: RecyclerView) = recyclerView.requestLayout()
}
