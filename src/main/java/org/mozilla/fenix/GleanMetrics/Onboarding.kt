/*
 * Declares the Glean event metrics for the onboarding flow as properties of one singleton, each
 * built on first access from an initializer function held elsewhere. Every event is typed either
 * with NoExtras or with its own data class of optional string fields. Each extras class turns its
 * non-null fields into a string map keyed by snake_case names through toExtraRecord. No state is
 * shared between metrics beyond the singleton itself, and the properties can be read in any order.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * As a Kotlin object it has exactly one instance, so every property below is created at most once
 * per process, no matter how many callers read it.
 */
object Onboarding {
    /**
     * Both fields default to null, so CompletedExtra() is valid and produces an empty extras map.
     */
    data class CompletedExtra(
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields become entries. For example, CompletedExtra(sequenceId = "a",
         * sequencePosition = "2") yields sequence_id to "a" and sequence_position to "2", while
         * CompletedExtra(sequenceId = "a") yields only sequence_id.
         */
        override fun toExtraRecord(): Map<String, String> {
            // The map is built as mutable, filled inside also, and then returned as a read-only
            // Map. Because mutableMapOf keeps insertion order, the keys appear in the order the
            // checks run.
            return mutableMapOf<String, String>().also {
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    /**
     * JvmName renames the getter so Java code calls completed() instead of getCompleted(). Plain
     * lazy(initializer) uses synchronized mode, so a metric read from two threads at once is still
     * built only once.
     */
    @get:JvmName("completed")
    val completed: EventMetricType<CompletedExtra> by lazy(completedInitializer)

    /**
     * With NoExtras as the type argument, this event is typed to carry no extra key-value pairs.
     */
    @get:JvmName("finish")
    val finish: EventMetricType<NoExtras> by lazy(finishInitializer)

    @get:JvmName("fxaAutoSignin")
    val fxaAutoSignin: EventMetricType<NoExtras> by lazy(fxaAutoSigninInitializer)

    @get:JvmName("fxaManualSignin")
    val fxaManualSignin: EventMetricType<NoExtras> by lazy(fxaManualSigninInitializer)

    /**
     * This property and the three below it form the notifPpp group. All four use NoExtras and
     * follow the same pattern of a lazy property behind a renamed getter.
     */
    @get:JvmName("notifPppCloseClick")
    val notifPppCloseClick: EventMetricType<NoExtras> by lazy(notifPppCloseClickInitializer)

    @get:JvmName("notifPppImpression")
    val notifPppImpression: EventMetricType<NoExtras> by lazy(notifPppImpressionInitializer)

    @get:JvmName("notifPppNegativeBtnClick")
    val notifPppNegativeBtnClick: EventMetricType<NoExtras> by lazy(notifPppNegativeBtnClickInitializer)

    @get:JvmName("notifPppPositiveBtnClick")
    val notifPppPositiveBtnClick: EventMetricType<NoExtras> by lazy(notifPppPositiveBtnClickInitializer)
    /**
     * Has a single optional field. A null theme gives an empty map instead of a theme entry.
     */
    data class PrefToggledThemePickerExtra(
        val theme: String? = null
    ) : EventExtras {
        // PrefToggledThemePickerExtra(theme = "dark") yields one entry, theme to "dark".
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (theme != null) it["theme"] = theme
            }
        }
    }

    /**
     * The type argument ties this event to PrefToggledThemePickerExtra, so only that class can be
     * passed as its extras.
     */
    @get:JvmName("prefToggledThemePicker")
    val prefToggledThemePicker: EventMetricType<PrefToggledThemePickerExtra> by lazy(prefToggledThemePickerInitializer)
    data class PrefToggledToolbarPositionExtra(
        val position: String? = null
    ) : EventExtras {
        // Here the key matches the field name exactly, so no renaming takes place.
        // PrefToggledToolbarPositionExtra(position = "top") yields position to "top".
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (position != null) it["position"] = position
            }
        }
    }

    /**
     * Typed to PrefToggledToolbarPositionExtra alone.
     */
    @get:JvmName("prefToggledToolbarPosition")
    val prefToggledToolbarPosition: EventMetricType<PrefToggledToolbarPositionExtra> by lazy(prefToggledToolbarPositionInitializer)
    data class PrefToggledTrackingProtExtra(
        val setting: String? = null
    ) : EventExtras {
        // A null setting produces an empty map.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (setting != null) it["setting"] = setting
            }
        }
    }

    @get:JvmName("prefToggledTrackingProt")
    val prefToggledTrackingProt: EventMetricType<PrefToggledTrackingProtExtra> by lazy(prefToggledTrackingProtInitializer)

    /**
     * Carries no extras.
     */
    @get:JvmName("privacyNotice")
    val privacyNotice: EventMetricType<NoExtras> by lazy(privacyNoticeInitializer)
    /**
     * This is the four-field shape that the card and skip extras below repeat: action,
     * elementType, sequenceId and sequencePosition, all optional.
     */
    data class PrivacyPolicyExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // The camelCase fields map to snake_case keys. For example, PrivacyPolicyExtra(action =
        // "click", elementType = "button") yields action to "click" and element_type to "button".
        // The two sequence keys are left out while their fields are null.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("privacyPolicy")
    val privacyPolicy: EventMetricType<PrivacyPolicyExtra> by lazy(privacyPolicyInitializer)
    /**
     * Has the same fields as PrivacyPolicyExtra but is a separate class. Because it is distinct,
     * the generic parameter of setToDefaultCard rejects instances of the look-alike classes.
     */
    data class SetToDefaultCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // Follows the same rule: each of the four keys is added only when its field is non-null,
        // so passing every field as null gives an empty map.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("setToDefaultCard")
    val setToDefaultCard: EventMetricType<SetToDefaultCardExtra> by lazy(setToDefaultCardInitializer)
    data class SetToDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // With only sequencePosition = "1" set, the result holds the single entry
        // sequence_position to "1".
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("setToDefault")
    val setToDefault: EventMetricType<SetToDefaultExtra> by lazy(setToDefaultInitializer)
    data class SignInCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // Keys are inserted in field order, starting with action and ending with
        // sequence_position.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("signInCard")
    val signInCard: EventMetricType<SignInCardExtra> by lazy(signInCardInitializer)
    data class SignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // A null action with a non-null elementType still records element_type, because each field
        // is checked on its own.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("signIn")
    val signIn: EventMetricType<SignInExtra> by lazy(signInInitializer)
    data class SkipDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // The four null checks are independent, so any subset of the fields can be sent.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("skipDefault")
    val skipDefault: EventMetricType<SkipDefaultExtra> by lazy(skipDefaultInitializer)
    data class SkipSignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // The same four keys are used here as in every other four-field extras class, so the names
        // stay consistent across events.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("skipSignIn")
    val skipSignIn: EventMetricType<SkipSignInExtra> by lazy(skipSignInInitializer)
    data class SkipTurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // With all fields null, the result is an empty map.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("skipTurnOnNotifications")
    val skipTurnOnNotifications: EventMetricType<SkipTurnOnNotificationsExtra> by lazy(skipTurnOnNotificationsInitializer)

    /**
     * This event and the six sync events below all carry no extras.
     */
    @get:JvmName("synCfrShown")
    val synCfrShown: EventMetricType<NoExtras> by lazy(synCfrShownInitializer)

    @get:JvmName("syncCardImpression")
    val syncCardImpression: EventMetricType<NoExtras> by lazy(syncCardImpressionInitializer)

    @get:JvmName("syncCfrExplicitDismissal")
    val syncCfrExplicitDismissal: EventMetricType<NoExtras> by lazy(syncCfrExplicitDismissalInitializer)

    @get:JvmName("syncCfrImplicitDismissal")
    val syncCfrImplicitDismissal: EventMetricType<NoExtras> by lazy(syncCfrImplicitDismissalInitializer)

    @get:JvmName("syncCloseClicked")
    val syncCloseClicked: EventMetricType<NoExtras> by lazy(syncCloseClickedInitializer)

    @get:JvmName("syncSignInClicked")
    val syncSignInClicked: EventMetricType<NoExtras> by lazy(syncSignInClickedInitializer)

    @get:JvmName("syncSkipClicked")
    val syncSkipClicked: EventMetricType<NoExtras> by lazy(syncSkipClickedInitializer)
    data class TurnOnNotificationsCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // TurnOnNotificationsCardExtra(sequenceId = "s", sequencePosition = "3") yields
        // sequence_id to "s" and sequence_position to "3".
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("turnOnNotificationsCard")
    val turnOnNotificationsCard: EventMetricType<TurnOnNotificationsCardExtra> by lazy(turnOnNotificationsCardInitializer)
    data class TurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // Same conversion as the card variant above, kept as a separate class so that
        // turnOnNotifications accepts only this type.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().also {
                if (action != null) it["action"] = action
                if (elementType != null) it["element_type"] = elementType
                if (sequenceId != null) it["sequence_id"] = sequenceId
                if (sequencePosition != null) it["sequence_position"] = sequencePosition
            }
        }
    }

    @get:JvmName("turnOnNotifications")
    val turnOnNotifications: EventMetricType<TurnOnNotificationsExtra> by lazy(turnOnNotificationsInitializer)

    /**
     * The three welcome events all use NoExtras and close out the object's list of metrics.
     */
    @get:JvmName("welcomeCardImpression")
    val welcomeCardImpression: EventMetricType<NoExtras> by lazy(welcomeCardImpressionInitializer)

    @get:JvmName("welcomeCloseClicked")
    val welcomeCloseClicked: EventMetricType<NoExtras> by lazy(welcomeCloseClickedInitializer)

    @get:JvmName("welcomeGetStartedClicked")
    val welcomeGetStartedClicked: EventMetricType<NoExtras> by lazy(welcomeGetStartedClickedInitializer)
}
