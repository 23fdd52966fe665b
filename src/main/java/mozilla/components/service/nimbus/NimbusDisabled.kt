/*
 * Provides a NimbusApi that keeps the given context and hands every Observable call to a delegate,
 * by default a new ObserverRegistry.
 */
package mozilla.components.service.nimbus

import android.annotation.TargetApi
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import mozilla.components.support.base.observer.Observable
import mozilla.components.support.base.observer.ObserverRegistry
import org.mozilla.experiments.nimbus.NimbusInterface

/**
 * Each instance built without a delegate gets its own registry, so its observers are not shared
 * with other instances.
 */
@Suppress("TooManyFunctions")
class NimbusDisabled(
    override val context: Context,
    private val delegate: Observable<NimbusInterface.Observer> = ObserverRegistry(),
) : NimbusApi, Observable<NimbusInterface.Observer> by delegate
