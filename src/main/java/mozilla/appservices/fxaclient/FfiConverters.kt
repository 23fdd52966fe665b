/*
 * Converts the account records, events and errors to and from the big-endian buffer layout used
 * across the native boundary. Generic classes handle optionals, lists and enums by wrapping an
 * inner converter, and small objects bind them to concrete types. Record converters chain these
 * field by field in declaration order. For every converter, read must consume fields in the order
 * write produces them, and allocationSize must cover every byte write emits, since the buffer is
 * sized from it before writing. Device types are handled by the sync15 package's converter.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.FfiConverterTypeDeviceType
import java.nio.ByteBuffer

// The wire format: i32 counts and string lengths before UTF-8 bytes, a 1-byte flag before an
// optional, enums and kinds as their ordinal + 1 in an i32, all big-endian.

internal object FfiConverterLong : FfiConverter<Long, Long> {
    /**
     * Longs cross calls unchanged and take 8 big-endian bytes inside a buffer.
     */
    override fun lift(value: Long) = value
    override fun lower(value: Long) = value
    override fun read(buf: ByteBuffer) = buf.getLong()
    override fun allocationSize(value: Long) = 8
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true; lower produces only 0 or 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * A string on its own crosses as its UTF-8 bytes; inside a buffer its length comes first.
 */
internal object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads exactly len bytes, with no length prefix, then frees the native buffer in finally even
     * if decoding throws.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len)
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * A string lowered on its own has no length prefix; the buffer's len carries the size.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // A length past the buffer's end makes get throw BufferUnderflowException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes: "ü" takes 2, so its size is 4 + 2 = 6.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * An optional: a 0 byte for null, else a 1 byte and the value.
 */
internal open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any flag byte other than 0 is read as present.
     */
    override fun read(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else inner.read(buf)
    /**
     * For "hi" that is 1 flag + 4 length + 2 bytes = 7; null takes just the flag byte.
     */
    override fun allocationSize(value: T?) = if (value == null) 1 else 1 + inner.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/**
 * A list: its count, then each item.
 */
internal open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * The i32 count comes first, so an empty list is 4 bytes holding 0.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }
    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/**
 * An enum: its ordinal + 1.
 */
internal open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    /**
     * Tags start at 1. In MigrationState, REUSE_SESSION_TOKEN has ordinal 2 and is written as 3,
     * and reading 3 indexes values[2]. A tag of 0 or above the number of values throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = values[buf.getInt() - 1]
    /**
     * Every enum value takes a fixed 4 bytes.
     */
    override fun allocationSize(value: E) = 4
    override fun write(value: E, buf: ByteBuffer) {
        // The tag comes from declaration order, so reordering enum constants changes what crosses
        // the boundary.
        buf.putInt(value.ordinal + 1)
    }
}

internal object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
internal object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)
internal object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

/** A map of strings: its count, then each key and value. */
internal object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    /**
     * toMap keeps the order the entries were read in, and a repeated key keeps the last value
     * read.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterString.read(buf) }.toMap()
    /**
     * For {"a": "b"} that is 4 for the count plus 5 for each string, 14 in all.
     */
    override fun allocationSize(value: Map<String, String>) =
        4 + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }
    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Keys and values alternate in the map's iteration order, giving the pairs read expects.
        value.forEach { (key, entry) ->
            FfiConverterString.write(key, buf)
            FfiConverterString.write(entry, buf)
        }
    }
}

