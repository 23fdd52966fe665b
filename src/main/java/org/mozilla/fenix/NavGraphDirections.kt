/*
 * Describes navigation actions as value objects: each nested class implements NavDirections by
 * pairing a fixed action ID from R.id with argument values taken in its constructor. The arguments
 * getter copies those values into a fresh Bundle under fixed string keys on every read. For
 * non-primitive types it chooses Parcelable or Serializable storage by checking the declared
 * class. equals, hashCode and toString are written out by hand over the same constructor values,
 * so two actions of one class with equal arguments compare equal. The classes share no state and
 * need no call order; a NavController given one reads its actionId and arguments.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.prompt.ShareData
import org.immersiveL.firefox.R
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint
import org.mozilla.fenix.components.metrics.MetricsUtils
import org.mozilla.fenix.library.history.History
import org.mozilla.fenix.settings.PhoneFeature
import org.mozilla.fenix.tabstray.Page
import org.mozilla.fenix.tabstray.TabsTrayAccessPoint
import org.mozilla.fenix.trackingprotection.CookieBannerUIMode

/**
 * Serves only as a namespace for the action classes and declares no fields or methods of its own.
 * The nested classes are not inner classes, so building a direction never needs an instance of
 * this outer class.
 */
public class NavGraphDirections {
  /**
   * Carries only the account entry point. Having no visibility modifier, it is still public,
   * because Kotlin classes are public by default.
   */
  class ActionGlobalAccountProblemFragment(
    public val entrypoint: FenixFxAEntryPoint,
  ) : NavDirections {
    /**
     * A constant resource ID that is the same for every instance; only the Bundle below varies
     * with the constructor values.
     */
    public override val actionId: Int = R.id.action_global_accountProblemFragment

    /**
     * A custom getter with no backing field, so every read builds and returns a new Bundle.
     * Changes a caller makes to one returned Bundle never show up in later reads or in this
     * object.
     */
    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // The test runs on the declared class, not on the runtime object, so it gives the same
          // answer for every instance. Parcelable is tried first, so a type implementing both
          // interfaces is stored as Parcelable. Enum classes on the JVM implement Serializable, so
          // an enum type takes the second branch.
          if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
              result.putParcelable("entrypoint", this.entrypoint as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
              result.putSerializable("entrypoint", this.entrypoint as Serializable)
          } else {
              // Reached only when the declared type implements neither interface. The exception
              // leaves the getter, so no Bundle is returned and the failure reaches whoever read
              // arguments.
              throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    /**
     * Identity is checked first as a shortcut. The type test then rejects every other action
     * class, even one holding an equal entry point, before the single field is compared with its
     * own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalAccountProblemFragment) return false
      if (this.entrypoint != other.entrypoint) return false
      return true
    }

    /**
     * Delegates to the entry point's hash, so instances that are equal under equals, and therefore
     * hold equal entry points, always hash alike.
     */
    public override fun hashCode(): Int {
      var result = entrypoint.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalAccountProblemFragment(entrypoint=$entrypoint)"
  }

  /**
   * The argument defaults to null, so the no-argument constructor still yields a Bundle that
   * contains the installAddonId key.
   */
  public class ActionGlobalAddonsManagementFragment(
    public val installAddonId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addonsManagementFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // Bundle.putString accepts null, so a null ID is stored as a present key with a null
          // value rather than being left out.
          result.putString("installAddonId", this.installAddonId)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalAddonsManagementFragment) return false
      if (this.installAddonId != other.installAddonId) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null ID contributes 0 through the elvis operator instead of throwing; equals still
      // compares the strings themselves.
      var result = installAddonId?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "ActionGlobalAddonsManagementFragment(installAddonId=$installAddonId)"
  }

  /**
   * Besides the bookmark GUID, it carries a padding flag that is a class property rather than a
   * constructor parameter, so callers cannot set it.
   */
  public class ActionGlobalBookmarkEditFragment(
    public val guidToEdit: String
  ) : NavDirections {
    /**
     * Fixed at true for every instance, so the Bundle always receives true under this key.
     */
    public val requiresSnackbarPaddingForToolbar: Boolean = true

    public override val actionId: Int = R.id.action_global_bookmarkEditFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("guidToEdit", this.guidToEdit)
          // Written next to the GUID, so the receiving side sees the flag as an ordinary argument,
          // even though it never varies here.
          result.putBoolean("requiresSnackbarPaddingForToolbar", this.requiresSnackbarPaddingForToolbar)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalBookmarkEditFragment) return false
      if (this.guidToEdit != other.guidToEdit) return false
      // Never returns false between two instances of this class, since both sides are always true;
      // only the GUID can make two instances differ.
      if (this.requiresSnackbarPaddingForToolbar !=
          other.requiresSnackbarPaddingForToolbar) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = guidToEdit.hashCode()
      // Because the flag is always true, this step always adds 1. For example, a GUID whose hash
      // is 10 gives 31 * 10 + 1 = 311.
      result = 31 * result + (if (requiresSnackbarPaddingForToolbar) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalBookmarkEditFragment(guidToEdit=$guidToEdit, requiresSnackbarPaddingForToolbar=$requiresSnackbarPaddingForToolbar)"
  }

  /**
   * Takes a non-null root string with no default, so every instance writes a real string value
   * under currentRoot.
   */
  public class ActionGlobalBookmarkFragment(
    public val currentRoot: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_bookmarkFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("currentRoot", this.currentRoot)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalBookmarkFragment) return false
      if (this.currentRoot != other.currentRoot) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = currentRoot.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalBookmarkFragment(currentRoot=$currentRoot)"
  }

