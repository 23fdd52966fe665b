package mozilla.components.service.nimbus

import mozilla.components.support.base.observer.Observable
import org.mozilla.experiments.nimbus.NimbusInterface

/**
 * The experiments engine as the app sees it: its context, and observers of its changes.
 */
interface NimbusApi : NimbusInterface, Observable<NimbusInterface.Observer>
