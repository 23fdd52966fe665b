/*
 * Builds the Glean event metrics of the onboarding category. Each object is a function of no
 * arguments that returns a newly built event metric, the form Kotlin's lazy accepts, so the event
 * is built on its first use. The type argument fixes which extras a record may take. NoExtras is
 * for events that carry nothing beside the event itself, and an Extra class is for events that
 * carry keys. allowedExtraKeys lists the snake_case keys that Glean checks that data against. All
 * of these go in the events ping with ping lifetime, so recorded events leave storage once that
 * ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

// The lazy initializers of the events in [Onboarding], each sent in the "events" ping with the
// extra keys that its Extra class writes.

internal object completedInitializer : () -> EventMetricType<Onboarding.CompletedExtra> {
    /**
     * Carries two of the four keys the card events use, sequence_id and sequence_position. Events
     * accumulate rather than replace: recording completed twice puts two events in the ping, each
     * with its own extras, in the order they were recorded.
     */
    override fun invoke() = EventMetricType<Onboarding.CompletedExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "completed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("sequence_id", "sequence_position"),
    )
}

/**
 * NoExtras and an empty key list go together. Giving an event an Extra class means listing every
 * key it writes here as well, since Glean checks recorded keys against this list.
 */
internal object finishInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "finish",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * Automatic and manual sign-in are two event names, not one event with a key, so telling them
 * apart needs no extras and counting all sign-ins needs both names.
 */
internal object fxaAutoSigninInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "fxa_auto_signin",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

internal object fxaManualSigninInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "fxa_manual_signin",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * The four notif_ppp events share only a prefix. Each records alone with no extras, so the number
 * of impressions in a ping is the number of notif_ppp_impression events in it.
 */
internal object notifPppCloseClickInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "notif_ppp_close_click",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * An impression takes no extras, so two impressions recorded in one session are two events that
 * differ only in their timestamps.
 */
internal object notifPppImpressionInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "notif_ppp_impression",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * Negative and positive button clicks are separate names, so which button was pressed is read from
 * the event name rather than from a key.
 */
internal object notifPppNegativeBtnClickInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "notif_ppp_negative_btn_click",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

internal object notifPppPositiveBtnClickInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "notif_ppp_positive_btn_click",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * One key, theme. This list names keys only, so nothing in this file limits which text the Extra
 * class puts under it.
 */
internal object prefToggledThemePickerInitializer : () -> EventMetricType<Onboarding.PrefToggledThemePickerExtra> {
    override fun invoke() = EventMetricType<Onboarding.PrefToggledThemePickerExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "pref_toggled_theme_picker",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("theme"),
    )
}

/**
 * Same shape as the theme picker with the key position: the key is fixed here, but its values are
 * not.
 */
internal object prefToggledToolbarPositionInitializer : () -> EventMetricType<Onboarding.PrefToggledToolbarPositionExtra> {
    override fun invoke() = EventMetricType<Onboarding.PrefToggledToolbarPositionExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "pref_toggled_toolbar_position",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("position"),
    )
}

/**
 * The key here is setting. Renaming the key in the Extra class must be matched in this list, or
 * the recorded key stops matching it.
 */
internal object prefToggledTrackingProtInitializer : () -> EventMetricType<Onboarding.PrefToggledTrackingProtExtra> {
    override fun invoke() = EventMetricType<Onboarding.PrefToggledTrackingProtExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "pref_toggled_tracking_prot",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("setting"),
    )
}

/**
 * No extras, unlike privacy_policy below, which carries four keys; the two are separate events
 * despite their close names.
 */
internal object privacyNoticeInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "privacy_notice",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * The four-key list recurs in the same order on every card event below: action, element_type,
 * sequence_id, sequence_position. Each event holds its own copy of the list, so adding a key to
 * one Extra class changes only that event's list.
 */