  /**
   * The session ID is nullable but has no default, so callers must pass null explicitly when there
   * is no session to show.
   */
  public class ActionGlobalBrowser(
    public val activeSessionId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_browser

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("activeSessionId", this.activeSessionId)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalBrowser) return false
      if (this.activeSessionId != other.activeSessionId) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null session contributes 0, so ActionGlobalBrowser(null) always hashes to 0.
      var result = activeSessionId?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "ActionGlobalBrowser(activeSessionId=$activeSessionId)"
  }

  /**
   * Holds the largest mix of argument kinds here: an object stored by class check, two nullable
   * string arrays and a long.
   */
  public class ActionGlobalCollectionCreationFragment(
    public val saveCollectionStep: SaveCollectionStep,
    public val tabIds: Array<String>?,
    public val selectedTabIds: Array<String>?,
    public val selectedTabCollectionId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_collectionCreationFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // A null array is stored under its key as a null value, so the key is present either
          // way.
          result.putStringArray("tabIds", this.tabIds)
          result.putStringArray("selectedTabIds", this.selectedTabIds)
          // Stored as a primitive long, so it needs no class check and can never throw.
          result.putLong("selectedTabCollectionId", this.selectedTabCollectionId)
          // The step is written after the arrays and the ID. If this branch throws, the partly
          // filled Bundle is discarded along with the exception.
          if (Parcelable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
              result.putParcelable("saveCollectionStep", this.saveCollectionStep as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
              result.putSerializable("saveCollectionStep", this.saveCollectionStep as Serializable)
          } else {
              throw UnsupportedOperationException(SaveCollectionStep::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalCollectionCreationFragment) return false
      if (this.saveCollectionStep != other.saveCollectionStep) return false
      // Kotlin's != on arrays compares references, so two instances built from separate arrays
      // holding the same IDs are unequal. hashCode below hashes array contents instead; equal
      // instances still hash alike, because they share the same array objects.
      if (this.tabIds != other.tabIds) return false
      if (this.selectedTabIds != other.selectedTabIds) return false
      if (this.selectedTabCollectionId != other.selectedTabCollectionId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = saveCollectionStep.hashCode()
      // contentHashCode combines the elements in order, and a null array adds 0. With tabIds null,
      // this step is just 31 * result.
      result = 31 * result + (tabIds?.contentHashCode() ?: 0)
      result = 31 * result + (selectedTabIds?.contentHashCode() ?: 0)
      // Long.hashCode xors the high 32 bits into the low 32 bits. An ID of 5 contributes 5, and an
      // ID of -1 contributes 0.
      result = 31 * result + selectedTabCollectionId.hashCode()
      return result
    }

    /**
     * The arrays are printed by their elements through contentToString. A null array prints as
     * null, because the safe call yields null inside the template.
     */
    public override fun toString(): String =
        "ActionGlobalCollectionCreationFragment(saveCollectionStep=$saveCollectionStep, tabIds=${tabIds?.contentToString()}, selectedTabIds=${selectedTabIds?.contentToString()}, selectedTabCollectionId=$selectedTabCollectionId)"
  }

  /**
   * Takes seven values, one of them a nullable SitePermissions; it writes seven Bundle keys.
   */
  public class ActionGlobalConnectionDetailsDialogFragment(
    public val sessionId: String,
    public val title: String,
    public val url: String,
    public val isSecured: Boolean,
    public val sitePermissions: SitePermissions?,
    public val certificateName: String,
    public val gravity: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_connectionDetailsDialogFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("sessionId", this.sessionId)
          result.putString("title", this.title)
          result.putString("url", this.url)
          result.putBoolean("isSecured", this.isSecured)
          // Because sitePermissions is nullable, the cast targets Parcelable?, so a null value
          // passes the cast and is stored as null. The class test does not look at the value, so
          // it runs the same way when the value is null.
          if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putParcelable("sitePermissions", this.sitePermissions as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putSerializable("sitePermissions", this.sitePermissions as Serializable?)
          } else {
              throw UnsupportedOperationException(SitePermissions::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putString("certificateName", this.certificateName)
          // Stored as a primitive int, with no class check.
          result.putInt("gravity", this.gravity)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalConnectionDetailsDialogFragment) return false
      if (this.sessionId != other.sessionId) return false
      if (this.title != other.title) return false
      if (this.url != other.url) return false
      if (this.isSecured != other.isSecured) return false
      if (this.sitePermissions != other.sitePermissions) return false
      if (this.certificateName != other.certificateName) return false
      if (this.gravity != other.gravity) return false
      return true
    }

    /**
     * Each step multiplies the running total by 31 before adding the next field, so field order
     * matters: swapping the title and url values changes the hash. Int overflow wraps around
     * silently, which is harmless for a hash.
     */
    public override fun hashCode(): Int {
      var result = sessionId.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + (if (isSecured) 1 else 0)
      result = 31 * result + (sitePermissions?.hashCode() ?: 0)
      result = 31 * result + certificateName.hashCode()
      // gravity is already an Int, so it is added as is, without a hashCode call.
      result = 31 * result + gravity
      return result
    }

    public override fun toString(): String =
        "ActionGlobalConnectionDetailsDialogFragment(sessionId=$sessionId, title=$title, url=$url, isSecured=$isSecured, sitePermissions=$sitePermissions, certificateName=$certificateName, gravity=$gravity)"
  }

  /**
   * Has the same fields, keys and Bundle layout as the tracking protection panel directions
   * further down, and differs only in action ID. Each equals tests only its own class, so
   * instances of the two never compare equal.
   */
  public class ActionGlobalCookieBannerProtectionPanelDialogFragment(
    public val sessionId: String,
    public val url: String,
    public val trackingProtectionEnabled: Boolean,
    public val cookieBannerUIMode: CookieBannerUIMode,
    public val sitePermissions: SitePermissions?,
    public val gravity: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_cookieBannerProtectionPanelDialogFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("sessionId", this.sessionId)
          result.putString("url", this.url)
          result.putBoolean("trackingProtectionEnabled", this.trackingProtectionEnabled)
          // The mode is non-null, so it is cast to the non-null interface, unlike sitePermissions
          // a few lines below.
          if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putParcelable("cookieBannerUIMode", this.cookieBannerUIMode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putSerializable("cookieBannerUIMode", this.cookieBannerUIMode as Serializable)
          } else {
              throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A Bundle is keyed, not ordered, so the position of this write only decides whether it
          // happened before a later branch throws.
          result.putInt("gravity", this.gravity)
          if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putParcelable("sitePermissions", this.sitePermissions as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putSerializable("sitePermissions", this.sitePermissions as Serializable?)
          } else {
              throw UnsupportedOperationException(SitePermissions::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalCookieBannerProtectionPanelDialogFragment) return false
      if (this.sessionId != other.sessionId) return false
      if (this.url != other.url) return false
      if (this.trackingProtectionEnabled != other.trackingProtectionEnabled) return false
      if (this.cookieBannerUIMode != other.cookieBannerUIMode) return false
      // SitePermissions is compared with its own equals, and two nulls count as equal.
      if (this.sitePermissions != other.sitePermissions) return false
      if (this.gravity != other.gravity) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = sessionId.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + (if (trackingProtectionEnabled) 1 else 0)
      result = 31 * result + cookieBannerUIMode.hashCode()
      result = 31 * result + (sitePermissions?.hashCode() ?: 0)
      result = 31 * result + gravity
      return result
    }

    public override fun toString(): String =
        "ActionGlobalCookieBannerProtectionPanelDialogFragment(sessionId=$sessionId, url=$url, trackingProtectionEnabled=$trackingProtectionEnabled, cookieBannerUIMode=$cookieBannerUIMode, sitePermissions=$sitePermissions, gravity=$gravity)"
  }

  /**
   * Both string arguments are nullable and have no defaults, while the sandbox flag is a plain
   * Boolean.
   */
  public class ActionGlobalExternalAppBrowser(
    public val activeSessionId: String?,
    public val webAppManifest: String?,
    public val isSandboxCustomTab: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_external_app_browser

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // A null session or manifest is written as a present key with a null value.
          result.putString("activeSessionId", this.activeSessionId)
          result.putString("webAppManifest", this.webAppManifest)
          result.putBoolean("isSandboxCustomTab", this.isSandboxCustomTab)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalExternalAppBrowser) return false
      if (this.activeSessionId != other.activeSessionId) return false
      if (this.webAppManifest != other.webAppManifest) return false
      if (this.isSandboxCustomTab != other.isSandboxCustomTab) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = activeSessionId?.hashCode() ?: 0
      result = 31 * result + (webAppManifest?.hashCode() ?: 0)
      // Worked example: a null session, a null manifest and a sandbox tab give 31 * (31 * 0 + 0) +
      // 1 = 1.
      result = 31 * result + (if (isSandboxCustomTab) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalExternalAppBrowser(activeSessionId=$activeSessionId, webAppManifest=$webAppManifest, isSandboxCustomTab=$isSandboxCustomTab)"
  }

  /**
   * The items array is non-null and goes through putParcelableArray, which accepts it only because
   * History is Parcelable.
   */
  public class ActionGlobalHistoryMetadataGroup(
    public val title: String,
    public val historyMetadataItems: Array<History>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_history_metadata_group

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("title", this.title)
          // No class test is needed here, unlike single objects above, because the parameter type
          // of putParcelableArray already fixes the storage.
          result.putParcelableArray("historyMetadataItems", this.historyMetadataItems)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalHistoryMetadataGroup) return false
      if (this.title != other.title) return false
      // Compares array references, not elements, just as in the collection creation directions
      // above.
      if (this.historyMetadataItems != other.historyMetadataItems) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = title.hashCode()
      // Hashes the items by content, so this value depends on every History element's own
      // hashCode.
      result = 31 * result + historyMetadataItems.contentHashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalHistoryMetadataGroup(title=$title, historyMetadataItems=${historyMetadataItems.contentToString()})"
  }

  /**
   * Both flags default to false, so ActionGlobalHome() requests the plain home screen arguments.
   */
  public class ActionGlobalHome(
    public val focusOnAddressBar: Boolean = false,
    public val scrollToCollection: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_home

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
          result.putBoolean("scrollToCollection", this.scrollToCollection)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalHome) return false
      if (this.focusOnAddressBar != other.focusOnAddressBar) return false
      if (this.scrollToCollection != other.scrollToCollection) return false
      return true
    }

    public override fun hashCode(): Int {
      // A Boolean counts as 1 or 0, giving four possible hashes: (false,false)=0, (false,true)=1,
      // (true,false)=31 and (true,true)=32.
      var result = if (focusOnAddressBar) 1 else 0
      result = 31 * result + (if (scrollToCollection) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalHome(focusOnAddressBar=$focusOnAddressBar, scrollToCollection=$scrollToCollection)"
  }

  /**
   * Carries ten values, the most of any action here, including three objects that each need a
   * class check.
   */
  public class ActionGlobalQuickSettingsSheetDialogFragment(
    public val sessionId: String,
    public val title: String,
    public val url: String,
    public val isSecured: Boolean,
    public val sitePermissions: SitePermissions?,
    public val permissionHighlights: PermissionHighlightsState,
    public val isTrackingProtectionEnabled: Boolean,
    public val cookieBannerUIMode: CookieBannerUIMode,
    public val gravity: Int,
    public val certificateName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_quickSettingsSheetDialogFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("sessionId", this.sessionId)
          result.putString("title", this.title)
          result.putString("url", this.url)
          result.putBoolean("isSecured", this.isSecured)
          // As in the other panels, a null sitePermissions is cast to Parcelable? and stored under
          // its key as null.
          if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putParcelable("sitePermissions", this.sitePermissions as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putSerializable("sitePermissions", this.sitePermissions as Serializable?)
          } else {
              throw UnsupportedOperationException(SitePermissions::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          // Bundle write order differs from constructor order here; readers look values up by key,
          // so only the key spellings must match.
          result.putInt("gravity", this.gravity)
          result.putString("certificateName", this.certificateName)
          // permissionHighlights is non-null, so it is cast to a non-null interface; if neither
          // branch applies, the getter throws before any later key is written.
          if (Parcelable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)) {
              result.putParcelable("permissionHighlights", this.permissionHighlights as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)) {
              result.putSerializable("permissionHighlights", this.permissionHighlights as Serializable)
          } else {
              throw UnsupportedOperationException(PermissionHighlightsState::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putBoolean("isTrackingProtectionEnabled", this.isTrackingProtectionEnabled)
          // This is the third independent class check in the getter; any one of them can throw and
          // discard the whole Bundle.
          if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putParcelable("cookieBannerUIMode", this.cookieBannerUIMode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putSerializable("cookieBannerUIMode", this.cookieBannerUIMode as Serializable)
          } else {
              throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalQuickSettingsSheetDialogFragment) return false
      if (this.sessionId != other.sessionId) return false
      if (this.title != other.title) return false
      if (this.url != other.url) return false
      if (this.isSecured != other.isSecured) return false
      if (this.sitePermissions != other.sitePermissions) return false
      // Delegates to PermissionHighlightsState's own equals, so equality depends on how that type
      // defines it.
      if (this.permissionHighlights != other.permissionHighlights) return false
      if (this.isTrackingProtectionEnabled != other.isTrackingProtectionEnabled) return false
      if (this.cookieBannerUIMode != other.cookieBannerUIMode) return false
      if (this.gravity != other.gravity) return false
      if (this.certificateName != other.certificateName) return false
      return true
    }

    /**
     * Folds fields in constructor order, not in the Bundle write order above; both must cover the
     * same ten fields.
     */
    public override fun hashCode(): Int {
      var result = sessionId.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + (if (isSecured) 1 else 0)
      result = 31 * result + (sitePermissions?.hashCode() ?: 0)
      result = 31 * result + permissionHighlights.hashCode()
      result = 31 * result + (if (isTrackingProtectionEnabled) 1 else 0)
      result = 31 * result + cookieBannerUIMode.hashCode()
      result = 31 * result + gravity
      result = 31 * result + certificateName.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalQuickSettingsSheetDialogFragment(sessionId=$sessionId, title=$title, url=$url, isSecured=$isSecured, sitePermissions=$sitePermissions, permissionHighlights=$permissionHighlights, isTrackingProtectionEnabled=$isTrackingProtectionEnabled, cookieBannerUIMode=$cookieBannerUIMode, gravity=$gravity, certificateName=$certificateName)"
  }

  /**
   * Its Bundle keys are not all spelled like its property names: three use snake_case.
   */
  public class ActionGlobalSearchDialog(
    public val sessionId: String?,
    public val pastedText: String?,
    public val searchAccessPoint: MetricsUtils.Source,
    public val searchEngine: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_search_dialog

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // The keys are session_id, search_access_point and search_engine, while pastedText keeps
          // its camelCase spelling; whoever reads this Bundle must use these exact keys.
          result.putString("session_id", this.sessionId)
          result.putString("pastedText", this.pastedText)
          // This chain has no else branch: if MetricsUtils.Source implemented neither interface,
          // nothing would be written under search_access_point and no exception would be raised.
          if (Parcelable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
              result.putParcelable("search_access_point", this.searchAccessPoint as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
              result.putSerializable("search_access_point", this.searchAccessPoint as Serializable)
          }
          result.putString("search_engine", this.searchEngine)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalSearchDialog) return false
      if (this.sessionId != other.sessionId) return false
      if (this.pastedText != other.pastedText) return false
      if (this.searchAccessPoint != other.searchAccessPoint) return false
      if (this.searchEngine != other.searchEngine) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = sessionId?.hashCode() ?: 0
      result = 31 * result + (pastedText?.hashCode() ?: 0)
      // searchAccessPoint is non-null, so its hash is used directly, while the three nullable
      // strings fall back to 0.
      result = 31 * result + searchAccessPoint.hashCode()
      result = 31 * result + (searchEngine?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalSearchDialog(sessionId=$sessionId, pastedText=$pastedText, searchAccessPoint=$searchAccessPoint, searchEngine=$searchEngine)"
  }

  /**
   * The argument defaults to null, so ActionGlobalSettingsFragment() opens settings without naming
   * a preference.
   */
  public class ActionGlobalSettingsFragment(
    public val preferenceToScrollTo: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_settingsFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // Written under the snake_case key preference_to_scroll_to, not under the property name.
          result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalSettingsFragment) return false
      if (this.preferenceToScrollTo != other.preferenceToScrollTo) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = preferenceToScrollTo?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "ActionGlobalSettingsFragment(preferenceToScrollTo=$preferenceToScrollTo)"
  }

  /**
   * The data property is written in backticks and is stored under the Bundle key data.
   */
  public class ActionGlobalShareFragment(
    public val `data`: Array<ShareData>,
    public val showPage: Boolean,
    public val sessionId: String?,
    public val shareSubject: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_shareFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // Stored with putParcelableArray, so each ShareData element travels as a Parcelable; a
          // null entry inside the array is allowed by the array type here.
          result.putParcelableArray("data", this.data)
          result.putBoolean("showPage", this.showPage)
          result.putString("sessionId", this.sessionId)
          result.putString("shareSubject", this.shareSubject)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalShareFragment) return false
      // References are compared here, so two directions built from separate but identical
      // ShareData arrays are unequal.
      if (this.data != other.data) return false
      if (this.showPage != other.showPage) return false
      if (this.sessionId != other.sessionId) return false
      if (this.shareSubject != other.shareSubject) return false
      return true
    }

    public override fun hashCode(): Int {
      // Hashes the share items by content, so the result changes when any element's hash changes.
      var result = data.contentHashCode()
      result = 31 * result + (if (showPage) 1 else 0)
      result = 31 * result + (sessionId?.hashCode() ?: 0)
      result = 31 * result + (shareSubject?.hashCode() ?: 0)
      return result
    }

    /**
     * The share items are printed element by element, while the nullable strings print as null
     * when they are absent.
     */
    public override fun toString(): String =
        "ActionGlobalShareFragment(data=${data.contentToString()}, showPage=$showPage, sessionId=$sessionId, shareSubject=$shareSubject)"
  }

  /**
   * Carries a single PhoneFeature that must pass the same Parcelable-or-Serializable test as the
   * other object arguments.
   */
  public class ActionGlobalSitePermissionsManagePhoneFeature(
    public val phoneFeature: PhoneFeature
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_SitePermissionsManagePhoneFeature

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // The only argument goes through the class check, so this getter either returns a
          // one-key Bundle or throws.
          if (Parcelable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
              result.putParcelable("phoneFeature", this.phoneFeature as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
              result.putSerializable("phoneFeature", this.phoneFeature as Serializable)
          } else {
              throw UnsupportedOperationException(PhoneFeature::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalSitePermissionsManagePhoneFeature) return false
      if (this.phoneFeature != other.phoneFeature) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = phoneFeature.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalSitePermissionsManagePhoneFeature(phoneFeature=$phoneFeature)"
  }

  /**
   * Has the same single nullable argument and key as ActionGlobalBrowser, but a different action
   * ID and class, so the two never compare equal.
   */
  public class ActionGlobalTabHistoryDialogFragment(
    public val activeSessionId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tabHistoryDialogFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("activeSessionId", this.activeSessionId)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalTabHistoryDialogFragment) return false
      if (this.activeSessionId != other.activeSessionId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = activeSessionId?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "ActionGlobalTabHistoryDialogFragment(activeSessionId=$activeSessionId)"
  }

  /**
   * All three arguments have defaults, so ActionGlobalTabsTrayFragment() means no multiselect,
   * Page.NormalTabs and TabsTrayAccessPoint.None.
   */
  public class ActionGlobalTabsTrayFragment(
    public val enterMultiselect: Boolean = false,
    public val page: Page = Page.NormalTabs,
    public val accessPoint: TabsTrayAccessPoint = TabsTrayAccessPoint.None
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tabsTrayFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putBoolean("enterMultiselect", this.enterMultiselect)
          // Like the search dialog, both checks in this getter lack an else branch, so a type
          // implementing neither interface would leave its key absent instead of throwing.
          if (Parcelable::class.java.isAssignableFrom(Page::class.java)) {
              result.putParcelable("page", this.page as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Page::class.java)) {
              result.putSerializable("page", this.page as Serializable)
          }
          // This check is independent of the page check above; one key can be written even if the
          // other is not.
          if (Parcelable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)) {
              result.putParcelable("accessPoint", this.accessPoint as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)) {
              result.putSerializable("accessPoint", this.accessPoint as Serializable)
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalTabsTrayFragment) return false
      if (this.enterMultiselect != other.enterMultiselect) return false
      if (this.page != other.page) return false
      if (this.accessPoint != other.accessPoint) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = if (enterMultiselect) 1 else 0
      // With enterMultiselect false, the first term is 0, so the result is 31 times the page hash
      // plus the access point hash.
      result = 31 * result + page.hashCode()
      result = 31 * result + accessPoint.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlobalTabsTrayFragment(enterMultiselect=$enterMultiselect, page=$page, accessPoint=$accessPoint)"
  }

  /**
   * Mirrors the cookie banner panel directions: same six values, same keys and same write order,
   * but a different action ID.
   */
  public class ActionGlobalTrackingProtectionPanelDialogFragment(
    public val sessionId: String,
    public val url: String,
    public val trackingProtectionEnabled: Boolean,
    public val cookieBannerUIMode: CookieBannerUIMode,
    public val sitePermissions: SitePermissions?,
    public val gravity: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_trackingProtectionPanelDialogFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("sessionId", this.sessionId)
          result.putString("url", this.url)
          result.putBoolean("trackingProtectionEnabled", this.trackingProtectionEnabled)
          if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putParcelable("cookieBannerUIMode", this.cookieBannerUIMode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
              result.putSerializable("cookieBannerUIMode", this.cookieBannerUIMode as Serializable)
          } else {
              throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          // gravity is written between the two object checks; if the sitePermissions check throws,
          // the int already written is lost with the discarded Bundle.
          result.putInt("gravity", this.gravity)
          if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putParcelable("sitePermissions", this.sitePermissions as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
              result.putSerializable("sitePermissions", this.sitePermissions as Serializable?)
          } else {
              throw UnsupportedOperationException(SitePermissions::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalTrackingProtectionPanelDialogFragment) return false
      if (this.sessionId != other.sessionId) return false
      if (this.url != other.url) return false
      if (this.trackingProtectionEnabled != other.trackingProtectionEnabled) return false
      if (this.cookieBannerUIMode != other.cookieBannerUIMode) return false
      // Two null sitePermissions values count as equal here, matching the 0 that hashCode uses for
      // null.
      if (this.sitePermissions != other.sitePermissions) return false
      if (this.gravity != other.gravity) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = sessionId.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + (if (trackingProtectionEnabled) 1 else 0)
      result = 31 * result + cookieBannerUIMode.hashCode()
      result = 31 * result + (sitePermissions?.hashCode() ?: 0)
      result = 31 * result + gravity
      return result
    }

    public override fun toString(): String =
        "ActionGlobalTrackingProtectionPanelDialogFragment(sessionId=$sessionId, url=$url, trackingProtectionEnabled=$trackingProtectionEnabled, cookieBannerUIMode=$cookieBannerUIMode, sitePermissions=$sitePermissions, gravity=$gravity)"
  }

  /**
   * Pairs a required entry point with a snackbar padding flag that, unlike the bookmark edit
   * directions, the caller chooses.
   */
  public class ActionGlobalTurnOnSync(
    public val entrypoint: FenixFxAEntryPoint,
    public val padSnackbar: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_turn_on_sync

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // The flag is written before the entry point's class check, so it is lost too if that
          // check throws.
          result.putBoolean("padSnackbar", this.padSnackbar)
          if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
              result.putParcelable("entrypoint", this.entrypoint as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
              result.putSerializable("entrypoint", this.entrypoint as Serializable)
          } else {
              throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalTurnOnSync) return false
      if (this.entrypoint != other.entrypoint) return false
      if (this.padSnackbar != other.padSnackbar) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = entrypoint.hashCode()
      // Worked example: an entry point hashing to 7 with padSnackbar true gives 31 * 7 + 1 = 218.
      result = 31 * result + (if (padSnackbar) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalTurnOnSync(entrypoint=$entrypoint, padSnackbar=$padSnackbar)"
  }

  /**
   * The extension ID is required and the title is nullable; both are stored as strings under keys
   * matching the property names.
   */
  public class ActionGlobalWebExtensionActionPopupFragment(
    public val webExtensionId: String,
    public val webExtensionTitle: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_webExtensionActionPopupFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("webExtensionId", this.webExtensionId)
          result.putString("webExtensionTitle", this.webExtensionTitle)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalWebExtensionActionPopupFragment) return false
      if (this.webExtensionId != other.webExtensionId) return false
      if (this.webExtensionTitle != other.webExtensionTitle) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = webExtensionId.hashCode()
      // A null title adds 0, so an ID hashing to h with no title gives 31 * h.
      result = 31 * result + (webExtensionTitle?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionGlobalWebExtensionActionPopupFragment(webExtensionId=$webExtensionId, webExtensionTitle=$webExtensionTitle)"
  }

  /**
   * Has the same arguments, keys and hash as ActionGlobalHome but a different action ID. Since
   * equals tests the exact class, ActionStartupHome() and ActionGlobalHome() are unequal although
   * both hash to 0.
   */
  public class ActionStartupHome(
    public val focusOnAddressBar: Boolean = false,
    public val scrollToCollection: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_startup_home

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
          result.putBoolean("scrollToCollection", this.scrollToCollection)
          return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionStartupHome) return false
      if (this.focusOnAddressBar != other.focusOnAddressBar) return false
      if (this.scrollToCollection != other.scrollToCollection) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = if (focusOnAddressBar) 1 else 0
      result = 31 * result + (if (scrollToCollection) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionStartupHome(focusOnAddressBar=$focusOnAddressBar, scrollToCollection=$scrollToCollection)"
  }
}
