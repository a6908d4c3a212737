/*
 * Holds twenty-one string values that describe a request's location, device, network and
 * publisher, and all of them except the publisher ID are fixed once the object is built. The
 * constructor and copy pass every argument to NullChecks.checkNotNullFromCaller before using it.
 * copy always returns a new instance, and copy$default uses a bit mask to choose, field by field,
 * between the source's value and a supplied one. Values are read back through named getters or
 * through positional componentN accessors that follow the constructor's parameter order. equals,
 * hashCode and toString cover all twenty-one fields in that same order, so replacing the publisher
 * ID through setPublisherId changes how an existing instance compares and hashes.
 */
package app.capture;

import android.support.annotation.NonNull;
import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;
import util.util.checks.checks.NullChecks;

public final class AdRequestInfo {
    /**
     * Every field from latitude to sdkVersion is final and is set only in the constructor, so new
     * values for these can only come from copy or copy$default, which build a separate instance.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * This is the only field that is not final, because setPublisherId can replace it after
     * construction. Since equals and hashCode both read it, an instance stored in a hash-based
     * collection should not have its publisher ID changed while it is stored there.
     */
    private String publisherId;

    /**
     * The parameter order here sets the numbering used elsewhere: componentN returns the Nth
     * parameter, copy$default's mask bit N-1 stands for the Nth parameter, and equals, hashCode
     * and toString visit the fields in this order.
     */
    public AdRequestInfo(@NonNull String latitude, @NonNull String longitude, @NonNull String userAgent, @NonNull String locale, @NonNull String advertisingId, @NonNull String osId, @NonNull String osVer, @NonNull String deviceModel, @NonNull String deviceManufacturer, @NonNull String deviceVersion, @NonNull String packageName, @NonNull String networkOperName, @NonNull String isp, @NonNull String ispName, @NonNull String cellId, @NonNull String locationAreaCode, @NonNull String networkType, @NonNull String signalLevel, @NonNull String deviceType, @NonNull String sdkVersion, @NonNull String publisherId) {
        super();
        // All twenty-one checks run before any field is assigned, each with its own label from
        // StringCipher.decryptString. If a check throws, the constructor stops before any field is
        // stored.
        NullChecks.checkNotNullFromCaller(latitude, StringCipher.decryptString("f8d11bbb81b2ef903ca67bc40e079494"));
        NullChecks.checkNotNullFromCaller(longitude, StringCipher.decryptString("7f8fbb25cd15be07659a2fb856e0fa7a"));
        NullChecks.checkNotNullFromCaller(userAgent, StringCipher.decryptString("82f8fd79f48e26cd09908c65a3c22628"));
        NullChecks.checkNotNullFromCaller(locale, StringCipher.decryptString("43172f5968c83176ab0ed7c604e343dd"));
        NullChecks.checkNotNullFromCaller(advertisingId, StringCipher.decryptString("4364777b8a47796a5b2f93dbc45cf2aa"));
        NullChecks.checkNotNullFromCaller(osId, StringCipher.decryptString("70c20e3701a095d3ea25e5073501c370"));
        NullChecks.checkNotNullFromCaller(osVer, StringCipher.decryptString("5d71cbe944a2c778be3737e7abea2a5a"));
        NullChecks.checkNotNullFromCaller(deviceModel, StringCipher.decryptString("03634981532d315adce5cde4553d8d67"));
        NullChecks.checkNotNullFromCaller(deviceManufacturer, StringCipher.decryptString("a486ec4c265e6d4bc5e0f7e8870f3a09fc6a6af1cbdb5fa1f3374f29ecd46793"));
        NullChecks.checkNotNullFromCaller(deviceVersion, StringCipher.decryptString("5092f601689c162e7fa360fe6475549b"));
        NullChecks.checkNotNullFromCaller(packageName, StringCipher.decryptString("566d09860eb7bc368a55714477afd948"));
        NullChecks.checkNotNullFromCaller(networkOperName, StringCipher.decryptString("3ecaedab7ea6c0a94f21aa465d8e780d"));
        NullChecks.checkNotNullFromCaller(isp, StringCipher.decryptString("8f7c4b10d46be89873d3fd426ffc2ee7"));
        NullChecks.checkNotNullFromCaller(ispName, StringCipher.decryptString("387c673714496720af0511bb374f030c"));
        NullChecks.checkNotNullFromCaller(cellId, StringCipher.decryptString("6408cc318a05e265ffcdcc02e71cbe47"));
        NullChecks.checkNotNullFromCaller(locationAreaCode, StringCipher.decryptString("a7cdcd51fc3ce7a08f7d6ba9f3b0b366af59931dc7e99e7fd99b7278b8caa21c"));
        NullChecks.checkNotNullFromCaller(networkType, StringCipher.decryptString("fccbdc220f6250321c5693726bd5bcf8"));
        NullChecks.checkNotNullFromCaller(signalLevel, StringCipher.decryptString("8099700e18213c48d9563479f6ee52e0"));
        NullChecks.checkNotNullFromCaller(deviceType, StringCipher.decryptString("49d3768baa442283b165db0de2c187f7"));
        NullChecks.checkNotNullFromCaller(sdkVersion, StringCipher.decryptString("0b216067100447bf1ce3c59d44be5a7b"));
        NullChecks.checkNotNullFromCaller(publisherId, StringCipher.decryptString("20f38bfa55b6d290cfbe050046569efd"));
        // The fields are stored exactly as passed in, with no trimming or conversion, so the
        // getters and componentN accessors return the caller's own String instances.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    // Each set bit in mask takes the source's value instead of the given argument.
    @NonNull
    public static AdRequestInfo copy$default(final AdRequestInfo source, final String latitude, final String longitude, final String userAgent, final String locale, final String advertisingId, final String osId, final String osVer, final String deviceModel, final String deviceManufacturer, final String deviceVersion, final String packageName, final String networkOperName, final String isp, final String ispName, final String cellId, final String locationAreaCode, final String networkType, final String signalLevel, final String deviceType, final String sdkVersion, final String publisherId, final int mask, final Object marker) {
        // Bit i of mask, counting from 0, stands for the (i+1)th constructor parameter, from
        // latitude at 0x1 up to publisherId at 0x100000. When a bit is set, that argument is
        // ignored and the source's value is used. For example, mask 0x1FFFFE sets bits 1 through
        // 20, so the result copies every field from source except latitude, which comes from the
        // latitude argument. A mask of 0 uses every argument, and any bit above 0x100000 has no
        // effect.
        String newLatitude = (mask & 1) != 0 ? source.latitude : latitude;
        String newLongitude = (mask & 2) != 0 ? source.longitude : longitude;
        String newUserAgent = (mask & 4) != 0 ? source.userAgent : userAgent;
        String newLocale = (mask & 8) != 0 ? source.locale : locale;
        String newAdvertisingId = (mask & 0x10) != 0 ? source.advertisingId : advertisingId;
        String newOsId = (mask & 0x20) != 0 ? source.osId : osId;
        String newOsVer = (mask & 0x40) != 0 ? source.osVer : osVer;
        String newDeviceModel = (mask & 0x80) != 0 ? source.deviceModel : deviceModel;
        String newDeviceManufacturer = (mask & 0x100) != 0 ? source.deviceManufacturer : deviceManufacturer;
        String newDeviceVersion = (mask & 0x200) != 0 ? source.deviceVersion : deviceVersion;
        String newPackageName = (mask & 0x400) != 0 ? source.packageName : packageName;
        String newNetworkOperName = (mask & 0x800) != 0 ? source.networkOperName : networkOperName;
        String newIsp = (mask & 0x1000) != 0 ? source.isp : isp;
        String newIspName = (mask & 0x2000) != 0 ? source.ispName : ispName;
        // From cellId onward the same bit test is written as if/else blocks, and it gives the same
        // result as the ternary lines above it: bit 0x4000 selects cellId, and bits 0x8000,
        // 0x10000, 0x20000, 0x40000 and 0x80000 select locationAreaCode, networkType, signalLevel,
        // deviceType and sdkVersion.
        String newCellId;
        if ((mask & 0x4000) != 0) {
            newCellId = source.cellId;
        } else {
            newCellId = cellId;
        }
        String newLocationAreaCode;
        if ((mask & 0x8000) != 0) {
            newLocationAreaCode = source.locationAreaCode;
        } else {
            newLocationAreaCode = locationAreaCode;
        }
        String newNetworkType;
        if ((mask & 0x10000) != 0) {
            newNetworkType = source.networkType;
        } else {
            newNetworkType = networkType;
        }
        String newSignalLevel;
        if ((mask & 0x20000) != 0) {
            newSignalLevel = source.signalLevel;
        } else {
            newSignalLevel = signalLevel;
        }
        String newDeviceType;
        if ((mask & 0x40000) != 0) {
            newDeviceType = source.deviceType;
        } else {
            newDeviceType = deviceType;
        }
        String newSdkVersion;
        if ((mask & 0x80000) != 0) {
            newSdkVersion = source.sdkVersion;
        } else {
            newSdkVersion = sdkVersion;
        }
        // The publisherId choice is made inline with bit 0x100000, the highest bit tested. The
        // merged values then go through copy, so the usual null checks still apply to every field,
        // including the ones taken from source.
        return source.copy(newLatitude, newLongitude, newUserAgent, newLocale, newAdvertisingId, newOsId, newOsVer, newDeviceModel, newDeviceManufacturer, newDeviceVersion, newPackageName, newNetworkOperName, newIsp, newIspName, newCellId, newLocationAreaCode, newNetworkType, newSignalLevel, newDeviceType, newSdkVersion, (mask & 0x100000) != 0 ? source.publisherId : publisherId);
    }

    /**
     * Builds a new instance from the twenty-one arguments and leaves the receiver unchanged, even
     * though none of the receiver's own fields are read. Callers that want to keep some current
     * values go through copy$default.
     */
    @NonNull
    public final AdRequestInfo copy(@NonNull final String latitude, @NonNull final String longitude, @NonNull final String userAgent, @NonNull final String locale, @NonNull final String advertisingId, @NonNull final String osId, @NonNull final String osVer, @NonNull final String deviceModel, @NonNull final String deviceManufacturer, @NonNull final String deviceVersion, @NonNull final String packageName, @NonNull final String networkOperName, @NonNull final String isp, @NonNull final String ispName, @NonNull final String cellId, @NonNull final String locationAreaCode, @NonNull final String networkType, @NonNull final String signalLevel, @NonNull final String deviceType, @NonNull final String sdkVersion, @NonNull final String publisherId) {
        // These run the same labelled checks in the same order as the constructor. The constructor
        // called below then repeats all of them on the same arguments.
        NullChecks.checkNotNullFromCaller(latitude, StringCipher.decryptString("f8d11bbb81b2ef903ca67bc40e079494"));
        NullChecks.checkNotNullFromCaller(longitude, StringCipher.decryptString("7f8fbb25cd15be07659a2fb856e0fa7a"));
        NullChecks.checkNotNullFromCaller(userAgent, StringCipher.decryptString("82f8fd79f48e26cd09908c65a3c22628"));
        NullChecks.checkNotNullFromCaller(locale, StringCipher.decryptString("43172f5968c83176ab0ed7c604e343dd"));
        NullChecks.checkNotNullFromCaller(advertisingId, StringCipher.decryptString("4364777b8a47796a5b2f93dbc45cf2aa"));
        NullChecks.checkNotNullFromCaller(osId, StringCipher.decryptString("70c20e3701a095d3ea25e5073501c370"));
        NullChecks.checkNotNullFromCaller(osVer, StringCipher.decryptString("5d71cbe944a2c778be3737e7abea2a5a"));
        NullChecks.checkNotNullFromCaller(deviceModel, StringCipher.decryptString("03634981532d315adce5cde4553d8d67"));
        NullChecks.checkNotNullFromCaller(deviceManufacturer, StringCipher.decryptString("a486ec4c265e6d4bc5e0f7e8870f3a09fc6a6af1cbdb5fa1f3374f29ecd46793"));
        NullChecks.checkNotNullFromCaller(deviceVersion, StringCipher.decryptString("5092f601689c162e7fa360fe6475549b"));
        NullChecks.checkNotNullFromCaller(packageName, StringCipher.decryptString("566d09860eb7bc368a55714477afd948"));
        NullChecks.checkNotNullFromCaller(networkOperName, StringCipher.decryptString("3ecaedab7ea6c0a94f21aa465d8e780d"));
        NullChecks.checkNotNullFromCaller(isp, StringCipher.decryptString("8f7c4b10d46be89873d3fd426ffc2ee7"));
        NullChecks.checkNotNullFromCaller(ispName, StringCipher.decryptString("387c673714496720af0511bb374f030c"));
        NullChecks.checkNotNullFromCaller(cellId, StringCipher.decryptString("6408cc318a05e265ffcdcc02e71cbe47"));
        NullChecks.checkNotNullFromCaller(locationAreaCode, StringCipher.decryptString("a7cdcd51fc3ce7a08f7d6ba9f3b0b366af59931dc7e99e7fd99b7278b8caa21c"));
        NullChecks.checkNotNullFromCaller(networkType, StringCipher.decryptString("fccbdc220f6250321c5693726bd5bcf8"));
        NullChecks.checkNotNullFromCaller(signalLevel, StringCipher.decryptString("8099700e18213c48d9563479f6ee52e0"));
        NullChecks.checkNotNullFromCaller(deviceType, StringCipher.decryptString("49d3768baa442283b165db0de2c187f7"));
        NullChecks.checkNotNullFromCaller(sdkVersion, StringCipher.decryptString("0b216067100447bf1ce3c59d44be5a7b"));
        NullChecks.checkNotNullFromCaller(publisherId, StringCipher.decryptString("20f38bfa55b6d290cfbe050046569efd"));
        return new AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    /**
     * The componentN accessors are numbered by constructor parameter position, not by where they
     * appear in this file. Here the 19th parameter is deviceType, so component19 returns the same
     * value as getDeviceType.
     */
    @NonNull
    public final String component19() {
        return this.deviceType;
    }

    @NonNull
    public final String component18() {
        return this.signalLevel;
    }

    @NonNull
    public final String component20() {
        return this.sdkVersion;
    }

    @NonNull
    public final String component1() {
        return this.latitude;
    }

    @NonNull
    public final String component3() {
        return this.userAgent;
    }

    @NonNull
    public final String component10() {
        return this.deviceVersion;
    }

    @NonNull
    public final String component15() {
        return this.cellId;
    }

    @NonNull
    public final String component5() {
        return this.advertisingId;
    }

    @NonNull
    public final String component17() {
        return this.networkType;
    }

    @NonNull
    public final String component16() {
        return this.locationAreaCode;
    }

    @NonNull
    public final String component6() {
        return this.osId;
    }

    @NonNull
    public final String component14() {
        return this.ispName;
    }

    @NonNull
    public final String component11() {
        return this.packageName;
    }

    @NonNull
    public final String component4() {
        return this.locale;
    }

    @NonNull
    public final String component8() {
        return this.deviceModel;
    }

    @NonNull
    public final String component9() {
        return this.deviceManufacturer;
    }

    /**
     * component21 reads the mutable field, so unlike the other accessors it can return different
     * values over the object's lifetime if setPublisherId is called between reads.
     */
    @NonNull
    public final String component21() {
        return this.publisherId;
    }

    @NonNull
    public final String component7() {
        return this.osVer;
    }

    @NonNull
    public final String component13() {
        return this.isp;
    }

    @NonNull
    public final String component2() {
        return this.longitude;
    }

    @NonNull
    public final String component12() {
        return this.networkOperName;
    }

    /**
     * Two instances are equal only when each of the twenty-one fields passes its own comparison.
     * Because of this, equality can change if either instance's publisher ID is later replaced.
     */
    @Override
    public boolean equals(final Object other) {
        // If other is this same object, every field comparison is skipped and the method goes
        // straight to returning true.
        if (this != other) {
            // A null other fails this instanceof test, as does any object of another type, so both
            // return false before any field is compared.
            if (!(other instanceof AdRequestInfo)) {
                return false;
            }
            final AdRequestInfo that = (AdRequestInfo) other;
            if (!(Boolean) InvocationDispatcher.obfuscate(734, null, new Object[]{this.latitude, that.latitude})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(735, null, new Object[]{this.longitude, that.longitude})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(736, null, new Object[]{this.userAgent, that.userAgent})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(737, null, new Object[]{this.locale, that.locale})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(738, null, new Object[]{this.advertisingId, that.advertisingId})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(739, null, new Object[]{this.osId, that.osId})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(740, null, new Object[]{this.osVer, that.osVer})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(741, null, new Object[]{this.deviceModel, that.deviceModel})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(742, null, new Object[]{this.deviceManufacturer, that.deviceManufacturer})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(743, null, new Object[]{this.deviceVersion, that.deviceVersion})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(744, null, new Object[]{this.packageName, that.packageName})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(745, null, new Object[]{this.networkOperName, that.networkOperName})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(746, null, new Object[]{this.isp, that.isp})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(747, null, new Object[]{this.ispName, that.ispName})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(748, null, new Object[]{this.cellId, that.cellId})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(749, null, new Object[]{this.locationAreaCode, that.locationAreaCode})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(750, null, new Object[]{this.networkType, that.networkType})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(751, null, new Object[]{this.signalLevel, that.signalLevel})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(752, null, new Object[]{this.deviceType, that.deviceType})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(753, null, new Object[]{this.sdkVersion, that.sdkVersion})) {
                return false;
            }
            if (!(Boolean) InvocationDispatcher.obfuscate(754, null, new Object[]{this.publisherId, that.publisherId})) {
                return false;
            }
        }
        // This is reached either because other is this same object or because all twenty-one pair
        // checks returned true.
        return true;
    }

    @NonNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @NonNull
    public final String getCellId() {
        return this.cellId;
    }

    @NonNull
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @NonNull
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @NonNull
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @NonNull
    public final String getIspName() {
        return this.ispName;
    }

    @NonNull
    public final String getLatitude() {
        return this.latitude;
    }

    @NonNull
    public final String getLocale() {
        return this.locale;
    }

    @NonNull
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @NonNull
    public final String getNetworkType() {
        return this.networkType;
    }

    @NonNull
    public final String getOsId() {
        return this.osId;
    }

    @NonNull
    public final String getOsVer() {
        return this.osVer;
    }

    @NonNull
    public final String getPackageName() {
        return this.packageName;
    }

    @NonNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NonNull
    public final String getLongitude() {
        return this.longitude;
    }

    @NonNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @NonNull
    public final String getIsp() {
        return this.isp;
    }

    @NonNull
    public final String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Replaces the publisher ID on this existing instance instead of building a new one, so any
     * holder that shares the reference sees the new value, and equals and hashCode start using it.
     */
    public final void setPublisherId(@NonNull final String publisherId) {
        InvocationDispatcher.obfuscate(755, null, new Object[]{publisherId, StringCipher.decryptString("ca2574afdb620177de8bade96066acde")});
        // Because this assignment comes after the dispatcher call, the field keeps its old value
        // if that call throws.
        this.publisherId = publisherId;
    }

    @NonNull
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    /**
     * Folds the field hashes in constructor order, multiplying by 31 before each next field is
     * added, and any null field adds 0. Because the multiplication works in Java int arithmetic,
     * overflow wraps around instead of failing.
     */
    @Override
    public int hashCode() {
        // latitude ends up multiplied by 31 twenty times in total. If every other field
        // contributed 0, the result would be latitude.hashCode() times 31 to the 20th power,
        // reduced modulo 2 to the 32nd in signed int form.
        int hash1 = (latitude != null ? latitude.hashCode() : 0) * 31;
        int hash2 = (hash1 + (longitude != null ? longitude.hashCode() : 0)) * 31;
        int hash3 = (hash2 + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        int hash4 = (hash3 + (locale != null ? locale.hashCode() : 0)) * 31;
        int hash5 = (hash4 + (advertisingId != null ? advertisingId.hashCode() : 0)) * 31;
        int hash6 = (hash5 + (osId != null ? osId.hashCode() : 0)) * 31;
        int hash7 = (hash6 + (osVer != null ? osVer.hashCode() : 0)) * 31;
        int hash8 = (hash7 + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        int hash9 = (hash8 + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 31;
        int hash10 = (hash9 + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        int hash11 = (hash10 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        int hash12 = (hash11 + (networkOperName != null ? networkOperName.hashCode() : 0)) * 31;
        int hash13 = (hash12 + (isp != null ? isp.hashCode() : 0)) * 31;
        int hash14 = (hash13 + (ispName != null ? ispName.hashCode() : 0)) * 31;
        int hash15 = (hash14 + (cellId != null ? cellId.hashCode() : 0)) * 31;
        int hash16 = (hash15 + (locationAreaCode != null ? locationAreaCode.hashCode() : 0)) * 31;
        int hash17 = (hash16 + (networkType != null ? networkType.hashCode() : 0)) * 31;
        int hash18 = (hash17 + (signalLevel != null ? signalLevel.hashCode() : 0)) * 31;
        int hash19 = (hash18 + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        int hash20 = (hash19 + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        // publisherId is added last with no multiplier, so changing only this field through
        // setPublisherId moves the hash by exactly the difference between the old and new string
        // hashes, after int wrap-around.
        return hash20 + (publisherId != null ? publisherId.hashCode() : 0);
    }

    /**
     * Builds the text by alternating twenty-two labels from StringCipher.decryptString with the
     * twenty-one field values in constructor order, ending with a final label after publisherId.
     * The labels are decrypted again on every call.
     */
    @Override
    public String toString() {
        // String concatenation writes a null field as the text null instead of throwing, so this
        // method does not depend on the constructor's checks having passed for every field.
        return StringCipher.decryptString("2ed8255bd33ea38586cfde916d2c4ebcc33032a3084f2e221c53be86cdcf6f7f") + this.latitude + StringCipher.decryptString("acfd08a336bba32d444f4841699d1adf") + this.longitude + StringCipher.decryptString("ddb3194c08a0cbf2cee962936dc6f262") + this.userAgent + StringCipher.decryptString("e17cdfe02c678a86063ecf4b9352c862") + this.locale + StringCipher.decryptString("1e02d23d32298e2cb12494aca68ad130af59931dc7e99e7fd99b7278b8caa21c") + this.advertisingId + StringCipher.decryptString("3c17e75a7857d259236f324a85728fa0") + this.osId + StringCipher.decryptString("9a18f5864aef7ada834af21d8378937f") + this.osVer + StringCipher.decryptString("f341b194e722dc180f9b9ddea9c144f4") + this.deviceModel + StringCipher.decryptString("0c3e5f3ac0e6156621a6b1765305b93e8edc2819d8045454518fa18a927ddc57") + this.deviceManufacturer + StringCipher.decryptString("7955e7ed788ff6999f874d0b8a101839af59931dc7e99e7fd99b7278b8caa21c") + this.deviceVersion + StringCipher.decryptString("4bfb77994f020a6774ff1ad0aa0f7654") + this.packageName + StringCipher.decryptString("2a1cbc71c3d6c694819df6ba81a21d4fa3cba36011c54a5f561f88e6b64726af") + this.networkOperName + StringCipher.decryptString("c0dc593899514d13d5daec36b8b3875d") + this.isp + StringCipher.decryptString("7fca683b374ce8bdcebc6758ce0d54d5") + this.ispName + StringCipher.decryptString("c967f2bcfbfb8dc67ae626bbfb573b1e") + this.cellId + StringCipher.decryptString("adf241d1be1873ec31a70523b0bb40ddc3e8e78654e4e2ff21c0dff2906c46f1") + this.locationAreaCode + StringCipher.decryptString("45b7d20bca7803bdaf59d2d054bf6175") + this.networkType + StringCipher.decryptString("c6f7c8da9605dc7cabff67e807fad5f5") + this.signalLevel + StringCipher.decryptString("f475415ca22198023d49dea8c5483121") + this.deviceType + StringCipher.decryptString("264b1a1699632eb8ac2a7551a86ce0bc") + this.sdkVersion + StringCipher.decryptString("cf8375045ce392d907e1ced73a5aeca3") + this.publisherId + StringCipher.decryptString("30a82568f7abe696dbdbff5935c88ad0");
    }

    @NonNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    @NonNull
    public final String getSignalLevel() {
        return this.signalLevel;
    }
}