internal object privacyPolicyInitializer : () -> EventMetricType<Onboarding.PrivacyPolicyExtra> {
    override fun invoke() = EventMetricType<Onboarding.PrivacyPolicyExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "privacy_policy",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * set_to_default_card and set_to_default below take the same four keys and are told apart only by
 * name.
 */
internal object setToDefaultCardInitializer : () -> EventMetricType<Onboarding.SetToDefaultCardExtra> {
    override fun invoke() = EventMetricType<Onboarding.SetToDefaultCardExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "set_to_default_card",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * Extras are written per record, since each record takes its own Extra instance: one
 * set_to_default event can carry a sequence_position of 2 while the next carries 3.
 */
internal object setToDefaultInitializer : () -> EventMetricType<Onboarding.SetToDefaultExtra> {
    override fun invoke() = EventMetricType<Onboarding.SetToDefaultExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "set_to_default",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * sign_in_card and sign_in follow the same pairing: identical keys under two names.
 */
internal object signInCardInitializer : () -> EventMetricType<Onboarding.SignInCardExtra> {
    override fun invoke() = EventMetricType<Onboarding.SignInCardExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "sign_in_card",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

internal object signInInitializer : () -> EventMetricType<Onboarding.SignInExtra> {
    override fun invoke() = EventMetricType<Onboarding.SignInExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "sign_in",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * The three skip events share the four keys, but each has a name of its own, so a count of all
 * skips has to add up skip_default, skip_sign_in and skip_turn_on_notifications.
 */
internal object skipDefaultInitializer : () -> EventMetricType<Onboarding.SkipDefaultExtra> {
    override fun invoke() = EventMetricType<Onboarding.SkipDefaultExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "skip_default",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

internal object skipSignInInitializer : () -> EventMetricType<Onboarding.SkipSignInExtra> {
    override fun invoke() = EventMetricType<Onboarding.SkipSignInExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "skip_sign_in",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * The last of the skip events has its own Extra type, so an extra built for one skip event cannot
 * be passed to another even though the keys match.
 */
internal object skipTurnOnNotificationsInitializer : () -> EventMetricType<Onboarding.SkipTurnOnNotificationsExtra> {
    override fun invoke() = EventMetricType<Onboarding.SkipTurnOnNotificationsExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "skip_turn_on_notifications",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * No extras. Recording it on each display sends one event per display, and nothing here folds
 * repeats together.
 */
internal object synCfrShownInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "syn_cfr_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * The sync events from here on take no extras, so all they carry is the event itself with its
 * timestamp.
 */
internal object syncCardImpressionInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_card_impression",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * Explicit and implicit dismissal are two names, so a count of all dismissals has to add both.
 */
internal object syncCfrExplicitDismissalInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_cfr_explicit_dismissal",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

internal object syncCfrImplicitDismissalInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_cfr_implicit_dismissal",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * The close, sign-in and skip clicks below are three separate events, one per control, rather than
 * one event keyed by the control used.
 */
internal object syncCloseClickedInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_close_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

internal object syncSignInClickedInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_sign_in_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * Despite the skip in its name, it has no extras, unlike the skip events above, which carry the
 * four card keys.
 */
internal object syncSkipClickedInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "sync_skip_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * turn_on_notifications_card and turn_on_notifications repeat the card pairing with the same four
 * keys.
 */
internal object turnOnNotificationsCardInitializer : () -> EventMetricType<Onboarding.TurnOnNotificationsCardExtra> {
    override fun invoke() = EventMetricType<Onboarding.TurnOnNotificationsCardExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "turn_on_notifications_card",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

internal object turnOnNotificationsInitializer : () -> EventMetricType<Onboarding.TurnOnNotificationsExtra> {
    override fun invoke() = EventMetricType<Onboarding.TurnOnNotificationsExtra>(
        CommonMetricData(
            category = "onboarding",
            name = "turn_on_notifications",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}

/**
 * The welcome events close the file with no extras: an impression and two clicks, each with its
 * own name.
 */
internal object welcomeCardImpressionInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_card_impression",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

internal object welcomeCloseClickedInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_close_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}

/**
 * Get-started and close clicks share no extras and no state; each record is a separate event.
 */
internal object welcomeGetStartedClickedInitializer : () -> EventMetricType<NoExtras> {
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_get_started_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
        allowedExtraKeys = listOf(),
    )
}