internal object FfiConverterTypeAuthorizationParameters : FfiConverterRustBuffer<AuthorizationParameters> {
    /**
     * Fields are read in declaration order: client id, scope list, state.
     */
    override fun read(buf: ByteBuffer) =
        AuthorizationParameters(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize(value: AuthorizationParameters) = FfiConverterString.allocationSize(value.clientId) +
        FfiConverterSequenceString.allocationSize(value.scope) + FfiConverterString.allocationSize(value.state)
    override fun write(value: AuthorizationParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceString.write(value.scope, buf)
        FfiConverterString.write(value.state, buf)
    }
}

internal object FfiConverterTypeMetricsParams : FfiConverterRustBuffer<MetricsParams> {
    override fun read(buf: ByteBuffer) = MetricsParams(FfiConverterMapStringString.read(buf))
    override fun allocationSize(value: MetricsParams) = FfiConverterMapStringString.allocationSize(value.parameters)
    override fun write(value: MetricsParams, buf: ByteBuffer) = FfiConverterMapStringString.write(value.parameters, buf)
}

internal object FfiConverterOptionalTypeMetricsParams : FfiConverterOptional<MetricsParams>(FfiConverterTypeMetricsParams)

internal object FfiConverterTypeAuthorizationInfo : FfiConverterRustBuffer<AuthorizationInfo> {
    override fun read(buf: ByteBuffer) = AuthorizationInfo(FfiConverterBoolean.read(buf))
    /**
     * One byte for the Boolean, which is AuthorizationInfo's only field.
     */
    override fun allocationSize(value: AuthorizationInfo) = 1
    override fun write(value: AuthorizationInfo, buf: ByteBuffer) = FfiConverterBoolean.write(value.active, buf)
}

internal object FfiConverterTypeAccessTokenInfo : FfiConverterRustBuffer<AccessTokenInfo> {
    /**
     * Arguments are evaluated left to right, so scope is read first, then token, then the 8-byte
     * expiresAt.
     */
    override fun read(buf: ByteBuffer) = AccessTokenInfo(FfiConverterString.read(buf), FfiConverterString.read(buf), buf.getLong())
    override fun allocationSize(value: AccessTokenInfo) =
        FfiConverterString.allocationSize(value.scope) + FfiConverterString.allocationSize(value.token) + 8
    override fun write(value: AccessTokenInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.token, buf)
        buf.putLong(value.expiresAt)
    }
}

internal object FfiConverterTypeAttachedClient : FfiConverterRustBuffer<AttachedClient> {
    /**
     * Both fields are optional strings, each with its own presence flag.
     */
    override fun read(buf: ByteBuffer) = AttachedClient(FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize(value: AttachedClient) =
        FfiConverterOptionalString.allocationSize(value.clientId) + FfiConverterOptionalString.allocationSize(value.name)
    override fun write(value: AttachedClient, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.clientId, buf)
        FfiConverterOptionalString.write(value.name, buf)
    }
}

internal object FfiConverterSequenceTypeAttachedClient : FfiConverterSequence<AttachedClient>(FfiConverterTypeAttachedClient)

/**
 * values() lets read index the constants by tag minus 1.
 */
internal object FfiConverterTypeDeviceCapability : FfiConverterEnum<DeviceCapability>(DeviceCapability.values())
internal object FfiConverterSequenceTypeDeviceCapability : FfiConverterSequence<DeviceCapability>(FfiConverterTypeDeviceCapability)

internal object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    /**
     * isCurrentDevice is read last, after the capability list.
     */
    override fun read(buf: ByteBuffer) = Device(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterTypeDeviceType.read(buf),
        FfiConverterSequenceTypeDeviceCapability.read(buf), FfiConverterBoolean.read(buf),
    )
    /**
     * The trailing 1 is the isCurrentDevice byte; the device type's size comes from its own
     * converter.
     */
    override fun allocationSize(value: Device) = FfiConverterString.allocationSize(value.id) +
        FfiConverterString.allocationSize(value.displayName) + FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
        FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) + 1
    override fun write(value: Device, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        FfiConverterBoolean.write(value.isCurrentDevice, buf)
    }
}

internal object FfiConverterSequenceTypeDevice : FfiConverterSequence<Device>(FfiConverterTypeDevice)
internal object FfiConverterOptionalTypeDevice : FfiConverterOptional<Device>(FfiConverterTypeDevice)

internal object FfiConverterTypeDevicePushSubscription : FfiConverterRustBuffer<DevicePushSubscription> {
    override fun read(buf: ByteBuffer) =
        DevicePushSubscription(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize(value: DevicePushSubscription) = FfiConverterString.allocationSize(value.endpoint) +
        FfiConverterString.allocationSize(value.publicKey) + FfiConverterString.allocationSize(value.authKey)
    override fun write(value: DevicePushSubscription, buf: ByteBuffer) {
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterString.write(value.publicKey, buf)
        FfiConverterString.write(value.authKey, buf)
    }
}

internal object FfiConverterTypeProfile : FfiConverterRustBuffer<Profile> {
    /**
     * email is optional, so it carries a presence flag, while uid does not.
     */
    override fun read(buf: ByteBuffer) = Profile(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize(value: Profile) =
        FfiConverterString.allocationSize(value.uid) + FfiConverterOptionalString.allocationSize(value.email)
    override fun write(value: Profile, buf: ByteBuffer) {
        FfiConverterString.write(value.uid, buf)
        FfiConverterOptionalString.write(value.email, buf)
    }
}

internal object FfiConverterTypeMigrationState : FfiConverterEnum<MigrationState>(MigrationState.values())

internal object FfiConverterTypeFxAMigrationResult : FfiConverterRustBuffer<FxAMigrationResult> {
    /**
     * A single Long, so the size is a fixed 8.
     */
    override fun read(buf: ByteBuffer) = FxAMigrationResult(buf.getLong())
    override fun allocationSize(value: FxAMigrationResult) = 8
    override fun write(value: FxAMigrationResult, buf: ByteBuffer) {
        buf.putLong(value.totalDuration)
    }
}

/** A tab received: its sender (optional), title and URL. */
internal object FfiConverterTypeIncomingDeviceCommand : FfiConverterRustBuffer<IncomingDeviceCommand> {
    /**
     * The optional sender device is read before title and url.
     */
    override fun read(buf: ByteBuffer): IncomingDeviceCommand = when (buf.getInt()) {
        1 -> IncomingDeviceCommand.TabReceived(FfiConverterOptionalTypeDevice.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * 4 bytes of tag plus the three fields. A null sender with title "t" and url "u" gives 4 + 1 +
     * 5 + 5 = 15.
     */
    override fun allocationSize(value: IncomingDeviceCommand) = when (value) {
        is IncomingDeviceCommand.TabReceived -> 4 + FfiConverterOptionalTypeDevice.allocationSize(value.sender) +
            FfiConverterString.allocationSize(value.title) + FfiConverterString.allocationSize(value.url)
    }
    override fun write(value: IncomingDeviceCommand, buf: ByteBuffer) = when (value) {
        is IncomingDeviceCommand.TabReceived -> {
            buf.putInt(1)
            FfiConverterOptionalTypeDevice.write(value.sender, buf)
            FfiConverterString.write(value.title, buf)
            FfiConverterString.write(value.url, buf)
        }
    }
}

internal object FfiConverterSequenceTypeIncomingDeviceCommand : FfiConverterSequence<IncomingDeviceCommand>(FfiConverterTypeIncomingDeviceCommand)

internal object FfiConverterTypeAccountEvent : FfiConverterRustBuffer<AccountEvent> {
    /**
     * Tags 1 to 3 map to CommandReceived, AccountAuthStateChanged and Unknown; only
     * CommandReceived has bytes after its tag.
     */
    override fun read(buf: ByteBuffer) = when (buf.getInt()) {
        1 -> AccountEvent.CommandReceived(FfiConverterTypeIncomingDeviceCommand.read(buf))
        2 -> AccountEvent.AccountAuthStateChanged
        3 -> AccountEvent.Unknown
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * Variants without a payload take only the 4-byte tag.
     */
    override fun allocationSize(value: AccountEvent) =
        4 + if (value is AccountEvent.CommandReceived) FfiConverterTypeIncomingDeviceCommand.allocationSize(value.command) else 0
    override fun write(value: AccountEvent, buf: ByteBuffer) = when (value) {
        is AccountEvent.CommandReceived -> {
            buf.putInt(1)
            FfiConverterTypeIncomingDeviceCommand.write(value.command, buf)
        }
        // let {} turns putInt's ByteBuffer into Unit, so this branch matches the others and write
        // still returns Unit.
        AccountEvent.AccountAuthStateChanged -> buf.putInt(2).let {}
        AccountEvent.Unknown -> buf.putInt(3).let {}
    }
}

/**
 * An error: its variant's tag, then its message.
 */
internal object FfiConverterTypeFxaError : FfiConverterRustBuffer<FxaException> {
    override fun read(buf: ByteBuffer): FxaException {
        // The message is read before the tag is checked, so an unknown tag throws only after that
        // string is consumed.
        val tag = buf.getInt()
        val message = FfiConverterString.read(buf)
        return when (tag) {
            1 -> FxaException.Authentication(message)
            2 -> FxaException.WrongAuthFlow(message)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }
    /**
     * message is nullable on Throwable, so orEmpty counts and writes an empty string for null,
     * which takes 4 length bytes.
     */
    override fun allocationSize(value: FxaException) = 4 + FfiConverterString.allocationSize(value.message.orEmpty())
    override fun write(value: FxaException, buf: ByteBuffer) {
        // The when over the sealed class is exhaustive, so a new variant won't compile here until
        // it has a tag, which read must also map.
        buf.putInt(
            when (value) {
                is FxaException.Authentication -> 1
                is FxaException.WrongAuthFlow -> 2
            },
        )
        FfiConverterString.write(value.message.orEmpty(), buf)
    }
}
